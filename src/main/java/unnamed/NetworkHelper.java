/*
 * Sends request packets over two connections, each created when first needed and kept in a static
 * field. netManager comes from NetworkFactory.getStaticNetManager and serves plain sends, connect
 * and the push listener. tradeNetManager comes from NetworkFactory.getNetManager and serves trade
 * sends, which need at least one address already registered in DtkConfig, as connect does. Each
 * send builds an event from EventFactory, posts it with the caller's Handler and returns the event
 * id. The close methods terminate the managers and clear the fields, so the next send reconnects.
 */
package unnamed;

import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.net.NetworkFactory;
import com.wellebex.armo.sdk.common.timertask.ScheduledFactory;
import com.wellebex.armo.sdk.common.timertask.TimerTask;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.winner.application.base.WinnerApplication;

public class NetworkHelper {
    private static NetworkManager netManager = null;
    private static NetworkManager tradeNetManager = null;


    public static int sendTradeRequest(TablePacket tablePacket, Handler handler, boolean z) {
        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(tablePacket);
        event.setCustomTradeQueryTag(z);
        // The timeout is read from the quote manager's "network_ssl_timeout" setting on every
        // call, so a changed setting applies to the next request.
        event.setEventTimeOut(WinnerApplication.getInstance().getQuoteManager().getInt("network_ssl_timeout"));
        return postTradeEvent(event, handler);
    }

    public static int sendRequest(IBizPacket iBizPacket, Handler handler) {
        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(iBizPacket);
        return postEvent(event, handler);
    }

    public static int sendRequestWithListener(IBizPacket iBizPacket, NetworkListener networkListener, String str, Handler handler) {
        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(iBizPacket);
        if (networkListener != null) {
            // Without a listener the packet is sent with no subscription; str is only passed on to
            // subscribeQuote.
            TradeRequestHelper.subscribeQuote(event, str, networkListener);
        }
        return postEvent(event, handler);
    }

    public static int postEvent(INetworkEvent iNetworkEvent, Handler handler) {
        // The first plain send creates the shared manager with network type 1. If
        // establishConnection throws, the exception is only printed, but netManager stays set, so
        // the event is still posted and later calls don't retry the setup.
        if (netManager == null) {
            netManager = NetworkFactory.getStaticNetManager();
            try {
                netManager.setNetworkType(1);
                netManager.establishConnection();
            } catch (NetworkException e) {
                e.printStackTrace();
            }
        }
        netManager.postEvent(iNetworkEvent, handler);
        return iNetworkEvent.getEventId();
    }

    /**
     * Terminates both managers and clears both fields, so the next send or connect creates new
     * ones.
     */
    public static void closeConnections() {
        if (netManager != null) {
            netManager.terminate();
        }
        netManager = null;
        if (tradeNetManager != null) {
            tradeNetManager.terminate();
        }
        tradeNetManager = null;
    }

    public static void registerTimerTask(TimerTask timerTask) {
        ScheduledFactory.regiest(timerTask);
    }

    public static void setPushListener(NetworkListener networkListener) {
        // Needs netManager to exist already, from connect or an earlier plain send; it replaces
        // any previous push listeners with this one.
        netManager.clearPushNetworkListener();
        netManager.addPushNetworkListener(networkListener);
    }

    public static boolean isSuccess(INetworkEvent iNetworkEvent) {
        return iNetworkEvent.getReturnCode() == 0;
    }

    /**
     * Splits a comma-separated list and adds each address to DtkConfig with a 5000 connect
     * timeout, even when a manager already exists. Returns true only when this call created
     * netManager and establishConnection did not throw; an existing manager, a failed setup or an
     * empty string all return false.
     */
    public static boolean connect(String str, int i) {
        if (str != null && str.length() > 0) {
            AppLogger.info("Connction", str);
            String[] split = str.split(",");
            for (int i2 = 0; i2 < split.length; i2++) {
                NetworkAddr networkAddr = new NetworkAddr(split[i2]);
                networkAddr.setConnectTimeOut(5000);
                DtkConfig.getInstance().addNetworkAddr(networkAddr);
            }
            if (netManager == null) {
                netManager = NetworkFactory.getStaticNetManager();
                try {
                    netManager.setNetworkType(i);
                    netManager.establishConnection();
                    return netManager != null;
                } catch (NetworkException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public static int postTradeEvent(INetworkEvent iNetworkEvent, Handler handler) {
        // Trade events always go to tradeNetManager, never to the shared manager.
        ensureTradeConnection();
        tradeNetManager.postEvent(iNetworkEvent, handler);
        return iNetworkEvent.getEventId();
    }

    public static void closeTradeConnection() {
        if (tradeNetManager != null) {
            tradeNetManager.terminate();
        }
        tradeNetManager = null;
    }

    public static void unregisterTimerTask(TimerTask timerTask) {
        // A null task is skipped here, while registerTimerTask passes its argument on without a
        // check.
        if (timerTask != null) {
            ScheduledFactory.unRegiest(timerTask);
        }
    }

    public static void ensureTradeConnection() {
        if (tradeNetManager == null) {
            // Created once with network type 3 and only the first address registered in DtkConfig,
            // so that list must not be empty. As in postEvent, a connection failure is only
            // printed and the manager is kept.
            tradeNetManager = NetworkFactory.getNetManager();
            tradeNetManager.addNetworkAddr((NetworkAddr) DtkConfig.getInstance().getNetworkAddrs().get(0));
            try {
                tradeNetManager.setNetworkType(3);
                tradeNetManager.establishConnection();
            } catch (NetworkException e) {
                e.printStackTrace();
            }
        }
    }

    public static int getTotalFlux() {
        // Sums getFlux over the managers that exist, counting a missing one as 0, and truncates
        // the total to int.
        int i = 0;
        if (netManager != null) {
            i = (int) (0 + netManager.getFlux());
        }
        return tradeNetManager != null ? (int) (i + tradeNetManager.getFlux()) : i;
    }

    public static void resetFlux() {
        if (netManager != null) {
            netManager.resetFlux();
        }
        if (tradeNetManager != null) {
            tradeNetManager.resetFlux();
        }
    }
}
