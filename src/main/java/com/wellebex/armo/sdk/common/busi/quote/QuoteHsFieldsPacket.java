/*
 * Builds a quote request that asks for chosen field tags over a list of stocks, and reads the
 * per-stock field values of the reply. The no-arg constructor attaches a ReqFields body. Its
 * setters also write the field count into the header's reserved slot and the stock count into its
 * size slot. The byte-array constructor instead parses a reply through unpack into AnsFields. A
 * caller then picks a stock with setCurrentStock and reads values by tag, which getFieldData maps
 * to a column position shared by all stocks in the reply.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.AnsFields;
import com.wellebex.armo.sdk.common.busi.quote.fields.ReqFields;

import java.util.ArrayList;

public class QuoteHsFieldsPacket extends QuotePacket
{

    public static final int FUNCTION_ID = 1039;

    /**
     * Only the no-arg constructor sets this. On a packet built from reply bytes it stays null, so
     * the request setters below return without doing anything.
     */
    private ReqFields reqFields;
    /**
     * Null until unpack succeeds; the readers below fall back to 0 or null while it is null.
     */
    private AnsFields ansFields;
    private AnsFields.FieldBean curStockFieldBean; // 通过setCurrentStock置值

    public QuoteHsFieldsPacket()
    {
        super(109, FUNCTION_ID, FUNCTION_ID);

        reqFields = new ReqFields();
        addReqData(reqFields);
    }

    protected QuoteHsFieldsPacket(byte[] data)
    {
        super(data);
        // Set before unpack, so the function id is in place whether or not parsing succeeds.
        mFuncId = FUNCTION_ID;
        unpack(data);
    }

    /**
     * 设置fieldtag列表
     * 
     * @param fieldList 每一个字段是一个fieldTag
     */
    public void setFieldTagList(byte[] fieldList)
    {
        if (reqFields == null || fieldList == null)
        {
            return;
        }
        reqFields.setFieldList(fieldList);
        // The header's reserved field carries the number of requested field tags, narrowed to
        // short. It is rewritten on each call so it matches the list just set.
        mRequestData.setReserved((short) reqFields.getRequestFieldSize());
    }

    /**
     * 设置请求的股票列表
     * 
     * @param stockList 请求股票列表
     */
    public void setReqStockList(ArrayList<CodeInfo> stockList)
    {
        if (reqFields == null || stockList == null)
        {
            return;
        }
        reqFields.setCodeInfoList(stockList);
        // The header's size field carries the number of requested stocks, narrowed to short;
        // addReqOneStock refreshes it the same way after each single addition.
        mRequestData.setSize((short) reqFields.getRequestStockSize());
    }

    /**
     * 添加单只请求的股票
     * 
     * @param codeInfo 股票信息
     */
    public void addReqOneStock(CodeInfo codeInfo)
    {
        if (reqFields == null || codeInfo == null)
        {
            return;
        }
        reqFields.addRequestStock(codeInfo);
        mRequestData.setSize((short) reqFields.getRequestStockSize());
    }

    /**
     * 设置当前股票
     * 
     * @param codeInfo 股票代码信息
     * @return 设置成功返回true，否则返回false
     */
    public boolean setCurrentStock(CodeInfo codeInfo)
    {
        boolean jug = false;
        if (ansFields != null && codeInfo != null)
        {
            // Linear scan comparing each bean with the CodeInfo through the bean's equals. On a
            // miss the loop ends with jug false, and curStockFieldBean keeps whichever stock was
            // selected before.
            for (AnsFields.FieldBean tempFieldBean : ansFields.getBeanList())
            {
                jug = tempFieldBean.equals(codeInfo);
                if (jug)
                {
                    curStockFieldBean = tempFieldBean;
                    break;
                }
            }
        }
        return jug;
    }

    /**
     * 获取当前股票的代码信息
     * 
     * @return 股票代码信息
     */
    public CodeInfo getCurrentStockCodeInfo()
    {
        return curStockFieldBean == null ? null : curStockFieldBean.getCodeInfo();
    }

    /**
     * 获取股票个数
     * 
     * @return 股票个数
     */
    @Override
    public int getDataSize()
    {
        return ansFields == null ? 0 : ansFields.getSize();
    }

    /**
     * 获取应答的fieldtag列表
     * 
     * @return fieldtag列表
     */
    public byte[] getFieldTagList()
    {
        return ansFields == null ? null : ansFields.getFieldTagArray();
    }

    /**
     * 获取字段值
     * 
     * @param tag 字段tag
     * @return 字段值
     */
    public Object getFieldData(byte tag)
    {
        Object value;
        if (ansFields != null && curStockFieldBean != null)
        {
            // The tag is resolved to a column index through the reply's tag list. A negative
            // position means the reply lacks that tag, and the result is null.
            int pos = ansFields.getPosForFieldTag(tag);
            value = pos < 0 ? null : curStockFieldBean.getFieldValue(pos);
        }
        else
        {
            value = null;
        }

        return value;
    }

    /**
     * 获取指定字段的字符串数据
     * @param tag 字段tag
     * @return 字段值(字符串)
     */
    public String getSortFieldDataToStr(byte tag)
    {
        Object data = getFieldData(tag);
        return data == null ? null : data.toString();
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
        boolean ret = false;
        try
        {
            // If parsing throws, the assignment never happens, so ansFields and mResponseData keep
            // their earlier values and the method returns false.
            ansFields = new AnsFields(dataBuf);
            mResponseData = ansFields;
            // Runs after mResponseData is set, so the price unit is derived from this reply.
            initPriceUnit();
            ret = true;
        }
        catch (Exception e)
        {
            System.out.println("单字段数据包解析失败");
            e.printStackTrace();
        }
        return ret;
    }

}
