/*
 * Shows a rotating strip of announcement titles on the home screen. onActivate reads the "marquee"
 * value as a service number and requests serial-number rows for it through the module's handler.
 * onNetworkEvent parses a matching InfoGetSerialNoPacket into three parallel lists, and
 * fillFlipper rebuilds one TextView per title inside the ViewFlipper. Each TextView's tag is its
 * list index, which AnnouncementItemClickListener uses to read the entry back out of the lists.
 * createView must run before the first reply, because fillFlipper reads the root view and the
 * theme that createView sets.
 */
package unnamed;

import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementFlipperModule extends HomeModule {
    /**
     * Set to true once a reply holds two titles or fewer; only the constructor sets it to false.
     */
    private boolean hasFewItems;
    /**
     * Service number sent with the last request; replies for any other service are dropped.
     */
    private String lastServiceNo;
    /**
     * Upper bound on the rows asked for in each request.
     */
    private int maxItems;
    private View.OnClickListener itemClickListener;
    /**
     * Parallel to dates and serialNos: entry i of each list belongs to the same announcement, and
     * the click listener reads all three at the tag index.
     */
    ArrayList<String> titles;
    ArrayList<String> dates;
    ArrayList<String> serialNos;
    private ViewGroup flipper;
    private ViewGroup rootView;
    private InfoGetSerialNoPacket serialNoPacket;

    public AnnouncementFlipperModule(AbstractActivity activity, Handler handler) {
        super(activity, handler);
        hasFewItems = false;
        lastServiceNo = null;
        maxItems = 15;
        itemClickListener = new AnnouncementItemClickListener(this);
        titles = new ArrayList<>();
        dates = new ArrayList<>();
        serialNos = new ArrayList<>();
    }

    private void fillFlipper(List<String> announces, View rootView) {
        // Each reply clears the container first, so the flipper holds only the latest titles
        // rather than adding them to earlier ones.
        flipper = (ViewGroup)rootView.findViewById(R.id.container);
        flipper.removeAllViews();
        flipper.setBackgroundResource(theme.announceBgRes);
        flipper.setPadding(2, 2, 2, 2);


		TextView tip;
        // A null or empty list leaves the container empty but still styled, and the layout params
        // are applied either way.
        if ((announces != null) && (announces.size() > 0))
            for (int i = 0; i < announces.size(); i++)	{{
        		tip = new TextView(activity);
				tip.setId(i);
				tip.setText(announces.get(i));
				tip.setMaxLines(1);
				tip.setPadding(5, 5, 5, 5);
				tip.setTextSize(theme.edgePadding);
				tip.setGravity(Gravity.CENTER);
				tip.setTextColor(theme.noticeTextColor);            
				// The tag equals the loop index, so tapping the third TextView (tag 2) opens
				// titles.get(2), dates.get(2) and serialNos.get(2).
				tip.setTag(i);
				tip.setOnClickListener(itemClickListener);            	
				flipper.addView(tip);
			}
		  }
		applyLayoutParams();
    }

    private void applyLayoutParams()
    {
        // The root is inflated with no parent, so it has no layout params until they are set here:
        // width fills the parent and height wraps the content.
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onActivate()
    {
        // Kept so that onNetworkEvent can tell replies for this service from replies for other
        // services.
        lastServiceNo = activity.getWinnerApp().getQuoteManager().getValue("marquee");
        TradeRequestHelper.querySerialNoInfo(lastServiceNo, null, maxItems, handler);
    }

    @Override
    public void onNetworkEvent(INetworkEvent event)
    {
        switch(event.getFunctionId()) {
			case InfoGetSerialNoPacket.FUNCTION_ID:
	            serialNoPacket = new InfoGetSerialNoPacket(event.getMessageBody());
	            // Packets of another service are ignored
	            if( (serialNoPacket.nextRow()) && (!serialNoPacket.getServiceNo().equals(lastServiceNo)) ) 
					break;
				// The service check above moved the cursor onto the first row, and rewinding lets
				// the loop read that row too. A packet with no rows fails that check, so it still
				// clears the lists and empties the flipper.
				serialNoPacket.beforeFirst();
				// Rows from earlier packets are dropped before the new rows are added.
				titles.clear();
				dates.clear();
				serialNos.clear();
				while(serialNoPacket.nextRow())	{
					titles.add(serialNoPacket.getTitle());
					dates.add(serialNoPacket.getSendDate());
					serialNos.add(serialNoPacket.getSerialNo());
				}
				// For example, a reply of 2 rows sets the flag, while a reply of 3 leaves it as it
				// was.
				if(titles == null || titles.size() <= 2)
				    hasFewItems = true;
				fillFlipper(titles, rootView);
				break;
			default: 
				break;
		}
    }

    @Override
    public View createView()
    {
        // The theme supplies the background resource and the text colour that fillFlipper applies
        // later.
        theme = themeFactory.createStyle(2);
        rootView = (ViewGroup)((LayoutInflater)activity.getSystemService("layout_inflater")).inflate(R.layout.home_announcement_flipper_layout, null);
        flipper = (ViewGroup)rootView.findViewById(R.id.container);

        ((ViewFlipper)flipper).startFlipping();
        return rootView;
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
     * Returns null rather than an empty list, because this module tracks no stock codes.
     */
    @Override
    public List<CodeInfo> getStockCodes()
    {
        return null;
   }
}
