/*
 * Is one list row of a fund company's fund list. The constructor inflates funddetail_list_item
 * into this view and binds four text views. setPacket moves the shared packet to the row's index
 * and then copies the fund name, code, getNav value and status into those views, trimming each
 * one.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsFundInCompanyQuery;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.hazq.R;

public class FundCompanyDetailView extends DataSetTableView {
    private static int extraIndex = -1;
    private static boolean initialized = false;
    private static int nameIndex = -1, codeIndex = -1, priceIndex = -1, stateIndex = -1;
    private TextView nameText, codeText, priceText, stateText;

    public FundCompanyDetailView(Context context) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout inside this view, so the findViewById calls
        // below search it.
        mInflater.inflate(R.layout.funddetail_list_item, this, true);
        nameText = (TextView) findViewById(R.id.funddetailcompanynameTv);
        codeText = (TextView) findViewById(R.id.funddetailcompanycodeTv);
        priceText = (TextView) findViewById(R.id.funddetailcompanypriceTv);
        stateText = (TextView) findViewById(R.id.funddetailcompanystateTv);

    }

    @Override
    public void setPacket(TablePacket packet, int index) {
        super.setPacket(packet, index);
        MacsFundInCompanyQuery tpacket = (MacsFundInCompanyQuery) packet;
        // Moves the packet's row cursor before reading. The getters below read whichever row was
        // selected last, and the same packet is shared by all rows.
        tpacket.setIndex(index);

        nameText.setText(tpacket.getFundName().trim());
        codeText.setText(tpacket.getFundCode().trim());

        priceText.setText(tpacket.getNav().trim());

        stateText.setText(tpacket.getFundStatus().trim());
    }
}
