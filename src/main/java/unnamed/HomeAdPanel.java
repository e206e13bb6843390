/*
 * Home-screen advertisement module: createView inflates the ad layout, starts its ViewFlipper
 * cycling and makes the whole root clickable through HomeAdClickListener. It requests no quotes
 * and ignores network events, so getStockCodes returns null.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

public class HomeAdPanel extends HomeModule {
    LinearLayout rootView;

    /**
     * One listener serves the whole root view, so a tap anywhere on the ad opens the configured
     * target.
     */
    View.OnClickListener clickListener = new HomeAdClickListener(this);

    public HomeAdPanel(AbstractActivity context, Handler handler) {
        super(context, handler);
    }

    @Override
    public void onActivate() {
        // createView must already have run, since rootView is only assigned there.
        rootView.setPadding(1, 1, 1, 1);

    }

    @Override
    public void onNetworkEvent(INetworkEvent networkEvent) {

    }

    @Override
    public View createView() {
        rootView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.home_adpic_item, null);
        rootView.setOnClickListener(clickListener);
        ViewFlipper vf = (ViewFlipper) rootView.findViewById(R.id.flipper);
        vf.startFlipping();
        return rootView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public List<CodeInfo> getStockCodes() {
        return null;
    }
}
