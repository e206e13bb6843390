package unnamed;

/**
 * One A/H row: the H share and its A share, with the texts AhRowBinder works out for them.
 */
public class AhRowItem {

    private QuoteItem hStock;
    private QuoteItem aStock;
    String aText;
    String hText;
    String ratioText;

    public void bindStocks(QuoteItem hStock, QuoteItem aStock) {
        this.hStock = hStock;
        this.aStock = aStock;
    }

    /** The H share, which a tap on the row opens. */
    public QuoteItem getStock() {
        return hStock;
    }

    QuoteItem getAStock() {
        return aStock;
    }
}
