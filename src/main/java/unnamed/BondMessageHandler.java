/*
 * Receives network replies for the bond form and routes them by function id: quote and trend
 * replies update the current stock info, 301 fills the sellable amount, 302 reports a placed order
 * and resets the form, and 217 turns a typed code into stock info and an exchange type. Failed
 * replies dismiss the loading indicator and toast the error text, except 301, whose failure just
 * shows a sellable amount of 0.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;
import com.wellebex.winner.hazq.R;

public class BondMessageHandler extends Handler
{

	public BondMessageHandler(BondActivity a)
	{
		super();
		this.activity = a;
	}
	
	final BondActivity activity;
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// Every message is assumed to carry an INetworkEvent in obj; anything else fails this
		// cast.
		INetworkEvent networkEvent = (INetworkEvent) msg.obj;
		// A return code of 0 counts as success; any other code goes to the error branch at the
		// end.
		if (networkEvent.getReturnCode() == 0)
		{
			int functionId = networkEvent.getFunctionId();
			byte[] data = networkEvent.getMessageBody();
			// A successful reply with no body is dropped without touching the form.
			if (data != null)
			{
				// 即时行情
			 if (functionId == 1035)
				{
					// For the 1035 reply, only the previous close is copied into the current stock
					// info, after the packet is tagged with that stock's code info.
					this.activity.dismissLoading();
					QuoteSimpleStockInfoPacket packet = new QuoteSimpleStockInfoPacket(
																		data);
					if (packet != null
							&& packet.getAnsDataObj() != null)
					{
						packet.setAnsCodeInfo(BondActivity.getStockInfo(activity).getCodeInfo());
						BondActivity.getStockInfo(activity).setPrevClose(
								packet.getPrevClose());
					}
				}
				
				// 分时行情
				else if (functionId == 769)
				{
					QuoteTrendPacket packet = new QuoteTrendPacket(data);
					this.activity.dismissLoading();
					if (packet != null
							&& packet.getAnsDataObj() != null)
					{
						packet.setAnsCodeInfo(BondActivity.getStockInfo(activity).getCodeInfo());
						BondActivity.setTrendQuote(activity,packet, BondActivity.getStockInfo(activity),false);
					}
				}
				// 可委托数量
				else if(functionId == 301)
				{
					EntrustPricePacket sePacket = new EntrustPricePacket(data);
					if (sePacket != null
							&& sePacket.getAnsDataObj() != null)
					{
						// A blank or missing enable amount is shown as "0"; a non-blank one is
						// passed through StringUtils.formatAmount.
						String enableAmount = sePacket.getEnableAmount();
						if(enableAmount != null && enableAmount.trim().length()>0)
							BondActivity.getSellBuyText(activity).setText(StringUtils.formatAmount(enableAmount));
						else
							BondActivity.getSellBuyText(activity).setText("0");
					}
				}
				// 委托确认
				else if(functionId == 302)
				{
					this.activity.dismissLoading();

					EntrustConfirmPacket ecPacket = new EntrustConfirmPacket(
							data);
					if (ecPacket != null
							&& ecPacket.getAnsDataObj() != null)
					{
						
						String dialogMsg = "";
						// The entrust number is added to the message only when it is non-blank.
						String entrustNo = ecPacket.getEntrustNo();
						if (entrustNo != null && entrustNo.trim().length()>0){
							dialogMsg = "委托成功,委托编号：" + entrustNo;
						}else
						{
							dialogMsg = "委托成功";
						}
						
						new AlertDialog.Builder(this.activity)
								.setTitle(R.string.trade_dialog_title)
								.setNegativeButton("确定", null)
								.setIcon(android.R.drawable.ic_menu_agenda)
								.setMessage(dialogMsg).show();
						// The form is reset right after the dialog is shown, not when the dialog
						// is closed.
						BondActivity.resetForm(activity,true);
						
					}				
				}
				// 股票代码查询
				else if(functionId == 217)
				{
					MacsStockExQuery ansQuery = new MacsStockExQuery(
							data);
					if(ansQuery != null && ansQuery.getAnsDataObj() != null)
					{
						// An empty result set shows a lookup failure message and stops here.
						if (ansQuery.getRowCount() > 0)
						{
							// Only the row whose code equals activity.getCodeText() is
							// used. Exchange type is stored even if the name is blank, but stock
							// info is replaced only when both are non-blank.
							for(int i=0;i<ansQuery.getRowCount();i++){
							ansQuery.setIndex(i);
							if (this.activity.getCodeText().toString().equals( ansQuery.getStockCode()))
							{
								StockInfo si = new StockInfo(ansQuery.getStockCode(),(short)ansQuery.getStockType());
								si.setStockName(ansQuery.getStockName());
								BondActivity.setExchangeType(activity,ansQuery.getExchangeType());
								if(ansQuery.getStockName().trim().length()>0&&BondActivity.getExchangeType(activity).trim().length()>0)
									BondActivity.setStockInfo(activity,si);
								break;
							}
							}
						}
						else
						{
							this.activity.showMessage("查找股票代码失败");
							return;
						}
					}
				}
				
			}
		}else
		{
			this.activity.dismissLoading();
			// Failures for 301 are not toasted; the sellable amount is set to "0" instead.
			if (networkEvent.getFunctionId() != 301)
			{
				// A duration of 0 is Toast.LENGTH_SHORT.
				Toast.makeText(this.activity, networkEvent.getErrorInfo(), 0)
						.show();
			}else
			{
				BondActivity.getSellBuyText(activity).setText("0");
			}
		}
	}
	
}
