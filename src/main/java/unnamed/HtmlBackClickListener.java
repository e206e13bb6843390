/*
 * Back button for HtmlActivity: it steps back through the WebView's history while any remains, and
 * finishes the activity once none is left.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.twioo.HtmlActivity;

public class HtmlBackClickListener implements View.OnClickListener {
	
	final HtmlActivity htmlActivity;

	public HtmlBackClickListener(HtmlActivity htmlActivity){
		this.htmlActivity = htmlActivity;
	}
	
	public void onClick(View v) {
		if (HtmlActivity.getWebView(htmlActivity).canGoBack()) {
			HtmlActivity.getWebView(htmlActivity).goBack();
		} else {
			htmlActivity.finish();
		}
	}
}
