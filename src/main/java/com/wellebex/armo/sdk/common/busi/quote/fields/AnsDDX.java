/*
 * Parses a DDX answer into a list of per-stock records and looks records up by stock code. The
 * constructor reads a fixed 16-byte header, then a count, then that many records. Each record
 * reports its own byte length, and that length moves the offset to the next record. Both lookups
 * scan in stored order and return at the first code match.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;

/**
 * DDX数据包，由多个 ddx data 组成
 * 
 *
 */
public class AnsDDX extends AnswerData {
	
	/**
	 * Count read from the packet. The lookup loops below use this count instead of the list's own
	 * size.
	 */
	private short size;
	private ArrayList<DDXData> ddxListData;
	
	public AnsDDX(byte[] data) throws Exception {
		this(data, 0);
	}
	
	public AnsDDX(byte[] data, int offset) throws Exception {
		super();
		dataHead = new DataHead(data, offset);
		// 数据头固定16字节
		offset += 16;
		this.size = ByteArrayUtil.byteArrayToShort(data, offset);
		// The count takes a 4-byte slot in the layout, so the first record starts 20 bytes after
		// the given offset.
		offset += 4;
		// A negative count makes the ArrayList constructor throw IllegalArgumentException, and
		// that exception leaves this constructor.
		ddxListData = new ArrayList<DDXData>(size);
		for (int i = 0; i < size; ++i) {
			DDXData ddxData = new DDXData(data, offset);
			offset += ddxData.getLength();
			addDDXData(ddxData);
		}
	}
	
	private void addDDXData(DDXData ddx) {
		if (null != ddxListData && null != ddx) {
			ddxListData.add(ddx);
		}
	}
	
	/**
	 * 当前所有的数据中，是否包含该股票信息
	 * 
	 * @param codeInfo
	 *            股票信息
	 * @return
	 */
	public boolean isInclude(CodeInfo codeInfo) {
		// Returns false for a null code or a missing list before scanning.
		if (null == codeInfo || null == ddxListData) {
			return false;
		}
		
		for (int i = 0; i < size; ++i){
			DDXData ddxData = ddxListData.get(i);
			boolean jug =  ddxData.isSameCode(codeInfo);
			if (jug){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 获取某只股票的DDX
	 * @param codeInfo
	 * @return
	 */
	public DDXData getDDxData(CodeInfo codeInfo) {
		// Returns null when nothing matches, and also for a null argument.
		if (null == codeInfo || null == ddxListData) {
			return null;
		}
		
		for (int i = 0; i < size; ++i){
			DDXData ddxData = ddxListData.get(i);
			if (ddxData.isSameCode(codeInfo)){
				return ddxData;
			}
		}
		
		return null;
	}
	
	public short getSize() {
		return size;
	}
}
