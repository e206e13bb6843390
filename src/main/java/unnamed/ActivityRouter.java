/*
 * Turns a page name into an activity class and starts it. Each startPage overload asks
 * resolveHandler for a fresh PageRouter, chosen by the app type in settings, and hands the page
 * name and optional intent to its resolveActivity. When a class comes back, the caller's intent
 * (or a new one) is pointed at that class and launched from the given activity or context. The
 * Activity overloads can also finish the caller afterwards. startIntent skips routing and launches
 * a prepared intent as it is.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;

public class ActivityRouter {
	/**
	 * Holds the router picked by the latest resolveHandler call; it is replaced on each call, so
	 * it only ever holds the newest choice.
	 */
	private static PageRouter handler=null;
	/**
	 * The router is chosen again on every call: "stock" gets CustomActivityRouter, "future" gets
	 * DefaultActivityRouter, anything else gets ActivityRouter2.
	 */
	private static PageRouter resolveHandler(){
		if(WinnerApplication.getInstance().getSettingsManager().getAppType().equals("stock")){
			handler=new CustomActivityRouter();
		}
		else if(WinnerApplication.getInstance().getSettingsManager().getAppType().equals("future")){
			handler=new DefaultActivityRouter();
		}else{
			handler=new ActivityRouter2();
		}
		return handler;
	}
    public static void startPage(Activity activity,String page)
    {
    	ActivityRouter.startPage(activity, page,null,false);
    }
    public static void startPage(Activity activity,String page,Intent i)
    {
    	ActivityRouter.startPage(activity, page,i,false);
    }
    //finish boolean false不关闭当前activity，true关闭当前activity
    public static void startPage(Activity activity,String page,Intent i,boolean finish){
    	 // A null class means the router does not know the page, and then nothing is started or
    	 // finished.
    	 Class<?> ac = resolveHandler().resolveActivity(page,i);
    	 if(ac!=null) {
	    	 // The caller's intent is reused, so setClass below changes the object the caller
	    	 // passed in and keeps any extras it carries.
	    	 Intent intent =  i;
	    	 if(i == null) intent =  new Intent();
	    	 // With a null activity nothing is launched, so finish is skipped too.
	    	 if(activity!=null){
	    		 intent.setClass(activity, ac);
	    		 activity.startActivity(intent);
	    		 if(finish){
	    			 activity.finish();
	    		 }
	    	 }
    	 }
    }
    public static void startPage(Activity activity,String page,boolean finish){
    	ActivityRouter.startPage(activity, page,null,finish);
    }
    public static void startPageWithFlag(Activity activity,String page,boolean finish){
    	startPage(activity, page, finish);
    }
    public static void startPageWithIntent(Activity activity,String page,Intent i){
    	startPage(activity, page, i);
    }
    /**
     * Nothing happens when either argument is null.
     */
    public static void startIntent(Context activity,Intent i){
    	if(activity!=null&&i!=null){
    		activity.startActivity(i);
    	}
    }
    /**
     * Same flow as the Activity overload, but for any Context and with no option to finish the
     * caller.
     */
    public static void startPage(Context context,String page,Intent i){
    	 Class<?> ac = resolveHandler().resolveActivity(page,i);
    	 if(ac!=null) {
	    	 Intent intent =  i;
	    	 if(i == null) intent =  new Intent();
	    	 if(context!=null){
	    		 intent.setClass(context, ac);
	    		 context.startActivity(intent);
	    	 }
    	 }
    }
}
