package com.wellebex.winner.application.hsactivity.register.registerTypeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.wellebex.winner.application.items.MySoftKeyBoard;

/**
  * 注册方式的抽象类
  */
public abstract class RegisterType extends LinearLayout {
	/**
	 * 构造方法
	 * @param context
	 * @param attrs
	 */
	public RegisterType(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * 构造方法
	 * @param context
	 */
	public RegisterType(Context context) {
		super(context);
	}
	
	/**
	 * 显示提示信息
	 * @param msg
	 */
	public void showToast(String msg){
		Toast.makeText(getContext(), msg,  Toast.LENGTH_SHORT).show();
	}
	/**
	 * 抽象方法：获取标题
	 * @return 标题
	 */
	public abstract String getTitle();
	
	/**
	 * 抽象方法 ：绑定自定义输入法
	 * @param mySoftKeyBoard
	 */
	public abstract void initEditText(MySoftKeyBoard mySoftKeyBoard);

}
