/*
 * Shows the user's risk-assessment level, its name and the assessment end date, all read from the
 * current user session. When there is no session, the three views keep whatever text the layout
 * gives them.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.widget.TextView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

import unnamed.MenuHost;
import unnamed.UserSession;

public class STAdequacyQuery extends TradeAbstractActivity implements MenuHost {
	private TextView levelView, nameView, endDateView;

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.adequacy_query_activity);
		levelView = (TextView) findViewById(R.id.ade_level);
		nameView = (TextView) findViewById(R.id.ade_name);
		endDateView = (TextView) findViewById(R.id.ade_end_date);
		UserSession userInfo = WinnerApplication.getInstance()
				.getServerManager().getUserSession();
		if (userInfo != null) {
			// The level is shown with the suffix "级", the name as received, and the end date
			// inside a fixed reminder sentence.
			levelView.setText(userInfo.getCorpRiskLevel() + "级");
			nameView.setText(userInfo.getCorpRiskLevelName());
			endDateView.setText("风险评测到期日为" + userInfo.getCorpEndDate()
					+ ",请于此日期前再次参加评测！");
		}
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.adequacy_query);
	}

}
