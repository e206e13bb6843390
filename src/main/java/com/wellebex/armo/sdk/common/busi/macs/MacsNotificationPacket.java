/*
 * Fetches system notifications under function ID 209. setRequestNum, setKind, setPopup and
 * setPositionStr each write one column into a single request row, appended only when the dataset
 * is empty. The getters read one message's kind, popup flag, position string, send date and time,
 * title, end time, key, subject, company, source, priority, total count and serial number.
 * getKind, getPopup and getPositionStr read the same columns their setters write.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:系统通知消息接口</br>
 * 数据包功能描述:公告消息, 从R09操作控制台写入</br>
 *
 */
public class MacsNotificationPacket extends MacsCommBiz{

	public static final int FUNCTION_ID=209;

	public MacsNotificationPacket(byte[] head){
		super(head);
		mFuncId=209;
	}

	public MacsNotificationPacket(){
		super(FUNCTION_ID);
	}

	/**
	 * 1-获取所有数据包括已弹出和即弹需弹出的<br>
	 * 0-只获取已弹出和即弹出不需弹出的数据
	 */
	public void setRequestNum(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// Written as given; nothing here restricts it to 1 or 0.
			mBizDataset.updateLong("l_request_num", aValue);
		}
	}

	/** 消息种类 */
	public long getKind(){
		// Long getters like this one return 0 when the dataset is null, the same as a real value
		// of 0.
		return mBizDataset!=null ? mBizDataset.getLong("l_kind") : 0;
	}

	/** 消息种类 */
	public void setKind(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_kind");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_kind", aValue);
		}
	}

	/** 是否弹出 */
	public long getPopup(){
		return mBizDataset!=null ? mBizDataset.getLong("l_popup") : 0;
	}

	/** 是否弹出 */
	public void setPopup(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_popup");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_popup", aValue);
		}
	}

	/** 组合字符串 */
	public String getPositionStr(){
		return mBizDataset!=null ? mBizDataset.getString("vc_position_str") : "";
	}

	/** 组合字符串 */
	public void setPositionStr(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("vc_position_str");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("vc_position_str", aValue);
		}
	}

	/** 发送日期 */
	public long getSendDate(){
		return mBizDataset!=null ? mBizDataset.getLong("l_send_date") : 0;
	}

	/** 发送时间 */
	public long getSentTime(){
		// Reads l_send_time, while getSendDate reads the separate l_send_date column.
		return mBizDataset!=null ? mBizDataset.getLong("l_send_time") : 0;
	}

	/** 客户端展示标题 */
	public String getTitle(){
		return mBizDataset!=null ? mBizDataset.getString("vc_title") : "";
	}

	/** 消息有效截止日期 */
	public long getEffectEndTime(){
		// The end time is returned as a raw long, with no conversion here.
		return mBizDataset!=null ? mBizDataset.getLong("l_effect_end_time") : 0;
	}

	/** OA消息唯一性标识 */
	public String getFkey(){
		return mBizDataset!=null ? mBizDataset.getString("vc_fkey") : "";
	}

	/** 主题 */
	public String getSubContent(){
		return mBizDataset!=null ? mBizDataset.getString("vc_sub_content") : "";
	}

	/** 公司名 */
	public String getCopname(){
		return mBizDataset!=null ? mBizDataset.getString("vc_copname") : "";
	}

	/** 信息来源 */
	public String getSource(){
		return mBizDataset!=null ? mBizDataset.getString("vc_source") : "";
	}

	/** 紧急程度 */
	public long getPri(){
		return mBizDataset!=null ? mBizDataset.getLong("l_pri") : 0;
	}

	/** 输出总消息个数 */
	public long getTotalCount(){
		return mBizDataset!=null ? mBizDataset.getLong("l_total_count") : 0;
	}

	/** uuid起始序号 */
	public long getSerialNo(){
		return mBizDataset!=null ? mBizDataset.getLong("l_serial_no") : 0;
	}

}
