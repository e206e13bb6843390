/*
 * Holds one security's quote for display: its code info, name, current price, a reference price
 * and a change-percent text. Identity rests on the code info alone, since equals and hashCode look
 * only at codeInfo; two items for the same code with different prices are therefore equal and
 * collide in sets and maps. The formatting getters use the decimal format that
 * QuoteSimpleInitPacket picks for the code and fall back to "" or "--" when data is missing. The
 * change-percent text is cached by computeChangePercent and written by several setter aliases at
 * the bottom.
 */
package unnamed;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;

import java.io.Serializable;

public class QuoteItem implements Serializable {
    private CodeInfo codeInfo;
    private String name;
    private float price;
    private float referencePrice;
    private String changePercentText;

    public CodeInfo getCodeInfo() {
        return this.codeInfo;
    }

    public void setReferencePrice(float referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getName() {
        return this.name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setChangePercentText(String str) {
        this.changePercentText = str;
    }

    public String getCode() {
        // Without code info, getCode gives "" and getCodeType gives -1 instead of failing.
        return this.codeInfo == null ? "" : this.codeInfo.getCode();
    }

    public short getCodeType() {
        return this.codeInfo == null ? (short) -1 : this.codeInfo.getCodeType();
    }

    public float getReferencePrice() {
        return this.referencePrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the classes must match exactly, a subclass instance is never equal to a plain
        // QuoteItem, even with the same code info.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QuoteItem quoteItem = QuoteItem.class.cast(obj);
        if (this.codeInfo == null) {
            if (quoteItem.getCodeInfo() != null) {
                return false;
            }
        } else if (!this.codeInfo.equals(quoteItem.getCodeInfo())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal items share a hash; an item with no code
        // info hashes to 0.
        return this.codeInfo == null ? 0 : this.codeInfo.hashCode();
    }

    public String getFormattedReferencePrice() {
        return this.codeInfo == null ? "" : QuoteSimpleInitPacket.getDecimalFormat(this.codeInfo).format(this.referencePrice);
    }

    public float getPrice() {
        return this.price;
    }

    public String getFormattedPrice() {
        return this.codeInfo == null ? "" : QuoteSimpleInitPacket.getDecimalFormat(this.codeInfo).format(this.price);
    }

    public String getFormattedChange() {
        // Returns "--" unless code info exists and both prices are above zero. Example: price 10.5
        // and reference 10.0 format the difference 0.5 with the code's decimal format.
        return (this.codeInfo != null && this.price > 0.0f && this.referencePrice > 0.0f) ? QuoteSimpleInitPacket.getDecimalFormat(this.codeInfo).format(this.price - this.referencePrice) : "--";
    }

    /**
     * Nothing is computed unless the reference price is positive; then a null text is always
     * recomputed. An empty text is recomputed only when both prices are positive, and a non-empty
     * text is returned as cached. Without a text or a positive reference price, "0.00%" is
     * returned and not cached.
     * Example: price 11 and reference 10 give 1*100/10, that is 10, plus "%".
     */
    public String computeChangePercent() {
        // && binds tighter than ||, so the test reads: (text is null, or text is empty and price
        // is positive) and reference is positive. setPrice and setReferencePrice don't clear the
        // cached text, so a new price shows only after the text is reset to null or empty.
        if ((this.changePercentText == null || this.changePercentText.length() == 0 && this.price > 0.0f) && this.referencePrice > 0.0f) {
            this.changePercentText = StringUtils.getDecimalFormat().format(((this.price - this.referencePrice) * 100.0f) / this.referencePrice) + "%";
        }
        return this.changePercentText == null ? "0.00%" : this.changePercentText;
    }

    /**
     * Each method from here on forwards to one of the accessors above and adds no logic of its
     * own.
     */
    public CodeInfo getStock() {
        return getCodeInfo();
    }

    public void setStockInfo(StockInfo stockInfo) {
        setCodeInfo(stockInfo);
    }

    public String getStockCode() {
        return getCode();
    }

    public String getStockName() {
        return getName();
    }

    public void setStockName(String name) {
        setName(name);
    }

    public float getNewPrice() {
        return getPrice();
    }

    public float getPriceValue() {
        return getPrice();
    }

    public String getPriceText() {
        return getFormattedPrice();
    }

    public void setNewPrice(float price) {
        setPrice(price);
    }

    public float getPreClosePrice() {
        return getReferencePrice();
    }

    public float getPrevClosePrice() {
        return getReferencePrice();
    }

    public void setPreClosePrice(float price) {
        setReferencePrice(price);
    }

    public void setPrevClosePrice(float price) {
        setReferencePrice(price);
    }

    public void setPrevClose(float price) {
        setReferencePrice(price);
    }

    /**
     * setDisplayValue, setQuoteData and setQuoteSnapshot all overwrite the cached change-percent
     * text; passing null or "" lets computeChangePercent rebuild it.
     */
    public void setDisplayValue(String text) {
        setChangePercentText(text);
    }

    public void setQuoteData(String text) {
        setChangePercentText(text);
    }

    public void setQuoteSnapshot(String text) {
        setChangePercentText(text);
    }

    public void update() {
        // Discards the returned text; the call only fills the cache when computeChangePercent's
        // conditions hold.
        computeChangePercent();
    }
}
