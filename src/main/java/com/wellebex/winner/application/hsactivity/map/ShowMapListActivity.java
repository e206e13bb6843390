/*
 * A plain Activity that uses the map_showmap_activity layout and gives each of three site layouts
 * its own click listener. Each listener is built with this activity.
 */
package com.wellebex.winner.application.hsactivity.map;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.wellebex.winner.hazq.R;

import unnamed.ShowMapSite1ClickListener;
import unnamed.ShowMapSite2ClickListener;
import unnamed.ShowMapSite3ClickListener;

public class ShowMapListActivity extends Activity {

	
	LinearLayout hangzhouLayout = null; 
	LinearLayout beijingLayout = null; 
	LinearLayout shanghaiLayout = null; 
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_showmap_activity);
        
        // findViewById returns null if the layout lacks one of these ids, and the
        // setOnClickListener calls below would then throw a NullPointerException during onCreate.
        hangzhouLayout = (LinearLayout) findViewById(R.id.map_hangzhou);
        beijingLayout = (LinearLayout) findViewById(R.id.map_beijing);
        shanghaiLayout = (LinearLayout) findViewById(R.id.map_shanghai);
     
        // Each layout gets a separate listener class, and each listener receives this activity as
        // its constructor argument.
        hangzhouLayout.setOnClickListener(new ShowMapSite1ClickListener(ShowMapListActivity.this));
        beijingLayout.setOnClickListener(new ShowMapSite2ClickListener(ShowMapListActivity.this));
        shanghaiLayout.setOnClickListener(new ShowMapSite3ClickListener(ShowMapListActivity.this));
        
    }
	
	
}
