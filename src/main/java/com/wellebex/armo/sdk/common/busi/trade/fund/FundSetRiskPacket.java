package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金风险等级设置【28307】
 */
public class FundSetRiskPacket extends TradePacket {

    /**
     * Function 28307. The byte constructor overrides the parsed id with this number.
     */
    public static final int FUNCTION_ID = 28307;

    public FundSetRiskPacket() {
        super(FUNCTION_ID);
    }

    public FundSetRiskPacket(byte[] bs) {
        super(bs);
        this.mFuncId = FUNCTION_ID;
    }

    /**
     * 设置 [批量页拼接时的首页 ]
     *
     * @param s 字符串
     */
    public void setBatchEntrustInfoHead(String s) {
        // There is no null guard here, so every setter and getter in this class throws when
        // mBizDataset is null.
        this.mBizDataset.insertString("batch_entrust_info_head", s);
    }

    /**
     * 设置 [批量信息]
     *
     * @param s 字符串
     */
    public void setBatchEntrustInfo(String s) {
        this.mBizDataset.insertString("batch_entrust_info", s);
    }

    /**
     * 设置 [试卷编号 ]
     *
     * @param s 字符串
     */
    public void setTestNo(String s) {
        this.mBizDataset.insertString("test_no", s);
    }

    /**
     * 获取 [问卷总分 ] : []
     *
     * @return 字符串
     */
    public String getTotalScore() {
        return this.mBizDataset.getString("total_score");
    }

    /**
     * 获取 [备注 ] : []
     *
     * @return 字符串
     */
    public String getRemark() {
        return this.mBizDataset.getString("remark");
    }

    /**
     * 获取 [风险承受属性代码 ] : []
     *
     * @return 字符串
     */
    public String getLevelDictEntry() {
        return this.mBizDataset.getString("level_dict_entry");
    }

    /**
     * 获取 [风险承受属性 ] : []
     *
     * @return 字符串
     */
    public String getLevelIntrodution() {
        // Reads the client_risklevel_name column, which does not match the method's name.
        return this.mBizDataset.getString("client_risklevel_name");
    }

    /**
     * 获取 [风险承受级别 ] : []
     *
     * @return 字符串
     */
    public String getRiskLevel() {
        // Reads client_risklevel, the same column that FundRiskLevelPacket.setClientRisklevel
        // writes.
        return this.mBizDataset.getString("client_risklevel");
    }

}
