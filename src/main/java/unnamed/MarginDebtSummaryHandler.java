/*
 * Handles successful trade replies for the margin debt summary screen. A reply with function id
 * 722 is parsed as a debit query, stored on the summary, and then rendered. Replies with other ids
 * are ignored, and so are errors, because onError is empty.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.margin.MarginSloDebitQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginClientDebtSummary;

public class MarginDebtSummaryHandler extends TradeEventHandler {

	final MarginClientDebtSummary summary;

	public MarginDebtSummaryHandler(MarginClientDebtSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onSuccess(Message msg) {
		INetworkEvent Event = (INetworkEvent) msg.obj;
		if (Event.getFunctionId() == 722) {
			MarginClientDebtSummary.setDebtQuery(summary, new MarginSloDebitQuery(
					Event.getMessageBody()));
			MarginClientDebtSummary.renderSummary(summary);
		}
	}

	@Override
	public void onError() {

	}

}
