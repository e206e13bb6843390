/*
 * BaseListAdapter.getView calls this each time it produces a row, passing the row view, the
 * adapter's packet and the row position.
 */
package unnamed;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;

/**
 * 本接口提供一种用于将Packet数据绑定到Item的通用服务，<br>
 * 具体绑定方式视实现本接口的类而定，使用者无需关注中间过程<br>
 * 
 */
public interface ItemViewBinder {
	void bindView(BaseListItemView hsListItem, TablePacket packet, int position);
}
