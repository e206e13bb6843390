/*
 * Shows a form for opening a fund account and sends the request built from it. initContent sets
 * the layout, then bindViews finds the widgets, initSpinners fills the choice lists and sends the
 * fund-company and user-info queries to accountHandler, and initKeyboard attaches the soft
 * keyboard. The static accessors let other classes read the form widgets and fill userInfo and
 * fundCompanyQuery, which are the only two inputs submitOpenAccount cannot build itself.
 * triggerSubmit runs submitOpenAccount, which refuses to send until both are set and the postal
 * code is filled in. The request goes out through BankTransferRequest with the same
 * accountHandler, so the queries and the submit share one handler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundCompanyQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccoPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import unnamed.BankTransferRequest;
import unnamed.OpenAccountHandler;
import unnamed.OpenAccountQueryClickListener;

public class FundOpenAccountActivity extends TradeAbstractActivity {

	/**
	 * Built with this activity, and used by both startup queries and the final submit, so every
	 * reply in this file arrives on this one handler.
	 */
	private Handler accountHandler = new OpenAccountHandler(this);
	private Button okButton;// 视图上的各个元素
	private EditText clientNumberEt;
	private EditText idNumberEt;// 证件号码
	private EditText postCodeEt;// 邮政编码
	private EditText cellNumberEt;// 手机号码
	private EditText telNumberEt;// 固定电话
	private EditText faxEt;// 传真
	private Spinner idTypeSpinner;// 证件类型
	private Spinner occupationSpinner;// 职业
	private Spinner sexSpinner;// 性别
	private Spinner earningSpinner;// 收入范围
	private Spinner educationSpinner;// 学历
	private Spinner statementSpinner1;// 交易成功对账单
	private Spinner pendingOrderSpinner;// 交易中只循环单处理方式
	private Spinner departmentSpinner;// 代销机构(基金公司)
	/**
	 * Null until setFundCompanyQuery stores a value; submitOpenAccount stops with a message while
	 * it is null.
	 */
	private FundCompanyQuery fundCompanyQuery;
	/**
	 * Null until setUserInfo stores a value; most of the submitted packet is copied from it, so
	 * submitOpenAccount checks it first.
	 */
	private QueryUserInfo userInfo;

	public static QueryUserInfo getUserInfo(FundOpenAccountActivity openAccountActivity) {
		return openAccountActivity.userInfo;
	}

	/**
	 * Returns the value it stored, so a caller can assign and use it in one expression.
	 */
	public static QueryUserInfo setUserInfo(FundOpenAccountActivity openAccountActivity, QueryUserInfo userInfo) {
		openAccountActivity.userInfo = userInfo;
		return userInfo;
	}

	public static EditText getClientNumberEt(FundOpenAccountActivity openAccountActivity) {
		return openAccountActivity.clientNumberEt;
	}

	public static EditText getIdNumberEt(FundOpenAccountActivity openAccountActivity) {
		return openAccountActivity.idNumberEt;
	}

	public static EditText getPostCodeEt(FundOpenAccountActivity openAccountActivity) {
		return openAccountActivity.postCodeEt;
	}

	public static EditText getCellNumberEt(FundOpenAccountActivity openAccountActivity) {
		return openAccountActivity.cellNumberEt;
	}

	public static Spinner getDepartmentSpinner(FundOpenAccountActivity openAccountActivity) {
		return openAccountActivity.departmentSpinner;
	}

	public static FundCompanyQuery getFundCompanyQuery(FundOpenAccountActivity openAccountActivity) {
		return openAccountActivity.fundCompanyQuery;
	}

	/**
	 * Runs the submit path, which is submitOpenAccount.
	 */
	public static void triggerSubmit(FundOpenAccountActivity openAccountActivity) {
		openAccountActivity.submitOpenAccount();
	}

	/**
	 * Same pattern as setUserInfo: stores the query and hands it back to the caller.
	 */
	public static FundCompanyQuery setFundCompanyQuery(FundOpenAccountActivity openAccountActivity, FundCompanyQuery fundCompanyQuery) {
		openAccountActivity.fundCompanyQuery = fundCompanyQuery;
		return fundCompanyQuery;
	}

	/**
	 * Must run after bindViews, because it binds the fields that bindViews assigned; the scroll
	 * view is bound so the keyboard can work with the scrolling form.
	 */
	private void initKeyboard() {
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(scrollView);
		auxKeyboard.bindEditText(clientNumberEt);
		auxKeyboard.bindEditText(postCodeEt);
		auxKeyboard.bindEditText(faxEt);
		auxKeyboard.bindEditText(cellNumberEt);
		auxKeyboard.bindEditText(telNumberEt);
	}

	private void submitOpenAccount() {
		FundOpenAccoPacket fundOpenAccoPacket = new FundOpenAccoPacket();
		// Cleared first so that a message left from an earlier failed attempt is not still set
		// when this attempt reaches the send path.
		promptTitle = null;
		// The null checks run before any field is read, because every getter below would throw on
		// a null userInfo.
		if (userInfo == null) {
			promptTitle = "无用户信息,请重新开户！";
			showDialog(3);
			return;
		}
		if (fundCompanyQuery == null) {
			promptTitle = "无基金公司信息,请重新开户！";
			showDialog(3);
			return;
		}

		String address = userInfo.getAddress();// 地址
		String city = userInfo.getCity();// 城市
		String clientName = userInfo.getClientName();// 客户名称
		String client_status = userInfo.getClientStatus();// 客户状态
		String client_type = userInfo.getClientType();// 客户类型
		String email = userInfo.getEmail();// E_MAIL
		// The id kind and id number sent come from userInfo, not from idTypeSpinner or idNumberEt.
		String idKind = userInfo.getIDKind();// 证件类型
		String idNum = userInfo.getIDNum();// 证件号码
		String mobiletelephone = userInfo.getMobilePhone();// 手机号码
		String nationality = userInfo.getNationality();// 国籍
		String open_date = userInfo.getOpenDate();// 开户日期
		String phonecode = userInfo.getPhoneCode();// 联系电话
		String province = userInfo.getProvince();// 省份
		String remark = userInfo.getRemark();// 备注
		String section = userInfo.getSection();// 部门
		String session_num = userInfo.getSessionNum();
		String user_data = userInfo.getUserData();

		fundOpenAccoPacket.setMobileCode(mobiletelephone);
		fundOpenAccoPacket.setSessionNum(session_num);
		fundOpenAccoPacket.setUserData(user_data);
		fundOpenAccoPacket.setInfoByParam("address", address);
		fundOpenAccoPacket.setInfoByParam("city", city);
		fundOpenAccoPacket.setInfoByParam("client_name", clientName);
		fundOpenAccoPacket.setInfoByParam("client_status", client_status);
		fundOpenAccoPacket.setInfoByParam("client_type", client_type);
		fundOpenAccoPacket.setInfoByParam("e_mail", email);
		fundOpenAccoPacket.setInfoByParam("id_kind", idKind);
		fundOpenAccoPacket.setInfoByParam("id_no", idNum);
		fundOpenAccoPacket.setInfoByParam("nationality", nationality);
		fundOpenAccoPacket.setInfoByParam("open_date", open_date);
		fundOpenAccoPacket.setInfoByParam("phonecode", phonecode);
		fundOpenAccoPacket.setInfoByParam("province", province);
		fundOpenAccoPacket.setInfoByParam("remark", remark);
		fundOpenAccoPacket.setInfoByParam("section", section);
		// setIndex comes before getFundCompany, so the company sent is the one at the spinner's
		// position; choosing position 2 calls setIndex(2) and then reads that entry.
		int index = departmentSpinner.getSelectedItemPosition();
		fundCompanyQuery.setIndex(index);
		fundOpenAccoPacket.setFundCompany(fundCompanyQuery.getFundCompany());
		// Only emptiness is checked. An empty code shows the prompt and returns without calling
		// showLoading or sending anything, although the packet is already half filled.
		if (postCodeEt.getText().length() == 0) {
			promptTitle = "邮政编码不能为空！";
			showDialog(3);
		} else {
			fundOpenAccoPacket.setInfoByParam("zipcode", postCodeEt.getText().toString());
			fundOpenAccoPacket.setInfoByParam("fax", faxEt.getText().toString());
			fundOpenAccoPacket.setInfoByParam("mobiletelephone", cellNumberEt.getText().toString());
			fundOpenAccoPacket.setInfoByParam("home_tel", telNumberEt.getText().toString());
			// Occupation and education send position + 1, so "金融" at position 2 sends "3" and
			// "硕士及以上" at position 3 sends "4".
			fundOpenAccoPacket.setInfoByParam("vocation", String.valueOf(occupationSpinner.getSelectedItemPosition() + 1));
			// Sex and income send the raw position: "男" sends "0", "女" sends "1", and "10000以上"
			// sends "6".
			fundOpenAccoPacket.setInfoByParam("sex", String.valueOf(sexSpinner.getSelectedItemPosition()));
			fundOpenAccoPacket.setInfoByParam("income", String.valueOf(earningSpinner.getSelectedItemPosition()));
			fundOpenAccoPacket.setInfoByParam("edu_level", String.valueOf(educationSpinner.getSelectedItemPosition() + 1));
			// The statement choice is shifted by one, so "不寄送" sends "1". The pending-order choice
			// is not shifted, so "取消" sends "0" and "顺延" sends "1".
			fundOpenAccoPacket.setInfoByParam("statementflag", String.valueOf(statementSpinner1.getSelectedItemPosition() + 1));
			fundOpenAccoPacket.setInfoByParam("JJSHFS", String.valueOf(pendingOrderSpinner.getSelectedItemPosition()));
			// The loading state is shown before the request goes out, and the reply comes back on
			// accountHandler.
			showLoading();
			BankTransferRequest.sendFundOpenAccount(fundOpenAccoPacket, accountHandler);
		}

	}

	/**
	 * Both queries are sent before the adapters are built, and their replies arrive later on
	 * accountHandler. The order of each array below fixes the codes built from positions in
	 * submitOpenAccount.
	 */
	private void initSpinners() {

		// 请求数据包
		showLoading();
		// One showLoading call covers both queries. Their replies can arrive in either order, and
		// the form is usable before either reply arrives.
		BankTransferRequest.queryFundCompany(accountHandler);
		BankTransferRequest.queryUserInfo(accountHandler);
		// 绑定适配器
		// 1.职业
		ArrayAdapter<CharSequence> occupationAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, new CharSequence[] { "政府部门", "教科文", "金融", "商贸", "房产地", "制造业", "自由职业", "其他" });
		occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		occupationSpinner.setAdapter(occupationAdapter);

		// 2.性别
		ArrayAdapter<CharSequence> sexAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, new CharSequence[] { "男", "女" });
		sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sexSpinner.setAdapter(sexAdapter);

		// 3.家庭收入
		ArrayAdapter<CharSequence> earningAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, new CharSequence[] { "500以下", "500-1000", "1000-2000", "2000-3000", "3000-4000", "5000-10000", "10000以上" });
		earningAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		earningSpinner.setAdapter(earningAdapter);

		// 4.教育程度
		ArrayAdapter<CharSequence> educationAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, new CharSequence[] { "初中及以下", "高中/中专", "大专到本科", "硕士及以上" });
		educationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		educationSpinner.setAdapter(educationAdapter);

		// 5.交易成功对账单
		ArrayAdapter<CharSequence> statementAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, new CharSequence[] { "不寄送", "按月", "按季", "半年", "一年" });
		statementAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statementSpinner1.setAdapter(statementAdapter);

		// 6.交易中只循环单处理方式
		ArrayAdapter<CharSequence> pendingOrderAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, new CharSequence[] { "取消", "顺延" });
		pendingOrderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		pendingOrderSpinner.setAdapter(pendingOrderAdapter);

		// 7.设置证件号码类型下来选择框
		ArrayAdapter<CharSequence> idTypeAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, new CharSequence[] { "身份证", "护照", "军官证", "士兵证", "回乡证", "户口本", "外国护照", "其他" });
		idTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		idTypeSpinner.setAdapter(idTypeAdapter);
	}

	/**
	 * Every lookup depends on setContentView having run, because each id is looked up in the
	 * current layout.
	 */
	private void bindViews() {
		departmentSpinner = (Spinner) findViewById(R.id.register_department_spinner);
		clientNumberEt = (EditText) findViewById(R.id.client_number_et);
		idTypeSpinner = (Spinner) findViewById(R.id.id_type_spinner);
		idNumberEt = (EditText) findViewById(R.id.id_number_et);
		postCodeEt = (EditText) findViewById(R.id.post_code_et);
		faxEt = (EditText) findViewById(R.id.fax_number_et);
		cellNumberEt = (EditText) findViewById(R.id.cell_number_et);
		telNumberEt = (EditText) findViewById(R.id.tel_number_et);
		occupationSpinner = (Spinner) findViewById(R.id.client_occupation_spinner);
		sexSpinner = (Spinner) findViewById(R.id.client_sex_spinner);
		earningSpinner = (Spinner) findViewById(R.id.client_earning_spinner);
		educationSpinner = (Spinner) findViewById(R.id.client_education_spinner);
		statementSpinner1 = (Spinner) findViewById(R.id.client_statement1_spinner);
		pendingOrderSpinner = (Spinner) findViewById(R.id.client_statement2_spinner);
		okButton = (Button) findViewById(R.id.fund_ok_button);

		// 设置点击事件监听器
		okButton.setOnClickListener(new OpenAccountQueryClickListener(this));

	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		// Order matters. The layout must exist before bindViews, and initSpinners and
		// initKeyboard both use the fields that bindViews assigns.
		setContentView(R.layout.trade_fund_openaccount_activity);

		this.bindViews();
		this.initSpinners();
		this.initKeyboard();
	}

	@Override
	public CharSequence getTitleName() {
		// The title comes from a string resource, not a literal as on the conversion screen.
		return getResources().getString(R.string.ft_kaihu);
	}

}
