package unnamed;

/**
 * One row of the home index panel: the texts and colours shown for an index.
 */
public class IndexItem {
    public String code;
    public String name;
    public String codeText;
    public String priceText;
    public String changeText;
    public String percentText;
    public int codeColor;
    public int nameColor;
    public int priceColor;
    public float preClosePrice;
}
