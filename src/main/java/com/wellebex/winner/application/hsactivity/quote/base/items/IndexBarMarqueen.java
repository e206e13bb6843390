/*
 * A ViewFlipper that rotates through one row per index code read from the "home_indexs" config
 * entry, switching every 3000 ms with a push-up animation. At construction it parses the
 * comma-separated codes, subscribes to quote fields for them through its handler, and then
 * inflates one indexbar view per parsed code. itemViews and codeInfos therefore line up by index.
 * Static accessors expose the private lists, the subscription id and the formatting helpers to
 * other classes.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.hazq.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.IndexBarHandler;
import unnamed.IndexBarItem;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

public class IndexBarMarqueen extends ViewFlipper {

	/**
	 * Passed as the callback target of the quote subscription in subscribe().
	 */
	private Handler handler = new IndexBarHandler(this);
	private int subscribeId;
	private List<CodeInfo> codeInfos;
	private List<IndexBarItem> listeners;
	private List<View> itemViews;
	/**
	 * Sent unchanged as the field list of the quote request in subscribe().
	 */
	public static byte[] pushKeys = { 1, 2, 77, 49, 51 };

	public IndexBarMarqueen(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		codeInfos = new ArrayList<CodeInfo>();
		listeners = new ArrayList<IndexBarItem>();
		itemViews = new ArrayList<View>();

		// 从配置文件中获取默认代码
		String codes = WinnerApplication.getInstance().getDataManager()
				.getConfig("home_indexs");
		// The config value must be non-null; entries that parseCodeInfo rejects are skipped, so
		// there can be fewer rows than comma-separated entries.
		String[] codeList = codes.split(",");
		for (String str : codeList) {
			CodeInfo codeInfo = StringUtils.parseCodeInfo(str);
			if (codeInfo == null)
				continue;

			codeInfos.add(codeInfo);
		}

		subscribe();

		// Views are added only after the code list is final, one per parsed code, so view index i
		// shows codeInfos.get(i).
		addItemViews();
	}

	private void addItemViews() {

		for (int i = 0; i < codeInfos.size(); i++) {
			View itemView = inflate(getContext(), R.layout.indexbar, null);
			itemViews.add(itemView);
			addView(itemView);
		}

		// The interval is in milliseconds.
		setFlipInterval(3000);
		setFlipAnimation(1);

	}

	private void subscribe() {
		subscribeId = TradeRequestHelper.requestQuoteFieldsForList(codeInfos,
				pushKeys, null, handler);
	}

	/**
	 * 取当前值与昨收相比较，大于则变色
	 * 
	 * @param color
	 *            在要变色的文字本来的前景和背景色上取色，以使该方法能够适应所有页面
	 * @param currentValue
	 *            当前值
	 * @param lastClose
	 *            昨收
	 * @return
	 */
	public int changeColor(int color, float currentValue, float lastClose) {
		// 无法比较涨跌时，在黑白之间切换
		if (lastClose == 0 || currentValue == 0) {
			// When either value is zero the comparison is skipped: black becomes white and any
			// other colour becomes black.
			if (color == 0xFF000000) {
				color = 0xFFFFFFFF;
			} else {
				color = 0xFF000000;
			}
			return color;
		}

		// 根据当前值，与昨天收盘价来判断是否上涨
		if (lastClose > currentValue) {
			return 0xFF178C0A;

		} else if (lastClose < currentValue) {
			return 0xFFB71313;

		} else {
			if (color == 0xFF000000) {
				color = 0xFFFFFFFF;
			} else {
				color = 0xFF000000;
			}
			return color;
		}
	}

	/**
	 * 格式化涨跌额
	 * 
	 * @param codeInfo
	 * @param currentValue
	 *            当前值
	 * @param lastClose
	 *            昨收
	 * @return
	 */
	private String formatChange(CodeInfo codeInfo, float currentValue,
			float lastClose) {
		if (lastClose == 0 || currentValue == 0) {
			return "--";
		}

		// The format comes from the code, so the change uses that security's decimal precision.
		DecimalFormat df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
		return df.format(currentValue - lastClose);
	}

	/**
	 * 格式化涨跌幅
	 * 
	 * @param currentValue
	 * @param lastClose
	 * @return
	 */
	private String formatPercent(float currentValue, float lastClose) {
		// The zero check also keeps lastClose from being used as a divisor.
		if (lastClose == 0 || currentValue == 0) {
			return "--%";
		}

		DecimalFormat df = StringUtils.getPercentFormat();
		// The change is taken relative to lastClose: current 10.5 against 10 gives 5 before
		// formatting, then "%" is appended.
		return df.format((currentValue - lastClose) * 100.0f / lastClose) + "%";
	}

	/**
	 * 设置切换动画效果，1 为上推，其余为淡入淡出
	 * 
	 * @param aniToSet
	 */
	public void setFlipAnimation(int aniToSet) {
		int in = android.R.anim.fade_in;
		int out = android.R.anim.fade_out;

		// Only 1 switches to the push-up pair; 2 and any other value keep the fade pair set above.
		switch (aniToSet) {
		case 1:
			in = R.anim.push_up_in;
			out = R.anim.push_up_out;
			break;
		case 2:
			break;
		default:
			break;
		}
		setInAnimation(AnimationUtils.loadAnimation(getContext(), in));
		setOutAnimation(AnimationUtils.loadAnimation(getContext(), out));
	}

	public static int getSubscribeId(IndexBarMarqueen marqueen) {
		return marqueen.subscribeId;
	}

	public static String formatPercentOf(IndexBarMarqueen marqueen,
			float currentValue, float lastClose) {
		return marqueen.formatPercent(currentValue, lastClose);
	}

	public static String formatChangeOf(IndexBarMarqueen marqueen,
			CodeInfo codeInfo, float currentValue, float lastClose) {
		return marqueen.formatChange(codeInfo, currentValue, lastClose);
	}

	public static List getCodeInfos(IndexBarMarqueen marqueen) {
		return marqueen.codeInfos;
	}

	public static List getListeners(IndexBarMarqueen marqueen) {
		return marqueen.listeners;
	}

	public static List getItemViews(IndexBarMarqueen marqueen) {
		return marqueen.itemViews;
	}

}
