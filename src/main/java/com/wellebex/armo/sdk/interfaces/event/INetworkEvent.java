package com.wellebex.armo.sdk.interfaces.event;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *         网络事件接口类，应用层使用此接口访问网络
 *         
 */
public interface INetworkEvent {

	/**
	 * 消息队列最高优先级
	 */
	public final static int MAX_PRIORITY = 4;
	
	/**
	 * 消息队列较高优先级
	 */
	public final static int HIGHER_PRIORITY = 6;
	
	/**
	 * 消息队列一般优先级
	 */
	public final static int NORMAL_PRIORITY = 8;
	/**
	 * The priority constants above follow the setPriority rule that a smaller number is sent
	 * sooner, so 4 goes ahead of 6 and 8. Protocol codes from here on are strings, not ints, so
	 * compare them with equals(). The charset code "3" below selects GB18030 from its 0-GBK 1-UTF8
	 * 2-BIG5 3-GB18030 list.
	 */
	public final static String MSGPACK_TYPE = "5";
	public final static String MSGPACK_CHARSET = "4";
	/**
	 * These are key strings, and the text is what gets matched, not the constant name. Keep their
	 * spelling as it is, including CLIENT_UNQUIE's.
	 */
	public final static String CLIENT_VERSION = "clientVersion";
	public final static String CLIENT_UNQUIE = "clientUnique";
	public final static String CLIENT_TYPE = "clientType";
	/**
	 * 支持的字符编码设定 0-GBK 1-UTF8 2-BIG5 3-GB18030
	 */
	public static final String CLIENT_SUPPORT_CHARSET = "3";
	public final static String VTK = "vtk";
	
	public final static String MARKID = "markid";
	/**
	 * Push types are three-digit strings. 105 starts money-flow pushes and 106 cancels them; 100
	 * is the general push cancel. Every code must stay distinct from the others.
	 */
	public final static String PUSH_TYPE_HQ_RTD			=	"101"; //推送行情专用类型
	public final static String PUSH_TYPE_HQ_INIT		=	"200"; //推送行情初始化专用类型
	public final static String PUSH_TYPE_HQ_MONEY_FLOW	= "105"; //推送行情资金流向类型
	public final static String PUSH_TYPE_HQ_MONEY_FLOW_CANCEL	= "106"; //推送行情资金流向取消类型
	public final static String PUSH_CANCEL           = "100"; //取消推送详情常量控制
	/**
	 * Subscription kinds are single-digit strings, 1 for quotes and 2 for the info system. They
	 * form a separate set from the three-digit push types above.
	 */
	public final static String SUBS_TYPE_QUOTE       = "1";   //订阅行情类型
	public final static String SUBS_TYPE_INFO        = "2";//订阅信息系统类型
	/**
	 * 取设备编号标识，用以表示同一个用户不同的登陆设备。
	 * 
	 * @return id
	 */
	public int getSenderId();

	/**
	 * 设置当前请求使用登陆号标识。
	 * 
	 * @param senderID
	 */
	public void setSenderId(int senderID);

	/**
	 * 设置当前请求使用的系统前缀（如HS_CUSTOMER，HS_SQOOL）。
	 * 
	 * @param systemNo
	 *            系统前缀
	 */
	public void setSystemNo(int systemNo);

	/**
	 * 设置当前请求子系统id
	 * @param subSystemNo
	 */
	public void setSubSystemNo(int subSystemNo);
	/**
	 * 取设置的系统前缀。
	 * 
	 * @return 系统前缀
	 */
	public int getSystemNo();

	/**
	 * 取设置的子系统id。
	 * 
	 * @return 子系统id
	 */
	public int getSubSystemNo();
	
	/**
	 * 设置当前请求功能号。参见业务交互协议文档。
	 * 
	 * @param functionNo
	 *            功能号
	 */
	public void setFunctionId(int functionNo);

	/**
	 * 取设置的功能号。参见业务交互协议文档。
	 * 
	 * @return 功能号
	 */
	public int getFunctionId();

	/**
	 * 设置当前请求使用的token。
	 * 
	 * @param token
	 *            token
	 */
	public void setToken(String token);
	
	/**
	 * 取当前请求使用的token
	 * 
	 * @return token
	 */
	public String getToken();
	
	/**
	 * 取发送优先级
	 */
	public int getEventType();
	/**
	 * 设置网络请求的优先级(数字越小速度越快)
	 * @param priority
	 */
	public void setPriority(int priority);

	/**
	 * 取消息号。
	 * 
	 * @return 消息ID
	 */
	public int getEventId();
	

	/**
	 * 设置发送超时
	 */
	public void setEventTimeOut(int timeOut);
	
	/**
	 * 取发送超时
	 */
	public int getEventTimeOut();

	/**
	 * 将业务数据打包成二进制，准备发送。
	 * 
	 * @param businessPacket
	 */
	public void setBizPacket(IBizPacket businessPacket);

	/**
	 * 以数据集的形式设置消息体。
	 * 
	 * @param dataset
	 */
	public void addDataset(IDataset dataset);

	
	/**
	 * 设置消息体编码
	 * @param charset
	 */
	public void setMsgBodyCharset(String charset);
	
	
	/**
	 * 以字节数组设置消息体，高级接口。
	 * 
	 * @param bytes
	 */
	public void setMsgBody(byte[] bytes);
	
	/**
	 * 设置登录前预留数据
	 * 
	 *            登录预留数据以key-value对的形式传入
	 */
	public void setResveredData(String key, String value);

	/**
	 * 取获取的数据包对应的业务数据,用于解包。
	 * 
	 * @return 信息包对应的业务数据对象
	 */
	public IBizPacket getBizPacket();

	/**
	 * 取返回的错误代码。0：成功，其它为错误代码
	 * 
	 * @return 错误代码
	 */
	public int getReturnCode();

	/**
	 * 取错误码，如果是其他系统返回的，即服务器返回的，当returnCode不为0时使用。
	 * 
	 * @return 错误码
	 */
	public String getErrorNo();

	/**
	 * 取错误信息，直接可显示给用户的错误信息。
	 * 
	 * @return 错误消息
	 */
	public String getErrorInfo();

	/**
	 * 将信息转化为json
	 * 
	 * @return json
	 * @throws JSONException
	 */
	public JSONObject toJSON() throws JSONException;

	/**
	 * 增加交易附加参数，如果重复设置key值，新设置的值会覆盖老的
	 * 
	 * @param key
	 * @param value
	 */
	public void addTradeNvData(String key, String value);

	/**
	 * 取交易附加参数
	 * 
	 * @param key
	 * @return 参数值
	 */
	public String getTradeNvValue(String key);
	
	/**
	 * 取返回包的消息体
	 * @return 消息体
	 */
	public byte[] getMessageBody();

	/**
	 * 取返回包的消息体的编码格式
	 * @return 返回包消息体的编码
	 */
	public String getMsgBodyCharset();

	/**
	 * 设置市场行情订阅
	 * @param marketId		市场号
	 * @param subject		订阅代码以,分隔
	 */
	public void setQuoteSubscribe(String marketId, String subject);

	/**
	 * 设置行情订阅
	 * @param marketId	市场号
	 * @param subscList	订阅的代码列表
	 */
	public void setQuoteSubscribeByCodeInfo(String marketId, List<CodeInfo> subscList);

	/**
	 * 设置信息系统订阅
	 * @param validSubs		订阅类型 例："CONTINUE" 连续性 or "TOPIC" 主题
	 * @param typeList		订阅内容 信息系统订阅
					类型请求包中为一个字节
					区分以下内容："TOPIC"	主题，
					"CONTINUE"	连续性，
					"RED_ENVELOPE_TOPIC"	红包，
					"RED_ENVELOPE_CONTINUE"  连续红包，
					"RED_TYPE_TOPIC"	同类型红包，
					"RED_TYPE_CONTINUE"  连续同类型红包，
					"BZFG_TOPIC"	不正当竞争，
					"BZFG_CONTINUE"	连续不正当竞争
	 */
	public void setInfoSubscribe(String validSubs, String typeList);
	
	/**
	 * 设置交易查询标记
	 * @param customTradeQueryTag
	 * 		true	查询类运行在customViewhandler
	 * 		false	查询类运行在主ui线程
	 */
	public void setCustomTradeQueryTag(boolean customTradeQueryTag);
	
	/**
	 * The argument is called safetyLevel, but it is read back through getSafeType(), so both names
	 * refer to the same setting.
	 */
	public void setSafeType(int safetyLevel);
	
	public int getSafeType();
	
	public String getMarkID();

	
}
