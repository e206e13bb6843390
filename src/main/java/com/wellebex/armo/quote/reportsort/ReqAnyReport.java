package com.wellebex.armo.quote.reportsort;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.ReqMacsSort;

/**
 * Sort request in the ReqMacsSort layout, with no field tags (field count 0).
 */
public class ReqAnyReport extends ReqMacsSort {
    public void addReportdatas(CodeInfo codeInfo) {
        addRequestStock(codeInfo);
    }
}
