/*
 * Runnable that advances the splash activity to its next screen through jumpToNext when a handler
 * runs it.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

public class SplashNextStepTask implements Runnable {

    final SplashActivity activity;

    public SplashNextStepTask(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        SplashActivity.jumpToNext(activity);
    }
}
