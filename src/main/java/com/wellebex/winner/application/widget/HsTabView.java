/*
 * A custom vertical layout with a horizontal strip of text tabs on top and, below it, a
 * FrameLayout that fills the remaining height. Each added tab is a TextView. An ImageView divider
 * comes before it whenever the strip already has children, so tab n sits at child 2n. The public
 * methods take tab numbers and translate them, while highlightTab and selectedIndex work with raw
 * child positions. Every tab gets its own TabClickListener. The static helpers expose
 * highlightTab, showContent, the selection state and the registered TextSelectionCallback to code
 * outside the class.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.winner.hazq.R;

import unnamed.AmountFormatter;
import unnamed.StyleableIds;
import unnamed.TabClickListener;
import unnamed.TextSelectionCallback;

public class HsTabView extends LinearLayout {

	/**
	 * Both drawables come from styled attributes first; initViews supplies the app's defaults when
	 * they are absent.
	 */
	private Drawable dividerDrawable = null;
	private Drawable tabBackground = null;

	/**
	 * Height of the tab strip in pixels as read from the attribute; setTabHeight stores its raw
	 * argument here instead.
	 */
	private int tabHeight = 0; // tab高度
	private int textSize = 0;
	private Context context;
	private LinearLayout tabBar;
	private FrameLayout contentFrame;

	private TextSelectionCallback tabListener;

	/** Tab选择图片资源 */
	private int tabSelectorRes;
	private int textColor;

	private View selectedView = null;
	/**
	 * Raw child index of the highlighted tab within tabBar, with dividers counted, or -1 when
	 * nothing is selected.
	 */
	private int selectedIndex = -1;

	public HsTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attribute indexes of StyleableIds.customAttrs: 0 is the tab height (46 px if unset), 1
		// the strip background, 2 the divider and 4 the text color.
		TypedArray a = context.obtainStyledAttributes(attrs,
				StyleableIds.customAttrs);
		tabBackground = a.getDrawable(1);
		dividerDrawable = a.getDrawable(2);
		textColor = a.getColor(4, Color.BLACK);
		textSize =  (int) getResources().getDimension(R.dimen.normalsize);
		Log.d("textSize", String.valueOf(textSize));
		tabHeight = a.getDimensionPixelOffset(0,
				46); // tab高度
		a.recycle();
		initViews(context);
	}

	public static FrameLayout getContentFrame(HsTabView view) {
		return view.contentFrame;
	}

	public static void highlightTabOf(HsTabView view, int index) {
		view.highlightTab(index);
	}

	public static void showContentOf(HsTabView view, View content) {
		view.showContent(content);
	}

	public static View getSelectedView(HsTabView view) {
		return view.selectedView;
	}

	public static int getSelectedIndex(HsTabView view) {
		return view.selectedIndex;
	}

	public static TextSelectionCallback getTabListener(HsTabView view) {
		return view.tabListener;
	}

	/**
	 * Called once from the constructor. It builds the strip at the fixed tabHeight and a content
	 * frame whose weight of 1 gives it all the height left below the strip.
	 */
	private void initViews(Context context) {
		this.context = context;
		this.setOrientation(LinearLayout.VERTICAL);
		tabSelectorRes = R.drawable.tabview_selector;
		if(dividerDrawable==null)
		dividerDrawable = this.context.getResources().getDrawable(R.drawable.line_fg);
		if(tabBackground==null)
			tabBackground = this.context.getResources().getDrawable(R.drawable.noselect_tab);
 		// tabBar
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, this.tabHeight);
		llp.setMargins(0, 0, 0, 0);
		tabBar = new LinearLayout(context);
		tabBar.setLayoutParams(llp);
		tabBar.setBackgroundDrawable(tabBackground);
		tabBar.setOrientation(LinearLayout.HORIZONTAL);
		tabBar.setPadding(0, 0, 0, 0);
		this.addView(tabBar);

		// content
		llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		llp.setMargins(0, 0, 0, 0);
		llp.weight = 1;// 这里设置为一个，用来填充剩余的项目
		contentFrame = new FrameLayout(context);
		contentFrame.setLayoutParams(llp);
		this.addView(contentFrame);
		selectedIndex=-1;
	}

	private void addTab(String title, int order, final int resId) {

		// A divider goes before every tab except the first, so three tabs give five children: tab,
		// divider, tab, divider, tab.
		if (tabBar.getChildCount() > 0) {
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
					dividerDrawable.getIntrinsicWidth(),
					LinearLayout.LayoutParams.FILL_PARENT);
			llp.setMargins(0, 0, 0, 0);

			ImageView divider = new ImageView(this.getContext());
			divider.setLayoutParams(llp);
			divider.setBackgroundDrawable(dividerDrawable);
			tabBar.addView(divider);
		}

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		llp.setMargins(0, 0, 0, 0);
		llp.gravity = Gravity.BOTTOM;
		llp.weight = 1;
		TextView tab = new TextView(this.getContext());
		tab.setClickable(true);
		tab.setWidth(20);
		tab.setText(title); // 文字标题
		// White text marks an unselected tab; highlightTab switches the selected tab to black and
		// resets the previous one to white.
		tab.setTextColor(0xFFFFFFFF);
		tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		tab.setGravity(Gravity.CENTER);
		tab.setLayoutParams(llp);
		tab.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.tabview_selector)); // 选择图片
		tabBar.addView(tab);

		// The listener gets this tab's raw child index (the child just added), its order, its
		// title and its string resource id, which is -1 for plain string titles.
		TabClickListener onToggle = new TabClickListener(this, tabBar
				.getChildCount() - 1, order, title, resId, null);
		tab.setOnClickListener(onToggle);

		// The first tab added after construction or after clearTabs is selected at once through a
		// simulated click.
		if (selectedIndex == -1) {
			selectTab(0);// 默认key为0
		}

	}

	private View getTabView(int index) {
		return tabBar.getChildAt(index);
	}

	/**
	 * 选中指定索引的子视图，并更新新旧选中项的文字颜色
	 */
	private void highlightTab(int index) {

		// index is a raw child position; out-of-range values, including -1, are ignored.
		if (index < 0 || index >= tabBar.getChildCount()) {
			return;
		}

		// The previous tab is reset only if it is still in range and differs from the new one, so
		// reselecting the same tab keeps it selected.
		if (selectedIndex >= 0 && selectedIndex < tabBar.getChildCount()
				&& index != selectedIndex) {
			getTabView(selectedIndex).setSelected(false);
			((TextView) getTabView(selectedIndex)).setTextColor(0xFFFFFFFF);
		}

		selectedIndex = index;
		getTabView(selectedIndex).setSelected(true);
		((TextView) getTabView(selectedIndex)).setTextColor(0xFF000000);
	}

	public int getCurrentIndex() {

		// Halving turns the raw selectedIndex back into a tab number: raw 4 gives tab 2, and -1
		// gives 0 through integer division.
		if (dividerDrawable != null) {
			return selectedIndex / 2;
		}

		return selectedIndex;
	}

	public void addTab(String title, int order) {
		addTab(title, order, -1);
	}

	public void addTab(int title, int order) {
		// A resource title must resolve to non-empty text, otherwise a RuntimeException carrying
		// the id is thrown; the id is then passed on as resId.
		String sTitile = context.getResources().getString(title);
		if (TextUtils.isEmpty(sTitile)) {
			throw new RuntimeException("title \u4e0d\u5b58\u5728 " + title);
		}
		addTab(sTitile, order, title);
	}

	public void setTabListener(TextSelectionCallback tabChangeListener) {
		this.tabListener = tabChangeListener;
	}

	public int getTabCount() {
		int length = tabBar.getChildCount();

		// Counts tabs from the children: n tabs with dividers make 2n-1 children, and (2n-1+1)/2 =
		// n. For example, 5 children give 3 tabs, and an empty strip gives 0.
		if (dividerDrawable != null) {
			length++;
			length /= 2;
		}

		return length;
	}

	public View getTab(int index) {
		if (dividerDrawable != null) {
			// Tab number index maps to child index*2 to skip the dividers; an out-of-range index
			// gets null from getChildAt.
			return tabBar.getChildAt(index * 2);
		}
		return tabBar.getChildAt(index);

	}

	public void clearTabs() {
		tabBar.removeAllViews();
		// Resetting to -1 lets the next addTab auto-select its first tab.
		selectedIndex = -1;
	}

	public void selectTab(int index) {

		// Selection goes through performClick, so it runs the same TabClickListener as a user tap;
		// out-of-range tab numbers do nothing.
		if (index < 0 || index >= getTabCount()) {
			return;
		}
		getTab(index).performClick();

	}

	public void setTabHeight(int height) {
		// The layout height receives the value returned by AmountFormatter.dipToPx, while
		// tabHeight keeps the unconverted argument.
		tabBar.getLayoutParams().height = AmountFormatter.dipToPx(context, height);
		tabHeight = height;
		requestLayout();
		invalidate();
	}

	private void showContent(View content) {
		if (content == null) {
			return;
		}
		// One content view is shown at a time: the previous view is hidden unless it is the same
		// view, and null content leaves everything unchanged.
		if (selectedView != null && !selectedView.equals(content)) {
			selectedView.setVisibility(GONE);
		}
		selectedView = content;
		selectedView.setVisibility(VISIBLE);
	}

}
