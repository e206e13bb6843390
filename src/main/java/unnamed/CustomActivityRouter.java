/*
 * Routes pages through the parent router's activity lookup and returns whatever class it resolves,
 * adding no lookup of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class CustomActivityRouter extends PageRouter {

    @Override
    protected Class<? extends Activity> resolveActivity(String pageName, Intent intent)
    {
        Class<? extends Activity> cls = super.resolveActivity(pageName, intent);

        return cls;
    }

}
