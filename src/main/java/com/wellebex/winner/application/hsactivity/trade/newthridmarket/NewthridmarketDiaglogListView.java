/*
 * Draws one row of the agreement-quote choice dialog. The constructor inflates a layout holding
 * name, code and agreement-number text views. Each setPacket call moves the quote query to the
 * given row and shows its code and agreement number, plus the name looked up through
 * NewthridmarketConfirmBuySellActivity.maskAccount.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.hazq.R;

/**
 * 三板协议行情选择列表项
 * 
 */
public class NewthridmarketDiaglogListView extends DataSetTableView {

	/**
	 * 股票名称
	 */
	private TextView stockNameView;

	/**
	 * 股票编号
	 */
	private TextView stockCodeView;

	/**
	 * 协议编号
	 */
	private TextView agreementNoView;

	/**
	 * 股票Code
	 */
	private static String stockCode = "";

	/**
	 * 协议编号
	 */
	private static String agreementNo = "";

	public NewthridmarketDiaglogListView(Context context) {
		super(context);

		LayoutInflater service = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with attachToRoot true, so the item views become children of this view and the
		// findViewById calls below can reach them.
		service.inflate(R.layout.trade_newthridmarket_dialog_item, this, true);

		this.stockNameView = (TextView) this
				.findViewById(R.id.tmt_item_stock_name);

		this.stockCodeView = (TextView) this
				.findViewById(R.id.tmt_item_stock_code);

		this.agreementNoView = (TextView) this
				.findViewById(R.id.tmt_item_agreement_no);
	}

	/**
	 * 设置证券名称、证券代码、协议编号
	 * 
	 * @param packet
	 *            三板协议行情查询结果
	 * @param arg1
	 *            行索引
	 */
	@Override
	public void setPacket(TablePacket packet, int arg1) {
		ThirdMarketQuoteQuery quoteQuery = (ThirdMarketQuoteQuery) packet;
		super.setPacket(packet, arg1);
		// setIndex moves the shared query to the row being drawn; its getters then return that
		// row's values.
		quoteQuery.setIndex(arg1);
		// stockCode and agreementNo are static, so every row instance overwrites the same two
		// values with the row drawn last.
		stockCode = quoteQuery.getYxzqdm();
		agreementNo = quoteQuery.getYxzdydh();

		// If either value is blank, the three text views keep whatever text they already had.
		if (isBlank(stockCode) || isBlank(agreementNo)) {
			return;
		} else {
			String zqdm = quoteQuery.getYxzqdm();
			// 证券名称
			stockNameView
					.setText(NewthridmarketConfirmBuySellActivity.maskAccount(zqdm));
			// 证券代码
			stockCodeView.setText(zqdm);
			// 协议编号
			agreementNoView.setText(quoteQuery.getYxzdydh());
		}
	}

	/**
	 * 判断输入字符串是否为空
	 */
	boolean isBlank(String text) {

		// True for null, empty or whitespace-only text.
		return (text == null || text.trim().length() <= 0);

	}

}
