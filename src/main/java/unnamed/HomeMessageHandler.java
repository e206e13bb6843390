/*
 * Processes network events, delivered as Message objects, on the handler's thread for
 * HomeConfigActivity. A failed event shows a toast, and its error number routes it to a connection
 * dialog, a network-status flag or certificate expiry. A successful event for function 300 loads
 * server settings and then either opens an upgrade dialog or sends activation. Registration
 * replies can expire the certificate, and any other function is handed to every home module. Only
 * paths that do not return early reach dismissLoading.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;

import java.util.ArrayList;

public class HomeMessageHandler extends Handler {

	final HomeConfigActivity activity;
	
	public HomeMessageHandler(HomeConfigActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {		
		super.handleMessage(msg);
		
		if (msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent)msg.obj;
			if(event.getReturnCode()!=0){		
		        Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
		        // The error number arrives as text and must parse as an int, or parseInt throws
		        // NumberFormatException.
		        int nErrCode = Integer.parseInt(event.getErrorNo());
		        switch(nErrCode){
		        case -105:
		        case -103:
		        case -102:
		        	 Log.e("Error Message","ErrorConstant.other");
		        	 if(HomeConfigActivity.isConnectable(activity))
		        	 {
		        		 //如果是网络连通了，而连接的服务器不可用时
		        		 activity.showConnectFailedDialog();
		        	 }
		        	 // This return and the other early exits skip the dismissLoading call at the
		        	 // end.
		        	 return;
		        case -104:
		        	 Log.e("Error Message","ErrorConstant.MOBILE_NETWORK_DISABLE");
		        	 HomeConfigActivity.setNetworkStatus(activity, false);
		        	 return;
		        default:
		        {
		        	// Unlisted error codes leave the switch and still reach dismissLoading.
		        	if(event.getFunctionId()==MacsRegOrActivePacket.FUNCTION_ID){
		        		HomeConfigActivity.expireCertificate(activity);
		        	}
		        }
		        }
			}else{

				if (event.getFunctionId() == 300) {
					HomeConfigActivity.setResumeRefresh(activity, false);
					WinnerApplication.getInstance().getQuoteManager().handleNetworkEvent(event);
					HomeConfigActivity.refreshCodeInfos(activity);
					// A negative compareVersion result against the suggested version opens the
					// upgrade dialog; otherwise activation is sent at once.
					if (StringUtils.compareVersion("2.0.1.1",
							WinnerApplication.getInstance().getQuoteManager()
									.getValue("c_update_sug_ver")) < 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(activity)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setTitle("版本升级");
						builder.setMessage("有版本更新");
						// The dialog cannot be cancelled, so the user must choose one of its
						// buttons.
						builder.setCancelable(false);
						if (StringUtils.compareVersion("2.0.1.1",
								WinnerApplication.getInstance()
										.getQuoteManager().getValue(
												"c_update_force_ver")) >= 0) {// 不是强制更新
							builder.setPositiveButton(
									"升级版本",
									new UpgradeNowListener(this));
							builder.setNegativeButton(
									"继续使用",
									new UpgradeLaterListener(this));
						}else{//强制更新
							// In the forced case the connections are closed before the dialog
							// shows, and only one button is offered.
							NetworkHelper.closeConnections();
							builder.setNegativeButton(
									"升级版本",
									new ForceUpgradeListener(this));
						}
						

						builder.show();
					}else{
						
						activity.sendActivation();
					}
					return;
				}else if(event.getFunctionId()==MacsRegOrActivePacket.FUNCTION_ID){
					//手机证书注册	
					MacsRegOrActivePacket packet210 = new MacsRegOrActivePacket(
							event.getMessageBody());
					if(packet210.getErrorNo()!=0){
						HomeConfigActivity.expireCertificate(activity);
					}

				}else{
					// Each home module receives the event in list order.
					ArrayList<HomeModule> modules = HomeConfigActivity.getModules(activity);
					for (HomeModule module : modules) {
						module.onNetworkEvent(event);
					}
					return;
				}
			}
		}
		// Any exception from dismissLoading is caught and ignored.
		try {
			activity.dismissLoading();
		} catch (Exception e) {

		}
	}

}
