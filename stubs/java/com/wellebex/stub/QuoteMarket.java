/*
 * Stand-in for the broker's quote server: its market data (securities with their types, daily
 * bars and today's trades, from the state) and the figures the quote answers compute from it.
 */
package com.wellebex.stub;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Prices on the wire are integers: the price times the security type's price_unit. A trade's
 * minute counts trading minutes from the first open across the type's sessions (13:00 and 11:30
 * are both minute 120 for 9:30-11:30, 13:00-15:00).
 */
final class QuoteMarket {

	static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;

	final State state;

	QuoteMarket(State state) {
		this.state = state;
	}

	/** The securities that have a type in secu_types, in seed order. */
	List<Security> securities() {
		List<Security> all = new ArrayList<>();
		for (Map<String, String> stock : state.table("stocks")) {
			Map<String, String> type = state.row("secu_types", "code_type", stock.get("code_type"));
			if (type != null) {
				all.add(new Security(this, stock, type));
			}
		}
		return all;
	}

	/**
	 * The security of the code, or null. Type 0 (a code the app has without its market, as a trade
	 * row gives it) finds the security by its code alone; the security keeps its own type.
	 */
	Security security(int type, String code) {
		Map<String, String> stock = type == 0 ? state.row("stocks", "code", code) : state.stock(String.valueOf(type), code);
		Map<String, String> secuType = stock == null ? null : state.row("secu_types", "code_type", stock.get("code_type"));
		return stock == null || secuType == null ? null : new Security(this, stock, secuType);
	}

	Security security(CodeInfo code) {
		return security(code.getCodeType() & 0xFFFF, code.getCode());
	}

	/** The securities whose push key (MarketCovertUtils.codeInfoToStr) is in the comma list. */
	List<Security> byPushKeys(String keys) {
		List<Security> found = new ArrayList<>();
		for (Security s : securities()) {
			for (String key : keys.split(",")) {
				if (key.equals(MarketCovertUtils.codeInfoToStr(s.codeInfo()))) {
					found.add(s);
				}
			}
		}
		return found;
	}

	/** The securities of a market: an exact type, a bourse (0x1100) or a whole market (0x1000). */
	List<Security> inMarket(int market) {
		List<Security> found = new ArrayList<>();
		for (Security s : securities()) {
			if (matches(s.type, market & 0xFFFF)) {
				found.add(s);
			}
		}
		return found;
	}

	static boolean matches(int type, int market) {
		if ((market & 0x00FF) != 0) {
			return type == market;
		}
		if ((market & 0x0F00) != 0) {
			return (type & 0xFF00) == market;
		}
		return market == 0 || (type & 0xF000) == market;
	}

	/** A type's sessions as open, close, open, close... minutes after midnight. */
	static int[] sessions(Map<String, String> secuType) {
		String[] pairs = secuType.get("sessions").split("[,-]");
		int[] sessions = new int[pairs.length];
		for (int i = 0; i < pairs.length; i++) {
			sessions[i] = Integer.parseInt(pairs[i]);
		}
		return sessions;
	}

	/** A daily bar or a bar of several days or minutes; prices raw, money in yuan. */
	static final class Bar {
		long date;
		int open, high, low, close;
		long volume;
		double money;
		private boolean started;

		void add(int price, long volume, double money) {
			if (!started) {
				started = true;
				open = price;
				high = price;
				low = price;
			}
			high = Math.max(high, price);
			low = Math.min(low, price);
			close = price;
			this.volume += volume;
			this.money += money;
		}
	}

	/** One trading minute of today, cumulative from the open: last price, volume, money, buyer- and seller-started volume. */
	static final class Minute {
		int price;
		long volume, buy, sell;
		double money;
	}

	static final class Security {
		final QuoteMarket market;
		final int type;
		final String code, name;
		final int unit, decimals;
		final int[] sessions;
		final List<Map<String, String>> days;
		final List<Map<String, String>> ticks = new ArrayList<>();

		Security(QuoteMarket market, Map<String, String> stock, Map<String, String> secuType) {
			this.market = market;
			this.type = Integer.parseInt(stock.get("code_type"));
			this.code = stock.get("code");
			this.name = stock.get("name");
			this.unit = Integer.parseInt(secuType.get("price_unit"));
			this.decimals = Integer.parseInt(secuType.get("decimals"));
			this.sessions = sessions(secuType);
			days = market.state.days(stock.get("code_type"), code);
			for (Map<String, String> tick : market.state.rows("ticks", "code", code)) {
				if (stock.get("code_type").equals(tick.get("code_type"))) {
					ticks.add(tick);
				}
			}
		}

		CodeInfo codeInfo() {
			return new CodeInfo(code, (short) type);
		}

		boolean isIndex() {
			return (type & 0xFF) == 0;
		}

		int raw(String price) {
			return raw(Double.parseDouble(price));
		}

		int raw(double price) {
			return (int) Math.round(price * unit);
		}

		/** The smallest price move, raw. */
		int step() {
			return (int) Math.max(1, Math.round(unit / Math.pow(10, decimals)));
		}

		String today() {
			return days.isEmpty() ? "" : days.get(days.size() - 1).get("date");
		}

		/** The close before the day, raw (the day's open when there is no earlier day). */
		int preClose(String date) {
			for (int i = days.size() - 1; i >= 0; i--) {
				if (days.get(i).get("date").equals(date)) {
					return raw(days.get(i > 0 ? i - 1 : i).get(i > 0 ? "close" : "open"));
				}
			}
			return 0;
		}

		int preClose() {
			return preClose(today());
		}

		/** Today as a bar: from the ticks when there are any, else the last day. */
		Bar day() {
			return day(today());
		}

		Bar day(String date) {
			Bar bar = new Bar();
			bar.date = date.isEmpty() ? 0 : Long.parseLong(date);
			if (date.equals(today()) && !ticks.isEmpty()) {
				for (Map<String, String> tick : ticks) {
					bar.add(raw(tick.get("price")), volume(tick), amount(tick));
				}
				// an index's ticks are points × shares, not money: its money is the day's seeded amount
				bar.money = isIndex() ? Double.parseDouble(days.get(days.size() - 1).get("amount")) : bar.money;
				return bar;
			}
			for (Map<String, String> day : days) {
				if (day.get("date").equals(date)) {
					bar.open = raw(day.get("open"));
					bar.high = raw(day.get("high"));
					bar.low = raw(day.get("low"));
					bar.close = raw(day.get("close"));
					bar.volume = Long.parseLong(day.get("volume"));
					bar.money = Double.parseDouble(day.get("amount"));
				}
			}
			return bar;
		}

		/** The best bid, raw: one step under the last price when a buyer started the last trade. */
		int bid1() {
			boolean buyer = !ticks.isEmpty() && "B".equals(ticks.get(ticks.size() - 1).get("bs"));
			return day().close - (buyer ? step() : 0);
		}

		/** Volume of today's ticks at a raw price. */
		long volumeAt(int price) {
			long volume = 0;
			for (Map<String, String> tick : ticks) {
				if (raw(tick.get("price")) == price) {
					volume += volume(tick);
				}
			}
			return volume;
		}

		/** Volume of today's ticks started by the side ("B" or "S"). */
		long volumeOf(String side) {
			long volume = 0;
			for (Map<String, String> tick : ticks) {
				if (side.equals(tick.get("bs"))) {
					volume += volume(tick);
				}
			}
			return volume;
		}

		static long volume(Map<String, String> tick) {
			return Long.parseLong(tick.get("volume"));
		}

		static double amount(Map<String, String> tick) {
			return Double.parseDouble(tick.get("price")) * volume(tick);
		}

		/** Trading minutes from the first open to hhmm (clamped into the sessions). */
		int minute(int hhmm) {
			int t = hhmm / 100 * 60 + hhmm % 100;
			int minutes = 0;
			for (int i = 0; i + 1 < sessions.length; i += 2) {
				if (t <= sessions[i + 1]) {
					return minutes + Math.max(0, t - sessions[i]);
				}
				minutes += sessions[i + 1] - sessions[i];
			}
			return minutes;
		}

		/** The clock time (hhmm) of a trading minute. */
		int clock(int minute) {
			int t = sessions[0];
			for (int i = 0; i + 1 < sessions.length; i += 2) {
				int length = sessions[i + 1] - sessions[i];
				t = sessions[i] + Math.min(minute, length);
				if (minute <= length) {
					break;
				}
				minute -= length;
			}
			return t / 60 * 100 + t % 60;
		}

		int totalMinutes() {
			return minute(2400);
		}

		static int hhmmss(Map<String, String> tick) {
			return Integer.parseInt(tick.get("time"));
		}

		/** A tick's minute on the wire: 0 before the first open (call auction), else trading minute + 1. */
		int tickMinute(Map<String, String> tick) {
			int hhmm = hhmmss(tick) / 100;
			return hhmm / 100 * 60 + hhmm % 100 < sessions[0] ? 0 : minute(hhmm) + 1;
		}

		/** Today's minutes from the first open to the last tick's minute. */
		List<Minute> minutes() {
			List<Minute> minutes = new ArrayList<>();
			Minute current = new Minute();
			int next = 0;
			for (int m = 0; !ticks.isEmpty() && m <= minute(hhmmss(ticks.get(ticks.size() - 1)) / 100); m++) {
				while (next < ticks.size() && minute(hhmmss(ticks.get(next)) / 100) <= m) {
					Map<String, String> tick = ticks.get(next++);
					current.price = raw(tick.get("price"));
					current.volume += volume(tick);
					current.money += amount(tick);
					current.buy += "B".equals(tick.get("bs")) ? volume(tick) : 0;
					current.sell += "S".equals(tick.get("bs")) ? volume(tick) : 0;
				}
				Minute copy = new Minute();
				copy.price = current.price;
				copy.volume = current.volume;
				copy.money = current.money;
				copy.buy = current.buy;
				copy.sell = current.sell;
				minutes.add(copy);
			}
			return minutes;
		}

		/**
		 * Bars of a K-line period, oldest first: days (0x10), weeks (0x80) and months (0x90) from
		 * the daily bars; 1, 5, 15, 30, 60 and 120 minutes (0xC0, 0x30, 0x40, 0x50, 0x60, 0x70)
		 * from today's ticks. A week or month bar is dated by its last day. A minute bar's date is
		 * (year - 1990) * 10^8 + mmddhhmm - 19900000, so that StockCompDayDataEx reads its month,
		 * day, hour and minute; hhmm is the end of the bar.
		 */
		List<Bar> bars(int period) {
			List<Bar> bars = new ArrayList<>();
			int minutes = period == 0xC0 ? 1 : period == 0x30 ? 5 : period == 0x40 ? 15 : period == 0x50 ? 30
					: period == 0x60 ? 60 : period == 0x70 ? 120 : 0;
			if (minutes > 0) {
				LocalDate date = LocalDate.parse(today(), YMD);
				long group = -1;
				for (Map<String, String> tick : ticks) {
					int m = Math.max(0, minute(hhmmss(tick) / 100) - 1);
					if (m / minutes != group) {
						group = m / minutes;
						bars.add(new Bar());
						int end = clock((int) Math.min((group + 1) * minutes, totalMinutes()));
						bars.get(bars.size() - 1).date = (date.getYear() - 1990) * 100000000L
								+ date.getMonthValue() * 1000000L + date.getDayOfMonth() * 10000L + end - 19900000L;
					}
					bars.get(bars.size() - 1).add(raw(tick.get("price")), volume(tick), amount(tick));
				}
				return bars;
			}
			String group = null;
			for (Map<String, String> day : days) {
				LocalDate date = LocalDate.parse(day.get("date"), YMD);
				String key = period == 0x80 ? date.with(DayOfWeek.MONDAY).toString()
						: period == 0x90 ? date.toString().substring(0, 7) : date.toString();
				Bar d = day(day.get("date"));
				if (!key.equals(group)) {
					group = key;
					bars.add(new Bar());
				}
				Bar bar = bars.get(bars.size() - 1);
				bar.add(d.open, 0, 0);
				bar.high = Math.max(bar.high, d.high);
				bar.low = Math.min(bar.low, d.low);
				bar.close = d.close;
				bar.volume += d.volume;
				bar.money += d.money;
				bar.date = d.date;
			}
			return bars;
		}

		/** Average daily volume of up to 5 days before today. */
		long fiveDayVolume() {
			long sum = 0;
			int n = 0;
			for (int i = days.size() - 2; i >= 0 && n < 5; i--, n++) {
				sum += Long.parseLong(days.get(i).get("volume"));
			}
			return n == 0 ? 0 : sum / n;
		}

		/** Price limits from the previous close: ±10% for Shanghai, Shenzhen and futures, none elsewhere. */
		int limit(int sign) {
			if ((type & 0xF000) != 0x1000 && (type & 0xF000) != 0x4000 || isIndex()) {
				return 0;
			}
			double limit = preClose() / (double) unit * (1 + sign * 0.1);
			return raw(Math.round(limit * Math.pow(10, decimals)) / Math.pow(10, decimals));
		}

		/**
		 * The value a sort column (the report sort's column ids, 10048 open ... 10072 order
		 * difference, and 10171 the futures list's volume) orders by: prices raw, ratios in
		 * percent; 0 for a column not known here.
		 */
		double sortValue(int column) {
			Bar day = day();
			int pre = preClose();
			long bid = volumeAt(bid1()), ask = volumeAt(bid1() + step());
			switch (column) {
			case 10048:
				return day.open;
			case 10049:
				return day.close;
			case 10050:
				return day.close - pre;
			case 10051:
				return day.volume;
			case 10052:
				return ticks.isEmpty() ? 0 : volume(ticks.get(ticks.size() - 1));
			case 10053:
				return day.high;
			case 10054:
				return day.low;
			case 10057:
				return pre == 0 ? 0 : (day.close - pre) * 100.0 / pre;
			case 10059:
				return pre;
			case 10060:
				return fiveDayVolume() == 0 ? 0 : day.volume / (double) fiveDayVolume();
			case 10065:
				return volumeOf("S");
			case 10066:
				return volumeOf("B");
			case 10067:
				return day.money;
			case 10068: {
				List<Minute> minutes = minutes();
				int from = minutes.isEmpty() ? 0 : minutes.get(Math.max(0, minutes.size() - 6)).price;
				return from == 0 ? 0 : (day.close - from) * 100.0 / from;
			}
			case 10069:
				return day.volume == 0 ? day.close : raw(day.money / day.volume);
			case 10070:
				return pre == 0 ? 0 : (day.high - day.low) * 100.0 / pre;
			case 10071:
				return bid + ask == 0 ? 0 : (bid - ask) * 100.0 / (bid + ask);
			case 10072:
				return bid - ask;
			case 10171:
				return day.volume;
			default:
				return 0;
			}
		}
	}
}
