/*
 * Click handler for a row's left icon that switches the row between drag mode and delete mode. The
 * delete button's current visibility decides the direction. Each switch slides the button in or
 * out over 300 ms, swaps the icon image and flips the drag handle's visibility. It also records
 * the new state under the row's label text, so StockListAdapter shows the same mode when it
 * rebuilds the row.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;
import com.wellebex.winner.hazq.R;

class ToggleClickListener implements View.OnClickListener {

    private StockListAdapter adapter;
    final StockViewHolder                 holder;

    ToggleClickListener(StockListAdapter adapter, StockViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        TextView delBtn = holder.delButton;
        // Without a delete button in the row, the click does nothing.
        if (delBtn != null) {
            if (delBtn.getVisibility() == View.GONE) {
                // The animation is loaded on every click, and its duration is set to 300 ms
                // whatever the resource specifies.
                Animation anim = AnimationUtils.loadAnimation(adapter.activity, R.anim.push_right_in);
                anim.setDuration(300);
                delBtn.setAnimation(anim);
                delBtn.setVisibility(View.VISIBLE);
                ((ImageView) v).setImageResource(R.drawable.delbtn2);
                holder.dragIcon.setVisibility(View.GONE);
                EditMyStockActivity.getCheckedStates(adapter.activity).put(holder.label.getText().toString(), true);
            } else {
                Animation anim = AnimationUtils.loadAnimation(adapter.activity, R.anim.push_right_out);
                anim.setDuration(300);
                delBtn.setAnimation(anim);
                holder.dragIcon.setVisibility(View.VISIBLE);
                delBtn.setVisibility(View.GONE);
                ((ImageView) v).setImageResource(R.drawable.delbtn1);
                holder.dragIcon.setVisibility(View.VISIBLE);
                EditMyStockActivity.getCheckedStates(adapter.activity).put(holder.label.getText().toString(), false);
            }
        }
    }
}
