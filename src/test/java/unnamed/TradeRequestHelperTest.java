package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.winner.application.base.WinnerApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The request helpers the screens call under the missing names send the packet their reply
 * handlers read: captured where NetworkHelper hands it to the trade connection.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeRequestHelperTest {

    private final List<INetworkEvent> sent = new ArrayList<INetworkEvent>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Before
    public void logInAndCapture() throws Exception {
        WinnerApplication app = (WinnerApplication) Robolectric.buildActivity(Activity.class).get().getApplication();
        app.init(Robolectric.buildActivity(Activity.class).get());
        UserSession session = new UserSession();
        session.setFundAccount("10001");
        session.setPassword("888888");
        ClientProfile stock = new ClientProfile();
        stock.setLevel(1);
        session.setClientProfile(stock);
        app.getServerManager().addSession(session);
        app.getServerManager().setCurrentSession(session);

        NetworkManager capture = (NetworkManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { NetworkManager.class }, (proxy, method, args) -> {
                    if (method.getName().equals("postEvent")) {
                        sent.add((INetworkEvent) args[0]);
                    }
                    return method.getReturnType() == int.class ? 0 : null;
                });
        for (String name : new String[] { "netManager", "tradeNetManager" }) {
            Field field = NetworkHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, capture);
        }
    }

    private TablePacket onlyPacket() {
        assertEquals(1, sent.size());
        return (TablePacket) sent.get(0).getBizPacket();
    }

    @Test
    public void stockAccountQueryAsksTheMarginCounterForHolders() {
        TradeRequestHelper.requestStockAccounts(handler, 3);
        TablePacket packet = onlyPacket();
        assertEquals(112, packet.getSubSystemNo());
        assertEquals(407, packet.getFunctionId());
        assertEquals("10001", packet.getInfoByParam("fund_account"));
        assertEquals("888888", packet.getInfoByParam("password"));
    }

    @Test
    public void entrustPriceRequestIsFunction301WithTheOrder() {
        EntrustPricePacket order = new EntrustPricePacket();
        order.setStockCode("600000");
        order.setEntrustPrice("10.5");
        TradeRequestHelper.sendRequest(order, handler);
        TablePacket packet = onlyPacket();
        assertEquals(301, packet.getFunctionId());
        assertEquals("600000", packet.getInfoByParam("stock_code"));
        assertEquals("10001", packet.getInfoByParam("fund_account"));
    }

    @Test
    public void transferLookupBySerialNoQueriesTodaysFlow() {
        BankTransferRequest.queryTransferBySerialNo("77", 1, handler);
        TablePacket packet = onlyPacket();
        assertEquals(103, packet.getSubSystemNo());
        assertEquals(501, packet.getFunctionId());
        assertEquals("77", packet.getInfoByParam("serial_no"));
        assertEquals(packet.getInfoByParam("start_date"), packet.getInfoByParam("end_date"));
    }
}
