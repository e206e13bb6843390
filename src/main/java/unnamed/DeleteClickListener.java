/*
 * Click handler for a row's delete button in the edit list: removes the stock at the row's
 * position from the saved codes and from the displayed names, then redraws the list.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;

class DeleteClickListener implements View.OnClickListener {
    int    position;
    private StockListAdapter adapter;

    DeleteClickListener(StockListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Relies on codes and names sharing one order; an out-of-range position ends the click
        // silently.
        try{
            String[] codes = adapter.activity.getWinnerApp().getDataManager().getMyStockCodes();
            String currentCode = codes[position];
            adapter.activity.getWinnerApp().getDataManager().removeMyStock(currentCode);
            EditMyStockActivity.getNames(adapter.activity).remove(position);
            adapter.notifyDataSetChanged();
        }catch(IndexOutOfBoundsException e){

        }
    }
}
