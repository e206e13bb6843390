/*
 * Holds the simplified-mode product catalogue, function 5006. The no-arg constructor builds a
 * request that lists markets and a charset. The byte-array constructors decode the reply and index
 * it twice: marketDataMap per packet, keyed by market type, and the static secuTypeMap keyed by
 * stock type. They then publish the packet as the static instance. Other packets read price units
 * through getInstance().getSecuType, and the static getDecimalPointSize reads secuTypeMap
 * directly, so each successful decode replaces the catalogue they all see. Lookups return null, 0
 * or a default when nothing has been decoded.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.AnsSimpleSecuInit;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.ReqSimpleInit;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SecuCRC;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuMarketData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 精简模式的品种信息报文
 */
public class QuoteSimpleInitPacket extends QuotePacket {
	// 请求功能号
	public static final int FUNCTION_ID = 5006;
	/**
	 * 应答数据
	 */
	private AnsSimpleSecuInit answer = null;
	/**
	 * 请求数据
	 */
	private ReqSimpleInit request = null;
	/**
	 * 市场类型对应的市场数据
	 */
	private Map<Short,SimpleSecuMarketData> marketDataMap = null;

	
	/**
	 * 构造函数 <BR>
	 * 用于发送请求
	 */
	public QuoteSimpleInitPacket() {
		// The request object is kept so addMarketType and setCharset change the body that is
		// actually sent.
		super(109, FUNCTION_ID, FUNCTION_ID);
		request = new ReqSimpleInit();
		mRequestData.addRequestData(request);
	}

	/**
	 * 构造函数 <BR>
	 * 用于处理响应信息
	 * 
	 * @param dataBuf
	 *            byte[]
	 * @param encoding
	 *            short
	 */
	public QuoteSimpleInitPacket(byte[] dataBuf, short encoding) {
		super(dataBuf);
		
		try {
			// If decoding throws, the constructor returns early: both maps stay unchanged and
			// instance still points at the previous packet that decoded.
			answer = new AnsSimpleSecuInit(dataBuf, 0, encoding);
			if (answer == null) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// The decoded answer becomes this packet's response data.
		mResponseData = answer;
		
		marketDataMap = new HashMap<Short,SimpleSecuMarketData>();

		for (SimpleSecuMarketData b: answer.marketData) 
		{
			// Keyed by market type; if two entries share a market type, the later one wins.
			marketDataMap.put(b.secuCRC.marketType, b);
		}

		// secuTypeMap is static, so building it here replaces the table for every caller. A stock
		// type that appears in several markets keeps the last one seen.
		secuTypeMap = new HashMap<Short,SimpleSecuType>();

		for (SimpleSecuMarketData b: answer.marketData) 
		{
			for (SimpleSecuType st: b.secuTypes) 
			{
				secuTypeMap.put(st.stockType, st);
			}
		}
		
		// instance is published only after both maps are complete.
		instance = this;
	}
	
	/**
	 * 构造函数 <BR>
	 * 字符集使用默认值0
	 * 
	 * @param dataBuf
	 *            byte[] 行情服务器应答信息
	 * @see QuoteSimpleInitPacket#QuoteSimpleInitPacket(byte[], short)
	 */
	public QuoteSimpleInitPacket(byte[] dataBuf) {
		// Uses charset 0.
		this(dataBuf, (short) 0);
	}
		
	
	/**
	 * Written only by the decoding constructor; null until the first decode succeeds.
	 */
	private static  QuoteSimpleInitPacket instance = null;
	/**
	 * 获取单例
	 * @return 最近一次解析成功的实例
	 */
	public static QuoteSimpleInitPacket getInstance() {
		return instance;
	}
	
	
	// ===============================来自请求报文===============================//
	/**
	 * 添加市场
	 * @param marketType 市场
	 */
	public void addMarketType(short marketType) {
		// request is null on packets built from reply bytes, so these setters then do nothing.
		if (request != null) {
			request.addMarketType(marketType);
		}
	}

	/**
	 * 设置字符集
	 * @param encoding 字符集
	 */
	public void setCharset(short encoding) {
		if (request != null) {

			request.setCharset(encoding);
		}

	}
	
	
	// ===============================业务数据===============================//
	
	
	
	/**
	 * 小数位数对应的DecimalFormat
	 * 
	 */
	public static final DecimalFormat DECIMALFORMAT_0 = new DecimalFormat(
			"#0");
	/**
	 * 小数位数对应的DecimalFormat
	 * 
	 */
	public static final DecimalFormat DECIMALFORMAT_1 = new DecimalFormat(
			"#0.0");
	/**
	 * 小数位数对应的DecimalFormat
	 * 
	 */
	public static final DecimalFormat DECIMALFORMAT_2 = new DecimalFormat(
			"#0.00");
	/**
	 * 小数位数对应的DecimalFormat
	 * 
	 */
	public static final DecimalFormat DECIMALFORMAT_3 = new DecimalFormat(
			"#0.000");

	/**
	 * 通过int类型的小数点位数，获取小数点格式化
	 * @param decimalPointSize
	 * @return DecimalFormat
	 */
	private static DecimalFormat getDecimalFormat(
			int decimalPointSize) {

		// A size of zero or less returns the shared DECIMALFORMAT_0. A positive size builds a new
		// pattern, for example 3 gives "#0.000".
		DecimalFormat decimalFormat = DECIMALFORMAT_0;
		StringBuffer sb = new StringBuffer();
		if (decimalPointSize > 0) {
			sb.append("#0.");
			for (int i = 0; i < decimalPointSize; i++) {
				sb.append("0");
			}
			decimalFormat = new DecimalFormat(sb.toString());
		} 
		return decimalFormat;
	}
	
	/**
	 * 转化精简报文行情价格为带小数位的数返回
	 * @param price
	 * @param codeInfo 
	 * @return String
	 */
	public String formatPrice(int price, CodeInfo codeInfo){
		// codeInfo must be non-null. The raw price is divided by the type's priceUnit, or by 1000
		// when the type is unknown, then formatted. Example: 15500 with unit 1000 and 2 decimals
		// gives 15.5, formatted as "15.50".
		SimpleSecuType secuType = getSecuType(codeInfo.getCodeType());
		if(secuType != null){
			return getDecimalFormat(codeInfo).format((float)price/secuType.priceUnit);
		}
		return getDecimalFormat(codeInfo).format((float)price/1000);
	}
 
	/**
	 * 获取小数位数用于格式化
	 * 
	 */
	public static DecimalFormat getDecimalFormat(
			CodeInfo codeInfo) {
		return getDecimalFormat(getDecimalPointSize(codeInfo));
	}
	
	/**
	 * 根据证券代码获取价格的小数位数
	 * 
	 */
	public static int getDecimalPointSize(
			CodeInfo codeInfo) {
		
		// 2 is the result for a null code and for any type that no rule below matches.
		int pointSize = 2;
		if (codeInfo != null) {
			SimpleSecuType secuType = null;
			SecuTypeTime[] stts = null;
			
			if (secuTypeMap != null) {
				secuType = secuTypeMap
						.get(codeInfo.getCodeType());
			}
			if (secuType != null) {
				stts = secuType.typeTimes;
			}
			
			// The catalogue wins when the type has more than one time entry and its last entry's
			// close time is 0 to 9; that value is the decimal count. Example: a close time of 3
			// gives 3 decimals. Other values fall through to the fixed rules.
			if (stts != null && stts.length > 1) {
				// 最后一项的收市时间字段存放小数位数
				SecuTypeTime stt = stts[stts.length - 1];
				if (stt != null) {
					int closeTime = stt.getCloseTime();
					if(closeTime>=0 && closeTime<10){
						pointSize = stt.getCloseTime();
						return pointSize;
					}
				}
			}
			
			// Fixed rules keyed on the market value from MarketTypeUtils.MakeMarket, then on the
			// exact type or sub-market.
			short type = codeInfo.getCodeType();
			if (MarketTypeUtils.MakeMarket(type) == 4096)
			{
				if (type == 4354) {
					pointSize = 3;
				} else if (type == 4611) {
					pointSize = 3;
				} else {
					if (type == 4355)
					{
						// Codes shorter than 4 characters give 2, and codes starting "13" or "20"
						// give 3. Any other code of this type falls past the else-if chain to the
						// prefix check below.
						String codeStr = codeInfo.getCode();
						if (codeStr == null
								|| codeStr.length() < 4) {
							pointSize = 2;
							return pointSize;
						}
						if ((codeStr.charAt(0) == '1') && (codeStr.charAt(1) == '3')
								|| (codeStr.charAt(0) == '2')
								&& (codeStr.charAt(1) == '0')) {
							pointSize = 3;
							return pointSize;
						}
					} else if (MarketTypeUtils.MakeSubMarket(type) == 4) {
						pointSize = 3;
						return pointSize;
					} else if (MarketTypeUtils.MakeSubMarket(type) == 8) {
						pointSize = 3;
						return pointSize;
					} else if (type == 4610) {
						pointSize = 2;
						return pointSize;
					} else if (MarketTypeUtils.MakeSubMarket(type) == 9) {
						pointSize = 3;
						return pointSize;
					}

					// 其余情况按代码前缀判断
					String codeStr = codeInfo.getCode();
					if (codeStr != null 
							&& codeStr.length() >= 4) {
						if (((codeStr.charAt(0) == '1') && (codeStr.charAt(1) == '8') || 
								(codeStr.charAt(0) == '5') && (codeStr.charAt(1) == '0') && 
								(codeStr.charAt(2) == '0')) || 
								(((codeStr.charAt(0) == '5') && (codeStr.charAt(1) == '8'))) || 
		                    (codeStr.charAt(0) == '0') && (codeStr.charAt(1) == '3') || 
							(((codeStr.charAt(0) == '1') && (codeStr.charAt(1) == '5') || 
							(codeStr.charAt(0) == '4') && (codeStr.charAt(1) == '2'))))
						{
							pointSize = 3;
						} else {
							pointSize = 2;
						}
					} else {
						pointSize = 2;
					}
				}
			} else if ((MarketTypeUtils.MakeMarket(type) == 16384))
			{
				// In this market, 16901 gives 2. Types whose upper byte equals 17664 give 1,
				// except 17668, which gives 3. Every other type here gives 0.
				if (type == 16901)
				{
					pointSize = 2;
				} else if ((type & 0xFF00) == 17664) {
					if (type == 17668)
					{
						pointSize = 3;
					} else {
						pointSize = 1;
					}
				} else {
					pointSize = 0;
				}
			} else if ((MarketTypeUtils.MakeMarket(type) == 32768))
			{
				// The last two markets give 4 and 3 decimals; any other market keeps the default
				// of 2.
				pointSize = 4;
			} else if ((MarketTypeUtils.MakeMarket(type) == 8192))
			{
				pointSize = 3;
			}  
		}
		return pointSize;
	}
	
	
	
	/**
	 * Static and shared by all instances; replaced only by the decoding constructor.
	 */
	private static Map<Short,SimpleSecuType> secuTypeMap = null;
	/**
	 * 获取产品类别 
	 * @param securityType
	 * @return SimpleSecuType
	 */
	public SimpleSecuType getSecuType(short securityType) {

		// Returns null when no catalogue has been decoded or the stock type is unknown.
		return secuTypeMap == null ? null : secuTypeMap.get(securityType);

	}

	/**
	 * 获取市场的CRC
	 * @param marketType
	 * @return CRC，未找到时为0
	 */
	public int getCRC(short marketType) {
		// Returns 0 when nothing has been decoded or no entry has this market type. Keys equal
		// secuCRC.marketType, so the scan finds the same entry a key lookup would.
		int crc = 0;
		if (marketDataMap == null) {
			return crc;
		}

		Collection<SimpleSecuMarketData> coll = marketDataMap.values();
		if (coll == null) {
			return crc;
		}

		Iterator<SimpleSecuMarketData> it = coll.iterator();
		if (it == null) {
			return crc;
		}

		SimpleSecuMarketData b = null;
		while (it.hasNext()) {
			b = it.next();
			if (b.secuCRC.marketType == marketType) {
				return b.secuCRC.crc;
			}
		}

		return crc;
	}
	
	/**
	 * 获取整个市场表
	 * @return
	 */
	public List<SecuCRC> getMarketCRCList() {
		// Never null; the order follows HashMap iteration, not the reply order.
		List<SecuCRC> ret = new ArrayList<SecuCRC>();
		if (marketDataMap == null) {
			return ret;
		}

		Collection<SimpleSecuMarketData> coll = marketDataMap.values();
		if (coll == null) {
			return ret;
		}

		Iterator<SimpleSecuMarketData> it = coll.iterator();
		if (it == null) {
			return ret;
		}

		SimpleSecuMarketData b = null;
		while (it.hasNext()) {
			b = it.next();
			ret.add(b.secuCRC);
		}

		return ret;
	}
	
	/**
	 * 获取品种的开收市时间
	 * @param stockType
	 * @return
	 */
	public List<SecuTypeTime> getOpenCloseTime(short stockType)
	{
		// With no catalogue, two default sessions are returned in minutes from midnight: 570 to
		// 690 and 780 to 900. An unknown type gives an empty list.
		List<SecuTypeTime> ret = new ArrayList<SecuTypeTime>();
		if (secuTypeMap == null)
		{
			// 没有品种信息时使用默认时段9:30-11:30、13:00-15:00
			ret.add(new SecuTypeTime ((short) (9 * 60 + 30), (short) (11 * 60 + 30)));
			ret.add(new SecuTypeTime ((short) (13 * 60), (short) (15 * 60)));
			return ret;
		}

		SimpleSecuType s = secuTypeMap.get(stockType);
		if (s == null)
		{
			return ret;
		}

		SecuTypeTime[] sttArray = s.typeTimes;
		// The last entry is skipped because it holds the decimal count, and the loop stops at the
		// first entry whose open or close time is -1. Example: with three entries, only the first
		// two are examined.
		for (int k = 0; sttArray != null && k < sttArray.length - 1; k++)
		{
			SecuTypeTime stt = sttArray[k];
			if (stt.getOpenTime() == -1 || stt.getCloseTime() == -1)
			{
				break;
			}

			ret.add(stt);
		}

		return ret;
	}
	
	/**
	 * 根据市场表CRC中的市场获取市场表，为分类表提供数据
	 * @return
	 */
	public List<SimpleSecuMarketData> getSecuMarketList()
	{
		// Returns null rather than an empty list when nothing has been decoded.
		if (marketDataMap == null)
		{
			return null;
		}
		List<SimpleSecuMarketData> ret = new ArrayList<SimpleSecuMarketData>();
		Collection<SimpleSecuMarketData> coll = marketDataMap.values();
		if (coll == null)
		{
			return null;
		}
		
		Iterator<SimpleSecuMarketData> it = coll.iterator();
		if (it == null)
		{
			return null;
		}
		
		SimpleSecuMarketData b = null;
		while (it.hasNext())
		{
			b = it.next();
			ret.add(b);
		}
		
		return ret;
	}

	/**
	 * 获得市场所有对应的产品类别数据
	 * @param marketType 市场
	 * @return SimpleSecuType[] 产品类别数据
	 */
	public SimpleSecuType[] getSecuTypeList(short marketType) {
		// The mask -256, as a short, clears the low byte, so 0x1234 looks up the market 0x1200.
		return getSecuTypeList(marketType, (short) -256);
	}
	
	/**
	 * 获得市场所有对应的产品类别数据 <BR>
	 * 将marketType与市场的掩码进行按位与操作，根据结果取产品类别数据
	 * @param marketType 市场
	 * @param all 市场的掩码
	 * @return SimpleSecuType[] 产品类别数据
	 */
	public SimpleSecuType[] getSecuTypeList(short marketType, short all) {

		if (marketDataMap == null) {
			return null;
		}
		
		// Returns null when nothing has been decoded or no market matches the masked value.
		SimpleSecuMarketData secuMarket = marketDataMap.get((short)(marketType & all));
		return secuMarket == null ? null : secuMarket.secuTypes;
	}
	
	/**
	 * 根据分类表中定义的几个大品种类获得所有对应的产品类别数据
	 * @param marketType
	 * @return
	 */
	public ArrayList<SimpleSecuType> getSecuTypeListBySort(short marketType)
	{
		
		// Keeps each decoded market whose top four bits (0xF000) match the argument and appends
		// its types, found again through MakeBourseMarket and the default mask. Returns null if
		// nothing has been decoded, or an empty list if no market matches.
		List<SimpleSecuMarketData> sMarketList = getSecuMarketList();
		if (sMarketList == null)
		{
			return null;
		}
		ArrayList<SimpleSecuType> secuTypeList = new ArrayList<SimpleSecuType>();
		for (SimpleSecuMarketData sMarket : sMarketList)
		{
			if (sMarket == null || (sMarket.secuCRC.marketType & 0xF000) != (marketType & 0xF000))
			{
				continue;
			}
			SimpleSecuType[] tempSecuTypeList = getSecuTypeList(MarketTypeUtils.MakeBourseMarket(sMarket.secuCRC.marketType));
			if (tempSecuTypeList != null)
			{
				for (SimpleSecuType secuType : tempSecuTypeList)
				{
					secuTypeList.add(secuType);
				}
			}
		}
		
		return secuTypeList;
	}


}
