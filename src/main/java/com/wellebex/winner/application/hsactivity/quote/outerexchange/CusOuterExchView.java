/*
 * Renders one row of the forex quote list. The constructor inflates the row layout into this view
 * and caches its five text views. setPacket runs for each row: it moves the InfoForexQuery cursor
 * to that row and copies the base and local currency names and codes, plus the latest price, into
 * those views.
 */
package com.wellebex.winner.application.hsactivity.quote.outerexchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.hazq.R;

/**
 * 自定义视图
 */
public class CusOuterExchView extends DataSetTableView {

    private TextView baseNameView;
    private TextView basecodeView;
    private TextView localCodeView;
    private TextView localNameView;
    private TextView rateView;

    private static int by1col = -1;
    private static int fChanged = -1;
    private static int fChangedRate = -1;
    private static int bq1col = -1;
    private static int byc1col = -1;

    private static boolean firstLoad = false;

    public CusOuterExchView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the layout's views become children of this row and the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.quote_outerexchange_list_item, this, true);

        baseNameView = (TextView) findViewById(R.id.basenameTv);
        basecodeView = (TextView) findViewById(R.id.basecodeTv);
        localCodeView = (TextView) findViewById(R.id.tvlocalcode);
        localNameView = (TextView) findViewById(R.id.tvlocalname);
        rateView = (TextView) findViewById(R.id.rateTv);
    }

    @Override
    public void setPacket(TablePacket packet, int idx) {
        super.setPacket(packet, idx);
        // The cast throws ClassCastException for any packet that is not an InfoForexQuery.
        InfoForexQuery infopkt = (InfoForexQuery) packet;

        // setIndex must run before the getters, because they read whichever row the packet is
        // currently positioned on.
        infopkt.setIndex(idx);
        baseNameView.setText(infopkt.getBaseCurrencyName());
        basecodeView.setText(infopkt.getBaseCurrency());
        localNameView.setText(infopkt.getLocalCurrencyName());
        localCodeView.setText(infopkt.getLocalCurrency());
        rateView.setText(infopkt.getNewPrice());
    }
}
