package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;

/**
 * A tap on the title turns the sort direction round and asks again from the first row.
 */
public class FuturesTitleClickListener implements View.OnClickListener {

    final FuturesPaiming activity;

    public FuturesTitleClickListener(FuturesPaiming activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        byte direction = FuturesPaiming.getSortDirection(activity) == 1 ? (byte) 0 : (byte) 1;
        FuturesPaiming.sortByDirectionOf(activity, direction);
    }
}
