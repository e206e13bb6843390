/*
 * Binds one TablePacket row to a ColligateInfoTitleView. It copies the serial number, send date,
 * title, category group and file path columns into the view's item id, date, title, category and
 * source.
 */
package unnamed;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;

public class ColligateInfoListAdapter extends BaseListAdapter<ColligateInfoTitleView> {
	public ColligateInfoListAdapter(Context context, Class<ColligateInfoTitleView> clazz) {
		super(context, clazz);
	}

	@Override
	public void bindView(BaseListItemView hsListItem, TablePacket packet, int position) {
		String sDate = "";
		String sTitle = "", sCgroup = "", sId = "", sPath = "";

		// Any failed guard returns without touching the view, so a recycled view keeps whatever
		// row it showed before.
		if (hsListItem == null || !(hsListItem instanceof ColligateInfoTitleView)) {
			return;
		}

		if (packet == null)
			return;

		if (position < 0 || position >= packet.getRowCount())
			return;

		// Moves the packet's shared cursor, so every getInfoByParam read below comes from this
		// row.
		packet.setIndex(position);
		sId = packet.getInfoByParam("l_serial_no");
		sDate = packet.getInfoByParam("l_send_date");
		sTitle = packet.getInfoByParam("vc_title");
		sCgroup = packet.getInfoByParam("info_cgroup");
		sPath = packet.getInfoByParam("info_vcfilepath");

		ColligateInfoTitleView titleView = (ColligateInfoTitleView) hsListItem;
		titleView.setItemId(sId);
		titleView.setDate(sDate);
		titleView.setTitle(sTitle);
		titleView.setCategory(sCgroup);
		titleView.setSource(sPath);
	}
}
