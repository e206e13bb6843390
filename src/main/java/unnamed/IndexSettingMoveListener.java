/*
 * Reorders the index settings list by removing the item at fromPos and inserting it at toPos,
 * which counts positions after the removal: moving 0 to 2 in [A, B, C] gives [B, C, A].
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;

public class IndexSettingMoveListener implements ListEventListener {
    final IndexWidgetSetting setting;

    public IndexSettingMoveListener(IndexWidgetSetting setting) {
        this.setting = setting;
    }

    @Override
    public void moveItem(int fromPos, int toPos) {
        if (IndexWidgetSetting.getAdapter(setting) != null) {
            QuoteItem item = (QuoteItem) IndexWidgetSetting.getAdapter(setting).getItem(fromPos);
            IndexWidgetSetting.getAdapter(setting).removeItem(item);
            IndexWidgetSetting.getAdapter(setting).insertItem(item, toPos);
        }
    }
}
