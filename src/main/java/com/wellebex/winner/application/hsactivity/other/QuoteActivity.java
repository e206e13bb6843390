/*
 * An Activity with no behavior beyond the platform's own.
 */
package com.wellebex.winner.application.hsactivity.other;

import android.app.Activity;

public class QuoteActivity extends Activity {
}
