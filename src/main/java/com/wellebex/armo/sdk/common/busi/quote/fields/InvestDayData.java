/*
 * Holds one day of the indicator set from a "天眼" packet: prices, money, volume and four shape and
 * colour markers. The constructor reads a fixed 52-byte layout from the given offset. The rest of
 * the class is plain getters and setters over the parsed values.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 天眼数据包中的集合类，当天多项指标的集合体
 * 
 *
 */
public class InvestDayData {
	/**
	 * Values the shape bytes below carry, matching their comments: 1 is circle, 2 is rectangle.
	 */
	public static final byte CIRCLE = 1;
	public static final byte RECT = 2;

	/**
	 * The constructor never sets this, so getLength returns 0 until setLength is called, even
	 * though a record spans 52 bytes. A caller that steps through records by this length must set
	 * it first.
	 */
	private int length;
	/** 天眼 --天数 日期 */
	private long date;
	/** 天眼 -- 开盘价 */
	private long openPrice;
	/** 天眼 -- 最高价 */
	private long maxPrice;
	/** 天眼 -- 最低价 */
	private long minPrice;
	/** 天眼 -- 收盘价 */
	private long closePrice;
	/** 天眼 -- 金额（元） */
	private long money;
	/** 天眼 -- 总手 */
	private long total;
	/**
	 * 天眼 -- 增减仓（万分之）如果为负数说明减仓（79或87有，65不用加） 套利指标 国债负，其他正的情况多一些 期权指标
	 * 权利正，义务负
	 */
	private long nationalDebtRatio;
	/** 天眼 -- 主力底部形态 */
	private byte buttomShape;// 圆形：1，方形：2
	/** 天眼 -- 主力底部颜色 */
	private int buttomColor;
	/** 天眼 -- 线上形态 */
	private byte onLineShape;// 圆形：1，方形：2
	/** 天眼 -- 线上颜色 */
	private int onLineColor;
	/** 天眼 --多空转折形态 */
	private byte lineItemShape;// 圆形：1，方形：2
	/** 天眼 --多空转折颜色 */
	private int lineItemColor;
	/** 天眼 -- 主力头部形态 */
	private byte topShape;
	/** 天眼 -- 主力头部颜色 */
	private int topColor;

	/**
	 * Layout from offset: eight 4-byte slots (date through nationalDebtRatio, bytes 0 to 31), then
	 * four pairs of a 1-byte shape and a 4-byte colour. For example, at offset 100 the shapes sit
	 * at 132, 137, 142 and 147 and the colours at 133, 138, 143 and 148. The record ends at 152.
	 * Reading past the end of data throws out of the constructor.
	 */
	public InvestDayData(byte[] data, int offset) throws Exception {
		int pos = offset;
		date = ByteArrayUtil.byteArrayToLong(data, pos);
		pos += 4;
		openPrice = ByteArrayUtil.byteArrayToLong(data, pos);
		pos += 4;
		maxPrice = ByteArrayUtil.byteArrayToLong(data, pos);
		pos += 4;
		minPrice = ByteArrayUtil.byteArrayToLong(data, pos);
		pos += 4;
		closePrice = ByteArrayUtil.byteArrayToLong(data, pos);
		pos += 4;
		money = ByteArrayUtil.byteArrayToLong(data, pos);
		pos += 4;
		total = ByteArrayUtil.byteArrayToLong(data, pos);
		pos += 4;
		nationalDebtRatio = ByteArrayUtil.byteArrayToLong(data, pos);
		pos += 4;
		// The shape bytes are stored as read. Nothing checks them against CIRCLE or RECT.
		this.buttomShape = data[pos];
		pos += 1;
		this.buttomColor = ByteArrayUtil.byteArrayToInt(data, pos);
		pos += 4;
		this.onLineShape = data[pos];
		pos += 1;
		this.onLineColor = ByteArrayUtil.byteArrayToInt(data, pos);
		pos += 4;
		this.lineItemShape = data[pos];
		pos += 1;
		this.lineItemColor = ByteArrayUtil.byteArrayToInt(data, pos);
		pos += 4;
		this.topShape = data[pos];
		pos += 1;
		this.topColor = ByteArrayUtil.byteArrayToInt(data, pos);
		// This final advance is not used afterwards, since pos is local and length is not updated.
		pos += 4;
		
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public long getOpenPrice() {
		return openPrice;
	}

	public void setOpenPrice(long openPrice) {
		this.openPrice = openPrice;
	}

	public long getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(long maxPrice) {
		this.maxPrice = maxPrice;
	}

	public long getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(long minPrice) {
		this.minPrice = minPrice;
	}

	public long getClosePrice() {
		return closePrice;
	}

	public void setClosePrice(long closePrice) {
		this.closePrice = closePrice;
	}

	public long getMoney() {
		return money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public long getNationalDebtRatio() {
		return nationalDebtRatio;
	}

	public void setNationalDebtRatio(long nationalDebtRatio) {
		this.nationalDebtRatio = nationalDebtRatio;
	}

	public byte getButtomShape() {
		return buttomShape;
	}

	public void setButtomShape(byte buttomShape) {
		this.buttomShape = buttomShape;
	}

	public int getButtomColor() {
		return buttomColor;
	}

	public void setButtomColor(int buttomColor) {
		this.buttomColor = buttomColor;
	}

	public byte getOnLineShape() {
		return onLineShape;
	}

	public void setOnLineShape(byte onLineShape) {
		this.onLineShape = onLineShape;
	}

	public int getOnLineColor() {
		return onLineColor;
	}

	public void setOnLineColor(int onLineColor) {
		this.onLineColor = onLineColor;
	}

	public byte getLineItemShape() {
		return lineItemShape;
	}

	public void setLineItemShape(byte lineItemShape) {
		this.lineItemShape = lineItemShape;
	}

	public int getLineItemColor() {
		return lineItemColor;
	}

	public void setLineItemColor(int lineItemColor) {
		this.lineItemColor = lineItemColor;
	}

	public byte getTopShape() {
		return topShape;
	}

	public void setTopShape(byte topShape) {
		this.topShape = topShape;
	}

	public int getTopColor() {
		return topColor;
	}

	public void setTopColor(int topColor) {
		this.topColor = topColor;
	}

}
