package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;
import com.wellebex.winner.hazq.R;

public class ButtonClickListener2 implements View.OnClickListener {

	final DanBWDActivity activity;

	public ButtonClickListener2(DanBWDActivity danbwdActivity)
	{
		this.activity=danbwdActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reset_button:
			DanBWDActivity.clearForm(activity);
			break;
		case R.id.ok_button:
			
			// Outside dbw mode, requestGuaranteeOrder runs without the checks below.
			if(!DanBWDActivity.isDbw(activity))
			{
				DanBWDActivity.requestGuaranteeOrder(activity);
			}else
			{
				if(DanBWDActivity.checkInput(activity) == true)
				{
					if(DanBWDActivity.getRequestMode(activity) > 0){
						if(!DanBWDActivity.isDbw(activity) || !activity.canSubmit())
						{
							DanBWDActivity.requestGuaranteeOrder(activity);
						}else
						{
							DanBWDActivity.requestGuaranteeEntrust(activity);
						}
					}
					// After valid input the serial number is cleared whether or not anything
					// was sent. A zero available amount sends nothing.
					DanBWDActivity.setSerialNo(activity, "");
					break ;
				}
			}
			break ;
		default:
			break;
		}
	}
}
