/*
 * Renders one row of the global stock index list. The constructor inflates the row layout, caches
 * its views and sets a QuoteFocusListener on the row. setPacket positions the
 * InfoGlobalStockIndexQuery on its row and fills in the code, name, close, change amount and
 * change percent. Change values are shown without their minus sign; the direction is shown instead
 * by the background of the change area, green_minus for a falling value and red_plus otherwise.
 */
package com.wellebex.winner.application.hsactivity.quote.outerplate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.info.InfoGlobalStockIndexQuery;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.hazq.R;

import unnamed.QuoteFocusListener;

public class CustomerQuoteView extends DataSetTableView {
    private TextView stockNameView;
    private TextView stockCodeView;
    private TextView currentPriceView;
    private TextView changeAmountView;
    private TextView changePercentView;
    private LinearLayout changeLayout;

    /**
     * Kept so setPacket can load the change drawables from resources.
     */
    private Context context;

    /**
     * Built with this view and set as its focus listener in the constructor.
     */
    View.OnFocusChangeListener focusListener = new QuoteFocusListener(this);


    public CustomerQuoteView(Context context) {
        super(context);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this row before the
        // lookups below.
        inflater.inflate(R.layout.quote_stocklist_item, this, true);

        stockNameView = (TextView) findViewById(R.id.stock_name);
        stockCodeView = (TextView) findViewById(R.id.stock_code);
        currentPriceView = (TextView) findViewById(R.id.current_price);
        changeAmountView = (TextView) findViewById(R.id.up_down_amount);
        changePercentView = (TextView) findViewById(R.id.up_down_persent);
        changeLayout = (LinearLayout) findViewById(R.id.up_down_layout);

        this.setOnFocusChangeListener(focusListener);
    }

    /**
     * Static accessor that hands the private name view to code outside this class.
     */
    public static TextView getStockNameView(CustomerQuoteView view) {
        return view.stockNameView;
    }

    public void setChangeBackground(Drawable backGround) {
        changeLayout.setBackgroundDrawable(backGround);
    }

    @Override
    public void setPacket(TablePacket packet, int idx) {
        super.setPacket(packet, idx);
        InfoGlobalStockIndexQuery pkt = (InfoGlobalStockIndexQuery) packet;
        // An index past getRowCount returns before setIndex and leaves the views with their
        // previous text. For example, with 5 rows idx 6 returns while idx 5 goes on.
        if (idx > pkt.getRowCount())
            return;

        pkt.setIndex(idx);

        stockCodeView.setText(pkt.getCode());
        stockNameView.setText(pkt.getSimpleName());
        currentPriceView.setText(pkt.getEnClose());
        setChangeAmount(pkt.getEnPriceUp());
        setChangePercent(pkt.getEnPriceGrowth());

        Resources res = context.getResources();

        // The raw change amount decides the colour: "-1.25" selects green_minus while the text
        // view shows "1.25"; any value not starting with "-", including "0", selects red_plus.
        if (pkt.getEnPriceUp().startsWith("-")) {
            setChangeBackground(res.getDrawable(R.drawable.green_minus));
        } else {
            setChangeBackground(res.getDrawable(R.drawable.red_plus));
        }
    }


    /**
     * Drops one leading minus, for example "-0.50" becomes "0.50"; a null amount throws
     * NullPointerException.
     */
    public void setChangeAmount(String amount) {
        if (amount.startsWith("-")) {
            amount = amount.substring(1);
        }
        changeAmountView.setText(amount);
    }

    /**
     * Same sign stripping as setChangeAmount, applied to the percent text.
     */
    public void setChangePercent(String percent) {

        if (percent.startsWith("-")) {
            percent = percent.substring(1);
        }
        changePercentView.setText(percent);
    }
}
