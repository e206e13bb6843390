package unnamed;

/**
 * The request helper most callers name; the requests themselves are in BankTransferRequest.
 */
public class TradeRequestHelper extends BankTransferRequest {
}
