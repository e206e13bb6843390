/*
 * Abstract and empty: all of its behavior comes from TradeEventHandler.
 */
package unnamed;

public abstract class NetworkEventHandler2 extends TradeEventHandler {
}
