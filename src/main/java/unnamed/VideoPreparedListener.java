/*
 * Finishes setup once the player is prepared: it marks the view prepared, notifies the view's own
 * prepared listener, enables the controller and records the video size. With a known size it fixes
 * the surface to that size, and applies a pending seek or start only if the surface already
 * matches it; otherwise VideoSurfaceCallback.surfaceChanged starts playback once the sizes agree.
 * With an unknown size the pending seek and start are applied at once.
 */
package unnamed;

import android.media.MediaPlayer;

import com.wellebex.winner.application.hsactivity.other.MyVideoView;

/**
 * 
 * 视频准备事件回调
 * 
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	
	final MyVideoView v;
	
	/**
	 * 构造函数
	 * 
	 * @param myvideoview
	 */
	public VideoPreparedListener (MyVideoView myvideoview) {
		
		v = myvideoview;
	}
	
	public void onPrepared (MediaPlayer mp) {
	            	
		MyVideoView.setPrepared(v, true);					

		if (MyVideoView.getOnPreparedListener(v) != null)
			MyVideoView.getOnPreparedListener(v).onPrepared(MyVideoView.getMediaPlayer(v));

		if (MyVideoView.getMediaController(v) != null)
			MyVideoView.getMediaController(v).setEnabled(true);

		MyVideoView.setVideoWidth(v, mp.getVideoWidth());
		MyVideoView.setVideoHeight(v, mp.getVideoHeight());

		// A zero width or height means no usable size, so the surface holder is not resized.
		if (MyVideoView.getVideoWidth(v) != 0 && MyVideoView.getVideoHeight(v) != 0) {
						
			v.getHolder().setFixedSize(MyVideoView.getVideoWidth(v), MyVideoView.getVideoHeight(v));
			
			if (MyVideoView.getSurfaceWidth(v) == MyVideoView.getVideoWidth(v)
					&& MyVideoView.getSurfaceHeight(v) == MyVideoView.getVideoHeight(v)) {									
				
				if (MyVideoView.getSeekWhenPrepared(v) != 0) {
					
					MyVideoView.getMediaPlayer(v).seekTo(MyVideoView.getSeekWhenPrepared(v));
					// Cleared after use so the pending seek runs only once.
					MyVideoView.setSeekWhenPrepared(v, 0);
				}
				
				if (MyVideoView.isStartWhenPrepared(v)) {
									
					MyVideoView.getMediaPlayer(v).start();
					MyVideoView.setStartWhenPrepared(v, false);
					
					if (MyVideoView.getMediaController(v) != null)
						MyVideoView.getMediaController(v).show();								
					
				} else {
					
					// When paused at a nonzero or pending position, show(0) keeps the controller
					// on screen with no timeout.
					if (!v.isPlaying() &&
						(MyVideoView.getSeekWhenPrepared(v) != 0 || v.getCurrentPosition() > 0)) {
										
						if (MyVideoView.getMediaController(v) != null)
							MyVideoView.getMediaController(v).show(0);
					}
				}				
			}
			
		} else {
			
			if (MyVideoView.getSeekWhenPrepared(v) != 0) {
				
				MyVideoView.getMediaPlayer(v).seekTo(MyVideoView.getSeekWhenPrepared(v));
				MyVideoView.setSeekWhenPrepared(v, 0);
			}
			
			if (MyVideoView.isStartWhenPrepared(v)) {
								
				MyVideoView.getMediaPlayer(v).start();
				MyVideoView.setStartWhenPrepared(v, false);
			}
		}
	}
}
