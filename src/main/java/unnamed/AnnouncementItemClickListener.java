/*
 * Opens the detail page for a tapped announcement, reading its title, date and serial number from
 * the owning module's parallel lists at the index stored in the view's tag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

class AnnouncementItemClickListener implements android.view.View.OnClickListener 
{
    final AnnouncementFlipperModule owner;

    AnnouncementItemClickListener(AnnouncementFlipperModule module)
    {
        super();
        owner = module;
    }

    @Override
    public void onClick(View v)
    {
        // The tag is the Integer index set in fillFlipper, which matches the same position in all
        // three lists.
        int pos = ((Integer)v.getTag()).intValue();
        Intent intent = new Intent();
        intent.putExtra("content_title_key", (String)owner.titles.get(pos));
        intent.putExtra("info_date", (String)owner.dates.get(pos));
        intent.putExtra("content_key", "");
        intent.putExtra("info_serial", (String)owner.serialNos.get(pos));
        ActivityRouter.startPage(owner.activity, "1-18-2", intent);
    }
}
