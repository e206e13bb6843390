/*
 * Builds and parses the event's frame body by keeping every tag as text in one insertion-ordered
 * map, so header fields, reserved data, NV data and subscriptions share the same storage. Numeric
 * setters store decimal text, and getters parse it back through getInt. pack first pulls the
 * business packet's bytes and NV map into the event, then writes every attribute pair and finally
 * the body. unpack resets the wire state and rebuilds the map and the body from bytes. Priority
 * and timeout live only on the object and never go on the wire.
 */
package com.wellebex.armo.sdk.common.event;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The T2 event. On the wire (the frame body) it is a run of "tag=value\0" pairs, UTF-8:
 * <pre>
 * "1" sender id        "2" system no      "3" event type (2 request, 3 answer)
 * "4" subsystem no     "5" function id    "6" return code
 * "7" error no         "8" error info     "9" token
 * "10" safe type       "11" event id      "12" body charset
 * "r.KEY" reserved data KEY (markid, clientVersion...)   "n.KEY" trade NV data KEY
 * "q.MARKET" quote subscription (codes joined by ',')     "i.KIND" info subscription
 * "20" body length, then that many raw bytes (the business packet); always last
 * </pre>
 * Absent tags read as 0 or null; an event without "11" is a push.
 */
public class CommonEvent_2 implements INetworkEvent, IEvent {
	private static final String SENDER_ID = "1";
	private static final String SYSTEM_NO = "2";
	private static final String EVENT_TYPE = "3";
	private static final String SUBSYSTEM_NO = "4";
	private static final String FUNCTION_ID = "5";
	private static final String RETURN_CODE = "6";
	private static final String ERROR_NO = "7";
	private static final String ERROR_INFO = "8";
	private static final String TOKEN = "9";
	private static final String SAFE_TYPE = "10";
	private static final String EVENT_ID = "11";
	private static final String CHARSET = "12";
	private static final String BODY = "20";
	private static final String RESERVED = "r.";
	private static final String NV = "n.";

	/**
	 * LinkedHashMap keeps first-insertion order, so putting a tag again updates its value without
	 * moving it in the packed output.
	 */
	private final Map<String, String> attributes = new LinkedHashMap<String, String>();
	/**
	 * Raw business bytes, written after all attributes; when this is null, no "20" tag is written.
	 */
	private byte[] body;
	private IBizPacket bizPacket;
	private int priority = NORMAL_PRIORITY;
	/**
	 * Stays 0 until set; it is not packed or unpacked.
	 */
	private int eventTimeOut = 0;
	private boolean customTradeQueryTag;

	/**
	 * Every new event starts as a request carrying the given id; outside this package, events are
	 * obtained through EventFactory.
	 */
	CommonEvent_2(int eventId) {
		setIntegerAttributeValue(EVENT_ID, eventId);
		setIntegerAttributeValue(EVENT_TYPE, 2);
	}

	/**
	 * A business packet, when set, replaces any body given through setMsgBody or addDataset, and
	 * its NV entries are added again on each pack, which only overwrites the same "n." keys.
	 */
	@Override
	public byte[] pack() {
		if (bizPacket != null) {
			body = bizPacket.pack();
			Map<String, String> nv = bizPacket.getNVMap();
			if (nv != null) {
				for (Map.Entry<String, String> e : nv.entrySet()) {
					addTradeNvData(e.getKey(), e.getValue());
				}
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Map.Entry<String, String> e : attributes.entrySet()) {
			writePair(out, e.getKey(), e.getValue());
		}
		// The body goes last because its tag gives only a length, and the raw bytes may contain
		// zeros or '='; a 5-byte body is written as "20=5", a zero byte, then the 5 bytes.
		if (body != null) {
			writePair(out, BODY, String.valueOf(body.length));
			out.write(body, 0, body.length);
		}
		return out.toByteArray();
	}

	@Override
	public void unpack(byte[] data, int offset) {
		// Clearing first means a reused event keeps nothing from an earlier frame; priority and
		// timeout are left as they were.
		attributes.clear();
		body = null;
		bizPacket = null;
		int pos = offset;
		while (pos < data.length) {
			int end = pos;
			// Each pair ends at the next zero byte; in UTF-8, a zero byte can only encode U+0000,
			// so the scan never stops inside a multi-byte character.
			while (data[end] != 0) {
				end++;
			}
			String pair = new String(data, pos, end - pos, StandardCharsets.UTF_8);
			pos = end + 1;
			// The value is everything after the first '=', so values may themselves contain '='.
			int eq = pair.indexOf('=');
			String tag = pair.substring(0, eq);
			String value = pair.substring(eq + 1);
			if (BODY.equals(tag)) {
				body = new byte[Integer.parseInt(value)];
				System.arraycopy(data, pos, body, 0, body.length);
				// This jumps past the raw bytes so that they are not scanned for pair ends.
				pos += body.length;
			} else {
				// Unlisted tags such as "r.", "n.", "q." and "i." entries are kept verbatim, so a
				// received event packs again with the same tags.
				attributes.put(tag, value);
			}
		}
	}

	private static void writePair(ByteArrayOutputStream out, String tag, String value) {
		// A null value is written as "tag=" and reads back as an empty string, not null.
		byte[] b = (tag + "=" + (value == null ? "" : value)).getBytes(StandardCharsets.UTF_8);
		out.write(b, 0, b.length);
		out.write(0);
	}

	private int getInt(String tag) {
		String v = attributes.get(tag);
		// A missing or empty tag reads as 0; any other non-decimal text throws
		// NumberFormatException.
		return v == null || v.length() == 0 ? 0 : Integer.parseInt(v);
	}

	@Override
	public void setIntegerAttributeValue(String tag, int value) {
		attributes.put(tag, String.valueOf(value));
	}

	public void setLongAttributeValue(String tag, long value) {
		attributes.put(tag, String.valueOf(value));
	}

	/**
	 * Only the type changes; the event id and the other tags stay, so the answer keeps the
	 * request's id.
	 */
	@Override
	public void changeToresponse() {
		setIntegerAttributeValue(EVENT_TYPE, 3);
	}

	@Override
	public void setReturnCode(int returnCode) {
		setIntegerAttributeValue(RETURN_CODE, returnCode);
	}

	/**
	 * A null argument is stored as null here and goes on the wire as an empty value.
	 */
	@Override
	public void setErrorCode(String errorNo, String errorInfo) {
		attributes.put(ERROR_NO, errorNo);
		attributes.put(ERROR_INFO, errorInfo);
	}

	@Override
	public int getSenderId() {
		return getInt(SENDER_ID);
	}

	@Override
	public void setSenderId(int senderID) {
		setIntegerAttributeValue(SENDER_ID, senderID);
	}

	@Override
	public void setSystemNo(int systemNo) {
		setIntegerAttributeValue(SYSTEM_NO, systemNo);
	}

	@Override
	public void setSubSystemNo(int subSystemNo) {
		setIntegerAttributeValue(SUBSYSTEM_NO, subSystemNo);
	}

	@Override
	public int getSystemNo() {
		return getInt(SYSTEM_NO);
	}

	@Override
	public int getSubSystemNo() {
		return getInt(SUBSYSTEM_NO);
	}

	@Override
	public void setFunctionId(int functionNo) {
		setIntegerAttributeValue(FUNCTION_ID, functionNo);
	}

	@Override
	public int getFunctionId() {
		return getInt(FUNCTION_ID);
	}

	@Override
	public void setToken(String token) {
		attributes.put(TOKEN, token);
	}

	@Override
	public String getToken() {
		return attributes.get(TOKEN);
	}

	@Override
	public int getEventType() {
		return getInt(EVENT_TYPE);
	}

	/**
	 * Kept on the event only; the channels send in order.
	 */
	@Override
	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public int getEventId() {
		return getInt(EVENT_ID);
	}

	@Override
	public void setEventTimeOut(int timeOut) {
		eventTimeOut = timeOut;
	}

	@Override
	public int getEventTimeOut() {
		return eventTimeOut;
	}

	/**
	 * Takes the packet's system, subsystem and function numbers; its body is packed when the
	 * event is.
	 */
	@Override
	public void setBizPacket(IBizPacket businessPacket) {
		// The three numbers are copied at this call, while the packet's body and NV map are read
		// only when pack runs.
		bizPacket = businessPacket;
		setSystemNo(businessPacket.getSystemNo());
		setSubSystemNo(businessPacket.getSubSystemNo());
		setFunctionId(businessPacket.getFunctionId());
	}

	@Override
	public IBizPacket getBizPacket() {
		return bizPacket;
	}

	/**
	 * The body becomes the dataset in TablePacket's layout.
	 */
	@Override
	public void addDataset(IDataset dataset) {
		// If a business packet is set when pack runs, its bytes replace this body.
		body = TablePacket.packDataset(dataset);
	}

	@Override
	public void setMsgBodyCharset(String charset) {
		attributes.put(CHARSET, charset);
	}

	@Override
	public String getMsgBodyCharset() {
		return attributes.get(CHARSET);
	}

	@Override
	public void setMsgBody(byte[] bytes) {
		body = bytes;
	}

	@Override
	public byte[] getMessageBody() {
		return body;
	}

	/**
	 * Stored under "r." plus the key; getMarkID reads its key back through the same prefix.
	 */
	@Override
	public void setResveredData(String key, String value) {
		attributes.put(RESERVED + key, value);
	}

	@Override
	public int getReturnCode() {
		return getInt(RETURN_CODE);
	}

	@Override
	public String getErrorNo() {
		return attributes.get(ERROR_NO);
	}

	@Override
	public String getErrorInfo() {
		return attributes.get(ERROR_INFO);
	}

	/**
	 * Copies only the attributes, under their raw wire tags; the body is not included.
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = new JSONObject();
		for (Map.Entry<String, String> e : attributes.entrySet()) {
			json.put(e.getKey(), e.getValue());
		}
		return json;
	}

	@Override
	public void addTradeNvData(String key, String value) {
		attributes.put(NV + key, value);
	}

	@Override
	public String getTradeNvValue(String key) {
		return attributes.get(NV + key);
	}

	/**
	 * There is one entry per market, so a second call for the same market replaces its code list.
	 */
	@Override
	public void setQuoteSubscribe(String marketId, String subject) {
		attributes.put("q." + marketId, subject);
	}

	/**
	 * Each code is written as "codeType-code", the form CodeInfo(String) reads.
	 */
	@Override
	public void setQuoteSubscribeByCodeInfo(String marketId, List<CodeInfo> subscList) {
		// Codes are joined in list order with commas; types 1 and 2 with codes "A" and "B" give
		// "1-A,2-B", and an empty list gives an empty value.
		StringBuilder codes = new StringBuilder();
		for (CodeInfo code : subscList) {
			if (codes.length() > 0) {
				codes.append(',');
			}
			codes.append(code.getCodeType()).append('-').append(code.getCode());
		}
		setQuoteSubscribe(marketId, codes.toString());
	}

	@Override
	public void setInfoSubscribe(String validSubs, String typeList) {
		attributes.put("i." + validSubs, typeList);
	}

	@Override
	public void setCustomTradeQueryTag(boolean customTradeQueryTag) {
		this.customTradeQueryTag = customTradeQueryTag;
	}

	@Override
	public void setSafeType(int safetyLevel) {
		setIntegerAttributeValue(SAFE_TYPE, safetyLevel);
	}

	@Override
	public int getSafeType() {
		return getInt(SAFE_TYPE);
	}

	/**
	 * This is null while no reserved entry with that key has been set or unpacked.
	 */
	@Override
	public String getMarkID() {
		return attributes.get(RESERVED + MARKID);
	}
}
