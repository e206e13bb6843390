/*
 * Builds the home screen's row of function buttons from the configured home functions. createView
 * inflates the layout, and addButtons walks the keys of the settings manager's home-function map,
 * asking buttonFor to turn each key into a button. Keys that buttonFor does not know give null and
 * are skipped. Each button carries a numeric id and a target activity class, which
 * FunctionButtonClickListener uses to choose the page to open. The module makes no network
 * requests and reports no stock codes.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.help.HelpActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundMarketActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.indexs.DapanStockActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.outerexchange.OuterExchangeActivity;
import com.wellebex.winner.application.hsactivity.quote.outerplate.OuterPlateActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.hazq.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FunctionButtonsModule extends HomeModule {
    LinearLayout rootLayout;
    private LinearLayout buttonsLayout;
    /**
     * Maps each config key that produced a button to that button; it is refilled on each
     * addButtons call.
     */
    private Map<String, Button> buttonsById;

    public FunctionButtonsModule(AbstractActivity activity, Handler handler)
    {
        super(activity, handler);
        buttonsById = null;
    }

    /**
     * txt and drawableTop are resource ids for the label and for the icon drawn above it; buttonId
     * is the value that FunctionButtonClickListener tests first.
     */
    private Button createButton(int txt, int drawableTop, Class<?> clz, int buttonId)
    {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent, so the LinearLayout it is later added to supplies default
        // layout params.
        Button btn = (Button)inflater.inflate(R.layout.home_function_button_item, null);
        btn.setId(buttonId);
        btn.setText(txt);
        btn.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0);
        AbstractActivity a1 = activity;
        // Each button gets its own listener, bound to its own target class.
        btn.setOnClickListener(new FunctionButtonClickListener(this, a1, clz));
        return btn;
    }

    /**
     * Maps a config key to a button. Key pairs such as "1-7"/"2-4-1" are the stock and futures
     * forms of the same function and build the same button. The click listener routes id 2 and ids
     * 28 to 31 by id, and all other buttons by class.
     */
    private Button buttonFor(String tableLayoutId)
    {
    	if (tableLayoutId.equals("1-7") || tableLayoutId.equals("2-4-1")) 
    		return createButton(R.string.home_btn_1_text, R.drawable.home_btn_1, MyStockActivity.class, 1);
    	if (tableLayoutId.equals("1-21") || tableLayoutId.equals("2-6")) 
    		return createButton(R.string.home_btn_2_text, R.drawable.home_btn_2, BuyStockActivity.class, 2);
    	if (tableLayoutId.equals("1-18")) 
    		return createButton(R.string.home_btn_3_text, R.drawable.home_btn_3_new, InfoServiceMainActivity.class, 3);
    	if (tableLayoutId.equals("1-8")) 
    		return createButton(R.string.home_btn_6_text, R.drawable.home_btn_6, DapanStockActivity.class, 4);
    	if (tableLayoutId.equals("1-9") || tableLayoutId.equals("2-11")) 
    		return createButton(R.string.home_btn_4_text, R.drawable.home_btn_4_new, PaimingStockActivity.class, 5);
    	// Key "1-13" and the four futures keys below all target FuturesPaiming, but only the
    	// futures ones (ids 28 to 31) have their own routing by id.
    	if (tableLayoutId.equals("1-13")) 
    		return createButton(R.string.home_btn_7_text, R.drawable.home_btn_7, FuturesPaiming.class, 6);
    	if (tableLayoutId.equals("1-15")) 
    		return createButton(R.string.home_btn_11_text, R.drawable.home_btn_outplate, OuterPlateActivity.class, 7);
    	if (tableLayoutId.equals("1-16")) 
    		return createButton(R.string.home_btn_12_text, R.drawable.home_btn_outexch, OuterExchangeActivity.class, 8);
    	if (tableLayoutId.equals("1-14")) 
    		return createButton(R.string.home_btn_14_text, R.drawable.home_btn_ganggu, HKMainBordActivity.class, 9);
    	if (tableLayoutId.equals("1-19") || tableLayoutId.equals("2-7")) 
    		return createButton(R.string.home_btn_10_text, R.drawable.home_btn_10, HelpActivity.class, 12);
    	if (tableLayoutId.equals("1-20") || tableLayoutId.equals("2-3")) 
    		return createButton(R.string.home_btn_9_text, R.drawable.home_btn_9, UserSetActivity.class, 13);
    	if (tableLayoutId.equals("1-17")) 
    		return createButton(R.string.home_btn_16_text, R.drawable.home_btn_fund, FundMarketActivity.class, 15);
    	if (tableLayoutId.equals("1-10")) 
    		return createButton(R.string.home_btn_bankuai_text, R.drawable.home_btn_block, RegionActivity.class, 27);
    	if (tableLayoutId.equals("2-4-5")) 
    		return createButton(R.string.home_btn_futures_shanghai, R.drawable.home_btn_shanghai, FuturesPaiming.class, 28);
    	if (tableLayoutId.equals("2-4-3")) 
    		return createButton(R.string.home_btn_futures_dalian, R.drawable.home_btn_dalian, FuturesPaiming.class, 29);
    	if (tableLayoutId.equals("2-4-2")) 
    		return createButton(R.string.home_btn_futures_zhengzhou, R.drawable.home_btn_zhengzhou, FuturesPaiming.class, 30);
    	if (tableLayoutId.equals("2-4-4")) 
    		return createButton(R.string.home_btn_futures_zhongjin, R.drawable.home_btn_zhongjin, FuturesPaiming.class, 31);
    	// Unknown keys give null, and addButtons skips them.
    	return null;
    }

    private void addButtons(LinearLayout layout)
    {
	    WinnerApplication sc = WinnerApplication.getInstance();
	    // Only the keys are used and the map's values are ignored; buttons are added in the map's
	    // iteration order.
	    Iterator<String> i = sc.getSettingsManager().getHomeFunctions().keySet().iterator();
        // Created on the first call and cleared on later calls, so it never keeps buttons from an
        // earlier layout.
        if(buttonsById == null) {
            buttonsById = new HashMap<>();
        } else {
            Map<String, Button> buttons = buttonsById;
            buttons.clear();
        }
        while(i.hasNext()) {
            String s = (String)i.next();
            // For example, key "1-10" gives the block button with id 27, while a key not listed in
            // buttonFor gives null and adds nothing.
            Button button = buttonFor(s);
            if(button != null) {
               Map<String, Button> map = buttonsById;
               map.put(s, button);
               layout.addView(button);
            }
        }
    }

    /**
     * There is no data to load, so activation and network events do nothing.
     */
    @Override
    public void onActivate()
    {
    }

    @Override
    public void onNetworkEvent(INetworkEvent event)
    {
    }

    @Override
    public View createView()
    {
        theme = themeFactory.createStyle(2);
        rootLayout = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.home_functionbuttons_layout, null);
        buttonsLayout = (LinearLayout)rootLayout.findViewById(R.id.function_buttons);
        // Buttons go into the inner function_buttons container, not into the root.
        addButtons(buttonsLayout);
        return rootLayout;
    }

    @Override
    public void onResume()
    {
    }

    @Override
    public void onPause()
    {
    }

    /**
     * Returns null, because this module follows no stock codes.
     */
    @Override
    public List<CodeInfo> getStockCodes()
    {
        return null;
    }
}
