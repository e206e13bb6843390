/*
 * Handles replies for the bank-securities transfer screen, both bank-list queries and transfer
 * submissions. The activity's account type (1, 2 or 3) together with the reply's function id picks
 * the packet class that parses the message body. A bank-list reply replaces the activity's banks
 * array, saves it in the current session and reloads the list on screen, while an empty list shows
 * a dialog whose button finishes the activity. A successful transfer clears the password and
 * amount fields; a non-zero return code shows the server's error text instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.margin.MarginBackAccountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginBankTransferPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankFutuTransBillPacket;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoBankAccoQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryBankAccountPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TransferPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;

public class BankTransferResponseHandler extends TradeEventHandler {
	
	final BankSecuritiesActivity activity;
	
	public BankTransferResponseHandler(BankSecuritiesActivity activity){
		this.activity = activity;
	}
	
	/**
	 * Only the loading indicator is dismissed; no message is shown for a failed request.
	 */
	@Override
	public void onError() {
		activity.dismissLoading();
	}
	@Override
	public void onSuccess(Message msg) {
		// Messages that carry no network event return before loading is dismissed, so the
		// indicator stays visible.
		if (msg.obj == null || !(msg.obj instanceof INetworkEvent))
			return;
		activity.dismissLoading();
		INetworkEvent event = (INetworkEvent) msg.obj;
		// The server's error text is shown with a close button that does nothing, and the form
		// fields keep their contents.
		if (event.getReturnCode() != 0) {
			activity.promptTitle = event.getErrorInfo();
			new AlertDialog.Builder(activity).setIcon(
					android.R.drawable.ic_dialog_alert).setNegativeButton(
							"关闭",
							new IgnoreDialogClickListener(this)).setTitle("银证转账")
							.setMessage(activity.promptTitle).show();
		} else {

			// Replies are routed by account type and function id; any combination not listed below
			// is dropped after loading has been dismissed.
			int nFuncID = event.getFunctionId();
			byte[] data = event.getMessageBody();
			if (BankSecuritiesActivity.getAccountType(activity) == 1 && nFuncID == 9601){
				if(data != null){
					MixAccoBankAccoQuery dataPacket = new MixAccoBankAccoQuery(data);
					int rows = dataPacket.getRowCount();
					// No rows or no answer data means there is no bank to transfer with, so the
					// dialog's close button finishes the activity.
					if(rows == 0 || dataPacket == null || dataPacket.getAnsDataObj() == null){
						activity.promptTitle = "您没有银证转账相关银行！请确认";
						new AlertDialog.Builder(activity).setIcon(
								android.R.drawable.ic_dialog_alert).setNegativeButton(
										"关闭",
										new NoBankAccountFinishListener(this)).setTitle("银证转账")
										.setMessage(activity.promptTitle).show();
					}else{
						// The cursor is reset before the loop and advanced once per row, so array
						// slot i holds reply row i.
						dataPacket.beforeFirst();
						// A fresh array of exactly rows entries replaces the previous list before
						// it is filled, so the click listener's bank_index follows this reply's
						// row order.
						BankSecuritiesActivity.setBanks(activity, new BankAccountInfo[rows]);
						for (int i = 0; i < rows; i++) {
							dataPacket.nextRow();
							BankSecuritiesActivity.getBanks(activity)[i] = new BankAccountInfo();
							BankSecuritiesActivity.getBanks(activity)[i].setAccountName(dataPacket.getBankName());
							BankSecuritiesActivity.getBanks(activity)[i].setExchangeType(dataPacket.getMoneyType());
							BankSecuritiesActivity.getBanks(activity)[i].setAccountId(dataPacket.getBankNo());
							BankSecuritiesActivity.getBanks(activity)[i].setSeatNo(dataPacket.getBankAccount());
							BankSecuritiesActivity.getBanks(activity)[i].setExtra(dataPacket.getFundAccount());
							// The password requirement comes from bank_password_require, or from
							// showpassword when that is null or blank; parseFlags may therefore
							// receive null when both are missing.
							String bank_password_require = dataPacket.getInfoByParam("bank_password_require");
							if(bank_password_require==null||bank_password_require.trim().length()<=0){
								bank_password_require = dataPacket.getInfoByParam("showpassword");
							}
							BankSecuritiesActivity.getBanks(activity)[i].parseFlags(bank_password_require);
						}
						// Mixed-account banks are saved with saveMixAccountBanks and the other
						// bank lists with saveBanks; saving and reloading happen only after every
						// row is filled.
						activity.getWinnerApp().getServerManager().getCurrentSession().saveMixAccountBanks(BankSecuritiesActivity.getBanks(activity));
						BankSecuritiesActivity.reloadBankList(activity);
					}
				}
			} else if (BankSecuritiesActivity.getAccountType(activity) == 1 && nFuncID == 452) {
				if(data != null){
					QueryBankAccountPacket dp = new QueryBankAccountPacket(data);
					int rows = dp.getRowCount();
					if(rows==0||dp==null||dp.getAnsDataObj()==null){
						activity.promptTitle = "您没有银证转账相关银行！请确认";
						new AlertDialog.Builder(activity).setIcon(
								android.R.drawable.ic_dialog_alert).setNegativeButton(
										"关闭",
										new BankAccountQueryFinishListener(this)).setTitle("银证转账")
										.setMessage(activity.promptTitle).show();
					}else{
						dp.beforeFirst();
						BankSecuritiesActivity.setBanks(activity, new BankAccountInfo[rows]);
						for (int i = 0; i < rows; i++) {
							dp.nextRow();
							BankSecuritiesActivity.getBanks(activity)[i] = new BankAccountInfo();
							BankSecuritiesActivity.getBanks(activity)[i].setAccountName(dp.getBankName());
							BankSecuritiesActivity.getBanks(activity)[i].setExchangeType(dp.getMoneyType());
							BankSecuritiesActivity.getBanks(activity)[i].setAccountId(dp.getBankNum());
							BankSecuritiesActivity.getBanks(activity)[i].setSeatNo(dp.getBankAccount());
							BankSecuritiesActivity.getBanks(activity)[i].setExtra(dp.getFundAccount());
							// Same fallback as the mixed-account branch, read here through
							// dedicated getters.
							String bank_password_require = dp.getBankPwdRequire();
							if(bank_password_require==null||bank_password_require.trim().length()<=0){
								bank_password_require = dp.getShowpassword();
							}
							BankSecuritiesActivity.getBanks(activity)[i].parseFlags(bank_password_require);
						}
						// 保存数据
						activity.getWinnerApp().getServerManager().getCurrentSession().saveBanks(BankSecuritiesActivity.getBanks(activity));
						
						BankSecuritiesActivity.reloadBankList(activity);
					}
				}
			} else if (BankSecuritiesActivity.getAccountType(activity) == 1 && nFuncID == 500) {
				// Success means the error number equals the string "0"; anything else shows a
				// generic failure dialog without the server's text.
				TransferPacket packet = new TransferPacket(data);
				if (packet.getErrorNum().equals("0")) {

					new AlertDialog.Builder(activity)
							.setIcon(android.R.drawable.ic_menu_agenda)
							.setNegativeButton("关闭",null)
							.setTitle("银证转账")
							.setMessage("转账委托成功，请查询流水！").show();
					
					//清空密码和转账金额
					BankSecuritiesActivity.getSecuritiesPwdEdit(activity).setText("");
					BankSecuritiesActivity.getBankPwdEdit(activity).setText("");
					BankSecuritiesActivity.getBalanceEdit(activity).setText("");
					
				} else {
					
					new AlertDialog.Builder(activity)
						    .setIcon(android.R.drawable.ic_menu_agenda)
							.setNegativeButton("关闭",null)
							.setTitle("银证转账")
							.setMessage("转账委托失败！").show();
				}
			}else if(BankSecuritiesActivity.getAccountType(activity) == 3 && nFuncID == 452){

				if(data != null){
					// Margin rows take the fund account from the "fund_account" parameter rather
					// than from a dedicated getter.
					MarginBackAccountQuery dp = new MarginBackAccountQuery(data);
					int rows = dp.getRowCount();
					if(rows==0||dp==null||dp.getAnsDataObj()==null){
						activity.promptTitle = "您没有银证转账相关银行！请确认";
						new AlertDialog.Builder(activity).setIcon(
								android.R.drawable.ic_dialog_alert).setNegativeButton(
										"关闭",
										new MarginAccountFinishListener(this)).setTitle("银证转账")
										.setMessage(activity.promptTitle).show();
					}else{
						dp.beforeFirst();
						BankSecuritiesActivity.setBanks(activity, new BankAccountInfo[rows]);
						for (int i = 0; i < rows; i++) {
							dp.nextRow();
							BankSecuritiesActivity.getBanks(activity)[i] = new BankAccountInfo();
							BankSecuritiesActivity.getBanks(activity)[i].setAccountName(dp.getBankName());
							BankSecuritiesActivity.getBanks(activity)[i].setExchangeType(dp.getMoneyType());
							BankSecuritiesActivity.getBanks(activity)[i].setAccountId(dp.getBankNo());
							BankSecuritiesActivity.getBanks(activity)[i].setSeatNo(dp.getBankAccount());
							BankSecuritiesActivity.getBanks(activity)[i].setExtra(dp.getInfoByParam("fund_account"));
							String bankPasswordRequire = dp.getBankPasswordRequire();
							if(bankPasswordRequire==null||bankPasswordRequire.trim().length()<=0){
								bankPasswordRequire = dp.getShowpassword();
							}
							BankSecuritiesActivity.getBanks(activity)[i].parseFlags(bankPasswordRequire);
						}
						// 保存信息
						activity.getWinnerApp().getServerManager().getCurrentSession().saveBanks(BankSecuritiesActivity.getBanks(activity));
						
						BankSecuritiesActivity.reloadBankList(activity);
					}
				}
				
			}else if(BankSecuritiesActivity.getAccountType(activity) == 3 && nFuncID == 500){
				// Margin transfer replies are checked through getErrorNo, with the same "0"
				// success test.
				MarginBankTransferPacket dp = new MarginBankTransferPacket(data);
				if (dp.getErrorNo().equals("0")) {
					
					new AlertDialog.Builder(activity)
							.setIcon(android.R.drawable.ic_menu_agenda)
							.setNegativeButton("关闭",null)
							.setTitle("银证转账")
							.setMessage("转账委托成功，请查询流水！").show();
					
					//清空密码和转账金额
					BankSecuritiesActivity.getSecuritiesPwdEdit(activity).setText("");
					BankSecuritiesActivity.getBankPwdEdit(activity).setText("");
					BankSecuritiesActivity.getBalanceEdit(activity).setText("");
					
				} else {
					
					new AlertDialog.Builder(activity)
							.setIcon(android.R.drawable.ic_menu_agenda)
							.setNegativeButton("关闭",null)
							.setTitle("银证转账").setMessage("转账委托失败！")
							.show();

				}
			}else if(BankSecuritiesActivity.getAccountType(activity) == 2 && nFuncID == 452){
				if(data != null){
					
					// Futures rows read showpassword as a parameter when the bank password
					// requirement is blank.
					FutsBankAccountQuery dp = new FutsBankAccountQuery(data);
					int rows = dp.getRowCount();
					if(rows==0||dp==null||dp.getAnsDataObj()==null){
						activity.promptTitle = "您没有银证转账相关银行！请确认";
						new AlertDialog.Builder(activity).setIcon(
								android.R.drawable.ic_dialog_alert).setNegativeButton(
										"关闭",
										new FutsAccountFinishListener(this)).setTitle("银证转账")
										.setMessage(activity.promptTitle).show();
					}else{
						dp.beforeFirst();
						BankSecuritiesActivity.setBanks(activity, new BankAccountInfo[rows]);
						for (int i = 0; i < rows; i++) {
							dp.nextRow();
							BankSecuritiesActivity.getBanks(activity)[i] = new BankAccountInfo();
							BankSecuritiesActivity.getBanks(activity)[i].setAccountName(dp.getBankName());
							BankSecuritiesActivity.getBanks(activity)[i].setExchangeType(dp.getMoneyType());
							BankSecuritiesActivity.getBanks(activity)[i].setAccountId(dp.getBankNo());
							BankSecuritiesActivity.getBanks(activity)[i].setSeatNo(dp.getBankAccount());
							BankSecuritiesActivity.getBanks(activity)[i].setExtra(dp.getInfoByParam("fund_account"));
							String bankPasswordRequire = dp.getBankPasswordRequire();
							if(bankPasswordRequire==null||bankPasswordRequire.trim().length()<=0){
								bankPasswordRequire = dp.getInfoByParam("showpassword");
							}
							BankSecuritiesActivity.getBanks(activity)[i].parseFlags(bankPasswordRequire);
						}
						// 保存信息
						activity.getWinnerApp().getServerManager().getCurrentSession().saveBanks(BankSecuritiesActivity.getBanks(activity));
						
						BankSecuritiesActivity.reloadBankList(activity);
					}
				}
			}else if(BankSecuritiesActivity.getAccountType(activity) == 2 && nFuncID == 1011){
				// For account type 2 the transfer reply arrives with function id 1011 rather than
				// 500.
				FutsBankFutuTransBillPacket dp = new FutsBankFutuTransBillPacket(data);
				if (dp.getErrorNo().equals("0")) {

					new AlertDialog.Builder(activity)
							.setIcon(android.R.drawable.ic_menu_agenda)
							.setNegativeButton("关闭",null)
							.setTitle("银证转账")
							.setMessage("转账委托成功，请查询流水！").show();
					
					//清空密码和转账金额
					BankSecuritiesActivity.getSecuritiesPwdEdit(activity).setText("");
					BankSecuritiesActivity.getBankPwdEdit(activity).setText("");
					BankSecuritiesActivity.getBalanceEdit(activity).setText("");
					
				} else {
					
					new AlertDialog.Builder(activity)
							.setIcon(android.R.drawable.ic_menu_agenda)
							.setNegativeButton("关闭",null)
							.setTitle("银证转账").setMessage("转账委托失败！")
							.show();

				}
			}
		}
	}


}
