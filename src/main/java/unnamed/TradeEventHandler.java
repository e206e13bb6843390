/*
 * Abstract Handler that sorts each Message into success or one of several error paths, leaving
 * subclasses to implement onSuccess and onError. handleMessage treats only an INetworkEvent with
 * return code 0 as success. Every failure path shows a toast or stays silent, then calls onError
 * once.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.interfaces.error.ErrorUtils;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;

public abstract class TradeEventHandler extends Handler {

    public abstract void onError();

	public abstract void onSuccess(Message msg);

	public void handleNetworkError(INetworkEvent event) {
		String errorNo = event.getErrorNo();
		// Error numbers -102 and -103 call onError silently. -104 and -105 first toast a message
		// looked up by number, other numbers toast the event's own text, and a null or non-numeric
		// number gets the generic data-error toast.
		if (errorNo != null && AmountFormatter.isNumeric(errorNo)) {
			int errNo = Integer.parseInt(errorNo);
			switch (errNo) {
			case -103:
			case -102:
				onError();
				return;
			case -104:
			case -105: {
				Toast.makeText(WinnerApplication.getInstance(),
                        ErrorUtils.getErrorInfoByNo(errNo),
                        Toast.LENGTH_SHORT).show();
				onError();
				return;
			}
			default:
				showErrorInfo(event);
				break;
			}
		} else {
			showDataError(event);
		}

	}

	public void showNoData() {
		Toast.makeText(WinnerApplication.getInstance(),
                "无数据返回，请稍后再试！", Toast.LENGTH_SHORT).show();
		onError();
	}

	protected void showDataError(INetworkEvent event) {
		Toast.makeText(WinnerApplication.getInstance(),
                "数据返回错误，请稍后再试！", Toast.LENGTH_SHORT).show();
		onError();
	}

	protected void showErrorInfo(INetworkEvent event) {
		Toast.makeText(WinnerApplication.getInstance(),
                event.getErrorInfo(), Toast.LENGTH_SHORT).show();
		onError();
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg == null || msg.obj == null) {
			showNoData();
			return;
		}
		if (msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			if (event.getReturnCode() != 0) {
				handleNetworkError(event);
				return;
			}
			onSuccess(msg);
		} else {
			showNoData();
		}
	}

}
