/*
 * Handler for the trade-record screen. It keeps the screen reference and passes every message
 * straight to the base Handler, doing nothing more.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.stock.JiaoYiJiLuActivity;

/**
 * 交易记录界面通讯事件处理
 */
public class JiaoYiJiLuHandler extends Handler {
	final JiaoYiJiLuActivity activity;

	public JiaoYiJiLuHandler(JiaoYiJiLuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}
