/*
 * Shows the fields of one row picked in OuterPlateActivity's list. initContent reads the row
 * index, the config resource id and the title from the launching intent, then fetches the cached
 * row packet from QuoteNavigator. It positions OuterPlateActivity.globalIndexQuery on that row and
 * uses its function id to look up the ItemGroup that ViewBuilder turns into the adapter's rows.
 */
package com.wellebex.winner.application.hsactivity.quote.outerplate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.ItemGroup;
import unnamed.MenuItemData;
import unnamed.QuoteNavigator;
import unnamed.ViewBuilder;

public class ShowDataSetDetailActivity extends AbstractListActivity {

	private TablePacket detailPacket;

	private String activityTitle;

	private ItemGroup detailController;

	@Override
	public void initContent(Bundle bundle) {

		setContentView(R.layout.winner_detail_activity);
		// The context menu strip is hidden when the layout contains one; the null check covers
		// layouts without it.
		LinearLayout cll = (LinearLayout) findViewById(R.id.context_menu_ll);
		if (cll != null) {
			cll.setVisibility(View.GONE);
		}

		Intent calledIntent = getIntent();

		// The index defaults to 0 when the extra is missing.
		int index = calledIntent.getIntExtra("dataset_index", 0);
		detailPacket = QuoteNavigator.getCachedPacket(index);
		// The shared list packet is gone when the process was restarted; nothing to show then.
		if (OuterPlateActivity.globalIndexQuery == null) {
			finish();
			return;
		}
		OuterPlateActivity.globalIndexQuery.setIndex(index);
		activityTitle = calledIntent.getStringExtra("activity_title_key");

		int resId = calledIntent.getIntExtra("key_funcresid", 0);
		if (resId == 0) {
			// broke the intent.
			finish();
		}

		// The item group is keyed by the packet's function id as a string together with the
		// resource id from the intent.
		detailController = this.getWinnerApp().getFunctionConfig()
				.getItemGroup(String.valueOf(OuterPlateActivity.globalIndexQuery.getFunctionId()), resId);

		setAdapter(ViewBuilder
				.createRowsFromConfig(getApplicationContext(), detailController, detailPacket));
	}

	@Override
	public CharSequence getTitleName() {
		// Falls back to the inherited title when no title extra was passed.
		return activityTitle == null ? super.getTitleName() : activityTitle;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return null; // clean menuitems
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return null; // clean context menuitems
	}

}
