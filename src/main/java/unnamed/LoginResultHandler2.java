/*
 * Handles login replies for the margin login screen. A non-zero return code clears the password
 * and shows the server error. A successful reply with function id 200 is parsed into a
 * UserSession, which is attached as the current session's parent, and then DanBWDActivity opens.
 * Other function ids, including 722, do nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DBWLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginResultHandler2 extends Handler {

	final DBWLoginActivity activity;

	public LoginResultHandler2(DBWLoginActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		INetworkEvent event = (INetworkEvent)msg.obj;

		// This check runs before the function id is read, so any failed reply clears the password
		// and toasts the error.
		if(event.getReturnCode()!=0){
			activity.dismissLoading();
			DBWLoginActivity.getPasswordEdit(activity).setText("");
			Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
		}else{
			switch (event.getFunctionId()) {
			case 722:
				break ;
			case 200:
				SecuLoginPacket pck = new SecuLoginPacket(event.getMessageBody());
				Map<String, String> params = new HashMap<String, String>();

				String fundAccount = pck.getFundAccount();
				// A blank or missing fund account stops the login at the toast below, and no
				// session is built.
				if(fundAccount != null && fundAccount.trim().length() > 0){
					String branchNo = pck.getBranchNo();
					if(branchNo == null || branchNo.trim().length() <= 0){
						// fall back to the branch number from the login config
						branchNo = DBWLoginActivity.getTradeAccount(activity).getEntries()[1][0];
					}
					String sessionNum = pck.getSessionNum();
					if(sessionNum == null || sessionNum.trim().length() <= 0){
						// A blank session number is stored as null under SessionNo rather than as
						// an empty string.
						sessionNum = null;
					}
					params.put("SessionNo",sessionNum);
					String userCode = pck.getUserData();
					if(userCode == null || userCode.trim().length() <= 0)
					{
						userCode = null;
					}
					// UserCode falls back to the fund account when the user data is blank.
					if(userCode == null)
					{
						params.put("UserCode", fundAccount);
					}else
					{
						params.put("UserCode",userCode);
					}
					String clientId = pck.getClientId();
					if(clientId == null || clientId.trim().length() <= 0)
					{
						clientId = null;
					}
					pck.getAlertInfo();
					String loginDate = pck.getLoginDate();
					// Account content and password are copied from the login form's views, so
					// those views must still hold the submitted values.
					UserSession us = new UserSession();
					us.setParams(params);
					us.setFundAccount(fundAccount);
					us.setBranchNo(branchNo);
					us.setOpBranchNo(branchNo);
					us.setLoginDate(loginDate);
					us.setClientId(clientId);
					us.setAccountContent(DBWLoginActivity.getClientIdView(activity).getText().toString());
					us.setPassword(DBWLoginActivity.getPasswordEdit(activity).getText().toString());
					us.setConfig(DBWLoginActivity.getTradeAccount(activity));
					Intent intent = null;
					// With no answer data object the method returns without attaching the session
					// or navigating.
					if(pck !=null && pck.getAnsDataObj() != null)
					{
						intent = new Intent();
						if(DBWLoginActivity.isDbwLogin(activity))
						{	
							// The dbw extra tells DanBWDActivity whether this was a dbw login.
							intent.putExtra("dbw", true);
						}else
						{
							intent.putExtra("dbw", false);
						}
					}else
					{
						return ;
					}

					// The normal account becomes the margin session's parent (its normal account)
					// before the finishing check, so it stays set even when the activity is closing.
					WinnerApplication.getInstance().getServerManager().getCurrentSession().setParent(us);
					intent.setClass(activity.getApplicationContext(), DanBWDActivity.class);
					if (activity.isFinishing()) {
						return ;
					}
					// The activity is started, a success message shown, and the login screen
					// finished so it leaves the back stack.
					activity.startActivity(intent);
					activity.showMessage("登录成功！");
					activity.finish();
				}else
				{
					// The toast reports that the counter returned no fund account.
					Toast.makeText(activity, "柜台没有返回资金账号！", Toast.LENGTH_SHORT).show();
					return ;
				}
			}
		}
	}

}
