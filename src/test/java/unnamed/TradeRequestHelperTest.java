/*
 * Calls TradeRequestHelper as the screens do, with a Handler on the main looper that keeps the
 * last reply event it receives. Each test waits for that reply and asserts that it succeeded for
 * the expected function. It then decodes the body and compares it with rows of the server state
 * inherited from the base class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockBankAccoBalanceQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeHubTestBase;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request helpers, called as the screens call them after the login, reach the stand-in over
 * the trade connection; each reply carries what the caller's reply handler reads.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeRequestHelperTest extends TradeHubTestBase {

	private INetworkEvent reply;
	/**
	 * Runs on the main looper, so reply is set only as that looper delivers messages and waitUntil
	 * polls it.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			reply = (INetworkEvent) msg.obj;
		}
	};

	/** The reply's body, once it has come; it must be a success of the given function. */
	private byte[] replyOf(int functionId) {
		// Cleared first so that the wait ends only when a new reply arrives.
		reply = null;
		waitUntil("reply " + functionId, () -> reply != null);
		// The error info is the failure message, so a refused call shows the server's reason.
		assertEquals(reply.getErrorInfo(), 0, reply.getReturnCode());
		assertEquals(functionId, reply.getFunctionId());
		return reply.getMessageBody();
	}

	@Test
	public void positionQueryAnswersTheSellableAmountOfTheCode() {
		TradeRequestHelper.queryStockPosition(handler, "600000", false);
		TradeQuery positions = new TradeQuery(replyOf(403));
		assertEquals(1, positions.getRowCount());
		positions.setIndex(0);
		// Every share of the holding is expected to be sellable here.
		assertEquals(server.state.row("holdings", "stock_code", "600000").get("amount"),
				positions.getInfoByParam("enable_amount"));
	}

	@Test
	public void entrustIsStoredAndAnsweredWithItsNumber() {
		TradeRequestHelper.submitEntrustConfirm("580999", "1", "A123456789", "P", "300", handler);
		String number = new EntrustConfirmPacket(replyOf(302)).getEntrustNo();
		// The entrust number from the reply is the key of the stored order.
		Map<String, String> order = server.state.row("orders", "entrust_no", number);
		assertEquals("580999 A123456789 300 行权", order.get("stock_code") + " " + order.get("stock_account") + " "
				+ order.get("entrust_amount") + " " + order.get("bs_name"));
	}

	@Test
	public void bankBalanceSerialNumberFindsTheBalanceInTodaysTransfers() {
		TradeRequestHelper.queryBankBalance("1", "123456", "", "0", 1, handler, 2, "", "");
		StockBankAccoBalanceQuery balance = new StockBankAccoBalanceQuery(replyOf(502));
		assertEquals("0", balance.getErrorNum());
		// Moves from before the first row onto the first data row, which carries the serial
		// number.
		balance.beforeFirst();
		balance.nextRow();
		String serial = balance.getSerialNo();

		// That serial number must match the entrust_no of exactly one transfer row.
		TradeRequestHelper.queryTransferBySerialNo(serial, 1, handler);
		TradeQuery flow = new TradeQuery(replyOf(501));
		assertEquals(1, flow.getRowCount());
		flow.setIndex(0);
		assertEquals(serial, flow.getInfoByParam("entrust_no"));
		assertEquals(server.state.row("banks", "bank_no", "1").get("balance"), flow.getInfoByParam("occur_balance"));
	}
}
