/*
 * Moves the splash progress bar forward one step per run and reposts the activity's delayed task
 * after 100 ms while a jump is still pending.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

public class SplashProgressTask implements Runnable {

    final SplashActivity activity;

    public SplashProgressTask(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        // Wraps near the top: at 99 the bar resets to 1, and the increment below leaves it at 2.
        if (SplashActivity.getProgressBar(activity).getProgress() >= 99) {
            SplashActivity.getProgressBar(activity).setProgress(1);
        }
        SplashActivity.getProgressBar(activity).incrementProgressBy(1);
        if (SplashActivity.isJumpPending(activity)) {
            activity.handler.postDelayed(activity.delayedTask, 100);
        }
    }

}
