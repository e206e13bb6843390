/*
 * Builds and drives the trade login screen. initContent inflates the layout and sets accountMode,
 * which is true when the quote setting trade_login_mode is 1: the user then picks a saved account
 * instead of typing one. It then wires the views and fills the trade-type spinner from the server
 * list; that step ends in loadLoginFields, which fills the branch and account-type spinners and
 * restores values remembered per trade-type index. In account mode, saved account records whose
 * extraInfo matches the current profile's level feed the account spinner on every resume and after
 * the account-creation screen returns. The static accessors give the separate listener and handler
 * classes, which receive this activity, read and write access to its private state.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.margin.MarginLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginDialogListener;
import unnamed.LoginItemSelectListener;
import unnamed.LoginServerSelectListener;
import unnamed.LoginClickListener;
import unnamed.LoginSpinnerListener;
import unnamed.LoginResultHandler;
import unnamed.LoginCancelListener;
import unnamed.AddAccountListener;
import unnamed.DeleteAccountListener;
import unnamed.AccountInfo;
import unnamed.MenuItemData;
import unnamed.ClientProfile;
import unnamed.NetworkHelper;
import unnamed.KeyValueStore;

public class LoginActivity extends TradeAbstractActivity {
	private EditText passwordEdit;
	private Spinner tradeTypeSpinner;// 交易类型
	private TableRow tradeTypeRow;
	private TextView captchaReloadView;
	private EditText captchaEdit;

	private CheckBox rememberCheck;

	private Button loginButton;
	private Button cancelButton;
	private Button newAccountButton;
	private Button deleteButton;

	private ImageAffix captchaView;

	private EditText commPasswordEdit;

	private ProgressDialog progressDialog;

	/**
	 * verifyRow and captchaRow are shown only when the profile title is "1"; commPasswordRow is
	 * shown only for titles "2" and "3".
	 */
	private TableRow verifyRow, commPasswordRow, captchaRow;
	// 显示登录域的界面
	private ScrollView scrollView;
	// 交易类型的序号
	private int tradeTypeIndex;

	private ClientProfile clientProfile;

	private SecuLoginPacket secuLoginPacket; // LoginPacket：包含了登录请求结构
	private FutsLoginPacket futsLoginPacket;
	private MarginLoginPacket marginLoginPacket;
	// 当前交易类型下的所有账户
	private List<AccountInfo> accountInfos;

	AlertDialog alertDialog;// 创建新账号对话框

	ArrayAdapter<String> accountAdapter;// 列表适配器
	/**
	 * Backing list of accountAdapter, built only on the first loadAccounts call; later calls
	 * refill the adapter instead of this reference.
	 */
	ArrayList<String> accountNames;

	private Spinner salesDepartmentSpinner;// 营业部选择
	private Spinner accountTypeSpinner;// 账号类型列表

	private EditText accountEdit;// 账户填写窗口
	private Spinner accountSpinner;// 账户选择列表

	// 账户模式
	private boolean accountMode = false;
	private int pendingCount = 0;
	private boolean verifyPending = false;

	AdapterView.OnItemSelectedListener accountSelectListener = new LoginItemSelectListener(
			this);

	AdapterView.OnItemSelectedListener tradeTypeSelectListener = new LoginServerSelectListener(
			this);

	private View.OnClickListener clickListener = new LoginClickListener(this);

	/**
	 * Position within the level-filtered accountInfos list; onActivityResult sets it, and
	 * loadAccounts applies it only when it is below the spinner count.
	 */
	int selectedAccountIndex = 0;

	private boolean expiredFlag = false;

	public Handler messageHandler = new LoginResultHandler(this);

	/**
	 * Picks clientProfile from the server list and must run before loadLoginFields, which it calls
	 * at the end. With an empty list it shows a message and finishes the activity.
	 */
	private void initTradeTypeSpinner() {

		if (WinnerApplication.getInstance().getServerManager().getServerList().size() == 0) {
			showMessage("未配置交易！");
			finish();// 关闭当前界面
			return;
		} else {
			clientProfile = WinnerApplication.getInstance().getServerManager()
					.getServerList().get(0);// 获取第一个客户配置信息
		}

		if (WinnerApplication.getInstance().getServerManager().getServerList().size() > 0) {
			CharSequence[] trade_names = new CharSequence[WinnerApplication
					.getInstance().getServerManager().getServerList().size()];
			for (int i = 0; i < WinnerApplication.getInstance()
					.getServerManager().getServerList().size(); i++) {
				// 默认显示每个服务器名称
				trade_names[i] = WinnerApplication.getInstance()
						.getServerManager().getServerList().get(i).getCode();
			}
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					this, android.R.layout.simple_spinner_item, trade_names);

			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			tradeTypeSpinner.setAdapter(adapter);

			// The stored "tradetype" value chooses the initial trade type; a missing or unparsable
			// value leaves tradeTypeIndex as it was, initially 0.
			String temp = KeyValueStore.getInstance(getApplicationContext())
					.getValue("tradetype");
			if (temp != null) {
				try {
					tradeTypeIndex = Integer.parseInt(temp);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			// A stored index past the end falls back to the first server: with 2 servers and
			// stored "3", entry 0 is selected.
			if (tradeTypeSpinner.getCount() > tradeTypeIndex) {
				tradeTypeSpinner.setSelection(tradeTypeIndex);// 默认选中上次记录的交易
				clientProfile = WinnerApplication.getInstance()
						.getServerManager().getServerList().get(tradeTypeIndex);
			} else {// 否则默认第一个
				tradeTypeSpinner.setSelection(0);
				clientProfile = WinnerApplication.getInstance()
						.getServerManager().getServerList().get(0);
			}

			tradeTypeSpinner
					.setOnItemSelectedListener(new LoginSpinnerListener(this));
		} else {
			tradeTypeRow.setVisibility(View.GONE);
		}
		// Runs after clientProfile is final, because the branch, account-type and password rows
		// all read from it.
		loadLoginFields();
	}

	/**
	 * Skips building a dialog while one is already showing, so repeated resumes with no records do
	 * not stack prompts.
	 */
	private void showCreateAccountDialog() {
		if (null == alertDialog || !alertDialog.isShowing()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("请先创建帐号，再登录")
					.setPositiveButton("确定", new AddAccountListener(this))
					.setNegativeButton("取消", new LoginCancelListener(this));

			alertDialog = builder.create();
			alertDialog.show();
		}
	}

	// 刷新账户选择区域（账户选择模式）
	private void loadAccounts() {
		// The level is compared as text with each record's extraInfo; a profile level of 2 keeps
		// only records whose extraInfo is "2".
		String level = clientProfile.getLevel() + "";

		String[] infos = getWinnerApp().getDataManager().getAccountRecords();
		// With no stored records at all, only the create-account prompt is shown and the spinner
		// keeps its old contents. With records that match no level, the spinner is emptied.
		if (infos == null || infos.length == 0) {
			showCreateAccountDialog();
			return;
		}

		accountInfos = new ArrayList<AccountInfo>();
		for (int i = 0; i < infos.length; i++) {
			AccountInfo ai = new AccountInfo(this);
			ai.deserialize(infos[i]);
			if (ai.extraInfo.equals(level)) {
				accountInfos.add(ai);
			}
		}

		int len = accountInfos.size();
		ArrayList<String> names = new ArrayList<String>();
		if (accountNames == null) {
			accountNames = new ArrayList<String>();
			for (int i = 0; i < len; i++) {
				String nick = accountInfos.get(i).bankCode + "["
						+ accountInfos.get(i).clientName + "]";
				accountNames.add(nick);
			}
		} else {
			for (int i = 0; i < len; i++) {
				names.add(accountInfos.get(i).bankCode + "["
						+ accountInfos.get(i).clientName + "]");
			}
		}
		if (accountAdapter == null) {
			accountAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, accountNames);
			accountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			accountSpinner.setAdapter(accountAdapter);
		} else {
			// Empties the adapter by removing the label at position 0 each pass.
			// ArrayAdapter.remove drops the first equal entry, so duplicate labels still drain
			// completely.
			while (accountAdapter.getCount() > 0)
				accountAdapter.remove(accountSpinner.getItemAtPosition(0)
						.toString());// 全部删除
			for (String s : names) {
				accountAdapter.add(s); // 添加进去
			}
		}

		// Restores the remembered position, or position 0 when it is out of range:
		// selectedAccountIndex 3 with 2 accounts selects 0.
		int count = accountSpinner.getCount();
		if (count != 0) {
			if (selectedAccountIndex < count) {
				accountSpinner.setSelection(selectedAccountIndex);
			} else {
				accountSpinner.setSelection(0);
			}
		}
	}

	// 根据所选账户刷新登录字段
	private void updateAccountFields() {
		// Returns when the spinner position is past the list: 2 accounts and position 2 gives 2 <
		// 3, so nothing changes.
		if (accountInfos == null
				|| accountInfos.size() < accountSpinner
						.getSelectedItemPosition() + 1) {
			return;
		}

		AccountInfo ai = accountInfos.get(accountSpinner
				.getSelectedItemPosition());

		// Clears the password and captcha on every account change so they never carry over to
		// another account.
		passwordEdit.setText("");
		captchaEdit.setText("");

		// Title "3" labels the extra password row as a dynamic token; title "2" uses the
		// commpassword_label string. This block mirrors the one at the end of loadLoginFields, so
		// the two should be changed together.
		if ("2".equals(clientProfile.getTitle())
				|| "3".equals(clientProfile.getTitle())) {
			commPasswordRow.setVisibility(View.VISIBLE);
			if (clientProfile.getTitle().equals("3")) {
				TextView textview = ((TextView) findViewById(R.id.commpasswordtip));
				textview.setText("动态口令");
			} else {
				TextView textview = ((TextView) findViewById(R.id.commpasswordtip));
				textview.setText(R.string.commpassword_label);
			}

		} else {
			commPasswordRow.setVisibility(View.GONE);
		}
		if (clientProfile.getTitle().equals("1")) {
			verifyRow.setVisibility(View.VISIBLE);

			captchaRow.setVisibility(View.VISIBLE);
		} else {
			verifyRow.setVisibility(View.GONE);
			captchaRow.setVisibility(View.GONE);
		}
	}

	/**
	 * Each static setter stores its argument in the matching private field and returns it.
	 * Together with the getters below, these are the only way the listener and handler classes
	 * reach this state.
	 */
	public static int setRequestId(LoginActivity la, int pc) {
		la.pendingCount = pc;
		return la.pendingCount;
	}

	public static ProgressDialog setProgressDialog(LoginActivity la,
			ProgressDialog pd) {
		la.progressDialog = pd;
		return la.progressDialog;
	}

	public static MarginLoginPacket setMarginLoginPacket(LoginActivity la,
			MarginLoginPacket packet) {
		la.marginLoginPacket = packet;
		return la.marginLoginPacket;
	}

	public static FutsLoginPacket setFutsLoginPacket(LoginActivity la,
			FutsLoginPacket packet) {
		la.futsLoginPacket = packet;
		return la.futsLoginPacket;
	}

	public static SecuLoginPacket setSecuLoginPacket(LoginActivity la,
			SecuLoginPacket packet) {
		la.secuLoginPacket = packet;
		return la.secuLoginPacket;
	}

	public static ClientProfile getClientProfile(LoginActivity la) {
		return la.clientProfile;
	}

	public static ClientProfile setClientProfile(LoginActivity la, ClientProfile cp) {
		la.clientProfile = cp;
		return la.clientProfile;
	}

	/**
	 * cname is used only in the confirmation text; DeleteAccountListener receives just this
	 * activity.
	 */
	public static void deleteAccount(LoginActivity la, String cname) {
		la.showDeleteAccountDialog(cname);
	}

	/**
	 * Writes verifyPending, the same field that isResponseIgnored returns.
	 */
	public static boolean setLoginAllowed(LoginActivity la, boolean value) {
		la.verifyPending = value;
		return la.verifyPending;
	}

	public static int setTradeTypeIndex(LoginActivity la, int tti) {
		la.tradeTypeIndex = tti;
		return la.tradeTypeIndex;
	}

	public static void updateSelection(LoginActivity la) {
		la.updateAccountFields();
	}

	/**
	 * Writes expiredFlag, the same field that isMarginLogin returns.
	 */
	public static boolean setMarginLogin(LoginActivity la, boolean ef) {
		la.expiredFlag = ef;
		return la.expiredFlag;
	}

	private void showDeleteAccountDialog(String cname) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确认删除账号[" + cname + "]的信息")
				.setPositiveButton("确定", new DeleteAccountListener(this))
				.setNegativeButton("取消", null);
		builder.create().show();
	}

	public static boolean usesSavedAccount(LoginActivity la) {
		return la.accountMode;
	}

	/**
	 * Reloads the account spinner against the level of whatever clientProfile is current.
	 */
	public static void onProfileChanged(LoginActivity la) {
		la.loadAccounts();
	}

	public static Spinner getAccountSpinner(LoginActivity la) {
		return la.accountSpinner;
	}

	public static List getSavedAccounts(LoginActivity la) {
		return la.accountInfos;
	}

	public static SecuLoginPacket getSecuLoginPacket(LoginActivity la) {
		return la.secuLoginPacket;
	}

	public static FutsLoginPacket getFutsLoginPacket(LoginActivity la) {
		return la.futsLoginPacket;
	}

	public static MarginLoginPacket getMarginLoginPacket(LoginActivity la) {
		return la.marginLoginPacket;
	}

	public static EditText getAccountEdit(LoginActivity la) {
		return la.accountEdit;
	}

	public static Spinner getBranchSpinner(LoginActivity la) {
		return la.salesDepartmentSpinner;
	}

	public static EditText getPasswordEdit(LoginActivity la) {
		return la.passwordEdit;
	}

	public static EditText getCaptchaEdit(LoginActivity la) {
		return la.captchaEdit;
	}

	public static ImageAffix getCaptchaView(LoginActivity la) {
		return la.captchaView;
	}

	public static ProgressDialog getProgressDialog(LoginActivity la) {
		return la.progressDialog;
	}

	public static Spinner getAccountTypeSpinner(LoginActivity la) {
		return la.accountTypeSpinner;
	}

	public static EditText getAuthPasswordEdit(LoginActivity la) {
		return la.commPasswordEdit;
	}

	public static int getTradeTypeIndex(LoginActivity la) {
		return la.tradeTypeIndex;
	}

	public static boolean isMarginLogin(LoginActivity la) {
		return la.expiredFlag;
	}

	public static int getRequestId(LoginActivity la) {
		return la.pendingCount;
	}

	public static CheckBox getRememberCheckBox(LoginActivity la) {
		return la.rememberCheck;
	}

	public static boolean isResponseIgnored(LoginActivity la) {
		return la.verifyPending;
	}

	/**
	 * One MySoftKeyBoard, stored in the inherited auxKeyboard, is bound to the scroll view and to
	 * the captcha, account, password and second-password fields. accountEdit must already be set
	 * by initViews, so this runs last.
	 */
	private void initSoftKeyboard() {
		EditText acctEdit = (EditText) findViewById(R.id.password);
		EditText commPasswordEdit = (EditText) findViewById(R.id.commpassword);
		EditText verifyCodeEdit = (EditText) findViewById(R.id.captcha);
		scrollView = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(scrollView);
		auxKeyboard.bindEditText(verifyCodeEdit);
		auxKeyboard.bindEditText(accountEdit);
		auxKeyboard.bindEditText(acctEdit);
		auxKeyboard.bindEditText(commPasswordEdit);

	}

	/**
	 * When this quote setting is true, loadLoginFields hides the branch row whatever the profile
	 * holds.
	 */
	private boolean isCenterTrade() {
		return WinnerApplication.getInstance().getQuoteManager().getBoolean("trade_secu_centertrade");
	}

	/**
	 * Relies on accountMode already being set: it hides the account-spinner row in typed mode and
	 * the account-edit row in account mode.
	 */
	private void initViews() {
		deleteButton = (Button) findViewById(R.id.del);

		tradeTypeRow = (TableRow) findViewById(R.id.tradeTypeRow);
		tradeTypeSpinner = (Spinner) findViewById(R.id.tradetypespinner);

		verifyRow = (TableRow) findViewById(R.id.verify_row);
		captchaRow = (TableRow) findViewById(R.id.captcha_row);

		salesDepartmentSpinner = (Spinner) findViewById(R.id.sales_department);
		accountTypeSpinner = (Spinner) findViewById(R.id.account_type);

		accountEdit = (EditText) findViewById(R.id.accountedit);
		accountEdit.setText("");
		accountSpinner = (Spinner) findViewById(R.id.account);

		if (accountMode) {
			findViewById(R.id.accountedrow).setVisibility(View.GONE);
		} else {
			findViewById(R.id.accountsprow).setVisibility(View.GONE);
		}

		passwordEdit = (EditText) findViewById(R.id.password);
		captchaEdit = (EditText) findViewById(R.id.captcha);
		captchaReloadView = (TextView) findViewById(R.id.captcha_reload);

		rememberCheck = (CheckBox) findViewById(R.id.remember);

		loginButton = (Button) findViewById(R.id.login_btn);

		cancelButton = (Button) findViewById(R.id.cancel_btn);
		captchaView = (ImageAffix) findViewById(R.id.captcha_view);

		cancelButton.setOnClickListener(clickListener);
		loginButton.setOnClickListener(clickListener);
		captchaReloadView.setOnClickListener(clickListener);

		commPasswordEdit = (EditText) findViewById(R.id.commpassword);
		commPasswordRow = (TableRow) findViewById(R.id.commpasswordRow);

		newAccountButton = (Button) findViewById(R.id.new_account);
		// In typed mode the new-account button is removed from its parent layout rather than
		// hidden, so it takes no space and receives no clicks.
		if (accountMode) {
			newAccountButton.setOnClickListener(clickListener);
		}
		else {
			((LinearLayout) newAccountButton.getParent())
					.removeView(newAccountButton);
		}
		deleteButton.setOnClickListener(clickListener);
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_login_activity);
		NetworkHelper.ensureTradeConnection();
		// Must come before initViews, which chooses the visible account row from this flag.
		accountMode = getWinnerApp().getQuoteManager().getInt("trade_login_mode") == 1;
		// 初始化界面
		initViews();
		// 初始化客户信息
		initTradeTypeSpinner();
		// Attached after initTradeTypeSpinner has filled the spinners and set their first
		// selections.
		accountSpinner.setOnItemSelectedListener(accountSelectListener);
		if (accountMode) {
			// A spinner holds one item-selected listener, so in account mode this replaces the
			// LoginSpinnerListener set in initTradeTypeSpinner.
			tradeTypeSpinner.setOnItemSelectedListener(tradeTypeSelectListener);
		}
		initSoftKeyboard();

		// 登录过期提示
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (null != bundle) {
			// The caller sets the "ifshowdialog" extra to true to show the login-expired notice on
			// arrival.
			boolean showDialog = bundle.getBoolean("ifshowdialog");
			if (showDialog) {
				new AlertDialog.Builder(this)
						.setMessage("由于您长时间没有进行操作，登录已过期。")
						.setPositiveButton("确定",
								new LoginDialogListener(this)).show();

			}
		}
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getDrawerMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getSliderMenus();
	}

	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {
		// Handles only request code 0. The result's action string carries "name&level": "abc&2"
		// gives cn "abc" and level "2". Any other shape leaves both empty.
		if (requestCode == 0 && resultCode != RESULT_CANCELED) {
			String cn = "";
			String level = "";
			String[] nt = data.getAction().split("&");
			if (nt != null && nt.length == 2) {
				cn = nt[0];
				level = nt[1];
			}

			String[] infos = getWinnerApp().getDataManager()
					.getAccountRecords();
			// The prompt is shown only in account mode, but the list below is still rebuilt, and
			// is left empty when there are no records.
			if (infos == null || infos.length == 0) {
				if (accountMode) {
					showCreateAccountDialog();
				}
			}

			accountInfos = new ArrayList<AccountInfo>();
			if (infos != null) {
				for (int i = 0; i < infos.length; i++) {
					AccountInfo ai = new AccountInfo(this);
					ai.deserialize(infos[i]);
					if (ai.extraInfo.equals(level)) {
						accountInfos.add(ai);
						// Records the new account's position inside the filtered list. If several
						// records share the name, the last one wins.
						if (ai.clientName.equals(cn)) {
							selectedAccountIndex = accountInfos.size() - 1;
						}
					}
				}
			}

			// Selects the trade type whose level matches and stops at the first match. Android
			// then calls onResume, where loadAccounts applies selectedAccountIndex.
			if (WinnerApplication.getInstance().getServerManager()
					.getServerList() != null) {
				for (int i = 0; i < WinnerApplication
						.getInstance().getServerManager().getServerList()
						.size(); i++) {
					if (level.equals(WinnerApplication.getInstance()
							.getServerManager().getServerList().get(i)
							.getLevel()
							+ "")) {
						try {
							tradeTypeSpinner.setSelection(i);
							return;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Exceptions from loadAccounts are printed and swallowed, so a bad record or a missing
		// profile does not close the screen.
		try {
			if (accountMode) {
				loadAccounts();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the branch and account-type spinners from clientProfile, then restores the remembered
	 * values and sets which password rows show.
	 */
	public void loadLoginFields() {
		// Hides the branch row for centre trading, or when the secondary table is null, has no
		// rows, or has an empty first row. Otherwise that first row becomes the branch list.
		if (isCenterTrade() || clientProfile.getSecondaryTable() == null
				|| (clientProfile.getSecondaryTable() != null && (clientProfile.getSecondaryTable().length == 0 || clientProfile
						.getSecondaryTable()[0].length < 1))) {
			((TableRow) findViewById(R.id.stock_branchs)).setVisibility(View.GONE);
		} else {
			findViewById(R.id.stock_branchs).setVisibility(View.VISIBLE);
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					this, android.R.layout.simple_spinner_item,
					clientProfile.getSecondaryTable()[0]);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			salesDepartmentSpinner.setAdapter(adapter);
		}
		// Account types always come from the first row of the primary table, so that table must
		// hold at least one row.
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
				this, android.R.layout.simple_spinner_item, clientProfile
						.getPrimaryTable()[0]);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		accountTypeSpinner.setAdapter(adapter);

		// Every key is suffixed with tradeTypeIndex, so each trade type keeps its own values:
		// index 1 reads "remember1", "account1", "branchno1" and "acctype1".
		KeyValueStore kvStore = KeyValueStore.getInstance(getApplicationContext());
		// Only the exact stored text "true" counts as remembered; a missing value unchecks the
		// box.
		Boolean isRemember = "true".equals(kvStore
				.getValue("remember" + tradeTypeIndex));
		rememberCheck.setChecked(isRemember);
		if (isRemember) {
			// Only typed mode restores the account number; account mode takes the account from the
			// spinner.
			if (!accountMode) {
				String account = kvStore.getValue("account"
						+ tradeTypeIndex);
				accountEdit.setText(account);
			}

			passwordEdit.setText("");
			String branchStr = kvStore.getValue("branchno"
					+ tradeTypeIndex);
			String acctypeStr = kvStore.getValue("acctype"
					+ tradeTypeIndex);
			int branch = 0;
			int acctype = 0;

			// A missing or unparsable stored position leaves 0, so the first branch and the first
			// account type are selected.
			try {
				if (branchStr != null)
					branch = Integer.parseInt(branchStr);
			} catch (NumberFormatException e) {
			}
			try {
				if (acctypeStr != null)
					acctype = Integer.parseInt(acctypeStr);
			} catch (NumberFormatException e) {
			}
			salesDepartmentSpinner.setSelection(branch);
			accountTypeSpinner.setSelection(acctype);
			// Focus goes to the password because the other remembered fields are already filled.
			passwordEdit.requestFocus();
		} else {
			accountEdit.setText("");
			salesDepartmentSpinner.setSelection(0);
			accountTypeSpinner.setSelection(0);
			passwordEdit.setText("");
		}
		// Same title rules as updateAccountFields, applied here when a trade type loads rather
		// than when an account is picked.
		if ("2".equals(clientProfile.getTitle())
				|| "3".equals(clientProfile.getTitle())) {
			commPasswordRow.setVisibility(View.VISIBLE);
			if (clientProfile.getTitle().equals("3")) {
				TextView textview = ((TextView) findViewById(R.id.commpasswordtip));
				textview.setText("动态口令");
			} else {
				TextView textview = ((TextView) findViewById(R.id.commpasswordtip));
				textview.setText(R.string.commpassword_label);
			}

		} else {
			commPasswordRow.setVisibility(View.GONE);
		}
		if (clientProfile.getTitle().equals("1")) {
			verifyRow.setVisibility(View.VISIBLE);
			captchaRow.setVisibility(View.VISIBLE);
		} else {
			verifyRow.setVisibility(View.GONE);
			captchaRow.setVisibility(View.GONE);
		}
	}

}
