/*
 * Gives the repo tests two readers of screen text: a flattening of a view tree and a wait on it.
 */
package com.wellebex.winner.application.hsactivity.trade.repo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeHubTestBase;

/** The repo tests' start: the logged-in hub; screens are read as the "|"-joined texts of their views. */
public abstract class RepoTestBase extends TradeHubTestBase {

	/**
	 * Walks the tree depth-first; a TextView, including Button and EditText, gives its own text
	 * and is not descended, and other non-group views give nothing.
	 */
	protected static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "|";
		}
		StringBuilder texts = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}

	protected static void waitForText(Activity screen, String text) {
		// Re-reads the whole decor view on each poll until the text appears anywhere in it.
		waitUntil(text, () -> texts(screen.getWindow().getDecorView()).contains(text));
	}
}
