/*
 * Lists securities companies in the serial-list layout. On start it calls loadCompanies with an
 * empty search string, and it holds a handler built with this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import unnamed.FindSecurityCompanyHandler;

public class FindSecurityCompany extends TradeAbstractListActivity {

    private Handler companyHandler = new FindSecurityCompanyHandler(this);

    @Override
    public void initContent(Bundle data) {
        setContentView(R.layout.info_serial_activity);
        loadCompanies("");
    }

    public void loadCompanies(String search) {

    }
}
