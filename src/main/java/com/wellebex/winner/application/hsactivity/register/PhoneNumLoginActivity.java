/*
 * Hosts the phone-number login screen. It inflates the frame, creates the shared soft keyboard and
 * adds one VerifyCodeType panel to the content area. The exit flag drives both the prompt text and
 * the cancel listener. Back presses either close an open keyboard or set exit and show a dialog.
 * Dialog id 5 is built here as a non-cancelable alert whose text comes from getPromptText and
 * whose OK button uses the shared positive listener; other ids go to the superclass.
 */
package com.wellebex.winner.application.hsactivity.register;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.register.registerTypeView.RegisterType;
import com.wellebex.winner.application.hsactivity.register.registerTypeView.VerifyCodeType;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;

import unnamed.ActivityRouter;
import unnamed.PhoneLoginDialogClickListener;
import unnamed.PhoneLoginTabClickListener;

/**
 * 手机号登陆
 */
public class PhoneNumLoginActivity extends AbstractActivity {

	/**
	 * 注册方式集合
	 */
	private ArrayList<RegisterType> registerTypes = new ArrayList<RegisterType>();
	private LinearLayout contentLayout, titleLayout;
	private ImageView logoImageView; 
	/**
	 * tabTextViews标签集合
	 */
	private ArrayList<TextView> tabTextViews = new ArrayList<TextView>();	
	/**
	 * 当前索引
	 */
	private int currentIndex = 0;
	
	private View focusedView = null;
	
	
	private View.OnClickListener mOnClickListener = new PhoneLoginTabClickListener(this);
	public boolean exit; // 程序退出时的标记
	
	/**
	 * dialog的点击事件
	 */
	DialogInterface.OnClickListener positiveListener = new PhoneLoginDialogClickListener(this);
	
	/**
	* 初始化界面
	*/
	private void initView() {
		titleLayout = (LinearLayout) findViewById(R.id.title);
		contentLayout = (LinearLayout) findViewById(R.id.content);
		logoImageView = (ImageView) findViewById(R.id.logoicon);
		logoImageView.setBackgroundResource(R.drawable.registlogo);
	}
	
	/**
	 * 添加验证码注册界面
	 */
	private void initRegisterTypes() {
		// Needs contentLayout from initView and auxKeyboard from initKeyBoard. The panel binds its
		// edit fields to the keyboard only when the keyboard is non-null, so running this before
		// initKeyBoard would leave those fields unbound.
		contentLayout.addView(new VerifyCodeType(PhoneNumLoginActivity.this, auxKeyboard), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * 初始化自定义键盘
	 */
	private void initKeyBoard() {
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		// Stored in the inherited auxKeyboard field, which both the register panel and the
		// back-key handling read.
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(sv);
	}
	@Override
	protected void onViewReady() {
		// Setting exit before the dialog is shown makes getPromptText return the quit question and
		// getCancelListener return positiveListener.
		exit = true;
		// onCreateDialog here builds only id 5, so the superclass builds dialog 3.
		showDialog(3);
	}
	
	public void showRegisterPage(Activity activity){
		ActivityRouter.startPage(activity, "1-4", true);
	}
	
	/**
	* 初始化界面
	*/
	@Override
	public void initContent(Bundle savedInstanceState) {
		//初始化界面
		setContentView(R.layout.register_activity_frame);
		//初始化注册界面
		initView();
		//初始化自定义键盘
		initKeyBoard();
		//添加注册方式界面
		initRegisterTypes();
	}
	
	/**
	 * 返回提示信息
	 */
	@Override
	public String getPromptText() {
		// Example: with exit true and an app name X, the prompt reads 确定退出X?. With exit false, the
		// inherited promptTitle is returned unchanged.
		String dlb=null;
			if (exit) {
				dlb="确定退出"+getResources().getString(R.string.app_name)+"?";
			} else {
				dlb=promptTitle;
			}
		return dlb;
	}
	
	/**
	 * 创建dialog
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
			case 5: {
				AlertDialog.Builder builder = new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setCancelable(true).setTitle(getWarningTitleRes())
						.setMessage(getPromptText());
				// This later call wins over the earlier setCancelable(true), so the back key
				// cannot dismiss the dialog and it closes through its OK button.
				builder.setCancelable(false);
				DialogInterface.OnClickListener listener = getConfirmListener();
				// getConfirmListener in this class returns positiveListener, which is assigned
				// when the activity is constructed, so the OK button is added.
				if (listener != null) {
					builder.setPositiveButton(android.R.string.ok, listener);
				}
				dialog = builder.create();
			}
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Only the back key is handled; every other key returns false without reaching the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When either keyboard is open, the first back press just closes them. When none is
			// open, the press asks whether to exit instead of leaving the screen.
			if ((keyboard != null && keyboard.isShowing())
					|| (auxKeyboard != null && auxKeyboard.isShowing())) {
				dismissKeyboards();
				result = true;
			} else {
				onViewReady();
				result = true;
			}
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Done in onStart, so the inherited search button is hidden each time the screen becomes
		// visible.
		searchButton.setVisibility(View.GONE);
	}

	public ArrayList<TextView> getTabTextViews() {
		return tabTextViews;
	}

	public View getFocusedView() {
		return focusedView;
	}

	/**
	 * Returns its argument, so a caller can store and use the view in one expression.
	 */
	public View setFocusedView(View focusedView) {
		this.focusedView = focusedView;
		return focusedView;
	}
	
	public LinearLayout getContentLayout() {
		return contentLayout;
	}

	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		return positiveListener;
	}
	
	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		// Only while exit is set does cancelling the dialog run the same listener as confirming
		// it.
		return exit ? positiveListener : null;
	}
}
