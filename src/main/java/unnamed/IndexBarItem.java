/*
 * One index bar row's formatted texts and colour, built for each matched code and tied to the
 * owning marquee.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.quote.base.items.IndexBarMarqueen;

public class IndexBarItem {
    int color;
    protected String moneyText;
    final IndexBarMarqueen owner;
    String percentText;
    String priceText;
    String stockName;
    String updownText;

    IndexBarItem(IndexBarMarqueen marqueen) {
        this.owner = marqueen;
    }
}
