package com.wellebex.winner.application.hsactivity.map;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.wellebex.winner.hazq.R;

import unnamed.HangzhouMapClickListener;
import unnamed.BeijingMapClickListener;
import unnamed.ShanghaiMapClickListener;

public class ShowMapListActivity extends Activity {

	
	LinearLayout hangzhouLayout = null; 
	LinearLayout beijingLayout = null; 
	LinearLayout shanghaiLayout = null; 
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as ShowMapActivity. The three region views must exist in it, or the
        // listener calls below throw.
        setContentView(R.layout.map_showmap_activity);
        
        hangzhouLayout = (LinearLayout) findViewById(R.id.map_hangzhou);
        beijingLayout = (LinearLayout) findViewById(R.id.map_beijing);
        shanghaiLayout = (LinearLayout) findViewById(R.id.map_shanghai);
     
        // Each region's listener receives this activity.
        hangzhouLayout.setOnClickListener(new HangzhouMapClickListener(ShowMapListActivity.this));
        beijingLayout.setOnClickListener(new BeijingMapClickListener(ShowMapListActivity.this));
        shanghaiLayout.setOnClickListener(new ShanghaiMapClickListener(ShowMapListActivity.this));
        
    }
	
	
}
