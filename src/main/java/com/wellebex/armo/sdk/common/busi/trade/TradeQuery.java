/*
 * Query packet on TablePacket whose dataset starts with two marker rows: row 1 holds the full
 * titles and row 2 the short titles or list identifiers, and the data rows follow. The navigation
 * overrides shift every position by 2, so callers count data rows from 0. The title and index
 * methods read rows 1 and 2 directly. It does not extend TradeBasePacket, so no fixed trade
 * parameters are applied.
 */
package com.wellebex.armo.sdk.common.busi.trade;

import com.wellebex.armo.sdk.common.busi.TablePacket;

import java.util.ArrayList;

/**
 * 查询类请求基类
 *
 */
public class TradeQuery extends TablePacket
{
	
	public TradeQuery(int subSysNo, int funcId) {
		super(subSysNo, funcId);
	}

	public TradeQuery(byte[] data)
	{
		super(data);
	}

	/**
	 * 获得查询代码    原stock_code，另为fund_code
	 * @return
	 */
	public String getCode()
	{
		String ret = null;
		if(mBizDataset != null)
		{
			// Looks in "stock_code" first and falls back to "fund_code" only when that gives null.
			ret = mBizDataset.getString("stock_code");
			
			if(ret == null) {
				ret = mBizDataset.getString("fund_code");
			}
		}
		return ret;
	}
	
	/**
	 * 按索引值获得标题值
	 * @param  tdx
	 * @return ret
	 */
	public String getTitle(int tdx)
	{
		String ret = null;
		
		if(mBizDataset != null)
		{
			// Reads the full-title row (row 1) at the given column.
			ret = mBizDataset.getString(1, tdx);
		}
		return ret;
	}
	
	/**
	 * 按列索引值获得简短标题值
	 * @param  roloumnIndex
	 * @return ret
	 */
	public String getShortTitle(int roloumnIndex)
	{
		String ret = null;
		if(mBizDataset != null)
		{
			// Reads the short-title row (row 2) at the given column.
			ret = mBizDataset.getString(2, roloumnIndex);
		}
		return ret;
	}

	//////////////////////////////////////////////////
	// 以下提供从明细列表中获取数据的接口方案
	//////////////////////////////////////////////////

	// 首次必须先调用nextRow两次（第一行为UI数据，第二行为服务器要求的列表标识），然后才能调用getRowCount。
	// 设置当前行为最前行
	public void beforeFirst()
	{
		// After the reset, two nextRow calls leave the cursor on the second marker row, so the
		// caller's first nextRow lands on the first data row.
		super.beforeFirst();
		nextRow();
		nextRow();
		
	}

	// 获取行总数（不含前两行标识行）
	public int getRowCount()
	{
		// Five rows in the base dataset give 3 data rows; a base count of 0 gives -2.
		return super.getRowCount() - 2;
	}

	// 移动到下一行，在调用beforeFirst之后调用，第一次移动到第一行
	public boolean nextRow()
	{
		return super.nextRow();
	}

	// 删除指定位置的数据行
	public boolean deleteRow(int pos)
	{
		// The offset of 2 skips the marker rows, so pos 0 removes the first data row.
		return super.deleteRow(pos+2);
	}

	// 移动到指定行位置(0为第一条数据行)，已跳过前两行标识行
	public void setIndex(int index)
	{
		super.setIndex(index+2);
	}
	
	/**
	 * 按列索引值获得当前行内容
	 * @param  columnIndex
	 * @return ret
	 */
	public String getTradeContent(int columnIndex)
	{
		String ret = null;
		if(mBizDataset != null)
		{
			// Reads from whatever row the cursor currently points at.
			ret = mBizDataset.getString(columnIndex);
		}
		return ret;
	}

	/*
		获取当列数
	 */
	public int getColumnCount() {
		int count = 0;
		if (mBizDataset != null) {
			count = mBizDataset.getColumnCount();
		}
		return count;
	}


	/**
	 * 获取单条详细信息，有数据的列
	 * @return
	 */
	public int[] getDetailindexs() {
		// Collects the column numbers, starting from 1, whose row-1 title is non-empty; titles
		// "a", "", "b", null in columns 1 to 4 give [1, 3]. It returns null when there is no
		// dataset and an empty array when no column qualifies.
		int[] index = null;
		if(mBizDataset != null) {
			ArrayList<Integer> idx = new ArrayList<Integer>();
			for (int i = 1; i <= mBizDataset.getColumnCount(); i++) {
				String ret = mBizDataset.getString(1, i);
				if( ret != null && !ret.equals("")){
					idx.add(i);
				}
			}
			index = new int[idx.size()];
			for (int i = 0; i < idx.size(); i++) {
				index[i] = idx.get(i);
			}
		}
		return index;
	}

	/**
	 * 获取标题中有显示信息的列
	 * @return
	 */
	public int[] getListIndexs() {
		// Same scan as getDetailindexs, but over the short-title row 2.
		int[] index = null;
		if(mBizDataset != null) {
			ArrayList<Integer> idx = new ArrayList<Integer>();
			for (int i = 1; i <= mBizDataset.getColumnCount(); i++) {
				String ret = mBizDataset.getString(2, i);
				if( ret != null && !ret.equals("")){
					idx.add(i);
				}
			}
			index = new int[idx.size()];
			for (int i = 0; i < idx.size(); i++) {
				index[i] = idx.get(i);
			}
		}
		return index;
	}

}
