/*
 * Requests one page of a market-wide ranking and walks the returned rows like a cursor. Before
 * sending, the setReq* methods fill the ReqGeneralSort with a market type, a sort type (one of the
 * SORT_HQ_BASE_* codes), a start position and a row count. After unpack builds the row list,
 * setIndex selects a row and also swaps in that row's number format and price unit. The getters
 * then read the selected row, so setIndex must come before them.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.generalsort.AnsGeneralSort;
import com.wellebex.armo.quote.generalsort.GeneralSortData;
import com.wellebex.armo.quote.generalsort.ReqGeneralSort;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 循环获取该类型代码数据的quote请求，支持一次循环获取的时候获取大量数据的查询.<br>
 *
 * 备注：1、需要获取几页数据，就通过循环来获取成相应的数目。<br>
 *       2、首页操作序号需从零开始。<br>
 *       3、此类继承了QuotePacket<br>
 *
 */
public class QuoteGeneralSortPacket extends QuotePacket {
    //5003--综合排名
    public static final int FUNCTION_ID = 5003;

    public static final short SORT_HQ_BASE_RISE_RATIO = 10057;// 涨幅排名降序

    public static final short SORT_HQ_BASE_VOLUME_RATIO = 10060;// 量比降序

    public static final short SORT_HQ_BASE_MONEY = 10067;// 金额降序

    public static final short SORT_HQ_BASE_RISE_SPEED = 10068;// 涨速降序

    public static final short SORT_HQ_BASE_RANGE = 10070;// 当日换手降序

    public static final short SORT_HQ_BASE_ORDER_RATIO = 10071;// 委比降序

    /**
     * Holds the row chosen by the last setIndex call. It is null until then, so the per-row
     * getters need setIndex first.
     */
    private GeneralSortData mGeneralSortData;

    private CodeInfo codeInfo;

    private List<GeneralSortData> mGeneralSortDataList;

    /**
     * Starts as the shared DECIMALFORMAT_2 and is replaced by the selected row's own format in
     * setIndex.
     */
    private DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2;

    private ReqGeneralSort mReqGeneralSort;

    /** 默认构造函数*/
    public QuoteGeneralSortPacket() {
        super(109, FUNCTION_ID, FUNCTION_ID);
        mReqGeneralSort = new ReqGeneralSort();
        addReqData(mReqGeneralSort);
    }

    /** 数据解包构造函数*/
    public QuoteGeneralSortPacket(byte[] src) {
        // mReqGeneralSort is only created by the no-argument constructor, so the setReq* methods
        // belong to request instances.
        super(src);
        unpack(src);
    }

    @Override
	public boolean unpack(byte[] dataBuf) {
        try {
            mResponseData = new AnsGeneralSort(dataBuf);
            mGeneralSortDataList = ((AnsGeneralSort) mResponseData).getSortDatas();
            initPriceUnit();

        } catch (Exception e) {
            mErrorInfo = "综合排名报文解包失败！";
            e.printStackTrace();
            return false;
        }
        return true;
    }


    public void setReqMarketType(short type) {
        mReqGeneralSort.setReqMarketType(type);
    }


    public void setReqCount(short count) {
        mReqGeneralSort.setReqCount(count);
    }


    public void setReqSortType(short type) {
        mReqGeneralSort.setReqSortType(type);
    }


    public void setReqBegin(short begin) {
        mReqGeneralSort.setReqBegin(begin);
    }


    @Override
	public int getDataSize() {
        return mGeneralSortDataList.size();
    }


    @Override
	public void setIndex(int index) {
        // index must lie in 0..getDataSize()-1. Any other value makes the list lookup throw.
        mGeneralSortData = mGeneralSortDataList.get(index);
        codeInfo = mGeneralSortData.getCodeInfo();
        if (codeInfo != null)
            df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);

        // priceUnit follows the code type of the selected row, so rows of different types are each
        // scaled by their own unit.
        if (codeInfo != null && QuoteSimpleInitPacket.getInstance() != null)
            priceUnit = QuoteSimpleInitPacket.getInstance().getSecuType(codeInfo.getCodeType()).priceUnit;

    }


    @Override
	public Object getAnsDataObj() {
        return mGeneralSortDataList;
    }


    public String getStockName() {
        return mGeneralSortData.getStockName();
    }


    public CodeInfo getCodeInfo() {
        return mGeneralSortData.getCodeInfo();
    }

    /**
     * 获取前收盘价
     * @return
     */
    public float getPreClosePrice() {
        if (QuoteSimpleInitPacket.getInstance() != null && getCodeInfo() != null)
            priceUnit = QuoteSimpleInitPacket.getInstance().getSecuType(getCodeInfo().getCodeType()).priceUnit;

        // Divides the raw price by the unit: a raw 1250 with priceUnit 100 gives 12.5.
        return mGeneralSortData.getPreClosePrice() / priceUnit;
    }


    public String getPreClosePriceStr() {
        return df.format(getPreClosePrice());
    }

    /**
     * 获取最新价
     * @return
     */
    public float getNewPrice() {
        if (QuoteSimpleInitPacket.getInstance() != null && getCodeInfo() != null)
            priceUnit = QuoteSimpleInitPacket.getInstance().getSecuType(getCodeInfo().getCodeType()).priceUnit;

        return mGeneralSortData.getNewPrice() / priceUnit;
    }


    public String getNewPriceStr() {
        return df.format(getNewPrice());
    }

    /**
     * 获取排序指标值，根据上面的参数设置的排序类型，参见以上排序类型
     * @return
     */
    public long getValue() {
        // No priceUnit division is applied here, unlike the price getters, and getValueStr prints
        // the value as a plain integer string.
        return mGeneralSortData.getValue();
    }


    public String getValueStr() {
        return "" + getValue();
    }

}
