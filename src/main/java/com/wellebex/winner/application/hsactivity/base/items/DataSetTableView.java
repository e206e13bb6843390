/*
 * Holds one TablePacket and a row index, so a table view can point at its own record in a shared
 * data set. Both getters move the packet's cursor to that index before returning it.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TableLayout;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * 此对象用于展现一个dataSet数据的内容
 * 
 */
public class DataSetTableView extends TableLayout {

	protected TablePacket packet;
	protected int index;

	public DataSetTableView(Context context) {
		super(context);
	}

	/**
	 * Requires setPacket first, because packet is null until then. The cursor change is seen by
	 * every holder of the same packet.
	 */
	public TablePacket getPacket() {
		packet.setIndex(index);
		return packet;
	}

	/**
	 * 设定数据包对象和当前指向数据包
	 * 
	 * @param packet
	 *            --对象应为非空对象
	 * @param index
	 *            --指向应为dataSet范围内的下标
	 */
	public void setPacket(TablePacket packet, int index) {
		this.packet = packet;
		this.index = index;
	}

	public void setPacketWithCheck(TablePacket packet, int index,
			boolean setSelectable,
			CompoundButton.OnCheckedChangeListener onCheckedChangeListener, boolean isChecked) {
		this.packet = packet;
		this.index = index;
	}

	/**
	 * 获取当前指向的数据包
	 * 
	 * @return 指向当前下标的数据包
	 */
	public TablePacket getIndexedPacket() {
		packet.setIndex(index);
		return packet;
	}
}
