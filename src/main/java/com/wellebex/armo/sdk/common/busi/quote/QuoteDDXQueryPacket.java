/*
 * Queries money-flow (DDX) figures for one or more securities and exposes them code by code. A
 * request is built by addCodeInfo, which hands each code both to addReqData and to setReqInfo. The
 * answer is decoded by unpack into an AnsDDX, and the getDDX* accessors and their string forms
 * then look up each code in it.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.AnsDDX;
import com.wellebex.armo.sdk.common.busi.quote.fields.DDXData;

public class QuoteDDXQueryPacket extends QuotePacket {

    public static final int FUNCTION_ID = 0x1390;

    private AnsDDX ansData;

    public QuoteDDXQueryPacket() {
        super(109, FUNCTION_ID, FUNCTION_ID);
    }

    public QuoteDDXQueryPacket(byte[] src) {
        super(src);
        mFuncId = FUNCTION_ID;
        unpack(src);
    }

    public boolean isInclude(CodeInfo codeInfo) {
        if (ansData == null || codeInfo == null)
            return false;
        return ansData.isInclude(codeInfo);
    }

    /**
     * 获取大单净额 大户+中户+散户
     * @param codeInfo 请求的代码
     * @return 大单净额 （大户+中户+散户）
     */
    public float getDDX1(CodeInfo codeInfo) {
        // Returns 0 both when nothing has been unpacked and when the code is absent from the
        // answer, so a zero result cannot be told apart from a real zero; call isInclude first to
        // distinguish the two.
        if (codeInfo == null || ansData == null)
            return 0;
        DDXData data = ansData.getDDxData(codeInfo);
        if (data == null)
            return 0;
        return data.getDDX1();
    }

    /**
     * 获取大单净额 大户+中户+散户 (此数值为字符串)
     * @param codeInfo 请求的代码
     * @return 此证券代码对应的大单净额
     */
    public String getDDX1Str(CodeInfo codeInfo) {
        float v = getDDX1(codeInfo);
        // Uses the shared DECIMALFORMAT_3 rather than a per-code format, so a missing code prints
        // as a formatted 0.
        return QuoteSimpleInitPacket.DECIMALFORMAT_3.format(v);
    }

    /**
     * 获取资金流入：机构+大户 5日
     * @param codeInfo 请求的代码
     * @return 此证券代码对应的资金流入：机构+大户 5日
     */
    public float getDDX3(CodeInfo codeInfo) {
        // Same null and missing-code fallbacks to 0 as getDDX1.
        if (codeInfo == null || ansData == null)
            return 0;
        DDXData data = ansData.getDDxData(codeInfo);
        if (data == null)
            return 0;
        return data.getDDX3();
    }

    /**
     * 获取资金流入：机构+大户 5日 (此数值为字符串)
     * @param codeInfo 请求的代码
     * @return 此证券代码对应的资金流入：机构+大户 5日
     */
    public String getDDX3Str(CodeInfo codeInfo) {
        float v = getDDX3(codeInfo);
        return QuoteSimpleInitPacket.DECIMALFORMAT_3.format(v);
    }

    /**
     * 获取资金流入：机构+大户 10日
     * @param codeInfo 请求的代码
     * @return 此证券代码对应的资金流入：机构+大户 10日
     */
    public float getDDX10(CodeInfo codeInfo) {
        // Same null and missing-code fallbacks to 0 as getDDX1.
        if (codeInfo == null || ansData == null)
            return 0;
        DDXData data = ansData.getDDxData(codeInfo);
        if (data == null)
            return 0;
        return data.getDDX10();
    }

    /**
     * 获取资金流入：机构+大户 10日 (此数值为字符串)
     * @param codeInfo 请求的代码
     * @return 此证券代码对应的资金流入：机构+大户 10日
     */
    public String getDDX10Str(CodeInfo codeInfo) {
        float v = getDDX10(codeInfo);
        return QuoteSimpleInitPacket.DECIMALFORMAT_3.format(v);
    }

    /**
     * 添加请求代码
     * @param codeInfo 请求的代码
     */
    public void addCodeInfo(CodeInfo codeInfo) {
        if (codeInfo != null) {
            addReqData(codeInfo);
            // A null code is dropped before either call. Calling this once per code builds a
            // request that covers several codes.
            setReqInfo(codeInfo);
        }
    }

    @Override
	public boolean unpack(byte[] dataBuf) {
        try {
            mResponseData = new AnsDDX(dataBuf);
            // ansData is a typed alias of mResponseData, so the lookups need no cast. It stays
            // unset if the AnsDDX constructor throws, and then every getter returns 0.
            ansData = (AnsDDX) mResponseData;
            initPriceUnit();
        } catch (Exception e) {
            mErrorInfo = "DDX查询数据报文解包失败！";
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
