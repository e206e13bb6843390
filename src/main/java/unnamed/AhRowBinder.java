/*
 * Turns a row's H and A quotes into its three display texts.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.quote.hk.AHActivity;

import java.text.DecimalFormat;

public class AhRowBinder {

    /** HKD to CNY, the rate the list's notice names: 比价 = H股价 * 0.8563 / A股价. */
    private static final double HKD_RATE = 0.8563;

    final AHActivity activity;

    public AhRowBinder(AHActivity activity) {
        this.activity = activity;
    }

    public void bindRow(AhRowItem row) {
        QuoteItem h = row.getStock();
        QuoteItem a = row.getAStock();
        row.aText = a.getName() + " " + a.getFormattedPrice();
        row.hText = h.getFormattedPrice();
        // Both prices must be positive, which also keeps zero out of the divisor; e.g. H 10.00 and
        // A 8.00 give 10 * 0.8563 / 8 = 1.070375, shown as "1.07".
        if (a.getPrice() > 0 && h.getPrice() > 0) {
            row.ratioText = new DecimalFormat("0.00").format(h.getPrice() * HKD_RATE / a.getPrice());
        } else {
            row.ratioText = "--";
        }
    }
}
