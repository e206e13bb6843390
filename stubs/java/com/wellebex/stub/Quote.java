/*
 * Stand-in for the broker's quote server (subsystem 109): real-time quotes and their push, trends,
 * K-lines, ticks, sorts, fields, A/H comparison, the market init, stock base data, ex-rights, DDX,
 * volume eye, sector data, money flow and combined requests, computed from the market data.
 */
package com.wellebex.stub;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.stub.QuoteMarket.Bar;
import com.wellebex.stub.QuoteMarket.Minute;
import com.wellebex.stub.QuoteMarket.Security;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests are AskData (or a CompAskData combo) and answers the AnswerData layouts documented on
 * the project's quote classes, type code = function id. Answer choices those classes leave open:
 * volumes are in shares (contracts), order-book counts and StockOtherData volumes in lots of 100
 * for Shanghai, Shenzhen and Hong Kong; a tick's buyOrSell is 0 when a buyer started it, 1 a
 * seller, 2 the call auction; the history trend's avgPrice slot carries the cumulative amount (as
 * QuoteHisTrendPacket.getDealAmount reads it); the A/H premium is in 0.01%; ex-rights dates are
 * epoch seconds at 12:00 UTC; the sort order byte is 1 for descending, anything else ascending,
 * and the general sort's sort type is the column id, negative for ascending. A request carrying
 * "q.101" (push keys as MarketCovertUtils.codeInfoToStr, comma separated) subscribes its
 * connection: each time the real-time records of those codes differ from the last ones pushed,
 * they go out as function 101 (checked every half second); "q.100" ends the subscription.
 */
public class Quote implements Area {

	static final int SUB = 109;
	private static final int[] FUNCTIONS = { 105, 513, 515, 769, 772, 1026, 1035, 1037, 1039, 1537, 1539, 1548,
			1554, 1794, 2561, 5003, 5005, 5006, 5007, 5008, 5009, 5010, 5011, 5012, 36862 };
	private static final int COMBO = 0x8FFE;
	private static final int LARGE = 1000000, BIG = 200000, MIDDLE = 40000;

	private final Map<Connection, Subscription> subscriptions = new ConcurrentHashMap<>();
	private ScheduledExecutorService pusher;

	@Override
	public void register(Router router) {
		for (int function : FUNCTIONS) {
			router.on(SUB, function, this::answer);
		}
	}

	byte[] answer(Call call) throws StubException {
		subscribe(call);
		if (call.functionId() == 2561) {
			return new byte[0];
		}
		try {
			return answer(new QuoteMarket(call.state), call.body());
		} catch (StubException e) {
			throw e;
		} catch (Exception e) {
			throw new StubException(1, "行情请求无法解析: " + e);
		}
	}

	byte[] answer(QuoteMarket market, byte[] ask) throws Exception {
		ByteBuffer in = ByteBuffer.wrap(ask).order(ByteOrder.LITTLE_ENDIAN);
		if ((in.getShort(0) & 0xFFFF) == COMBO) {
			return combo(market, in);
		}
		DataHead head = new DataHead(ask);
		in.position(DataHead.LENGTH);
		int size = in.getShort() & 0xFFFF;
		int reserved = in.getShort() & 0xFFFF;
		Out out = head(head);
		switch (head.getType()) {
		case 513:
			return realTimes(out, market, codes(market, in, ask.length));
		case 769:
		case 1794:
			return trend(out, market, security(market, in), head.getType() == 1794);
		case 772:
			return hisTrend(out, security(market, in), in.getInt());
		case 1026: {
			Security s = security(market, in);
			int period = in.getShort(), count = in.getShort(), begin = in.getInt();
			return bars(out, s, s.bars(period), begin, count);
		}
		case 5007: {
			Security s = security(market, in);
			List<Bar> found = new ArrayList<>();
			int period = in.getShort(), from = in.getInt(), to = in.getInt();
			for (Bar bar : s.bars(period)) {
				long date = bar.date < 100000000 ? bar.date : Long.parseLong(s.today());
				if (date >= from && date <= to) {
					found.add(bar);
				}
			}
			return bars(out, s, found, 0, found.size());
		}
		case 1537: {
			Security s = security(market, in);
			return ticks(out, s, s.ticks, null);
		}
		case 1539: {
			Security s = security(market, in);
			int count = in.getInt();
			return ticks(out, s, s.ticks.subList(Math.max(0, s.ticks.size() - count), s.ticks.size()), null);
		}
		case 1548:
		case 1554: {
			Security s = security(market, in);
			int from = in.getShort(), to = head.getType() == 1548 ? in.getShort() : Integer.MAX_VALUE;
			int begin = in.getShort(), count = in.getShort();
			List<Map<String, String>> found = new ArrayList<>();
			for (Map<String, String> tick : s.ticks) {
				int minute = s.tickMinute(tick);
				if (minute >= from && (minute <= to || to < from)) {
					found.add(tick);
				}
			}
			return ticks(out, s, Table.page(found, begin, count), head.getType() == 1548 ? found.size() : null);
		}
		case 515:
		case 5009:
		case 5011:
		case 5012:
			return sort(out, market, head.getType(), in);
		case 5003:
			return generalSort(out, market, in.getShort(), in.getShort(), in.getShort(), in.getShort());
		case 1039:
			return fields(out, market, codes(market, in, DataHead.LENGTH + 4 + size * CodeInfo.LENGTH),
					Arrays.copyOfRange(ask, in.position(), in.position() + reserved));
		case 5005:
			return ahCompare(out, market, in.getShort(), in.getShort());
		case 5006:
			return init(out, market, in);
		case 1035:
			return baseData(out, codes(market, in, ask.length));
		case 1037:
			return exRights(out, market, codes(market, in, ask.length));
		case 5008:
			return ddx(out, market, codes(market, in, ask.length));
		case 5010: {
			Security s = security(market, in);
			int period = in.getShort(), begin = in.getShort(), count = in.getShort();
			return volumeEye(out, s.bars(period), begin, count);
		}
		case 105:
			return moneyFlow(out, codes(market, in, ask.length));
		default:
			throw new StubException(1, "不支持的行情类型 " + head.getType());
		}
	}

	/** A combo: type u16, count u16, then per part its length i32 and its bytes; answered alike. */
	private byte[] combo(QuoteMarket market, ByteBuffer in) throws Exception {
		in.position(2);
		int count = in.getShort() & 0xFFFF;
		Out out = new Out().i16(COMBO).i16(count);
		for (int i = 0; i < count; i++) {
			byte[] part = new byte[in.getInt()];
			in.get(part);
			byte[] answer = answer(market, part);
			out.i32(answer.length).bytes(answer);
		}
		return out.toBytes();
	}

	private static Out head(DataHead ask) {
		DataHead head = new DataHead();
		head.setType(ask.getType());
		head.setKey(ask.getKey());
		head.setPrivateKey(ask.getPrivateKey());
		return new Out().bytes(head.toByteArray());
	}

	/** The known securities among the codes from the buffer's position up to end. */
	private static List<Security> codes(QuoteMarket market, ByteBuffer in, int end) throws Exception {
		List<Security> found = new ArrayList<>();
		while (in.position() + CodeInfo.LENGTH <= end) {
			Security s = market.security(new CodeInfo(in.array(), in.position()));
			in.position(in.position() + CodeInfo.LENGTH);
			if (s != null) {
				found.add(s);
			}
		}
		return found;
	}

	private static Security security(QuoteMarket market, ByteBuffer in) throws Exception {
		CodeInfo code = new CodeInfo(in.array(), in.position());
		in.position(in.position() + CodeInfo.LENGTH);
		Security s = market.security(code);
		if (s == null) {
			throw new StubException(2, "代码不存在: " + code.getCode());
		}
		return s;
	}

	private static int lot(Security s) {
		return (s.type & 0xF000) == 0x1000 || (s.type & 0xF000) == 0x2000 ? 100 : 1;
	}

	private static byte[] realTimes(Out out, QuoteMarket market, List<Security> codes) {
		out.i32(codes.size());
		for (Security s : codes) {
			realTime(out, market, s, s.today());
		}
		return out.toBytes();
	}

	/** One RealTimeData record of the security on the date (order book and trades only for today). */
	private static void realTime(Out out, QuoteMarket market, Security s, String date) {
		Bar day = s.day(date);
		boolean live = date.equals(s.today()) && !s.ticks.isEmpty();
		int pre = s.preClose(date), step = s.step(), lot = lot(s);
		int bid = live ? s.bid1() : day.close;
		out.bytes(s.codeInfo().toByteArray());
		// an index's money in 100 yuan, as HSIndexRealTimeData is read (QuoteRealTimePacket)
		out.i32(day.open).i32(day.high).i32(day.low).i32(day.close).i32(day.volume)
				.f32(s.isIndex() ? day.money / 100 : day.money).i32(lot).i32(0);
		out.i32(bid).i32(live ? s.volumeAt(bid) / lot : 0).i32(bid + step).i32(live ? s.volumeAt(bid + step) / lot : 0);
		if ((s.type & 0xF000) == 0x4000) {
			int high = day.high, low = day.low;
			for (Bar bar : s.bars(0x10)) {
				high = Math.max(high, bar.high);
				low = Math.min(low, bar.low);
			}
			out.i32(pre).i32(pre).i32(0).i32(day.close).i32(high).i32(low).i32(s.limit(1)).i32(s.limit(-1));
			out.i32(0).i32(0).i32(0).i32(0).i32(0).i32(0);
		} else if (s.isIndex()) {
			int rise = 0, fall = 0, total = 0;
			for (Security member : market.inMarket(s.type & 0xFF00)) {
				if (!member.isIndex()) {
					total++;
					rise += member.day().close > member.preClose() ? 1 : 0;
					fall += member.day().close < member.preClose() ? 1 : 0;
				}
			}
			out.i16(0).i16(0).i32(0).i32(0).i32(rise).i32(fall).i32(total).i32(0).i32(rise - fall);
		} else {
			for (int k = 1; k < 5; k++) {
				out.i32(bid - k * step).i32(live ? s.volumeAt(bid - k * step) / lot : 0);
			}
			for (int k = 1; k < 5; k++) {
				out.i32(bid + (k + 1) * step).i32(live ? s.volumeAt(bid + (k + 1) * step) / lot : 0);
			}
			if ((s.type & 0xF000) == 0x2000) {
				out.i32(bid).i32(bid + step).i32(step).i32(step);
			}
		}
		Map<String, String> last = live ? s.ticks.get(s.ticks.size() - 1) : null;
		out.i32(live ? s.tickMinute(last) : 0).i32(live ? Security.hhmmss(last) % 100 : 0)
				.i32(live ? Security.volume(last) / lot : 0).i32(s.volumeOf("B") / lot).i32(s.volumeOf("S") / lot)
				.i32(0).i32(0);
	}

	/** Trend (newPrice, total per minute) or lead trend (also the members' lead and rise/fall counts). */
	private static byte[] trend(Out out, QuoteMarket market, Security s, boolean lead) {
		realTime(out, market, s, s.today());
		List<Minute> minutes = s.minutes();
		List<Security> members = new ArrayList<>();
		for (Security member : market.inMarket(s.type & 0xFF00)) {
			if (!member.isIndex() && !member.ticks.isEmpty()) {
				members.add(member);
			}
		}
		List<List<Minute>> memberMinutes = new ArrayList<>();
		for (Security member : members) {
			memberMinutes.add(member.minutes());
		}
		out.i32(minutes.size());
		for (int m = 0; m < minutes.size(); m++) {
			out.i32(minutes.get(m).price).i32(minutes.get(m).volume);
			if (lead) {
				int rise = 0, fall = 0;
				double change = 0;
				for (int i = 0; i < members.size(); i++) {
					List<Minute> mm = memberMinutes.get(i);
					int price = mm.get(Math.min(m, mm.size() - 1)).price, pre = members.get(i).preClose();
					rise += price > pre ? 1 : 0;
					fall += price < pre ? 1 : 0;
					change += (price - pre) * 10000.0 / pre / members.size();
				}
				out.i16((int) Math.round(change)).i16(rise).i16(fall).i16(0);
			}
		}
		return out.toBytes();
	}

	/** History trend of a date: its minutes when it is today (the only day with trades), else none. */
	private static byte[] hisTrend(Out out, Security s, int date) {
		String day = date <= 0 ? s.today() : String.valueOf(date);
		out.i32(Long.parseLong(day)).i32(s.preClose(day));
		realTime(out, s.market, s, day);
		List<Minute> minutes = day.equals(s.today()) ? s.minutes() : new ArrayList<>();
		out.i32(minutes.size());
		for (Minute m : minutes) {
			out.i32(m.price).i32(m.volume).f32(m.money).i32(m.buy).i32(m.sell);
		}
		return out.toBytes();
	}

	/** K-line bars: count bars ending begin bars before the newest; money in thousands. */
	private static byte[] bars(Out out, Security s, List<Bar> bars, int begin, int count) {
		int end = Math.max(0, bars.size() - Math.max(0, begin));
		List<Bar> page = bars.subList(Math.max(0, end - Math.max(0, count)), end);
		out.i32(page.size());
		for (Bar bar : page) {
			out.i32(bar.date).i32(bar.open).i32(bar.high).i32(bar.low).i32(bar.close)
					.i32(Math.round(bar.money / 1000)).i32(bar.volume).i32(0);
		}
		return out.toBytes();
	}

	/** StockTick records; volume cumulative over the ticks sent; total appended for the tick search. */
	private static byte[] ticks(Out out, Security s, List<Map<String, String>> ticks, Integer total) {
		out.i32(ticks.size());
		long volume = 0;
		int step = s.step();
		for (Map<String, String> tick : ticks) {
			String bs = tick.get("bs");
			int price = s.raw(tick.get("price"));
			volume += Security.volume(tick);
			out.i16(s.tickMinute(tick)).u8(Security.hhmmss(tick) % 100).u8("B".equals(bs) ? 0 : "S".equals(bs) ? 1 : 2)
					.i32(price).i32("B".equals(bs) ? price - step : price).i32("S".equals(bs) ? price + step : price)
					.i32(volume).i32(0);
		}
		if (total != null) {
			out.i32(total);
		}
		return out.toBytes();
	}

	/** The sectors with members, each as code "BKnnnn" (type 0) and its members. */
	private static Map<String, List<Security>> blocks(QuoteMarket market) {
		Map<String, List<Security>> blocks = new LinkedHashMap<>();
		for (Map<String, String> block : market.state.table("blocks")) {
			if (!block.get("members").isEmpty()) {
				List<Security> members = new ArrayList<>();
				for (String member : block.get("members").split(",")) {
					String[] key = member.split("-");
					Security s = market.security(Integer.parseInt(key[0]), key[1]);
					if (s != null) {
						members.add(s);
					}
				}
				blocks.put(String.format("BK%04d", blocks.size() + 1) + "\t" + block.get("name"), members);
			}
		}
		return blocks;
	}

	/**
	 * Report sort (515, real-time records) and the sorts in the macs layout: 5009 securities, 5011
	 * sectors (valued by their members' average), 5012 the members of the sector sent as code.
	 * Without codes the securities of the market type are sorted (indexes left out).
	 */
	private static byte[] sort(Out out, QuoteMarket market, int type, ByteBuffer in) throws Exception {
		int marketType = in.getShort() & 0xFFFF, begin = in.getShort(), count = in.getShort();
		boolean descending = in.get() == 1;
		in.position(in.position() + 3);
		int column = in.getInt();
		int codeCount = in.getShort();
		List<CodeInfo> codes = new ArrayList<>();
		for (int i = 0; i < codeCount; i++) {
			codes.add(new CodeInfo(in.array(), in.position()));
			in.position(in.position() + CodeInfo.LENGTH);
		}
		byte[] tags = new byte[in.getShort()];
		in.get(tags);
		Map<String, List<Security>> blocks = blocks(market);
		Map<Object, Double> values = new LinkedHashMap<>();
		if (type == 5011) {
			for (Map.Entry<String, List<Security>> block : blocks.entrySet()) {
				double sum = 0;
				for (Security member : block.getValue()) {
					sum += member.sortValue(column) / block.getValue().size();
				}
				values.put(block.getKey(), sum);
			}
		} else {
			List<Security> candidates = new ArrayList<>();
			for (CodeInfo code : codes) {
				if (type == 5012) {
					for (Map.Entry<String, List<Security>> block : blocks.entrySet()) {
						if (block.getKey().startsWith(code.getCode() + "\t")) {
							candidates.addAll(block.getValue());
						}
					}
				} else if (market.security(code) != null) {
					candidates.add(market.security(code));
				}
			}
			if (codes.isEmpty()) {
				for (Security s : market.inMarket(marketType)) {
					if (!s.isIndex()) {
						candidates.add(s);
					}
				}
			}
			for (Security s : candidates) {
				values.put(s, s.sortValue(column));
			}
		}
		List<Object> sorted = new ArrayList<>(values.keySet());
		Comparator<Object> byValue = Comparator.comparing(values::get);
		sorted.sort(descending ? byValue.reversed() : byValue);
		List<Object> page = Table.page(sorted, begin, count);
		out.i32(page.size());
		if (type == 515) {
			for (Object s : page) {
				realTime(out, market, (Security) s, ((Security) s).today());
			}
			return out.toBytes();
		}
		out.i16(tags.length).bytes(tags);
		for (int i = 0; i < page.size(); i++) {
			if (page.get(i) instanceof Security) {
				Security s = (Security) page.get(i);
				out.bytes(s.codeInfo().toByteArray());
				for (byte tag : tags) {
					field(out, market, s, tag);
				}
			} else {
				String[] block = ((String) page.get(i)).split("\t");
				out.bytes(new CodeInfo(block[0], (short) 0).toByteArray());
				for (byte tag : tags) {
					if (tag == 1) {
						out.text(block[1], 16, StandardCharsets.UTF_8);
					} else {
						out.i32(0);
					}
				}
			}
			out.i32(begin + i + 1);
		}
		return out.toBytes();
	}

	/**
	 * General sort: name, new price, previous close and the sorted value as an int: prices raw,
	 * percentages ×100, volume ratio ×100 and money in 10^4 yuan ×100, except in the markets
	 * 0x1100 and 0x1200 where these two come unscaled (as the sort screen shows them).
	 */
	private static byte[] generalSort(Out out, QuoteMarket market, int marketType, int begin, int count,
			int sortType) {
		int column = Math.abs(sortType);
		List<Security> candidates = new ArrayList<>();
		for (Security s : market.inMarket(marketType & 0xFFFF)) {
			if (!s.isIndex()) {
				candidates.add(s);
			}
		}
		if (candidates.isEmpty()) { // an index board (Hong Kong 0x2300) lists its indexes
			candidates.addAll(market.inMarket(marketType & 0xFFFF));
		}
		Comparator<Security> byValue = Comparator.comparingDouble(s -> s.sortValue(column));
		candidates.sort(sortType > 0 ? byValue.reversed() : byValue);
		List<Security> page = Table.page(candidates, begin, count);
		boolean plain = (marketType & 0xFFFF) == 0x1100 || (marketType & 0xFFFF) == 0x1200;
		out.i32(page.size());
		for (Security s : page) {
			double value = s.sortValue(column);
			if (column == 10057 || column == 10068 || column == 10070 || column == 10071) {
				value *= 100;
			} else if (column == 10060) {
				value *= plain ? 1 : 100;
			} else if (column == 10067) {
				value /= plain ? 10000 : 100;
			}
			out.bytes(s.codeInfo().toByteArray()).text(s.name, 16, StandardCharsets.UTF_8).i32(s.day().close)
					.i32(s.preClose()).i32(Math.round(value));
		}
		return out.toBytes();
	}

	/**
	 * One field value (QuoteFieldUtils widths): 1 name, 2 previous close, 3 five-day average
	 * volume, 4/5 price limits, 49 new price, 77 previous settlement as ints; 51 money, and the
	 * static quote_fields of the security, as floats (0 when unknown), the share capitals (8, 9, 11,
	 * 12, 14; seeded in shares) in 10^4 shares as the app reads them.
	 */
	private static void field(Out out, QuoteMarket market, Security s, byte tag) {
		switch (tag) {
		case 1:
			out.text(s.name, 16, StandardCharsets.UTF_8);
			return;
		case 2:
		case 77:
			out.i32(s.preClose());
			return;
		case 3:
			out.i32(s.fiveDayVolume());
			return;
		case 4:
		case 5:
			out.i32(s.limit(tag == 4 ? 1 : -1));
			return;
		case 49:
			out.i32(s.day().close);
			return;
		case 51:
			out.f32(s.day().money);
			return;
		case 8:
		case 9:
		case 11:
		case 12:
		case 14:
			out.f32(staticField(market, s, tag) / 10000);
			return;
		default:
			out.f32(staticField(market, s, tag));
		}
	}

	private static double staticField(QuoteMarket market, Security s, int tag) {
		for (Map<String, String> row : market.state.rows("quote_fields", "code", s.code)) {
			if (row.get("code_type").equals(String.valueOf(s.type)) && row.get("tag").equals(String.valueOf(tag))) {
				return Double.parseDouble(row.get("value"));
			}
		}
		return 0;
	}

	private static byte[] fields(Out out, QuoteMarket market, List<Security> codes, byte[] tags) {
		out.i32(codes.size()).i16(tags.length).bytes(tags);
		for (Security s : codes) {
			out.bytes(s.codeInfo().toByteArray());
			for (byte tag : tags) {
				field(out, market, s, tag);
			}
		}
		return out.toBytes();
	}

	/** A/H pairs; premium = A price / (H price × the HKD→CNY rate) − 1. */
	private static byte[] ahCompare(Out out, QuoteMarket market, int begin, int count) {
		Map<String, String> hkd = null;
		for (Map<String, String> rate : market.state.rows("forex", "base", "HKD")) {
			hkd = "CNY".equals(rate.get("local")) ? rate : hkd;
		}
		double rate = hkd == null ? 1 : Double.parseDouble(hkd.get("price"));
		List<Security[]> pairs = new ArrayList<>();
		for (Map<String, String> pair : market.state.table("ah_pairs")) {
			Security a = market.security(Integer.parseInt(pair.get("a_code_type")), pair.get("a_code"));
			Security h = market.security(Integer.parseInt(pair.get("h_code_type")), pair.get("h_code"));
			if (a != null && h != null) {
				pairs.add(new Security[] { a, h });
			}
		}
		List<Security[]> page = Table.page(pairs, begin, count);
		out.i32(page.size());
		for (Security[] pair : page) {
			for (Security s : pair) {
				out.bytes(s.codeInfo().toByteArray()).text(s.name, 16, StandardCharsets.UTF_8).i32(s.day().close)
						.i32(s.preClose());
			}
			double a = pair[0].day().close / (double) pair[0].unit, h = pair[1].day().close / (double) pair[1].unit;
			out.i32(Math.round((a / (h * rate) - 1) * 10000));
		}
		return out.toBytes();
	}

	/**
	 * The markets asked for (all when none): per market its CRC (of its codes and names), name and
	 * security types with their count, offset, price unit, trading minutes and sessions, the last
	 * session entry holding (0, decimals) as QuoteSimpleInitPacket reads it.
	 */
	private static byte[] init(Out out, QuoteMarket market, ByteBuffer in) {
		Charset charset = in.getShort() == 1 ? StandardCharsets.UTF_8 : Charset.forName("GBK");
		List<Integer> asked = new ArrayList<>();
		for (int n = in.getShort(); n > 0; n--) {
			asked.add(in.getShort() & 0xFFFF);
		}
		Map<String, List<Map<String, String>>> markets = new LinkedHashMap<>();
		for (Map<String, String> type : market.state.table("secu_types")) {
			boolean wanted = asked.isEmpty();
			for (int m : asked) {
				wanted |= QuoteMarket.matches(Integer.parseInt(type.get("market")), m);
			}
			if (wanted) {
				markets.computeIfAbsent(type.get("market"), k -> new ArrayList<>()).add(type);
			}
		}
		out.i32(markets.size());
		for (List<Map<String, String>> types : markets.values()) {
			int marketType = Integer.parseInt(types.get(0).get("market"));
			CRC32 crc = new CRC32();
			for (Security s : market.inMarket(marketType)) {
				crc.update((s.type + "-" + s.code + s.name + ",").getBytes(StandardCharsets.UTF_8));
			}
			out.i16(marketType).i32(crc.getValue()).text(types.get(0).get("market_name"), 20, charset).i16(types.size());
			int offset = 0;
			for (Map<String, String> type : types) {
				int stockType = Integer.parseInt(type.get("code_type"));
				int total = 0;
				for (Security s : market.securities()) {
					total += s.type == stockType ? 1 : 0;
				}
				int[] sessions = QuoteMarket.sessions(type);
				int minutes = 0;
				for (int i = 0; i + 1 < sessions.length; i += 2) {
					minutes += sessions[i + 1] - sessions[i];
				}
				out.text(type.get("type_name"), 20, charset).i16(stockType).i16(total).i16(offset)
						.i16(Integer.parseInt(type.get("price_unit"))).i16(minutes).u8(6).u8(16).i16(0)
						.i16(sessions.length / 2 + 1);
				for (int session : sessions) {
					out.i16(session);
				}
				out.i16(0).i16(Integer.parseInt(type.get("decimals")));
				offset += total;
			}
		}
		return out.toBytes();
	}

	/** Stock base data: previous close, price limits and the five-day average volume. */
	private static byte[] baseData(Out out, List<Security> codes) {
		out.i32(codes.size());
		for (Security s : codes) {
			out.bytes(s.codeInfo().toByteArray()).i32(s.preClose()).i32(s.limit(1)).i32(s.limit(-1))
					.i32(s.fiveDayVolume());
		}
		return out.toBytes();
	}

	private static byte[] exRights(Out out, QuoteMarket market, List<Security> codes) {
		out.i16(codes.size()).u8(0).i16(0);
		for (Security s : codes) {
			List<Map<String, String>> items = new ArrayList<>();
			for (Map<String, String> xr : market.state.rows("xr", "code", s.code)) {
				if (xr.get("code_type").equals(String.valueOf(s.type))) {
					items.add(xr);
				}
			}
			out.bytes(s.codeInfo().toByteArray()).i16(items.size()).i16(0);
			for (Map<String, String> xr : items) {
				long time = LocalDate.parse(xr.get("date"), QuoteMarket.YMD).atTime(12, 0).toEpochSecond(ZoneOffset.UTC);
				out.i32(time).f32(Double.parseDouble(xr.get("song"))).f32(Double.parseDouble(xr.get("pei")))
						.f32(Double.parseDouble(xr.get("pei_price"))).f32(Double.parseDouble(xr.get("give")));
			}
		}
		return out.toBytes();
	}

	/**
	 * DDX: large trades' (≥ 10^6 yuan) buyer- minus seller-started volume over the tradable shares
	 * (field 14), in percent; the trades of the days in the window, and only today has trades.
	 */
	private static byte[] ddx(Out out, QuoteMarket market, List<Security> codes) {
		out.i32(codes.size());
		for (Security s : codes) {
			double net = 0, shares = staticField(market, s, 14);
			for (Map<String, String> tick : s.ticks) {
				if (Security.amount(tick) >= LARGE) {
					net += ("B".equals(tick.get("bs")) ? 1 : "S".equals(tick.get("bs")) ? -1 : 0) * Security.volume(tick);
				}
			}
			double ddx = shares == 0 ? 0 : net * 100 / shares;
			out.bytes(s.codeInfo().toByteArray()).f32(ddx).f32(ddx).f32(ddx);
		}
		return out.toBytes();
	}

	/**
	 * Volume eye: the bars with money in yuan; the bottom (circle, green) and top (circle, red) mark
	 * the lowest and highest close of the page, the turning mark (rectangle, yellow) a close that
	 * turns against the previous move.
	 */
	private static byte[] volumeEye(Out out, List<Bar> bars, int begin, int count) {
		int end = Math.max(0, bars.size() - Math.max(0, begin));
		List<Bar> page = bars.subList(Math.max(0, end - Math.max(0, count)), end);
		int low = Integer.MAX_VALUE, high = Integer.MIN_VALUE;
		for (Bar bar : page) {
			low = Math.min(low, bar.close);
			high = Math.max(high, bar.close);
		}
		out.i32(page.size());
		for (int i = 0; i < page.size(); i++) {
			Bar bar = page.get(i);
			boolean turn = i >= 2 && Long.signum(bar.close - page.get(i - 1).close)
					* Long.signum(page.get(i - 1).close - page.get(i - 2).close) < 0;
			out.i32(bar.date).i32(bar.open).i32(bar.high).i32(bar.low).i32(bar.close)
					.i32(Math.min(Math.round(bar.money), 0xFFFFFFFFL)).i32(bar.volume).i32(0);
			out.u8(bar.close == low ? 1 : 0).i32(bar.close == low ? 0xFF00FF00 : 0);
			out.u8(0).i32(0);
			out.u8(turn ? 2 : 0).i32(turn ? 0xFFFFFF00 : 0);
			out.u8(bar.close == high ? 1 : 0).i32(bar.close == high ? 0xFFFF0000 : 0);
		}
		return out.toBytes();
	}

	/**
	 * Money flow of today's trades by size: super large ≥ 10^6 yuan, large ≥ 2×10^5, middle ≥
	 * 4×10^4, small below; main force = super large + large. In = buyer-started, out =
	 * seller-started, even = the call auction; the day's sums equal the period's values.
	 */
	private static byte[] moneyFlow(Out out, List<Security> codes) {
		out.i32(codes.size());
		for (Security s : codes) {
			double[][] amount = new double[5][3];
			long[][] volume = new long[5][3];
			int in = 0, outCount = 0;
			double total = 0;
			for (Map<String, String> tick : s.ticks) {
				double money = Security.amount(tick);
				int size = money >= LARGE ? 1 : money >= BIG ? 2 : money >= MIDDLE ? 3 : 4;
				int side = "B".equals(tick.get("bs")) ? 0 : "S".equals(tick.get("bs")) ? 1 : 2;
				in += side == 0 ? 1 : 0;
				outCount += side == 1 ? 1 : 0;
				total += money;
				for (int bucket : size <= 2 ? new int[] { 0, size } : new int[] { size }) {
					amount[bucket][side] += money;
					volume[bucket][side] += Security.volume(tick);
				}
			}
			int first = s.ticks.isEmpty() ? 0 : Security.hhmmss(s.ticks.get(0));
			int last = s.ticks.isEmpty() ? 0 : Security.hhmmss(s.ticks.get(s.ticks.size() - 1));
			int today = Integer.parseInt(s.today());
			out.bytes(s.codeInfo().toByteArray()).i32(today).i32(first).i32(today).i32(last).i16(1)
					.f32(total == 0 ? 0 : (amount[0][0] - amount[0][1]) / total).i32(in).i32(outCount);
			for (int b = 0; b < 5; b++) {
				double net = amount[b][0] - amount[b][1];
				out.f32(amount[b][0]).f32(amount[b][0]).f32(amount[b][1]).f32(amount[b][1]).f32(amount[b][2])
						.f32(amount[b][2]).f32(net).f32(net);
				long netVolume = volume[b][0] - volume[b][1];
				out.i32(volume[b][0]).i32(volume[b][0]).i32(volume[b][1]).i32(volume[b][1]).i32(volume[b][2])
						.i32(volume[b][2]).i32(netVolume).i32(netVolume);
			}
		}
		return out.toBytes();
	}

	/** Keeps or ends the connection's push subscription from the request's "q.101" / "q.100". */
	private void subscribe(Call call) throws StubException {
		JSONObject attributes;
		try {
			attributes = call.event.toJSON();
		} catch (JSONException e) {
			throw new StubException(1, e.toString());
		}
		if (attributes.has("q.100")) {
			subscriptions.remove(call.connection);
		}
		String keys = attributes.optString("q.101", "");
		if (!keys.isEmpty() && call.connection != null) {
			subscriptions.put(call.connection, new Subscription(call.state, keys));
			synchronized (this) {
				if (pusher == null) {
					pusher = Executors.newSingleThreadScheduledExecutor(r -> {
						Thread t = new Thread(r, "stub-quote-push");
						t.setDaemon(true);
						return t;
					});
					pusher.scheduleWithFixedDelay(this::push, 500, 500, TimeUnit.MILLISECONDS);
				}
			}
		}
	}

	/** Push body: type u16 0x0065, u16 0, count i16, RealTimeData records. */
	private void push() {
		for (Map.Entry<Connection, Subscription> subscription : subscriptions.entrySet()) {
			Subscription s = subscription.getValue();
			byte[] body;
			synchronized (s.state) {
				QuoteMarket market = new QuoteMarket(s.state);
				List<Security> codes = market.byPushKeys(s.keys);
				Out out = new Out().i16(0x0065).i16(0).i16(codes.size());
				for (Security code : codes) {
					realTime(out, market, code, code.today());
				}
				body = out.toBytes();
			}
			if (Arrays.equals(body, s.pushed)) {
				continue;
			}
			s.pushed = body;
			INetworkEvent event = EventFactory.getEvent();
			((IEvent) event).setIntegerAttributeValue("11", 0);
			event.setSubSystemNo(SUB);
			event.setFunctionId(101);
			event.setMsgBody(body);
			((IEvent) event).changeToresponse();
			try {
				subscription.getKey().send(event);
			} catch (IOException e) {
				subscriptions.remove(subscription.getKey());
			}
		}
	}

	/** A connection's push keys and the last body pushed to it. */
	private static final class Subscription {
		final State state;
		final String keys;
		byte[] pushed;

		Subscription(State state, String keys) {
			this.state = state;
			this.keys = keys;
		}
	}

	/** Little-endian answer bytes. */
	static final class Out {
		private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		Out u8(int value) {
			bytes.write(value);
			return this;
		}

		Out i16(int value) {
			return u8(value).u8(value >> 8);
		}

		Out i32(long value) {
			return i16((int) value).i16((int) (value >> 16));
		}

		Out f32(double value) {
			return i32(Float.floatToIntBits((float) value));
		}

		Out bytes(byte[] value) {
			bytes.write(value, 0, value.length);
			return this;
		}

		/** Text in a fixed width, NUL-padded; a text too long stops at the last whole character that fits. */
		Out text(String value, int width, Charset charset) {
			ByteBuffer field = ByteBuffer.allocate(width); // the encoder never splits a character
			charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
					.onUnmappableCharacter(CodingErrorAction.REPLACE).encode(CharBuffer.wrap(value), field, true);
			return bytes(field.array());
		}

		byte[] toBytes() {
			return bytes.toByteArray();
		}
	}
}
