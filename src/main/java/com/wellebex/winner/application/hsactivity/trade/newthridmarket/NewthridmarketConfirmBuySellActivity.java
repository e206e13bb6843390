/*
 * Runs the agreement (block-trade) order screen for the new third market. Beyond the base code,
 * price and amount inputs, it needs an agreement number and an opposite seat number before the
 * confirm dialog opens. Quote replies in handlePacket arrive in two steps. The 6177 reply lists
 * agreement quotes and their codes are sent off for quote fields. The 1039 reply then fills the
 * static code-to-name map and opens a single-choice dialog of the rows. Each dialog row reads its
 * name from that map through maskAccount.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataSetTableAdapter;
import unnamed.ThirdMarketQueryClickListener;
import unnamed.ThirdMarketQuoteSelectListener;
import unnamed.ThirdMarketCancelListener;
import unnamed.ThirdMarketConfirmListener;
import unnamed.OrderKind;
import unnamed.MenuItemData;
import unnamed.BankTransferRequest;
import unnamed.QuoteNavigator;

/**
 * 新三板大宗交易买卖
 * 
 */
public class NewthridmarketConfirmBuySellActivity extends
		NewthridmarketEntrustBaseActivity {

	/**
	 * 对方席位号
	 */
	private EditText oppositeSeatEditText;

	/**
	 * 大宗交易/投资者协议编号
	 */
	private EditText agreementNoEditText;

	/**
	 * 按钮查询
	 */
	private ImageButton queryButton;

	/**
	 * 查询结果 包含所有的编号
	 */
	private ThirdMarketQuoteQuery quoteQuery;
	
	/**
	 * 行情信息
	 */
	private ArrayList<CodeInfo> codeInfoList;

	/**
	 * 证券名称集合，交易侧收到行情侧返回来的证券编号时填充数据
	 */
	private static HashMap<String, String> stockNameMap;

	/**
	 * 查询按钮监听
	 */
	private View.OnClickListener queryClickListener = new ThirdMarketQueryClickListener(
			this);

	@Override
	protected void initViews() {

		super.initViews();

		this.agreementNoEditText = (EditText) this
				.findViewById(R.id.agreementno_et);
		this.oppositeSeatEditText = (EditText) this
				.findViewById(R.id.duifangxiwei_et);
		this.queryButton = (ImageButton) this.findViewById(R.id.quote_query_bt);
		// The listener is built when the field is initialised, with this activity, so it already
		// exists when initViews wires it here.
		this.queryButton.setOnClickListener(this.queryClickListener);
	}

	@Override
	public void initContent(Bundle savedInstanceStates) {

		super.initContent(savedInstanceStates);

		this.setContentView(R.layout.trade_newthridmarket_confirmbuysell);

		Intent intent = this.getIntent();

		// 接受参数
		Object obj = intent.getExtras().get("tradeType");

		// 设置默认买入
		this.orderType = obj == null ? OrderKind.CONFRIM_BUY : (OrderKind) obj;
		// Views can only be found after setContentView. The overridden initViews also binds the
		// agreement field, the seat field and the query button.
		initViews();
		int tawndtIndex = intent.getIntExtra("dataset_index", -1);
		this.autoFill = true;

		loadAccounts();

		// 带入行情列表中选中的数据
		if (-1 != tawndtIndex) {
			// When a quote row index is passed, the cached row's code, price and amount fill the
			// inputs. The enabled amount and the code's type are then queried through handler32.
			TablePacket packet = QuoteNavigator.getCachedPacket(tawndtIndex);
			codeEdit.setText(packet.getInfoByParam("yxzqdm"));
			priceEdit.setText(packet.getInfoByParam("yxsbjg"));
			amountEdit.setText(packet.getInfoByParam("yxsbsl"));
			queryEnableAmount();
			BankTransferRequest.queryCodeByType(this.handler32, 0,
					packet.getInfoByParam("yxzqdm"));
		}

		requestTradeData();
	}

	@Override
	public void handlePacket(int requestNo, byte[] data) {

		// 6177：协议行情查询应答；1039：行情字段应答
		if (requestNo == 6177) {

			// Each 6177 reply replaces quoteQuery, which applyQuote later shows and the select
			// listener receives. beforeFirst resets the cursor so that nextRow starts at the first
			// row.
			this.quoteQuery = new ThirdMarketQuoteQuery(data);
			this.quoteQuery.beforeFirst();
			int count = this.quoteQuery.getRowCount();
			if (count > 0) {
				this.codeInfoList = new ArrayList<CodeInfo>();
				// Walks at most count rows and stops early if nextRow reports no more data. Every
				// code is given the same fixed code type for the quote-fields request.
				for (int i = 0; i < count; i++) {
					boolean isHaveData = quoteQuery.nextRow();
					if (!isHaveData) {
						break;
					}
					CodeInfo codeInfo = new CodeInfo();
					codeInfo.setCode(quoteQuery.getYxzqdm());
					codeInfo.setCodeType((short) 4613);
					codeInfoList.add(codeInfo);
				}

				// The quote-fields reply comes back as request 1039 and is handled by
				// onQuoteFieldsReceived, which iterates the codeInfoList built here.
				BankTransferRequest.requestQuoteFieldsForList(codeInfoList,
						new byte[] { (byte) 0x01 }, null, handler32);
			} else {
				showMessage("今天没有协议行情。");
			}
		} else if (requestNo == 1039) {
			// 查询行情，返回股票名称
			onQuoteFieldsReceived(data);
		} else {
			// Any other request number is left to the base class.
			super.handlePacket(requestNo, data);
		}
	}

	/**
	 * 请求行情，请求每一条协议行情返回的股票。展示在弹出窗口。
	 * 
	 * @param data
	 */
	protected void onQuoteFieldsReceived(byte[] data) {

		QuoteFieldsPacket quotePacket = new QuoteFieldsPacket(data);
		// Builds a new static map on every reply, holding only the codes the packet can position
		// on (setAnsCodeInfo returns true). A code without a match gets no entry, so maskAccount
		// returns null for it.
		stockNameMap = new HashMap<String, String>();
		for (CodeInfo codeInfo : this.codeInfoList) {
			if (quotePacket.setAnsCodeInfo(codeInfo)) {
				stockNameMap.put(codeInfo.getCode(), quotePacket.getStockName());
			}
		}

		// codeInfoList is dropped after use, so each 1039 reply must follow its own 6177 reply,
		// which rebuilds the list.
		this.codeInfoList = null;

		applyQuote(quoteQuery);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		ArrayList<MenuItemData> list = null;
		// Only the IS order kind gets the flat menu list; every other kind gets the nested one.
		switch (orderType) {
		case IS:
			list = MenuUtils.getFlatMenus();
			break;

		default:
			list = MenuUtils.getNestedMenus();
			break;
		}

		return list;
	}

	@Override
	public void clearInputsExceptCode() {
		super.clearInputsExceptCode();
		// Also empties the agreement and seat fields, on top of whatever the base class clears.
		this.agreementNoEditText.setText("");
		this.oppositeSeatEditText.setText("");
	}

	@Override
	public void queryEnableAmount() {
		super.queryEnableAmount();

		// CONFRIM_SELL queries the sellable amount. Every other kind, including the default
		// CONFRIM_BUY, queries the buyable amount for the same stock account.
		if (this.orderType == OrderKind.CONFRIM_SELL) {

			this.querySellable(this.stockAccount);

		} else {

			this.queryBuyable(this.stockAccount);

		}
	}

	/**
	 * 提交委托
	 */
	@Override
	public void submitEntrust() {

		String stockCode = getStockCode();
		String stockAmount = getAmount();
		String stockPrice = getPrice();

		/**
		 * 验证各个字段
		 */
		boolean valid = this.validateEntrust(stockCode, stockPrice, stockAmount);

		// The agreement and seat checks run whatever validateEntrust returned, and each returns
		// early with a message; whitespace-only input counts as empty. The order is built only
		// when both fields are filled and valid is true.
		String agreementNo = this.agreementNoEditText.getText().toString();
		if (null == agreementNo || agreementNo.trim().length() <= 0) {
			showMessage("协议编号不能为空！");
			return;
		}

		String opppositeSeat = this.oppositeSeatEditText.getText().toString();
		if (null == opppositeSeat || opppositeSeat.trim().length() <= 0) {
			showMessage("对方席位号不能为空！");
			return;
		}

		if (valid) {
			ThirdMarketEntrustPacket packet = new ThirdMarketEntrustPacket();

			// The same exchange type 9 is set on the packet and passed to selectAccount below.
			packet.setExchangeType("9");
			packet.setStockCode(stockCode);
			packet.setEntrustAmount(stockAmount);
			packet.setEntrustPrice(stockPrice);
			packet.setEntrustProp(this.propType);
			packet.setEntrustBs(this.bsType);

			// The seat and agreement values are read again from the fields here, untrimmed.
			packet.setOppoSeatno(this.oppositeSeatEditText.getText().toString());
			packet.setConferNo(this.agreementNoEditText.getText().toString());

			// 加载已选择的股东账号
			String sa = this.selectAccount("9");

			// When selectAccount returns null, nothing is sent and no dialog appears.
			if (sa != null) {
				packet.setStockAccount(sa);

				// 弹出对话框确认委托
				ThirdMarketCancelListener cancelListener = new ThirdMarketCancelListener(
						this);
				ThirdMarketConfirmListener confirmListener = new ThirdMarketConfirmListener(
						this, packet);
				// 对话框消息
				String msg;
				// The message lists shareholder code, stock code, price, amount and direction, one
				// per line, then a blank line and the question. Only the confirm listener, which
				// holds the packet, goes on with the order.
				msg = "股东代码：" + sa;
				msg += "\n证券代码：" + stockCode;
				msg += "\n委托价格：" + stockPrice;
				msg += "\n委托数量：" + stockAmount;
				msg += "\n买卖方向：" + this.getTitleName();
				msg += "\n";
				msg += "\n确定要发出该委托吗?";

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.tradeconfirm_dialog_title);
				builder.setIcon(android.R.drawable.ic_menu_agenda);
				builder.setMessage(msg);
				builder.setPositiveButton(R.string.dialog_ok_btn_text,
						confirmListener);
				builder.setNegativeButton(R.string.dialog_cancel_btn_text,
						cancelListener);
				builder.show();
			}
		}
	}

	/**
	 * 拿到所有的编号后，根据编号拿到行情中返回的证券名信息，填充到证券Name列表。 组装数据：证券名称-证券编号-协议编号
	 * 
	 * @param quoteQuery
	 *            三板行情侧返回的数据
	 */
	private void applyQuote(ThirdMarketQuoteQuery quoteQuery) {
		// A null or empty query shows the same no-quote message as an empty 6177 reply.
		if (quoteQuery == null || quoteQuery.getRowCount() == 0) {
			showMessage("今天没有协议行情。");
			return;
		}
		// Each row is drawn by NewthridmarketDiaglogListView, which looks up its name in
		// stockNameMap.
		DataSetTableAdapter adapter = new DataSetTableAdapter<NewthridmarketDiaglogListView>(
				this, NewthridmarketDiaglogListView.class);
		adapter.setPacket(quoteQuery);
		// The checked index passed is the row count, one past the last row (rows run from 0 to
		// count-1). A chosen row is handled by ThirdMarketQuoteSelectListener with this same
		// query.
		new AlertDialog.Builder(this).setCancelable(true)
				.setTitle("请选择要交易的协议编号!")
				.setSingleChoiceItems(adapter, new Integer(quoteQuery.getRowCount()),
						new ThirdMarketQuoteSelectListener(this, quoteQuery))
				.show();
	}

	/**
	 * 根据证券编号，获得证券名称
	 * 
	 * @param stockCode
	 *            证券编号
	 */
	public static String maskAccount(String stockCode) {

		// Reads the static map filled by onQuoteFieldsReceived. The field is null until the first
		// quote-fields reply, and a code missing from the map returns null.
		return stockNameMap.get(stockCode);
	}

	/**
	 * Static accessors that hand other classes this activity's two input fields and the shared
	 * name map.
	 */
	public static EditText getOppositeSeatEditText(
			NewthridmarketConfirmBuySellActivity activity) {
		return activity.oppositeSeatEditText;
	}

	public static EditText getAgreementNoEditText(
			NewthridmarketConfirmBuySellActivity activity) {
		return activity.agreementNoEditText;
	}

	public static HashMap getStockNameMap() {
		return stockNameMap;
	}
}
