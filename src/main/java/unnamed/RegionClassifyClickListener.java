/*
 * Opens the detail list for the secondary region tapped in the dialog. The dialog's adapter is the
 * secondary adapter, so which is an index into the secondary items, and that name is passed under
 * the extra secondary_region_name.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionDetailListActivity;

class RegionClassifyClickListener implements DialogInterface.OnClickListener {
    final RegionClassifyHandler owner;

    RegionClassifyClickListener(RegionClassifyHandler handler) {
        this.owner = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(RegionActivity.getActivityContext(this.owner.activity), RegionDetailListActivity.class);
        intent.putExtra("secondary_region_name", (String) RegionActivity.getSecondaryItems(this.owner.activity).get(which));
        this.owner.activity.startActivity(intent);
    }
}
