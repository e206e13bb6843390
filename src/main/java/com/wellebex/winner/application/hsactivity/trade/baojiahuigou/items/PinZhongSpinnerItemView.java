package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.hazq.R;

/**
 * Spinner entry for a product. Only text is displayed; the other fields are carried for the
 * caller.
 */
public class PinZhongSpinnerItemView extends BaseListItemView {
    // 文本框
    private TextView labelView;
    private String text;
    private String value;
    private String remark;
    private String unit;
    private String id;
    private String price;

    /**
     * 初始化布局
     * 
     * @param context
     */
    public PinZhongSpinnerItemView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    protected void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view itself, so labelView exists before any setText call.
        inflater.inflate(R.layout.trade_bjhg_pinzhongspinneritemview, this);
        labelView = (TextView) findViewById(R.id.textview);

        // The selector gives pressed and selected feedback on the entry.
        this.setBackgroundResource(R.drawable.tabview_selector);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    /**
     * Stores the text and also shows it; the other setters only store.
     */
    public void setText(String text) {
        this.text = text;
        labelView.setText(text);
    }

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String market;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    private String exchange;

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    private String shortName;

    public String getShortName() {
        return id;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    private String fullName;

    public String getFullName() {
        return price;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
