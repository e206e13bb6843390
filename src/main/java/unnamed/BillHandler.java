/*
 * Handles replies to the bill query and the bill confirm. The query's check-table text is loaded
 * into the web view; the confirm button is enabled by the query reply and disabled by the confirm
 * reply.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsClientBillConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsClientBillQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.futures.BillActivity;

/**
 * The bill (1521) is shown as HTML; a daily bill can then be confirmed (1008).
 */
public class BillHandler extends Handler {
	final BillActivity activity;

	public BillHandler( BillActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message message ) {
		if ( !(message.obj instanceof INetworkEvent) ) {
			return;
		}
		// Loading is dismissed before the success check, so it also ends on a failed reply, whose
		// error text is then shown.
		this.activity.dismissLoading();
		INetworkEvent event = (INetworkEvent) message.obj;
		if ( !NetworkHelper.isSuccess( event ) ) {
			this.activity.showMessage( event.getErrorInfo() );
			return;
		}
		switch ( event.getFunctionId() ) {
			case FutsClientBillQuery.FUNCTION_ID:
				String bill = new FutsClientBillQuery( event.getMessageBody() ).getCheckTabData();
				BillActivity.getContentsWebView( this.activity ).loadDataWithBaseURL( null, bill, "text/html", "UTF-8", null );
				// The button is enabled only while the monthly radio button is unchecked, so a
				// monthly bill reply never enables confirming.
				BillActivity.getConfirmButton( this.activity ).setEnabled( !this.activity.monthRadioButton.isChecked() );
				break;
			case FutsClientBillConfirmPacket.FUNCTION_ID:
				// Disabled after success, so in this handler only a new daily query reply enables
				// it again.
				BillActivity.getConfirmButton( this.activity ).setEnabled( false );
				this.activity.showMessage( "账单确认成功！" );
				break;
			default:
				break;
		}
	}
}
