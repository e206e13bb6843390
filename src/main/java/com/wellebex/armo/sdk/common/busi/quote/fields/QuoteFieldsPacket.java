package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHsFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;

import java.text.DecimalFormat;

/**
 * Fields packet (1039) with named getters for the tags QuoteFieldUtils describes: 1 name, 2
 * previous close, 3 five-day volume, 4/5 upper/lower limit, 7 current quarter, 8 total, 9
 * initiator, 11 corporation, 12 B and 14 tradable A capitalization, 27 main income, 35 total
 * profit, 39 undistributed profit per share, 40 income per share, 41 assets per share, 44 assets
 * yield, 49 new price, 51 money. A getter whose tag is absent gives 0 (null for the name).
 */
public class QuoteFieldsPacket extends QuoteHsFieldsPacket {
	private byte[] reqFieldTags = new byte[0];
	private DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2;

	public QuoteFieldsPacket() {
		super();
	}

	public QuoteFieldsPacket(byte[] data) {
		super(data);
	}

	public void addCodeInfo(CodeInfo codeInfo) {
		addReqOneStock(codeInfo);
	}

	public void addField(byte field) {
		addFields(new byte[] { field });
	}

	public void addFields(byte[] fields) {
		byte[] tags = new byte[reqFieldTags.length + fields.length];
		System.arraycopy(reqFieldTags, 0, tags, 0, reqFieldTags.length);
		System.arraycopy(fields, 0, tags, reqFieldTags.length, fields.length);
		reqFieldTags = tags;
		setFieldTagList(tags);
	}

	/**
	 * Selects the answer's entry for the code; false when the answer has none.
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
		if (!setCurrentStock(codeInfo)) {
			return false;
		}
		initPriceUnit(codeInfo);
		df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
		return true;
	}

	public CodeInfo getCodeInfo() {
		return getCurrentStockCodeInfo();
	}

	public String getStockName() {
		return (String) getFieldData((byte) 1);
	}

	public float getPreClosePrice() {
		return getPrice(2);
	}

	public int getFiveDayVol() {
		Object value = getFieldData((byte) 3);
		return value == null ? 0 : ((Number) value).intValue();
	}

	public float getUpLimit() {
		return getPrice(4);
	}

	public float getDownLimit() {
		return getPrice(5);
	}

	public float getCurrentQuarter() {
		return getFloat(7);
	}

	public float getCapitalizationTotal() {
		return getFloat(8);
	}

	public float getCapitalizationInitiator() {
		return getFloat(9);
	}

	public float getCapitalizationState() {
		return getFloat(10);
	}

	public float getCapitalizationCorporation() {
		return getFloat(11);
	}

	public float getCapitalizationB() {
		return getFloat(12);
	}

	public float getCapitalizationPassA() {
		return getFloat(14);
	}

	public float getFinanceMainIncome() {
		return getFloat(27);
	}

	public float getFinanceTotalProfit() {
		return getFloat(35);
	}

	public float getFinancePerUnpaid() {
		return getFloat(39);
	}

	public float getFinancePerIncome() {
		return getFloat(40);
	}

	public float getFinancePerAssets() {
		return getFloat(41);
	}

	public float getFinanceAssetsYield() {
		return getFloat(44);
	}

	public float getNewPrice() {
		return getPrice(49);
	}

	public String getNewPriceStr() {
		return df.format(getNewPrice());
	}

	public float getMoney() {
		return getFloat(51);
	}

	private float getPrice(int tag) {
		Object value = getFieldData((byte) tag);
		return value == null ? 0 : ((Number) value).intValue() / priceUnit;
	}

	private float getFloat(int tag) {
		Object value = getFieldData((byte) tag);
		return value == null ? 0 : ((Number) value).floatValue();
	}
}
