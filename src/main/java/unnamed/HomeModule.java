/*
 * Base for home-screen modules. Each module holds the activity, a Handler supplied by its owner,
 * and a ThemeFactory built from the activity. Subclasses set theme from that factory in createView
 * and implement the lifecycle hooks, the network callback and the stock-code query.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

import java.util.List;

public abstract class HomeModule
{
    protected AbstractActivity activity;
    Handler handler;
    /**
     * Null until a subclass assigns it; both shown subclasses do so at the start of createView.
     */
    ThemeStyle theme;
    ThemeFactory themeFactory;

    public HomeModule(AbstractActivity activity1, Handler handler1)
    {
		themeFactory = new ThemeFactory(activity1);
        activity = activity1;
        handler = handler1;
    }

    public abstract void onActivate();

    public abstract void onNetworkEvent(INetworkEvent msg);

    public abstract View createView();

    public abstract void onResume();

    public abstract void onPause();

    public abstract List<CodeInfo> getStockCodes();
}
