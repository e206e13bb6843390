/*
 * Defines Chinese display labels for order price types, plus aliases that assign them to named
 * market-order slots. It also has a flag telling whether the device's SDK level is at least 5.
 */
package unnamed;

import android.os.Build;

public class OrderTypeLabels {
	public static final CharSequence convertLimitText = "五档即时成交剩余转限价";

	public static final CharSequence cancelRemainderText = "五档即时成交剩余撤销";

	public static final CharSequence opponentBestPriceText = "对手方最优价格";

	public static final CharSequence ownBestPriceText = "本方最优价格";

	public static final CharSequence immediateCancelText = "即时成交剩余撤销";

	public static final CharSequence fillOrKillText = "全额成交或撤销";

	public static final CharSequence limitEntrustText = "限价委托";

	/**
	 * The aliases refer to the same string objects as the base constants, so they are equal by
	 * reference as well as by content.
	 */
	public static final CharSequence limitOrder = limitEntrustText;
	public static final CharSequence shMarketOrder = convertLimitText;
	public static final CharSequence commonMarketOrder = cancelRemainderText;
	public static final CharSequence counterpartyBestPriceText = opponentBestPriceText;
	public static final CharSequence szMarketOrderFirst = opponentBestPriceText;
	public static final CharSequence szMarketOrderSecond = ownBestPriceText;
	public static final CharSequence szMarketOrderThird = immediateCancelText;
	public static final CharSequence szMarketOrderLast = fillOrKillText;
	
	/**
	 * Build.VERSION.SDK is the API level as a string; it is parsed once when the class loads, so
	 * the flag is fixed for the process.
	 */
	public static boolean sdkVersionOk = Integer.valueOf(Build.VERSION.SDK) >= 5;
}
