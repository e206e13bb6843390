/*
 * Extends PageRouter without changing routing: resolveActivity passes both arguments straight to
 * the parent implementation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * 
 * 默认的Activity路由
 * 
 */
public class DefaultActivityRouter extends PageRouter {
	
	@Override
	protected Class<? extends Activity> resolveActivity (String hierarchy, Intent intent) {
		
		return super.resolveActivity(hierarchy, intent);			
	}
}
