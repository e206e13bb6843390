/*
 * Receives a speed-test result for each address. It keeps the fastest successful address as the
 * pending site, records a display value for every address ("--" on error, otherwise the runtime),
 * and posts the activity's refresh runnable to its UI handler.
 */
package unnamed;

import android.util.Log;

import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.interfaces.net.NetworkMeasureListener;
import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;

/**
 * 站点测速监听器
 */
public class SiteSpeedListener implements NetworkMeasureListener {

	final SiteSelectActivity activity;
	/**
	 网络测速 site for speed 
	 */
	public SiteSpeedListener(final SiteSelectActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSpeed(final NetworkAddr addr, final long runtime,
			final boolean isError) {
		System.err.println(isError);
		// 选取一个最快的地址
		if (!isError && SiteSelectActivity.getLatestSpeed(activity) == -1) {
			SiteSelectActivity.setLatestSpeed(activity,runtime);
			SiteSelectActivity.setPendingSite(activity,addr.getCompleteAddr());
		}
		// 将测速后返回的结果更新到站点值列表中
		if (isError) {
			SiteSelectActivity.getSiteValues(activity).put(addr.getCompleteAddr(),
					"--");
		} else {
			// Example: runtimes of 120 and then 80 make the 80 address the pending site; a later
			// 95 leaves it unchanged.
			if (runtime < SiteSelectActivity.getLatestSpeed(activity)) {
				SiteSelectActivity.setLatestSpeed(activity,runtime);
				SiteSelectActivity.setPendingSite(activity,addr.getCompleteAddr());
				Log.d("SiteSelect", SiteSelectActivity.getPendingSite(activity));
			}
			SiteSelectActivity.getSiteValues(activity).put(addr.getCompleteAddr(),
					String.valueOf(runtime));
		}
		// 刷新列表ping值列
		SiteSelectActivity.getUiHandler(activity).post(activity.refreshRunnable);
	}
}
