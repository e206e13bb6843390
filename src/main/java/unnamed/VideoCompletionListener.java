/*
 * On playback completion, hides the video view's media controller if there is one. It then
 * forwards the event to the view's own completion listener, passing the view's player rather than
 * the callback's argument.
 */
package unnamed;

import android.media.MediaPlayer;

import com.wellebex.winner.application.hsactivity.other.MyVideoView;

/**
 * 
 * 完成的事件回调
 * 
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final MyVideoView v;
	
	/**
	 * 构造函数
	 * 
	 * @param myvideoview
	 */
	public VideoCompletionListener (MyVideoView myvideoview) {
		
		v = myvideoview;
	}
	
    public void onCompletion (MediaPlayer mp) {
    	
    	if (MyVideoView.getMediaController(v) != null)
    		MyVideoView.getMediaController(v).hide();

    	if (MyVideoView.getOnCompletionListener(v) != null)
    		MyVideoView.getOnCompletionListener(v).onCompletion(MyVideoView.getMediaPlayer(v));
    }
}
