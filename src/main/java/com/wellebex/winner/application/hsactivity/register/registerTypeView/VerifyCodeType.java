/*
 * Builds the phone registration panel from the register_activity layout and runs one of two flows
 * chosen by the reg_support config. One flow is SMS activation through per-carrier send buttons;
 * the other requests a verification code and then activates with it. Each constructor wires views,
 * then listeners, then config, and finally binds the edit fields to the optional soft keyboard.
 * All buttons share one click listener, and requests go out through NetworkHelper; their replies,
 * like the dialog trigger, arrive at resultHandler. A hidden WebView holds the help page and can
 * call back into a small bridge object, while lastSendTime throttles code requests.
 */
package com.wellebex.winner.application.hsactivity.register.registerTypeView;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.customer.CustomerUserInfoAccomplishPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import unnamed.InputValidationWatcher;
import unnamed.NetworkHelper;
import unnamed.VerifyCodeCallListener;
import unnamed.VerifyCodeCancelListener;
import unnamed.VerifyCodeButtonListener;
import unnamed.VerifyCodeHandler;

/**
 * 验证码方式的注册界面
 */
public class VerifyCodeType extends RegisterType {

	/**
	 * 调用dailog是否显示
	 */
	public boolean callDialogShown = false;
	
	private WebView webView;
	/** 获得验证码的按钮*/
	private Button getCodeButton;
	private EditText  confirmCodeEdit,referrerNumEdit;
	public EditText phoneNumEdit;
	private TextView registerMsgText, regInfoText, titleInfoText, confirmCodeLabel;
	private Button verifyButton, ydSendButton, ltSendButton, dxSendButton,activationButton;
	/**
	 * The two values after the type in the reg_no entry for the 移动, 联通 and 电信 buttons
	 * respectively; each array stays null if no entry applies to that carrier.
	 */
	public String[] ydParams;
	public String[] ltParams;
	public String[] dxParams;
	private String confirmCode;
	/**
	 * Action codes written into MacsRegOrActivePacket: 1 for the code request in
	 * sendRegisterRequest, 2 for activation.
	 */
	final int ACTION_REGISTER = 1; 	//action1:注册
	final int ACTION_ACTIVATE = 2; 	//action2:激活
	public WinnerApplication app;	//全局变量
	public AbstractActivity activity;		//方法所属activity
	private boolean referrerEnabled;
	/**
	 * Zero means no code has been requested yet; getCode refuses to resend until doRegiest has set
	 * this field.
	 */
	private long lastSendTime = 0;	//上次发送时间
	/**
	 * Set from the phone box in doLogin and read by getCode and isTelExist.
	 */
	public CharSequence phoneNumber = null;
	/**返回结果处理*/
	private Handler resultHandler;
	//按钮点击方法
	private OnClickListener buttonClickListener = new VerifyCodeButtonListener(this);

	public VerifyCodeType(Context context, AttributeSet attrs, MySoftKeyBoard aAuxSoftKeyBoard) {
		// The context must be an AbstractActivity, because it is cast to reach the application
		// object. The layout is inflated before findViews so the lookups find their views, and
		// listeners and init run only after all fields are set.
		super(context, attrs);
		//获取activity
		activity = (AbstractActivity) this.getContext();
		//获取全局
		app = activity.getWinnerApp();
		//添加触发事件
		resultHandler = new VerifyCodeHandler(this);
		//加载初始界面
		inflate(context, R.layout.register_activity, this);
		findViews();	//初始化各个界面控件
		setListeners();	//各个界面控件点击事件
		init();
		if(aAuxSoftKeyBoard !=null){
			initEditText(aAuxSoftKeyBoard);
		}
	}

	/**
	 * Same setup as the attribute constructor, for panels created in code as PhoneNumLoginActivity
	 * does.
	 */
	public VerifyCodeType(Context context, MySoftKeyBoard aAuxSoftKeyBoard) {
		super(context);
		//获取activity
		activity = (AbstractActivity) this.getContext();
		//获取全局
		app = activity.getWinnerApp();
		//添加触发事件
		resultHandler = new VerifyCodeHandler(this);
		//加载初始界面
		inflate(context, R.layout.register_activity, this);
		findViews();	//初始化各个界面控件
		setListeners();	//各个界面控件点击事件
		init();
		if(aAuxSoftKeyBoard !=null){
			initEditText(aAuxSoftKeyBoard);
		}
	}
	
	
	/**
	 * 初始化控件
	 */
	private void findViews() {
		phoneNumEdit = (EditText) findViewById(R.id.phone_num_et);
		referrerNumEdit = (EditText) findViewById(R.id.referrer_num_et);
		confirmCodeEdit = (EditText) findViewById(R.id.confirm_code_et);
		verifyButton = (Button)findViewById(R.id.verify);
		activationButton = (Button)findViewById(R.id.activation);//手机号注册-激活
		getCodeButton = (Button)findViewById(R.id.get_code_btn);//手机号注册-获得验证码
		webView = (WebView) findViewById(R.id.webView1);
		regInfoText = (TextView) findViewById(R.id.reg_info_tv);
		titleInfoText = (TextView) findViewById(R.id.title_info_tv);
		registerMsgText = (TextView) findViewById(R.id.phoneregist_msg2);
		confirmCodeLabel = (TextView) findViewById(R.id.confirm_code_tv);//手机号注册- 确认验证码
		ydSendButton = (Button)findViewById(R.id.yd_send_btn);//移动
		ltSendButton = (Button)findViewById(R.id.lt_send_btn);//联通
		dxSendButton = (Button)findViewById(R.id.dx_send_btn);//电信
	}

	private void init() {
		//获取标题，并设置相关的标题信息
		String title = getResources().getString(R.string.app_name);
		TextView tv = (TextView) findViewById(R.id.tip);
		tv.setText("      "+"欢迎使用" + title + "手机炒股 ,您只需注册 、激活即可使用本软件。");
		String text = app.getQuoteManager().getConfig("reg_help");
		String service_telephone =app.getQuoteManager().getConfig("sercices_telephone");
		String regName = app.getQuoteManager().getConfig("reg_support");
		// #servicetelephone in the help text is replaced with the configured service number, and
		// #textsize with 4.
		text = text.replaceAll("#servicetelephone", service_telephone).replace("#textsize", "4");
		referrerEnabled = app.getQuoteManager().getBoolean("reg_recommend");
		System.out.println(Integer.toHexString(getResources().getColor(R.color.background_gray)));
		// Masking with 0xffffff drops the alpha byte before hex formatting. For example, a colour
		// 0xFFE0E0E0 gives #e0e0e0 for the page's #totalcolor placeholder.
		text = text.replace("#totalcolor", "#"+(Integer.toHexString(getResources().getColor(R.color.background_gray)&0xffffff)));
		/** WebView 启动 javascript 执行 */
		webView.getSettings().setJavaScriptEnabled(true);//设置WebView属性,运行执行js脚本
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		// Page script can reach only the PageBridge methods, under the name myObject. JavaScript
		// is enabled first so that the page can call them.
		webView.addJavascriptInterface(new PageBridge(), "myObject");
		webView.loadData(text, "text/html", "utf-8");
		webView.setBackgroundResource(R.color.background_gray);
		webView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
		//添加验证输入框
		phoneNumEdit.addTextChangedListener(new InputValidationWatcher(1, 11));
		confirmCodeEdit.addTextChangedListener(new InputValidationWatcher(10, 6));
		// With reg_recommend false, the referrer box and its label are hidden, and doLogin and
		// doActivation skip the referrer request.
		if(!referrerEnabled){
			referrerNumEdit.setVisibility(View.GONE);
			findViewById(R.id.referrer_num_tv).setVisibility(View.GONE);
		}
		// reg_support equal to 1 selects SMS activation: the code-entry controls are hidden and
		// carrier buttons are shown according to reg_no. Any other value keeps the code flow and
		// hides the activation button and the send row.
		if (regName.equals("1")) {
			verifyButton.setVisibility(android.view.View.GONE);
			getCodeButton.setVisibility(android.view.View.GONE);
			confirmCodeEdit.setVisibility(android.view.View.GONE);
			registerMsgText.setVisibility(android.view.View.GONE);
			confirmCodeLabel.setVisibility(android.view.View.GONE);
			parseRegisNo();//判断各移动通信的服务商各支持的激活方式
		} else {
			activationButton.setVisibility(android.view.View.GONE);
			findViewById(R.id.send_msg_row).setVisibility(android.view.View.GONE);
		}
		
		regInfoText.setText(text);
		// The WebView keeps its loaded page and script while hidden, so doRegiest can still run
		// start() in it; regInfoText shows the help text instead.
		webView.setVisibility(android.view.View.GONE);
	}
	/**
	 * 向主线程中发送一条消息
	 */
	private void mainThreadShowDialog() {
		// 开启一个对话框
		Message msg = resultHandler.obtainMessage();
		// The empty message is queued to resultHandler, so VerifyCodeHandler acts on it on that
		// handler's thread rather than on the calling thread.
		msg.obj = null;
		msg.sendToTarget();
	}
	
	/**
	 * 解析reg_no配置：各项以逗号分隔，每项为 类型:参数1:参数2，
	 * 类型0表示移动、联通、电信通用，1为移动，2为联通，3为电信，
	 * 并显示对应的发送按钮
	 */
	private void parseRegisNo() {
		String regNo = app.getQuoteManager().getConfig("reg_no");
		// A missing or blank reg_no leaves all carrier buttons in their layout state.
		if (regNo == null || regNo.trim().length() <= 0) {
			return;
		}
		String[] regNos = regNo.split(",");
		if (regNos == null || regNos.length <= 0) {
			return;
		}
		for (int i = 0; i < regNos.length; i++) {
			String[] aRegNo = regNos[i].split(":");
			// Entries that do not split into exactly three parts are ignored.
			if (aRegNo == null || aRegNo.length != 3) {
				continue;
			}
			// Type 0 fills all three arrays and stops the loop. For 1:a:b,0:c:d, the 移动 pair a,b
			// is overwritten with c,d, and any later entry is not read. For 1:a:b,3:c:d, the 移动
			// and 电信 buttons become visible and the 联通 one does not.
			if (aRegNo[0].equals("0")) {
				ydParams = new String[2];
				ltParams = new String[2];
				dxParams = new String[2];
				for (int j = 0; j < 2; j++) {
					ydParams[j] = aRegNo[j + 1];
					ltParams[j] = aRegNo[j + 1];
					dxParams[j] = aRegNo[j + 1];
				}
				ydSendButton.setVisibility(View.VISIBLE);
				ltSendButton.setVisibility(View.VISIBLE);
				dxSendButton.setVisibility(View.VISIBLE);
				break;
			}
			// A later entry of the same type replaces the earlier pair.
			if (aRegNo[0].equals("1")) {
				ydParams = new String[2];
				for (int j = 0; j < 2; j++) {
					ydParams[j] = aRegNo[j + 1];
				}
				ydSendButton.setVisibility(View.VISIBLE);
				
			} else if (aRegNo[0].equals("2")) {
				ltParams = new String[2];
				for (int j = 0; j < 2; j++) {
					ltParams[j] = aRegNo[j + 1];
				}
				ltSendButton.setVisibility(View.VISIBLE);
				
			} else if (aRegNo[0].equals("3")) {
				dxParams = new String[2];
				for (int j = 0; j < 2; j++) {
					dxParams[j] = aRegNo[j + 1];
				}
				dxSendButton.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 发送激活请求
	 * @param mobileNo 手机号码
	 * @param imei
	 * @param imsi
	 * @param deviceType
	 * @param password
	 * @param uiHandler
	 */
	private void sendActiveRequest(String mobileNo, String imei, String imsi,
			String deviceType, String password, final Handler uiHandler) {
		MacsRegOrActivePacket registPackage = new MacsRegOrActivePacket();
		// Only the action, the number and the password argument go into the packet.
		registPackage.setActionIn(ACTION_ACTIVATE);	//2:激活
		registPackage.setMobileTel(mobileNo);		//设置手机号码
		registPackage.setPwd(password);			//设置密码
		NetworkHelper.sendRequest(registPackage, uiHandler);	//发送请求
	}
	
	/**
	 * 发送短信
	 * @param sendTo
	 * @param sendText
	 */
	public final void sendMsg(String sendTo, String sendText) {
		try {
			// 拿到短信管理对象
			SmsManager manager = SmsManager.getDefault();
			// No sent or delivery intents are passed, so the success toast means only that the
			// call returned without an exception; any exception shows the failure toast.
			manager.sendTextMessage(sendTo, null, sendText, null, null);
			// 提示发送成功
			Toast.makeText(app, "短信发送完成", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			// 发送失败
			Toast.makeText(app, "短信发送失败", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * 注册请求包
	 * @param mobileTel
	 */
	private void sendRegisterRequest(String mobileTel) {
		MacsRegOrActivePacket registPackage = new MacsRegOrActivePacket();
		registPackage.setMobileTel(mobileTel);//设置手机号码
		registPackage.setActionIn(ACTION_REGISTER); // 1:注册
		NetworkHelper.sendRequest(registPackage, resultHandler);
	}
	
    /**
     * 设置各个按钮的点击事件
     */
	private void setListeners() {
		verifyButton.setOnClickListener(buttonClickListener);	
		activationButton.setOnClickListener(buttonClickListener);
		getCodeButton.setOnClickListener(buttonClickListener);
		ydSendButton.setOnClickListener(buttonClickListener);
		ltSendButton.setOnClickListener(buttonClickListener);
		dxSendButton.setOnClickListener(buttonClickListener);
	}
	
	/**
	 * 打电话
	 */
	public void call() {
		if (!callDialogShown) {
			// The flag blocks a second dialog. This class never clears it, so later calls do
			// nothing until callDialogShown is set back to false.
			new AlertDialog.Builder(activity).setTitle("联系客服").setMessage("是否拨打?")
			.setPositiveButton("确定",new VerifyCodeCallListener(this)).setNegativeButton("取消",new VerifyCodeCancelListener(this))
			.setCancelable(false).create().show();
			callDialogShown = true;
		}
	}
	
	 /**
     * 执行激活操作
     * @param phoneNumber
	 */
	public void doActivation(CharSequence phoneNumber) {
		// Numbers shorter than 11 characters are rejected; unlike in isTelExist, longer ones pass.
		if (TextUtils.isEmpty(phoneNumber)|| phoneNumber.length() < 11) {
			showToast("手机号码输入不正确！");
			return;
		}
		//创建发送消息报文
		MacsRegOrActivePacket registPackage = new MacsRegOrActivePacket();
		// This activation packet carries no password, unlike the one sendActiveRequest builds.
		registPackage.setMobileTel(phoneNumber.toString());
		registPackage.setActionIn(ACTION_ACTIVATE);
		//发送请求
		NetworkHelper.sendRequest(registPackage, resultHandler);
		// The referrer packet follows the activation packet only when the referrer field is
		// enabled and non-empty, and its reply also goes to resultHandler.
		if(referrerEnabled){
			String referrerNum = referrerNumEdit.getText().toString();
			if(referrerNum!=null&&!referrerNum.equals("")){
				//发送请求
				CustomerUserInfoAccomplishPacket userInfoAccomplishPackage = new CustomerUserInfoAccomplishPacket();
				userInfoAccomplishPackage.setSalesMobile(referrerNum);
				NetworkHelper.sendRequest(userInfoAccomplishPackage, resultHandler);
			}

		}
		
	}
	
	/**
	 * 执行注册操作
	 * @return 是否已发送注册请求
	 */
	public boolean doRegiest(CharSequence phoneNumber) {
		// The throttle is 30 000 ms. With a previous send at time t, a call at t+12 000 is refused
		// and one at t+30 000 goes through. The check comes before number validation, and
		// lastSendTime is set only after validation passes, so a rejected number does not start
		// the wait.
		if (lastSendTime != 0 && System.currentTimeMillis() - lastSendTime < 1000*30 ) {
			Toast.makeText(app, "刚刚获取请等待", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
			showToast("手机号码输入不正确！");
			return false;
		}
		
		// Runs the page's start() in the hidden WebView before the dialog trigger and the request
		// are sent.
		webView.loadUrl("javascript:start()");
		lastSendTime = System.currentTimeMillis();
		/** 执行dialog创建操作 */
		mainThreadShowDialog();
		/** 发送消息 */
		sendRegisterRequest(phoneNumber.toString());
		return true;
	}	
	
	/**
	 * 获取验证码操作
	 * @return 是否已发送注册请求
	 */
	public boolean getCode() {
		// Resending needs an earlier successful doRegiest. It reuses the phoneNumber field rather
		// than reading the edit box again.
		if (lastSendTime == 0) {
			Toast.makeText(app, "请点击获取验证码", Toast.LENGTH_SHORT).show();
			return false;
		}
		return doRegiest(phoneNumber);
	}
	
	/**
	 * 执行 ：点击激活之前，先验证输入输的内容是否正确
	 */
	public final void doLogin() {
		phoneNumber = phoneNumEdit.getText();
		if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
			showToast("手机号码输入不正确！");
			return;
		}
		// The device id and subscriber id are read before the code check. Reading them needs the
		// phone-state permission.
		TelephonyManager telManager = (TelephonyManager)getContext().getSystemService(Context.TELEPHONY_SERVICE); 
		String imei = telManager.getDeviceId(); 
		String imsi = telManager.getSubscriberId();
		String password = "0";
		confirmCode = confirmCodeEdit.getText().toString();
		if (TextUtils.isEmpty(confirmCode)) {
			showToast("请输入验证码！");
			return;
		}
		// Loading is shown only after both checks pass, so an empty number or code never leaves
		// the spinner up.
		activity.showLoading();
		sendActiveRequest(phoneNumber.toString(), imei, imsi, password, confirmCode,resultHandler);
		if(referrerEnabled){
			String referrerNum = referrerNumEdit.getText().toString();
			if(referrerNum!=null&&!referrerNum.equals("")){
				//发送请求
				CustomerUserInfoAccomplishPacket userInfoAccomplishPackage = new CustomerUserInfoAccomplishPacket();
				userInfoAccomplishPackage.setSalesMobile(referrerNum);
				NetworkHelper.sendRequest(userInfoAccomplishPackage, resultHandler);
			}
		}
		
	}
	

	@Override
	public String getTitle() {
		return "用户验证";
	}

	@Override
	public void initEditText(MySoftKeyBoard mySoftKeyBoard) {
		// All three fields use the custom keyboard, including the referrer box even when it is
		// hidden.
		mySoftKeyBoard.bindEditText(confirmCodeEdit);
		mySoftKeyBoard.bindEditText(phoneNumEdit);
		mySoftKeyBoard.bindEditText(referrerNumEdit);
	}
	
	public  boolean isTelExist(){
		
		// Requires exactly 11 characters, which is stricter than the at-least-11 checks in
		// doActivation, doRegiest and doLogin.
		if(phoneNumber != null && phoneNumber.length() == 11){
			return true;
		}else{
			Toast.makeText(app, "请先输入号码", Toast.LENGTH_SHORT).show();
			return false;
		}
	}
	
	/**
	 * 帮助页面脚本经 "myObject" 可调用的方法；只桥接这些，不桥接界面本身
	 */
	public class PageBridge {
		@JavascriptInterface
		public void call() {
			VerifyCodeType.this.call();
		}

		@JavascriptInterface
		public boolean getCode() {
			return VerifyCodeType.this.getCode();
		}

		@JavascriptInterface
		public boolean isTelExist() {
			return VerifyCodeType.this.isTelExist();
		}
	}
}
