/*
 * Validates the bank-securities transfer form when it is clicked and, if every check passes,
 * builds and sends one transfer request. Field values are read through the activity's static
 * getters, the chosen bank supplies the account numbers and its password modes, and the activity's
 * account type picks one of three packet kinds. Each failed check sets a prompt or shows a message
 * and returns before anything is sent. On sending, the activity's loading indicator is shown and
 * the activity's result listener receives the reply.
 */
package unnamed;

import android.view.View;

import java.math.BigDecimal;

import com.wellebex.armo.sdk.common.busi.margin.MarginBankTransferPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankFutuTransBillPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TransferPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;

public class BankTransferClickListener implements android.view.View.OnClickListener {
	
	final BankSecuritiesActivity activity;
	
	public BankTransferClickListener(BankSecuritiesActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {

		// Both passwords are read up front, although which of them is checked or sent depends on
		// the selected bank's mode further down.
		String bankPassword  = BankSecuritiesActivity.getBankPwdEdit(activity).getText().toString();
		String fundPassword  = BankSecuritiesActivity.getSecuritiesPwdEdit(activity).getText().toString();
		
		// 银行选择
		int bank_index = BankSecuritiesActivity.getBankTypeSpinner(activity).getSelectedItemPosition();
		// 币种选择
		String moneyType = "";
		// A currency is only required when the list from getBankNames is non-empty; otherwise
		// moneyType stays empty and is still sent. The selected position must lie within that
		// list: with two entries, positions 0 and 1 pass, while -1 (nothing selected) gets the
		// currency-error prompt.
		if(BankSecuritiesActivity.getBankNames(activity)!=null && BankSecuritiesActivity.getBankNames(activity).size()>0){
			int selMoney = BankSecuritiesActivity.getMoneyTypeSpinner(activity).getSelectedItemPosition();
			if(selMoney==-1||BankSecuritiesActivity.getBankNames(activity)!=null&&selMoney>BankSecuritiesActivity.getBankNames(activity).size()-1){
				// 币种错误
				activity.promptTitle = "币种选择错误！";
				activity.showDialog(3);
				return;
			}else{
				moneyType = (String) BankSecuritiesActivity.getBankNames(activity).get(selMoney);
			}
		}
		
		// The bank check comes after the currency check, so when both fail only the currency error
		// is reported; promptTitle is set before dialog 3 is requested.
		if (bank_index == -1){
			// 银行未选择错误
			activity.promptTitle = "银行选择错误！";
			activity.showDialog(3);
		}else{

			// 判断金额是否小数点后两位
			String occurBalance = BankSecuritiesActivity.getBalanceEdit(activity).getText().toString();
			// Counting the decimal places of the parsed amount, ignoring trailing zeros, rejects a
			// third decimal place. For example, "12.5" is accepted, while "0.125" has three
			// places and is rejected. Empty or non-numeric text throws NumberFormatException
			// and gets the amount-incorrect prompt.
			try{
				BigDecimal d_balance = BigDecimal.valueOf(Double.parseDouble(occurBalance));
				if(d_balance.stripTrailingZeros().scale()>2){
					activity.promptTitle = "转账金额不能超过2位小数点";
					activity.showDialog(3);
					return;
				}
			}catch(NumberFormatException e){
				e.printStackTrace();
				activity.promptTitle = "转账金额不正确！";
				activity.showDialog(3);
				return;
			}
			
			// bank_index indexes the banks array that the response handler rebuilds from each
			// bank-list reply, in reply row order.
			BankAccountInfo bank = BankSecuritiesActivity.getBanks(activity)[bank_index];

			// Account id, extra and seat number hold the bank number, fund account and bank
			// account, matching how the response handler stored each reply row.
			String bankNo = bank.getAccountId();
			String fundAccount = bank.getExtra();
			String bankAccount = bank.getSeatNo();
			// The direction picks which mode governs passwords: first mode for bank-to-stock,
			// second mode otherwise. Mode 2 requires the bank password, 1 the fund password and 3
			// both, while any other value requires neither. Blank means empty after trimming, so a
			// password of only spaces is rejected.
			if (BankSecuritiesActivity.isBankToStock(activity)){
				if(bank.getFirstMode() == 2){
					if(bankPassword.trim().length() <= 0){
						activity.showMessage("银行密码不能为空！");
						return;
					}
				}else if(bank.getFirstMode() == 1){
					if(fundPassword.trim().length() <= 0){
						activity.showMessage("资金密码不能为空！");
						return;
					}
				}else if(bank.getFirstMode() == 3){
					if(bankPassword.trim().length() <= 0){
						activity.showMessage("银行密码不能为空！");
						return;
					}
					if(fundPassword.trim().length() <= 0){
						activity.showMessage("资金密码不能为空！");
						return;
					}
				}
			} else {
				if(bank.getSecondMode() == 2){
					if(bankPassword.trim().length() <= 0){
						activity.showMessage("银行密码不能为空！");
						return;
					}
				}else if(bank.getSecondMode() == 1){
					if(fundPassword.trim().length() <= 0){
						activity.showMessage("资金密码不能为空！");
						return;
					}
				}else if(bank.getSecondMode() == 3){
					if(bankPassword.trim().length() <= 0){
						activity.showMessage("银行密码不能为空！");
						return;
					}
					if(fundPassword.trim().length() <= 0){
						activity.showMessage("资金密码不能为空！");
						return;
					}
				}
			}

			// Account type 1 sends a TransferPacket, 3 a margin packet and 2 a futures packet; any
			// other type sends nothing and shows no loading. In each branch the same mode rules
			// decide which passwords go into the packet, so a typed password that the mode does
			// not require is left out.
			if(BankSecuritiesActivity.getAccountType(activity) == 1){
				TransferPacket packet = new TransferPacket();
				if (BankSecuritiesActivity.isBankToStock(activity)){
					if(bank.getFirstMode() == 2){
						packet.setBankPassword(bankPassword);
					}else if(bank.getFirstMode() == 1){
						packet.setFundPassword(fundPassword);
					}else if(bank.getFirstMode() == 3){
						packet.setBankPassword(bankPassword);
						packet.setFundPassword(fundPassword);
					}
				}else{
					if(bank.getSecondMode() == 2){
						packet.setBankPassword(bankPassword);
					}else if(bank.getSecondMode() == 1){
						packet.setFundPassword(fundPassword);
					}else if(bank.getSecondMode() == 3){
						packet.setBankPassword(bankPassword);
						packet.setFundPassword(fundPassword);
					}
				}
				packet.setMoneyType(moneyType);
				packet.setBankNum(bankNo);
				packet.setOccurBalance(occurBalance);
				// A null or empty extra field falls back to the fund account of the current
				// session.
				if(fundAccount == null || "".equals(fundAccount)){
					packet.setFundAccount(WinnerApplication.getInstance().getServerManager().getCurrentSession().getFundAccount());
				} else {
					packet.setFundAccount(fundAccount);
				}
				// Only the stock packet has its own bank-account setter; the margin and futures
				// packets carry it under the "bank_account" parameter.
				packet.setBankAccount(bankAccount);
				// Direction is "1" for bank-to-stock and "2" otherwise, with the same encoding in
				// all three branches.
				packet.setTransferDirection(BankSecuritiesActivity.isBankToStock(activity)?"1":"2");

				// Loading is shown just before sending; the response handler dismisses it on error
				// or on any network-event reply.
				activity.showLoading();
				BankTransferRequest.sendTransfer(packet,BankSecuritiesActivity.getResultListener(activity));

			}else if(BankSecuritiesActivity.getAccountType(activity)==3){
				MarginBankTransferPacket packet = new MarginBankTransferPacket();
				if (BankSecuritiesActivity.isBankToStock(activity)){
					if(bank.getFirstMode() == 2){
						packet.setBankPassword(bankPassword);
					}else if(bank.getFirstMode() == 1){
						packet.setFundPassword(fundPassword);
					}else if(bank.getFirstMode() == 3){
						packet.setBankPassword(bankPassword);
						packet.setFundPassword(fundPassword);
					}
				}else{
					if(bank.getSecondMode() == 2){
						packet.setBankPassword(bankPassword);
					}else if(bank.getSecondMode() == 1){
						packet.setFundPassword(fundPassword);
					}else if(bank.getSecondMode() == 3){
						packet.setBankPassword(bankPassword);
						packet.setFundPassword(fundPassword);
					}
				}
				
				packet.setMoneyType(moneyType);
				packet.setBankNo(bankNo);
				packet.setOccurBalance(occurBalance);
				packet.setInfoByParam("bank_account", bank.getSeatNo());
				if(fundAccount == null || "".equals(fundAccount)){
					packet.setFundAccount(WinnerApplication.getInstance().getServerManager().getCurrentSession().getFundAccount());
				} else {
					packet.setFundAccount(fundAccount);
				}
				packet.setTransferDirection(BankSecuritiesActivity.isBankToStock(activity)?"1":"2");
				activity.showLoading();
				BankTransferRequest.sendMarginBankTransfer(packet, BankSecuritiesActivity.getResultListener(activity));
			}else if(BankSecuritiesActivity.getAccountType(activity)==2){
				FutsBankFutuTransBillPacket packet = new FutsBankFutuTransBillPacket();
				if (BankSecuritiesActivity.isBankToStock(activity)){
					if(bank.getFirstMode() == 2){
						packet.setBankPassword(bankPassword);
					}else if(bank.getFirstMode() == 1){
						packet.setFundPassword(fundPassword);
					}else if(bank.getFirstMode() == 3){
						packet.setBankPassword(bankPassword);
						packet.setFundPassword(fundPassword);
					}
				}else{
					if(bank.getSecondMode() == 2){
						packet.setBankPassword(bankPassword);
					}else if(bank.getSecondMode() == 1){
						packet.setFundPassword(fundPassword);
					}else if(bank.getSecondMode() == 3){
						packet.setBankPassword(bankPassword);
						packet.setFundPassword(fundPassword);
					}
				}
				
				packet.setMoneyType(moneyType);
				packet.setBankNo(bankNo);
				packet.setOccurBalance(occurBalance);
				packet.setInfoByParam("bank_account", bank.getSeatNo());
				if(fundAccount == null || "".equals(fundAccount)){
					packet.setFundAccount(WinnerApplication.getInstance().getServerManager().getCurrentSession().getFundAccount());
				} else {
					packet.setFundAccount(fundAccount);
				}
				packet.setTransferDirection(BankSecuritiesActivity.isBankToStock(activity)?"1":"2");
				activity.showLoading();
				BankTransferRequest.sendFutsBankFutuTransBill(packet, BankSecuritiesActivity.getResultListener(activity));
			}

		}
	}

}
