package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of the list rows that BaseListAdapter creates by reflection from a (Context) constructor.
 */
public abstract class BaseListItemView extends LinearLayout {

	public BaseListItemView(Context context) {
		super(context);
	}

	protected void initView(Context context) {
	}
}
