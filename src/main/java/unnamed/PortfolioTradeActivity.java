package unnamed;

/**
 * The "tradeType" extras of the portfolio trade menu; they are OrderKind values.
 */
public class PortfolioTradeActivity {
	public static final OrderKind HS = OrderKind.HS;
	public static final OrderKind HB = OrderKind.HB;
	public static final OrderKind OS = OrderKind.OS;
	public static final OrderKind OB = OrderKind.OB;
	public static final OrderKind IB = OrderKind.IB;
	public static final OrderKind IS = OrderKind.IS;
}
