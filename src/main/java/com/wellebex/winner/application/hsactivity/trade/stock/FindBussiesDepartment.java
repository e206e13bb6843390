/*
 * Lists a securities company's business departments in the serial-list layout. On start it
 * requests departments with an empty company code, and replies go to departmentHandler, which is
 * built with this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import unnamed.FindBussiesDepartmentHandler;
import unnamed.TradeRequestHelper;
import unnamed.StringUtils;

public class FindBussiesDepartment extends TradeAbstractListActivity {

    private String exchangeCode = "gdzq";
    private Handler departmentHandler = new FindBussiesDepartmentHandler(this);

    @Override
    public void initContent(Bundle data) {
        setContentView(R.layout.info_serial_activity);
        requestDepartments("");
    }

    /**
     * The company id comes from companyCode, parsed with 0 as the fallback value. Replies
     * arrive at departmentHandler.
     */
    public void requestDepartments(String companyCode) {
        // The parsed int is widened to long for the branch query.
        TradeRequestHelper.queryBranchByCompany((long) StringUtils.parseInt(companyCode, 0), departmentHandler);
    }
}
