/*
 * Turns a raw quote response byte array into a typed packet object. The first two bytes are read
 * as an unsigned short code, and the switch picks which packet class gets the whole array to parse
 * itself. Every branch passes the same untouched array, so each packet class reads its own header
 * from offset 0. The caller gets the built packet, or null when the code is not listed or anything
 * goes wrong.
 */
package com.wellebex.armo.sdk.common.busi.quote.factory;

import android.util.Log;

import com.wellebex.armo.sdk.common.busi.quote.QuoteCurrDayTickQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteDDXQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHisTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsStockBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMoneyFlowPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteReportSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSearchKLinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSearchTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleAHPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleXR;
import com.wellebex.armo.sdk.common.busi.quote.QuoteStockTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteVolumeEyePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class QuoteReponsePacketFactory {

	/**
	 * 根据数据包类型，构造需要的数据包报文结构对象
	 * 
	 * @param data
	 *            数据包byte数组
	 * @return
	 */
	public static QuotePacket getQuotePacket(byte[] data) {
		// Stays null unless a constructor finishes. A constructor that throws part-way leaves
		// nothing assigned.
		QuotePacket packet = null;
		try {
			// Reads the code from offset 0 on every call. A null array or one shorter than two
			// bytes throws here and ends up in the catch below.
			int version = ByteArrayUtil.byteArrayToUnsignedShort(data, 0);
			// A code with no case falls through the switch and returns null without logging.
			// Adding a packet type means adding a case here.
			switch (version) {
			case 0x0065:
				packet = new QuoteRtdAutoPacket(data);
				break;
			// 走势
			case 0x0301:
				packet = new QuoteTrendPacket(data);
				break;
			// 历史走势
			case 0x0304:
				packet = new QuoteHisTrendPacket(data);
				break;
			// 实时行情
			case 0x0201:
				packet = new QuoteRealTimePacket(data);
				break;
			// 实时K线
			case 0x0402:
				packet = new QuoteKlinePacket(data);
				break;
			// 选股基本信息
			case 0x040b:
				packet = new QuoteSimpleStockInfoPacket(data);
				break;
			case 0x040d:
				packet = new QuoteSimpleXR(data);
				break;
			// 选股结果
			case 0x040f:
				packet = new QuoteFieldsPacket(data);
				break;
			// 实时分笔
			case 0x0601:
				packet = new QuoteStockTickPacket(data);
				break;
			// 个股分笔
			case 0x0603:
				packet = new QuoteLimitTickPacket(data);
				break;
			// 分笔查询
			case 0x060C:
				packet = new QuoteSearchTickPacket(data);
				break;
			// 当日分笔
			case 0x0612:
				packet = new QuoteCurrDayTickQueryPacket(data);
				break;
			// 领先走势
			case 0x0702:
				packet = new QuoteLeadTrendPacket(data);
				break;
			// 综合排名
			case 0x138b:
				packet = new QuoteGeneralSortPacket(data);
				break;
			// 排名
			case 0x0203:
				packet = new QuoteReportSortPacket(data);
				break;
			// AH溢折价
			case 0x138D:
				packet = new QuoteSimpleAHPacket(data);
				break;
			// DDX查询
			case 0x1390:
				packet = new QuoteDDXQueryPacket(data);
				break;
			// 初始化定义信息
			case 0x138E:
				packet = new QuoteSimpleInitPacket(data);
				break;
			// 新版参数时段k线平均k线数量查询
			case 0x138F:
				packet = new QuoteSearchKLinePacket(data);
				break;
			// 资金流向
			case 0x0069:
				packet = new QuoteMoneyFlowPacket(data);
				break;
			// 主力动向
			case 0x1391:
				packet = new QuoteMacsSortPacket(data);
				break;
			// 天眼
			case 0x1392:
				packet = new QuoteVolumeEyePacket(data);
				break;
			// 板块基本数据查询
			case 0x1393:
				packet = new QuoteMacsBlockPacket(data);
				break;
			// 板块中成分股的基本数据
			case 0x1394:
				packet = new QuoteMacsStockBlockPacket(data);
				break;
			}
		} catch (Exception e) {
			Log.e("QuoteReponsePacketFactory", "响应数据为空！");
		}
		// Null means an unknown code, bad input or a parse failure. The caller cannot tell these
		// apart from the return value.
		return packet;
	}
}
