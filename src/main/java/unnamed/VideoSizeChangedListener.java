/*
 * Keeps the view's recorded video size in step with the player and resizes the surface holder to
 * it whenever both dimensions are nonzero. The size is read from the player rather than from the
 * callback arguments.
 */
package unnamed;

import android.media.MediaPlayer;

import com.wellebex.winner.application.hsactivity.other.MyVideoView;

/**
 * 
 * 视频尺寸改变回调
 * 
 */
public class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
	
	final MyVideoView v;
	
	/**
	 * 构造函数
	 * 
	 * @param myvideoview
	 */
	public VideoSizeChangedListener (MyVideoView myvideoview) {
		
		v = myvideoview;
	}
	
	public void onVideoSizeChanged (MediaPlayer mp, int get_width, int get_height) {
	
		MyVideoView.setVideoWidth(v, mp.getVideoWidth());
		MyVideoView.setVideoHeight(v, mp.getVideoHeight());
		if (MyVideoView.getVideoWidth(v) != 0 &&  MyVideoView.getVideoHeight(v) != 0) {
						
			v.getHolder().setFixedSize(MyVideoView.getVideoWidth(v), MyVideoView.getVideoHeight(v));					
		}				
	}

}
