/*
 * Nine constants; BUY, CONFRIM_BUY and CONFRIM_SELL alias HB, IB and IS.
 */
package unnamed;

public enum OrderKind {
	HB,
	HS,
	HC,
	OB,
	OS,
	OC,
	IB,
	IS,
	IC;

	public static final OrderKind BUY = HB;
	public static final OrderKind CONFRIM_BUY = IB;
	public static final OrderKind CONFRIM_SELL = IS;
}
