/*
 * Is one list row of the fund company list. The constructor inflates fundsituation_list_item into
 * this view and binds three text views. setPacket moves the shared packet to the row's index and
 * then copies the company name, fund count and company code into them, trimming each one.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsFundCompnayQuery;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.hazq.R;

public class FundSituationView extends DataSetTableView {
    private static int extraIndex = -1;
    private static boolean initialized = false;
    private static int nameIndex = -1, codeIndex = -1, countIndex = -1, stateIndex = -1;
    private TextView companyNameText, fundCountText, companyCodeText;

    public FundSituationView(Context context) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.fundsituation_list_item, this, true);
        companyNameText = (TextView) findViewById(R.id.fundcompanynameTv);
        fundCountText = (TextView) findViewById(R.id.fundnumTv);


        // Holds the company code that FundMarketActivity.onItemClick reads back to open the detail
        // screen.
        companyCodeText = (TextView) findViewById(R.id.fundcompanycode);
    }

    @Override
    public void setPacket(TablePacket packet, int index) {
        super.setPacket(packet, index);
        MacsFundCompnayQuery tpacket = (MacsFundCompnayQuery) packet;
        // Selects this row in the shared packet before any getter runs. Otherwise every row would
        // show whichever row was selected last.
        tpacket.setIndex(index);
        companyNameText.setText(tpacket.getCompanyName().trim());

        fundCountText.setText(tpacket.getFundCount().trim());

        companyCodeText.setText(tpacket.getFundCompany().trim());
    }
}
