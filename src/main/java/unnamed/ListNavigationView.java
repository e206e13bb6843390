/*
 * A previous/next navigation bar built by inflating a layout into this LinearLayout. Both buttons
 * start disabled, and the getters let the owner enable them and attach click handlers.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wellebex.winner.hazq.R;

public class ListNavigationView extends LinearLayout {

	private Button prevButton;
	private Button nextButton;
	
	public ListNavigationView(Context context) {
		super(context);
		
		// attachToRoot true makes the inflated layout a child of this view, so the findViewById
		// calls below can find the buttons.
		LayoutInflater.from(context).inflate(R.layout.winner_list_navigation_layout, this, true);

		prevButton = (Button) this.findViewById(R.id.nav_pre_btn);
		prevButton.setEnabled(false);
		nextButton = (Button) this.findViewById(R.id.nav_next_btn);
		nextButton.setEnabled(false);
	}
	
	public Button getPrevButton() {
		return this.prevButton;
	}
	
	public Button getNextButton() {
		return this.nextButton;
	}
}
