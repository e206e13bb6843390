/*
 * Info title view variant that turns the text under R.id.info_text white right after the parent
 * constructor has run.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;
import com.wellebex.winner.hazq.R;

public class ColligateInfoTitleView extends InfoTitleView {
	public ColligateInfoTitleView(Context context) {
		super(context);
		TextView textView = (TextView)findViewById(R.id.info_text);
		textView.setTextColor(Color.WHITE);
	}
}
