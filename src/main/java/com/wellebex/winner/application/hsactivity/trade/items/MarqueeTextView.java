/*
 * Keeps a single-line TextView scrolling its text without end. Both constructors apply the marquee
 * settings, and isFocused always returns true because a marquee scrolls only on a focused view.
 * This lets several such views on one screen scroll at once.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯效果的TextView
 * 支持在一个界面同时存在多个滚动的文字。
 * */
public class MarqueeTextView extends TextView {

  public MarqueeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initMarquee();
  }

  public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initMarquee();
  }

  protected void initMarquee() {
    // -1 repeats the marquee indefinitely.
    setMarqueeRepeatLimit(-1);
    setSingleLine(true);

    setEllipsize(TextUtils.TruncateAt.MARQUEE);
  }

  @Override
  public boolean isFocused() {
    return true;
  }
}
