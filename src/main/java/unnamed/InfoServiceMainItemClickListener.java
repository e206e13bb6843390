/*
 * Forwards each item click, with all four arguments unchanged, to
 * InfoServiceMainActivity.onItemClick so that the activity handles it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;

public class InfoServiceMainItemClickListener implements AdapterView.OnItemClickListener {

    final InfoServiceMainActivity activity;

    public InfoServiceMainItemClickListener(InfoServiceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.onItemClick(adapterView, view, position, id);
    }
}
