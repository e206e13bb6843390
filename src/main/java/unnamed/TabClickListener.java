/*
 * Click handler for one tab of an HsTabView. Construction moves the tab's content view, hidden,
 * into the tab view's content frame. A click on a tab that is not already selected highlights it,
 * shows its content and reports the title and tabOrder to the tab listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.wellebex.winner.application.widget.HsTabView;

public class TabClickListener implements View.OnClickListener {
    final HsTabView tabView;
    private final CharSequence title;
    private final int tabIndex;
    private final int tabOrder;
    private final View contentView;

    private TabClickListener(HsTabView tabView, int tabIndex, int contentViewId, CharSequence title, int tabOrder) {
        this.tabView = tabView;
        this.tabIndex = tabIndex;

        contentView = tabView.findViewById(contentViewId);
        this.title = title;
        this.tabOrder = tabOrder;
        if (contentView != null) {
            contentView.setVisibility(View.GONE);

            // A content view under another parent is detached first, since a view may have only
            // one parent before addView.
            if (contentView.getParent() != null && !contentView.getParent().equals(HsTabView.getContentFrame(tabView))) {

                ((ViewGroup) contentView.getParent()).removeView(contentView);

            }

            if (contentView.getParent() == null) {
                HsTabView.getContentFrame(tabView).addView(contentView);
            }

            // The selected tab's content is shown again after each new content view joins the
            // frame.
            if (HsTabView.getSelectedView(tabView) != null) {
                HsTabView.showContentOf(tabView, HsTabView.getSelectedView(tabView));
            }
        }

    }

    public TabClickListener(HsTabView tabView, int tabIndex, int contentViewId, CharSequence title, int tabOrder,TabConfig config) {
        this(tabView,tabIndex,contentViewId,title,tabOrder);

    }

    @Override
    public void onClick(View v) {
        // Clicking the tab that is already selected does nothing.
        if (tabIndex != HsTabView.getSelectedIndex(tabView)) {
            HsTabView.highlightTabOf(tabView, tabIndex);
            HsTabView.showContentOf(tabView, contentView);
            if (HsTabView.getTabListener(tabView) != null) {
                HsTabView.getTabListener(tabView).onTextSelected(title, tabOrder);
            }
        }
    }
}
