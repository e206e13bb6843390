/*
 * Builds a login screen that shows the current client id, takes a password through an on-screen
 * keyboard and hands the OK click to a DbwLoginClickListener. Results come back on handler33, a
 * LoginResultHandler2. Those objects are built with this activity and read or write its private
 * state through the static accessors below: the login state, the login packet, the password field,
 * the client id view and the chosen trade account. The intent extra "dbw_login" only picks the
 * title. initContent runs setContentView, then initView, then loadTradeAccount.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.ClientProfile;
import unnamed.DbwLoginClickListener;
import unnamed.LoginResultHandler2;
import unnamed.MenuItemData;

public class DBWLoginActivity extends TradeAbstractActivity {

	/**
	 * Shows the current session's client id when it is not null, then takes the first trade
	 * session as tradeAccount. With no trade sessions it shows a message and finishes, and
	 * tradeAccount stays null. It must run after initView, which sets clientIdView.
	 */
	private void loadTradeAccount() {

		if (WinnerApplication.getInstance().getServerManager().getCurrentSession()
				.getClientId() != null) {
			maskAccount(WinnerApplication.getInstance().getServerManager()
					.getCurrentSession().getClientId());
		}
		if (WinnerApplication.getInstance().getServerManager().getTradeSessions()
				.size() == 0) {
			showMessage("未配置交易！");
			finish();
		} else {
			// Only the first trade session is used, even when several are configured, and it is
			// cast straight to ClientProfile.
			tradeAccount = (ClientProfile) WinnerApplication.getInstance().getServerManager()
					.getTradeSessions().get(0);
		}

	}

	/**
	 * Looks up the views and attaches the click listener. It must run after setContentView, or
	 * findViewById finds nothing. It must also run before loadTradeAccount, which writes into
	 * clientIdView.
	 */
	private void initView() {
		clientIdView = (TextView) findViewById(R.id.clientID);
		passwordEdit = (EditText) findViewById(R.id.passwordet);
		okButton = (Button) findViewById(R.id.ok_button);
		// loginClickListener is a field initializer, so it already exists when this runs during
		// initContent.
		okButton.setOnClickListener(loginClickListener);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.registerEditText(passwordEdit);
	}

	private EditText passwordEdit;
	private TextView clientIdView;

	/**
	 * 当前选中的交易账号信息
	 */
	private ClientProfile tradeAccount;
	private Button okButton;
	private View.OnClickListener loginClickListener = new DbwLoginClickListener(this);
	private boolean dbwLogin = false;

	@Override
	public void initContent(Bundle savedInstanceState) {
		// When the caller passes no extra, the value is true, so getTitleName shows rr_tjdbw. Only
		// an explicit false gives rr_fhdbw.
		dbwLogin = getIntent().getBooleanExtra("dbw_login", true);
		setContentView(R.layout.trade_securitiesmargin_dbwlogin_activity);
		initView();
		loadTradeAccount();
	}

	/**
	 * 记录登录信息
	 */
	private SecuLoginPacket loginPacket;

	/**
	 * Public so code outside this class can post to it. It is built during construction with a
	 * reference to this activity.
	 */
	public Handler handler33 = new LoginResultHandler2(this);

	/**
	 * 当前登录状态
	 */
	private int loginState = 0;

	/**
	 * Each static setter below returns the value it stored, so a caller can assign and use the
	 * value in one expression.
	 */
	public static int setLoginState(DBWLoginActivity activity, int state) {
		activity.loginState = state;
		return state;
	}

	public static TextView getClientIdView(DBWLoginActivity activity) {
		return activity.clientIdView;
	}

	public static SecuLoginPacket setLoginPacket(DBWLoginActivity activity, SecuLoginPacket packet) {
		activity.loginPacket = packet;
		return packet;
	}

	public static ClientProfile getTradeAccount(DBWLoginActivity activity) {
		return activity.tradeAccount;
	}

	public static SecuLoginPacket getLoginPacket(DBWLoginActivity activity) {
		return activity.loginPacket;
	}

	public static EditText getPasswordEdit(DBWLoginActivity activity) {
		return activity.passwordEdit;
	}

	public static boolean isDbwLogin(DBWLoginActivity activity) {
		return activity.dbwLogin;
	}

	/**
	 * Writes the account string to clientIdView exactly as given, with no change to the text.
	 */
	private void maskAccount(String account) {
		clientIdView.setText(account);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getFundMenus();
	}

	@Override
	public CharSequence getTitleName() {
		if (this.dbwLogin) {
			return getResources().getString(R.string.rr_tjdbw);
		} else {
			return getResources().getString(R.string.rr_fhdbw);
		}

	}

	@Override
	public List<MenuItemData> getMenuItems() {

		return MenuUtils.getMobileMenus();
	}
}
