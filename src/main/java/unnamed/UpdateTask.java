/*
 * Each run passes the quote list and the index retryCount to the service's updateNews, then
 * advances the index and wraps it to 0 once it reaches the list size.
 */
package unnamed;

import com.wellebex.winner.application.widget.UpdateService;

import java.util.TimerTask;

public class UpdateTask extends TimerTask {
	
	final UpdateService service;
	
	public UpdateTask(UpdateService service) {
		super();
		this.service = service;
	}
	
	@Override
	public void run() {
		//所有数据轮询完毕后，从头开始
		if(service.retryCount>=UpdateService.getQuoteList().size()) {
			service.retryCount = 0;
		}
		service.updateNews(UpdateService.getQuoteList(), service.retryCount);
		++service.retryCount;
    }
}
