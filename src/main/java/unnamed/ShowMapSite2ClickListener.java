/*
 * Starts ShowMapActivity from the given ShowMapListActivity with the integer extra mapsite set to
 * 2 whenever the bound view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.map.ShowMapActivity;
import com.wellebex.winner.application.hsactivity.map.ShowMapListActivity;

public class ShowMapSite2ClickListener implements View.OnClickListener{
	final ShowMapListActivity shtel;
	public ShowMapSite2ClickListener(ShowMapListActivity shtel){
		this.shtel = shtel;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(shtel,ShowMapActivity.class);
		intent.putExtra("mapsite", 2);
		shtel.startActivity(intent);
	}

}
