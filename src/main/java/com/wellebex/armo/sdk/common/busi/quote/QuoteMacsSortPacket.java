/*
 * Builds a sorted ranking request from market type, start position, count, sort order, sort
 * column, and optional stock list and field tags, then reads the ranked reply. The same class
 * serves several function ids, which callers may pass to the constructors in place of FUNCTION_ID.
 * After unpack stores an AnsMacsSort, setIndex selects one ranked element. getSortValue,
 * getCodeInfo and the field getters then read that element, mapping a field tag to a column
 * position through the reply's tag list. Before any valid setIndex, these readers return 0 or
 * null.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.AnsMacsSort;
import com.wellebex.armo.sdk.common.busi.quote.fields.MacsSortData;
import com.wellebex.armo.sdk.common.busi.quote.fields.ReqMacsSort;

import java.util.ArrayList;

/**
 * 由于有大量相似应答包解析，将功能号封装至请求构造函数，应答包解析包含字段tag
 */
public class QuoteMacsSortPacket extends QuotePacket
{

    public static final int FUNCTION_ID = 0x1391;

    /**
     * Only the constructors without data create this. On a packet parsed from bytes it stays null,
     * and every request setter returns without effect.
     */
    private ReqMacsSort reqMacsSortData;
    private AnsMacsSort ansMacsSortData;
    private MacsSortData curMacsSortElementData; // 通过setindex设置，指向ansMacsSortData中sorthq数组中单个元素

    /**
     * 默认构造方法,行情模块
     */
    public QuoteMacsSortPacket()
    {
        super(109, FUNCTION_ID, FUNCTION_ID);
        reqMacsSortData = new ReqMacsSort();
        addReqData(reqMacsSortData);
    }

    /**
     * @param functionId 功能号
     */
    public QuoteMacsSortPacket(int functionId)
    {
        // Same request setup as the default constructor, with the caller's function id used for
        // both ids.
        super(109, functionId, functionId);
        reqMacsSortData = new ReqMacsSort();
        addReqData(reqMacsSortData);
    }

    /**
     * 解析应答报文
     */
    public QuoteMacsSortPacket(byte[] data)
    {
        super(data);
        mFuncId = FUNCTION_ID;
        unpack(data);
    }

    /**
     * 解析应答报文
     * @param functionId 功能号
     */
    public QuoteMacsSortPacket(byte[] data, int functionId)
    {
        super(data);
        // Parses the reply under the caller's function id, which is set before unpack as in the
        // other byte-array constructor.
        mFuncId = functionId;
        unpack(data);
    }

    /**
     * 设置市场类型
     * @param marketType
     */
    public void setMarketType(short marketType)
    {
        if (reqMacsSortData != null)
        {
            reqMacsSortData.setMarketType(marketType);
        }
    }

    /**
     * 设置起始位置
     * @param begin
     */
    public void setBegin(short begin)
    {
        if (reqMacsSortData != null)
        {
            reqMacsSortData.setBegin(begin);
        }
    }

    /**
     * 设置个数
     * @param count
     */
    public void setCount(short count)
    {
        if (reqMacsSortData != null)
        {
            reqMacsSortData.setCount(count);
        }
    }

    /**
     * 设置排序
     * @param order
     */
    public void setOrder(byte order)
    {
        if (reqMacsSortData != null)
        {
            reqMacsSortData.setOrder(order);
        }
    }

    /**
     * 设置排序类型
     * @param sequenceType
     */
    public void setSequenceId(int sequenceType)
    {
        if (reqMacsSortData != null)
        {
            // The sort type is written as the request's column id.
            reqMacsSortData.setColId(sequenceType);
        }
    }

    /**
     * 设置请求股票列表
     * @param stockList
     */
    public void setStockList(ArrayList<CodeInfo> stockList)
    {
        if (reqMacsSortData == null || stockList == null)
        {
            return;
        }
        // Replaces the request's stock list; unlike addRequestStock, it does not pass anything to
        // setReqInfo.
        reqMacsSortData.setCodeInfoList(stockList);
    }

    /**
     * 添加单只请求股票
     * @param codeInfo 股票代码信息
     */
    public void addRequestStock(CodeInfo codeInfo)
    {
        if (reqMacsSortData == null || codeInfo == null)
        {
            return;
        }
        reqMacsSortData.addRequestStock(codeInfo);
        // Each added stock is also passed to setReqInfo, in addition to being queued in the
        // request body.
        setReqInfo(codeInfo);
    }

    /**
     * 设置fieldtag列表
     * 
     * @param fieldList 每一个字段是一个fieldTag
     */
    public void setFieldTagList(byte[] fieldList)
    {
        if (reqMacsSortData == null || fieldList == null)
        {
            return;
        }
        reqMacsSortData.setFieldList(fieldList);
    }

    /**
     * 获取指定排序数据个数
     * @return 数据数量
     */
    @Override
    public int getDataSize()
    {
        // The reply's size is cast to int; it is 0 until a reply is unpacked.
        return ansMacsSortData == null ? 0 : (int) ansMacsSortData.getSize();
    }

    /**
     * 设置当前指向数据索引
     * @param index 数据索引
     */
    @Override
    public void setIndex(int index)
    {
        if (ansMacsSortData == null)
        {
            return;
        }
        // An out-of-range index, such as 10 with 10 elements, is ignored, so the previously
        // selected element stays selected rather than being cleared.
        if (index < 0 || index >= ansMacsSortData.getSize())
        {
            return;
        }
        curMacsSortElementData = ansMacsSortData.getMacsSortElementData(index);
    }

    /**
     * 获取排序字段值
     * @return
     */
    public int getSortValue()
    {
        return curMacsSortElementData == null ? 0 : curMacsSortElementData.getSortValue();
    }

    /**
     * 获取股票代码信息
     * @return 股票代码信息
     */
    public CodeInfo getCodeInfo()
    {
        return curMacsSortElementData == null ? null : curMacsSortElementData.getCodeInfo();
    }

    /**
     * 获取指定字段的字符串数据
     * @param fieldTag 获取字段tag
     * @return 指定字段字符串数据
     */
    public String getSortFieldDataToStr(byte fieldTag)
    {
        Object data = getSortFieldData(fieldTag);
        return data == null ? null : data.toString();
    }

    /**
     * 获取指定字段数据
     * @param fieldTag 字段tag
     * @return 指定字段数据
     */
    public Object getSortFieldData(byte fieldTag)
    {
        Object value;
        if (ansMacsSortData != null && curMacsSortElementData != null)
        {
            // A negative position means the reply does not carry the tag, so the value is null.
            int pos = ansMacsSortData.getPosForFieldTag(fieldTag);
            value = pos < 0 ? null : curMacsSortElementData.getFieldData(pos);
        }
        else
        {
            value = null;
        }

        return value;
    }

    /**
     * 设置指定字段对象
     * @param fieldTag
     * @param data
     */
    public void setSortFieldData(byte fieldTag, Object data)
    {
        if (ansMacsSortData != null && curMacsSortElementData != null)
        {
            // Uses the same tag-to-position mapping as getSortFieldData, so a value written here
            // is read back by that method for the same tag.
            int pos = ansMacsSortData.getPosForFieldTag(fieldTag);

            if (pos < 0)
            {
                return;
            }

            // Writes into the selected element in place. Later reads of this tag on the same
            // element see the new value, and unknown tags are ignored.
            curMacsSortElementData.setFieldData(pos, data);
        }
    }

    /**
     * 获取应答包fieldTag列表
     * @return fieldtag列表
     */
    public byte[] getFieldTagList()
    {
        return ansMacsSortData == null ? null : ansMacsSortData.getFieldTagArray();
    }

    /**
     * 报文解析
     * 
     * @param dataBuf 待解析报文
     * @return true 解析成功 false 解析失败
     */
    @Override
    public boolean unpack(byte[] dataBuf)
    {
        try
        {
            // If parsing throws, neither field is assigned, mErrorInfo records the failure, and
            // false is returned.
            mResponseData = new AnsMacsSort(dataBuf);
            ansMacsSortData = (AnsMacsSort) mResponseData;
            // Runs after the reply is stored, so the price unit matches it.
            initPriceUnit();
            return true;
        }
        catch (Exception e)
        {
            mErrorInfo = "DDX查询数据报文解包失败！";
            e.printStackTrace();
        }
        return false;
    }
}
