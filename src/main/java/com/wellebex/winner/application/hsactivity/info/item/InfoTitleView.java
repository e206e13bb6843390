/*
 * A news title row inflated from info_list_item that shows a title and a date. It also holds an
 * id, summary, category and source as plain fields. setDate shows the new-item icon only when the
 * date string equals the application's session key. NewF10Activity reads getSummary when such a
 * row is clicked.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.hazq.R;

/**
 * <p/>
 * 资讯标题显示项
 *
 */
public class InfoTitleView extends BaseListItemView {

    /**
     * Public, so callers can change its visibility directly; setDate also sets it.
     */
    public ImageView newIcon;
    /**
     * itemId starts as an empty string, while the other text fields stay null until set.
     */
    private String itemId = "";
    private String title;
    private String date;
    private String summary;
    private String category;
    private String source;
    private TextView titleView;
    private TextView dateView;


    public InfoTitleView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.info_list_item, this, true);
        titleView = (TextView) findViewById(R.id.info_text);
        dateView = (TextView) findViewById(R.id.info_date);
        newIcon = (ImageView) findViewById(R.id.infonewIv);
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // A null title is ignored, and the field and text view keep their previous values.
        if (null != title) {
            this.title = title;
            titleView.setText(title);
        }
    }

    public String getDate() {
        return date;
    }

    /**
     * 对新资讯加这个标记
     */
    public void setDate(String date) {
        // A null date is ignored. Otherwise the icon shows only on an exact equals match with the
        // session key, and any other string hides it.
        if (null != date) {
            dateView.setText(date);
            this.date = date;
            if (date.equals(WinnerApplication.getInstance().getSessionKey())) {
                newIcon.setVisibility(View.VISIBLE);
            } else {
                newIcon.setVisibility(View.GONE);
            }

        }
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Stored only; this row never displays the summary.
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


}
