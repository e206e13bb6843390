/*
 * Routes a tap on a home function button to a page. Each listener holds the activity and a target
 * activity class, both fixed at creation. onClick first checks the button id for the trade page
 * and the four futures-market pages. Otherwise it builds an explicit intent for the target class
 * and picks a page code by that class and by the app type ("stock" or "future") from the settings
 * manager. A class with no page code is started directly with startActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.help.HelpActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundMarketActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.indexs.DapanStockActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.outerexchange.OuterExchangeActivity;
import com.wellebex.winner.application.hsactivity.quote.outerplate.OuterPlateActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

class FunctionButtonClickListener implements android.view.View.OnClickListener {
	final Activity activity;
	/**
	 * Activity class that the button stands for; it is also the component of the intent built in
	 * onClick.
	 */
	final Class targetClass;
	final FunctionButtonsModule owner;

	FunctionButtonClickListener(FunctionButtonsModule module, Activity activity1,
			Class c) {
		super();
		owner = module;
		activity = activity1;
		targetClass = c;
	}

	@Override
	public void onClick(View view) {
		// Read on each tap. In the branches that test it, only "stock" and "future" choose a page,
		// and any other value starts nothing.
		String marketType = WinnerApplication.getInstance()
				.getSettingsManager().getAppType();
		// Id 2 is the button that FunctionButtonsModule builds for the "1-21" and "2-6" keys. It
		// goes straight to the trade page and ignores targetClass.
		if (view.getId() == 2) {
			QuoteNavigator.openTradePage(activity);
		} else {
			Intent intent = new Intent(activity.getApplicationContext(),
					targetClass);
			// Id 16 only adds this extra and then falls through to the class-based routing below.
			if (view.getId() == 16) {
				intent.putExtra("is_kefu", "true");
			} else {
				// Ids 28 to 31 are the four futures-market buttons. Each passes a market value and
				// a fixed title with its own page code and returns before the class checks, so its
				// FuturesPaiming target serves only as the intent component.
				if (view.getId() == 28) {
					intent.putExtra("page_market", (short) 16896);
					intent.putExtra("page_title", "上海市场");
					ActivityRouter.startPage(activity, "2-4-5", intent);
					return;
				}
				if (view.getId() == 29) {
					intent.putExtra("page_market", (short) 16640);
					intent.putExtra("page_title", "大连市场");
					ActivityRouter.startPage(activity, "2-4-3", intent);
					return;
				}
				if (view.getId() == 30) {
					intent.putExtra("page_market", (short) 17152);
					intent.putExtra("page_title", "郑州市场");
					ActivityRouter.startPage(activity, "2-4-2", intent);
					return;
				}
				if (view.getId() == 31) {
					intent.putExtra("page_market", (short) 17664);
					intent.putExtra("page_title", "中金期货");
					ActivityRouter.startPage(activity, "2-4-4", intent);
					return;
				}
			}
			// isAssignableFrom also matches subclasses, so the first matching branch in this order
			// wins.
			if (MyStockActivity.class.isAssignableFrom(targetClass)) {
				if (marketType.equals("stock")) {
					ActivityRouter.startPage(activity, "1-7", intent);
				} else if (marketType.equals("future")) {
					ActivityRouter.startPage(activity, "2-4-1", intent);
				}
			} else if (BuyStockActivity.class.isAssignableFrom(targetClass)) {
				ActivityRouter.startPage(activity, "1-21-4-1", intent);
			} else if (InfoServiceMainActivity.class
					.isAssignableFrom(targetClass)) {
				// Extras for the general information page: a site code and a fixed activity title.
				intent.putExtra("info_site", "HA");
				intent.putExtra("activity_title_key", "综合资讯");
				ActivityRouter.startPage(activity, "1-18", intent);
			} else if (DapanStockActivity.class.isAssignableFrom(targetClass)) {
				ActivityRouter.startPage(activity, "1-8", intent);
			} else if (PaimingStockActivity.class.isAssignableFrom(targetClass)) {
				if (marketType.equals("stock")) {
					ActivityRouter.startPage(activity, "1-9", intent);
				} else if (marketType.equals("future")) {
					ActivityRouter.startPage(activity, "2-11", intent);
				}
			} else if (OuterPlateActivity.class.isAssignableFrom(targetClass)) {
				ActivityRouter.startPage(activity, "1-15", intent);
			} else if (OuterExchangeActivity.class
					.isAssignableFrom(targetClass)) {
				ActivityRouter.startPage(activity, "1-16", intent);
			} else if (HKMainBordActivity.class.isAssignableFrom(targetClass)) {
				ActivityRouter.startPage(activity, "1-14", intent);
			} else if (HelpActivity.class.isAssignableFrom(targetClass)) {
				if (marketType.equals("stock")) {
					ActivityRouter.startPage(activity, "1-19", intent);
				} else if (marketType.equals("future")) {
					ActivityRouter.startPage(activity, "2-7", intent);
				}
			} else if (UserSetActivity.class.isAssignableFrom(targetClass)) {
				if (marketType.equals("stock")) {
					ActivityRouter.startPage(activity, "1-20", intent);
				} else if (marketType.equals("future")) {
					ActivityRouter.startPage(activity, "2-3", intent);
				}
			} else if (FundMarketActivity.class.isAssignableFrom(targetClass)) {
				ActivityRouter.startPage(activity, "1-17", intent);
			} else if (RegionActivity.class.isAssignableFrom(targetClass)) {
				ActivityRouter.startPage(activity, "1-10", intent);
			} else {
				// A target class that matches none of the branches above is launched directly
				// through the explicit intent.
				activity.startActivity(intent);
			}
		}
	}
}
