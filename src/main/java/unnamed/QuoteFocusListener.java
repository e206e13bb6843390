package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.outerplate.CustomerQuoteView;

public class QuoteFocusListener implements View.OnFocusChangeListener {

    final CustomerQuoteView view;

    public QuoteFocusListener(CustomerQuoteView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A selected name scrolls when it is longer than its column.
        CustomerQuoteView.getStockNameView(view).setSelected(hasFocus);
    }
}
