/*
 * A PageRouter subclass whose activity lookup defers unchanged to PageRouter, so routing behaves
 * exactly like the parent's.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class ActivityRouter2 extends PageRouter{

    @Override
    protected Class<? extends Activity> resolveActivity(final String route,
                                                        final Intent intent) {
        return super.resolveActivity(route, intent);
    }
}
