/*
 * Abstract base for credit object lists that adds nothing to the trade list screen.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;

public abstract class CreditObjectActivity extends TradeListActivity {
}
