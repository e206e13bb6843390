/*
 * Turns a tap on the home advertisement into navigation, using the "advertisement" value read from
 * the quote manager at click time. The value must split on commas into exactly three parts: a
 * type, a target URL and a title.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.wellebex.winner.application.hsactivity.twioo.HtmlActivity;

/**
 * 广告图点击事件 监听器
 */
class HomeAdClickListener implements View.OnClickListener {
    final HomeAdPanel panel;

    HomeAdClickListener(HomeAdPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        String infoService = panel.activity.getWinnerApp().getQuoteManager().getValue("advertisement");
        if (!TextUtils.isEmpty(infoService)) {
            String[] datas = infoService.split(",");
            // A title that contains a comma gives more than three parts, so that entry is ignored,
            // as is an empty URL.
            if (datas.length == 3) {
                String title = datas[2];
                String url = datas[1];
                if (datas[1] != null && datas[1].length() > 0) {
                    // Type "1" goes through the router page "1-18-1" with the URL under
                    // "info_service", and type "2" opens HtmlActivity with it under "key_url". For
                    // example, "2,page,News" opens "page" titled "News", and any other type does
                    // nothing.
                    if ("1".equals(datas[0])) {
                        Intent intent = new Intent();
                        intent.putExtra("activity_title_key", title);
                        intent.putExtra("info_service", url);
                        ActivityRouter.startPage(panel.activity, "1-18-1", intent);
                    } else if ("2".equals(datas[0])) {
                        Intent intent = new Intent(panel.activity, HtmlActivity.class);
                        intent.putExtra("key_url", url);
                        intent.putExtra("activity_title_key", title);
                        panel.activity.startActivity(intent);
                    }
                }
            }
        }
    }
}
