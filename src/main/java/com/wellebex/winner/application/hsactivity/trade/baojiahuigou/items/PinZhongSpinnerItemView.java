/*
 * A list item view for a product choice: it inflates a layout holding one TextView, shows the
 * stock name there, and keeps the product's other values as plain strings behind setters and
 * getters. Several accessor pairs do not share names. setBondTerm feeds both getCategory and
 * getBondTerm, setBuyUnit and setUnit feed getTradeUnit, and setEnableQuota feeds getMarket.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.hazq.R;

public class PinZhongSpinnerItemView extends BaseListItemView {
    // 文本框
    private TextView labelView;
    private String text;
    private String value;
    /**
     * Written by setPostponeName; no getter in this class reads it.
     */
    private String remark;
    private String unit;
    /**
     * Holds the value given to setExpireYearRate and returned by getExpireYearRate.
     */
    private String id;
    /**
     * Holds the value given to setPreendYearRate and returned by getPreendYearRate.
     */
    private String price;

    /**
     * 初始化布局
     * 
     * @param context
     */
    public PinZhongSpinnerItemView(Context context) {
        super(context);
        // labelView is assigned here, so setters that touch it work only after construction.
        initView(context);
    }

    @Override
    protected void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout as children, which lets findViewById on this
        // view find the text view.
        inflater.inflate(R.layout.trade_bjhg_pinzhongspinneritemview, this);
        labelView = (TextView) findViewById(R.id.textview);

        this.setBackgroundResource(R.drawable.tabview_selector);
    }

    public String getPostponeFlag() {
        return value;
    }

    public void setPostponeFlag(String value) {
        this.value = value;
    }

    public String getStockName() {
        return text;
    }

    /**
     * Updates the label at once; refreshView re-applies the stored text later.
     */
    public void setStockName(String text) {
        this.text = text;
        labelView.setText(text);
    }

    public void refreshView() {
        labelView.setText(text);
    }

    private String code;

    public String getStockCode() {
        return code;
    }

    public void setStockCode(String code) {
        this.code = code;
    }

    private String category;

    public String getCategory() {
        return category;
    }

    public String getBondTerm() {
        return getCategory();
    }

    public void setBondTerm(String category) {
        this.category = category;
    }

    public String getTradeUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setBuyUnit(String unit) {
        setUnit(unit);
    }

    private String market;

    public String getMarket() {
        return market;
    }

    public void setEnableQuota(String market) {
        this.market = market;
    }

    private String exchange;

    public String getExchangeType() {
        return exchange;
    }

    public void setExchangeType(String exchange) {
        this.exchange = exchange;
    }

    private String shortName;

    public String getExpireYearRate() {
        return id;
    }

    /**
     * setLowBalance, setHighBalance and setBuyFlag store into fields that no getter here returns.
     */
    public void setLowBalance(String shortName) {
        this.shortName = shortName;
    }

    private String fullName;

    public String getPreendYearRate() {
        return price;
    }

    public void setHighBalance(String fullName) {
        this.fullName = fullName;
    }

    private String tag;

    public void setBuyFlag(String tag) {
        this.tag = tag;
    }

    public void setExpireYearRate(String id) {
        this.id = id;
    }

    public void setPreendYearRate(String price) {
        this.price = price;
    }

    public void setPostponeName(String remark) {
        this.remark = remark;
    }

}
