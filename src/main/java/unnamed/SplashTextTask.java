/*
 * Runnable that sets the splash loading label to the text captured at construction. It can be
 * posted to a handler to change the label later.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

public class SplashTextTask implements Runnable {

    final SplashActivity activity;
    final String text;

    public SplashTextTask(SplashActivity splashActivity, String loadingText) {
        activity = splashActivity;
        text = loadingText;
    }

    @Override
    public void run() {
        SplashActivity.getLoadingText(activity).setText(text);
    }
}
