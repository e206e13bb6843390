/*
 * Opens the stock detail screen for a tapped index row. The row's tag code is looked up in the
 * panel's codes, and the IndexItem at the same position supplies price, name, percent text and
 * previous close for the QuoteItem passed to QuoteNavigator.openStockDetail.
 */
package unnamed;

import android.view.View;

import com.wellebex.armo.quote.CodeInfo;

class IndexItemClickListener implements View.OnClickListener {
    final HomeIndexPanel panel;

    IndexItemClickListener(HomeIndexPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null) {
            final String code = view.getTag().toString();
            for (int i = 0; i < panel.codes.size(); i++) {
                CodeInfo info = panel.codes.get(i);
                if (info.getCode().equals(code)) {
                    QuoteItem indexitem = new QuoteItem();
                    indexitem.setCodeInfo(info);
                    // priceText must parse as a float; a row not yet filled leaves the price
                    // unset.
                    if (panel.indexItems.get(i).priceText != null) {
                        indexitem.setPrice(Float.parseFloat(panel.indexItems
                                .get(i).priceText));
                    }
                    indexitem.setName(panel.indexItems.get(i).name);
                    indexitem.setChangePercentText(panel.indexItems.get(i).percentText);
                    indexitem.setReferencePrice(panel.indexItems.get(i).preClosePrice);
                    QuoteNavigator.openStockDetail(panel.activity, indexitem);
                    return;
                }
            }
        }
    }
}
