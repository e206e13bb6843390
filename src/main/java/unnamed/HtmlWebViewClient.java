/*
 * WebViewClient for HtmlActivity that keeps link navigation inside the same WebView. Each
 * requested URL is loaded into the view, and true is returned so that no other app handles it.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellebex.winner.application.hsactivity.twioo.HtmlActivity;

public final class HtmlWebViewClient extends WebViewClient {
	final HtmlActivity htmlActivity;

	private HtmlWebViewClient(HtmlActivity htmlActivity) {
		this.htmlActivity = htmlActivity;
	}

	public HtmlWebViewClient(HtmlActivity htmlActivity, HtmlBackClickListener backClickListener) {
		this(htmlActivity);
	}

	public void onPageFinished(WebView view, String url) {
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
