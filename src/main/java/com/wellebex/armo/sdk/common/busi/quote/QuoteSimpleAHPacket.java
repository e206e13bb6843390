/*
 * Wraps the AH premium comparison message, function 5005, in two forms: a request whose starting
 * row and row count are set on a ReqSimpleAH body, and a decoded reply holding a list of
 * SimpleAHData rows. Callers must call setIndex before any row getter, because every getter reads
 * the row that setIndex stores. setIndex also takes the price unit for that row from the most
 * recently parsed QuoteSimpleInitPacket, looked up by the A-share code type. getDataSize and
 * getAnsDataObj expose the whole decoded list.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.ahcompare.AnsSimpleAH;
import com.wellebex.armo.quote.ahcompare.ReqSimpleAH;
import com.wellebex.armo.quote.ahcompare.SimpleAHData;

import java.util.List;

/**
 * 精简模式下AH股溢价对照报文
 *
 */
public class QuoteSimpleAHPacket extends QuotePacket
{
    public static final int FUNCTION_ID = 5005;// 请求功能号 

    /**
     * Created only by the no-arg constructor, so setBegin and setCount work only on packets built
     * for sending.
     */
    private ReqSimpleAH mReqSimpleAH;

    /**
     * Filled by unpack; stays null on a fresh reply packet if decoding throws.
     */
    private List<SimpleAHData> mSimpleAHDataList;
    /**
     * Current row chosen by setIndex; null until then.
     */
    private SimpleAHData mSimpleAHData;

    /**
     * 构造函数
     */
    public QuoteSimpleAHPacket()
    {
        // Subsystem 109, with the function id used as both function id and message usage.
        super(109, FUNCTION_ID, FUNCTION_ID);

        mReqSimpleAH = new ReqSimpleAH();
        addReqData(mReqSimpleAH);
    }

    /**
     * 构造函数
     *
     * @param dataBuf 报文内容
     */
    public QuoteSimpleAHPacket(byte[] dataBuf)
    {
        super(dataBuf);
        // The byte-array parent constructor is not given the function id, so it is set here before
        // decoding.
        mFuncId = FUNCTION_ID;
        unpack(dataBuf);
    }

    /**
     * AH对照
     */
    @Override
    public boolean unpack(byte[] dataBuf)
    {
        boolean result = true;

        try
        {
            // Any exception while decoding makes unpack return false and leaves a message in
            // mErrorInfo instead of throwing.
            AnsSimpleAH ansSimpleAH = new AnsSimpleAH(dataBuf);
            mSimpleAHDataList = ansSimpleAH.getData();
            initPriceUnit();
        }
        catch (Exception e)
        {
            result = false;
            mErrorInfo = "AH对照报文解包失败！";
            e.printStackTrace();
        }

        return result;
    }

    // ===============================请求应答===============================//
    // 请求
    /**
     * 设置排序的位置（从那一行开始ANSCOUNT行）
     *
     * @param begin 指定位置
     */
    public void setBegin(short begin)
    {
        mReqSimpleAH.setBegin(begin);
    }

    /**
     * 设置请求的行数
     *
     * @param count 记录数
     */
    public void setCount(short count)
    {
        mReqSimpleAH.setCount(count);
    }


    /**
     * 获取A股代码数据
     *
     * @return A股代码
     */
    public CodeInfo getCodeInfoA()
    {
        // Reads the row chosen by setIndex, as do all the getters below.
        return mSimpleAHData.getCodeInfoA();
    }

    /**
     * 获取A股名称
     *
     * @return A股名称
     */
    public String getCodeNameA()
    {
        return mSimpleAHData.getCodeNameA();
    }


    /**
     * 获取A股现价数据
     *
     * @return A股现价
     */
    public int getNewPriceA()
    {
        return mSimpleAHData.getNewPriceA();
    }


    /**
     * 获取前收盘数据
     *
     * @return 前收盘
     */
    public int getPreClosePriceA()
    {
        return mSimpleAHData.getPreClosePriceA();
    }


    /**
     * 获取H股代码数据
     *
     * @return H股代码
     */
    public CodeInfo getCodeInfoH()
    {
        return mSimpleAHData.getCodeInfoH();
    }


    /**
     * 获取H股名称
     *
     * @return H股名称
     */
    public String getCodeNameH()
    {
        return mSimpleAHData.getCodeNameH();
    }


    /**
     * 获取H股现价数据
     *
     * @return H股现价
     */
    public int getNewPriceH()
    {
        return mSimpleAHData.getNewPriceH();
    }


    /**
     * 获取H股前收盘价
     *
     * @return H股前收盘
     */
    public int getPreClosePriceH()
    {
        return mSimpleAHData.getPreClosePriceH();
    }


    /**
     * 获取溢价比例
     *
     * @return 溢价比例
     */
    public int get()
    {
        // Returns the raw integer premium of the selected row, unscaled by priceUnit.
        return mSimpleAHData.getPremium();
    }

    @Override
    public void setIndex(int index)
    {
        // index must lie in 0..getDataSize()-1, otherwise List.get throws
        // IndexOutOfBoundsException.
        mSimpleAHData = mSimpleAHDataList.get(index);

        CodeInfo codeInfo = mSimpleAHData.getCodeInfoA();
        // priceUnit changes only when the row has an A-share code and an init packet has been
        // parsed; otherwise the previous unit stays.
        if((codeInfo != null) && QuoteSimpleInitPacket.getInstance() != null)
        {
            priceUnit = QuoteSimpleInitPacket.getInstance().getSecuType(codeInfo.getCodeType()).priceUnit;
        }
    }

    @Override
    public int getDataSize()
    {
        return mSimpleAHDataList.size();
    }

    /**
     * 返回AH对照的数据
     */
    @Override
    public Object getAnsDataObj() {
        return mSimpleAHDataList;
    }

}
