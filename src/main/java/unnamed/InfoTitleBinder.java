/*
 * Binds one row of a TablePacket onto an InfoTitleView. It moves the packet to the row, reads the
 * serial number, send date, title and sub-content fields by name, and hands them to the view's
 * setters.
 */
package unnamed;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;

/**
 * 
 * 推送资讯列表标题的适配器
 * 
 */
public class InfoTitleBinder extends BaseListAdapter<InfoTitleView> {
	
	public InfoTitleBinder (Context context, Class<InfoTitleView> itemCls) {
		
		super (context, itemCls);
	}
	
	@Override
	public void bindView (BaseListItemView itemView, TablePacket tablePacket, int row) {
		
		// Any invalid input leaves the view untouched: a wrong view type, a null packet, or a row
		// outside 0 to rowCount minus 1.
		if (itemView != null && itemView instanceof InfoTitleView && 
			tablePacket != null && row >= 0 && row < tablePacket.getRowCount()) {
			
			// Must come before the field reads, which take no row argument.
			tablePacket.setIndex(row);
			
			String serialID	= tablePacket.getInfoByParam("l_serial_no");	// 序列号
			String date		= tablePacket.getInfoByParam("l_send_date");	// 日期
			String title	= tablePacket.getInfoByParam("vc_title");		// 标题
			String summary	= tablePacket.getInfoByParam("vc_sub_content");	// 摘要
			
			InfoTitleView infoTitleView = (InfoTitleView) itemView;
			infoTitleView.setItemId(serialID);
			infoTitleView.setDate(date);
			infoTitleView.setTitle(title);
			infoTitleView.setSummary(summary);
		}	
	}
}
