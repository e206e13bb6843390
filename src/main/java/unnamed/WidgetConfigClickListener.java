/*
 * Finishes the app widget configuration screen: saves the typed stock code, starts UpdateService,
 * returns RESULT_OK with the widget id so the host places the widget, and closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.widget.StockAppWidgetConfigure;
import com.wellebex.winner.application.widget.UpdateService;

public class WidgetConfigClickListener implements View.OnClickListener {

    final StockAppWidgetConfigure configure;
    
    public WidgetConfigClickListener(StockAppWidgetConfigure parent) {
        super();
        this.configure = parent;
    }

    @Override
    public void onClick(View v) {
        Context ctx = configure;
        // get stockcode
        String stockCode = configure.stockCodeEdit.getText().toString();
        StockAppWidgetConfigure.saveStockCode(ctx, stockCode);
        // start update service
        Intent intent = new Intent(ctx, UpdateService.class);
        // If the service is already running, startService delivers another start request instead
        // of creating a second instance.
        ctx.startService(intent);
        // set result
        Intent resultValue = new Intent();
        // The host needs the widget id in the result intent to accept the configuration.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, configure.appWidgetId);
        configure.setResult(Activity.RESULT_OK, resultValue);
        // quit
        configure.finish();
    }
}
