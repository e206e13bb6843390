/*
 * Sends taps on futures trade menu items to their screens. The switch compares the tapped view's
 * id with string resource ids, so each item view must carry its label's string id as its view id.
 * Three items start an explicit activity class directly. The others go through ActivityRouter with
 * a page code, and the two transfer items add a boolean "key_bank" extra: true for
 * bank-to-futures, false for futures-to-bank. A view id matching no case does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.futures.BillActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesKuaiSuWeiTuoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankHisFlowActivity;
import com.wellebex.winner.hazq.R;

public class FuturesTradeItemListener implements View.OnClickListener {

	final FuturesTradeActivity activity;

	public FuturesTradeItemListener(FuturesTradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// One intent serves every branch, but only the explicit-class branches and the two
		// transfer branches use it; the other router calls build their own navigation.
		Intent intent = new Intent();

		switch (id) {
			case R.string.ftt_kuaisuweituo:
				// The component is set against the application context, while the start is issued
				// from the activity.
				intent.setClass(this.activity.getApplicationContext(), FuturesKuaiSuWeiTuoActivity.class);
				this.activity.startActivity(intent);
				break;
			case R.string.ftt_putongweituo:
				ActivityRouter.startPage(this.activity, "2-8-3");
				break;
			case R.string.ftt_chacheweituo:// 撤单委托
				ActivityRouter.startPage(this.activity, "2-8-4");
				break;
			case R.string.ftt_dangriweituo:// 当日委托
				ActivityRouter.startPage(this.activity, "2-8-5");
				break;
			case R.string.ftt_dangrichengjiao:// 当日成交
				ActivityRouter.startPage(this.activity, "2-8-6");
				break;
			case R.string.ftt_lishichengjiao:// 历史成交
				ActivityRouter.startPage(this.activity, "2-8-10");
				break;
			case R.string.ftt_lishiweituo:// 历史委托
				ActivityRouter.startPage(this.activity, "2-8-9");
				break;
			case R.string.ftt_chaxunzijin:
				ActivityRouter.startPage(this.activity, "2-8-7");
				break;// 资金查询
			case R.string.ftt_chaxunchicang:
				ActivityRouter.startPage(this.activity, "2-8-8");
				break;// 持仓查询

			case R.string.fft_banktofutures:
				intent.putExtra("key_bank", true);
				// The extra set above travels with the intent passed to the router.
				ActivityRouter.startPage(this.activity, "1-21-6-1", intent);
				break;// 银期转账
			case R.string.fft_futurestobank:
				intent.putExtra("key_bank", false);
				ActivityRouter.startPage(this.activity, "1-21-6-2", intent);
				break;
			case R.string.fft_turnflow:
				intent.setClass(this.activity.getApplicationContext(), BankHisFlowActivity.class);
				this.activity.startActivity(intent);
				break;// 转账流水
			case R.string.fft_bankbalance:
				ActivityRouter.startPage(this.activity, "2-8-13");
				break;// 银行余额

			case R.string.ftt_zhangdan:
				intent.setClass(this.activity.getApplicationContext(), BillActivity.class);
				this.activity.startActivity(intent);
				break;
		}
	}
}
