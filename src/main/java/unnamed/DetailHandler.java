/*
 * Ends loading on each network reply and reports the cancel result; a successful reply also sets
 * the static needRefresh flag on FuturesChaCheWeiTuo.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChaCheWeiTuo;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesDetailActivity;

/**
 * The cancel reply of the futures order detail: on success the cancel list reloads on return.
 */
public class DetailHandler extends Handler {
	final FuturesDetailActivity activity;

	public DetailHandler( FuturesDetailActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message message ) {
		// Messages that are not network events leave loading up.
		if ( !(message.obj instanceof INetworkEvent) ) {
			return;
		}
		this.activity.dismissLoading();
		INetworkEvent event = (INetworkEvent) message.obj;
		if ( NetworkHelper.isSuccess( event ) ) {
			// The flag is static and is set only on success, so a failed cancel leaves the list as
			// it was.
			FuturesChaCheWeiTuo.needRefresh = true;
			this.activity.showMessage( "撤单成功！" );
		} else {
			this.activity.showMessage( event.getErrorInfo() );
		}
	}
}
