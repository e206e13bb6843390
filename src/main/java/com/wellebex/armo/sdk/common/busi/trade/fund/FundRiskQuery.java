package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 风险调查表【28308】
 */
public class FundRiskQuery extends TradePacket {

    /**
     * Function 28308. The byte constructor sets this id after parsing, as the other packets do.
     */
    public static final int FUNCTION_ID = 28308;

    public FundRiskQuery() {
        super(FUNCTION_ID);
    }

    public FundRiskQuery(byte[] bs) {
        super(bs);
        this.mFuncId = FUNCTION_ID;
    }

    /**
     * 设置 [限制或特定客户类别 ]
     *
     * @param s 字符串
     */
    public void setClientType(String s) {
        // Unlike the addColumn/updateString setters in FundRiskLevelPacket, this does not check
        // mBizDataset for null. Calling it on a packet without a dataset throws
        // NullPointerException.
        this.mBizDataset.insertString("client_type", s);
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
     * 获取 [试卷编号 ] : []
     *
     * @return 字符串
     */
    public String getTestNo() {
        // The getters also skip the null check. Each call returns one value of the named column,
        // so a paper with several questions and choices has to be read value by value.
        return this.mBizDataset.getString("test_no");
    }

    /**
     * 获取 [试卷名称 ] : []
     *
     * @return 字符串
     */
    public String getTestName() {
        return this.mBizDataset.getString("test_name");
    }

    /**
     * 获取 [题目种类 ] : []
     *
     * @return 字符串
     */
    public String getQuestionKind() {
        return this.mBizDataset.getString("question_kind");
    }

    /**
     * 获取 [题目编号 ] : []
     *
     * @return 字符串
     */
    public String getQuestionNo() {
        return this.mBizDataset.getString("question_no");
    }

    /**
     * 获取 [题目文本 ] : []
     *
     * @return 字符串
     */
    public String getQuestionText() {
        return this.mBizDataset.getString("question_text");
    }

    /**
     * 获取 [选项 ] : []
     *
     * @return 字符串
     */
    public String getQuestionChoice() {
        return this.mBizDataset.getString("question_choice");
    }

    /**
     * 获取 [选项文本 ] : []
     *
     * @return 字符串
     */
    public String getChoiceText() {
        return this.mBizDataset.getString("choice_text");
    }

    /**
     * 获取 [选项分数 ] : []
     *
     * @return 字符串
     */
    public String getChoiceScore() {
        return this.mBizDataset.getString("choice_score");
    }

    /**
     * 获取 [备注 ] : []
     *
     * @return 字符串
     */
    public String getRemark() {
        return this.mBizDataset.getString("remark");
    }

}
