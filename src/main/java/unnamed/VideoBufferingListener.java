/*
 * Copies each buffering percentage reported by the MediaPlayer into the MyVideoView given at
 * construction, through its static setter.
 */
package unnamed;

import android.media.MediaPlayer;

import com.wellebex.winner.application.hsactivity.other.MyVideoView;

/**
 * 
 * 
 * 视频缓存回调
 * 
 */
public class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
	
	final MyVideoView v;
	
	/**
	 * 构造函数
	 * 
	 * @param myvideoview
	 */
	public VideoBufferingListener (MyVideoView myvideoview) {
		
		v = myvideoview;
	}
	
    public void onBufferingUpdate (MediaPlayer mp, int percent) {
    	
        MyVideoView.setBufferPercentage(v, percent);
    }
}
