/*
 * Ties the video view's player to the life of its surface. Creation stores the holder and opens
 * the video. A size change records the surface size and may seek and start playback. Destruction
 * hides the controller and releases the player.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.wellebex.winner.application.hsactivity.other.MyVideoView;

/**
 * 
 * 视频SurfaceView变化回调
 * 
 */
public class VideoSurfaceCallback implements SurfaceHolder.Callback {
	
	final MyVideoView v;
	
	/**
	 * 构造函数
	 * 
	 * @param myvideoview
	 */
	public VideoSurfaceCallback (MyVideoView myvideoview) {
		
		v = myvideoview;
	}	
	
	public void surfaceChanged (SurfaceHolder holder, int format, int get_width, int get_height) {
		
		// The stored size is what VideoPreparedListener compares against, so it is recorded even
		// when playback does not start here.
		MyVideoView.setSurfaceWidth(v, get_width);
		MyVideoView.setSurfaceHeight(v, get_height);

		/* mMediaPlayer已经准备好，SurfaceHolder尺寸正好等于video的size时自动播放 */
		if (MyVideoView.getMediaPlayer(v) != null && MyVideoView.isPrepared(v) 
			&& MyVideoView.getVideoWidth(v) == get_width && MyVideoView.getVideoHeight(v) == get_height) {
			
			if (MyVideoView.getSeekWhenPrepared(v) != 0) {
				
				MyVideoView.getMediaPlayer(v).seekTo(MyVideoView.getSeekWhenPrepared(v));
				MyVideoView.setSeekWhenPrepared(v, 0);
			}
			
			MyVideoView.getMediaPlayer(v).start();
			
			if (MyVideoView.getMediaController(v) != null)
				MyVideoView.getMediaController(v).show();
		}
	}

	public void surfaceCreated (SurfaceHolder holder) {
		
		MyVideoView.setSurfaceHolder(v, holder);		
		MyVideoView.openVideo(v);
	}

	public void surfaceDestroyed (SurfaceHolder holder) {
		
		MyVideoView.setSurfaceHolder(v, (SurfaceHolder) null);

		if (MyVideoView.getMediaController(v) != null)
			MyVideoView.getMediaController(v).hide();

		if (MyVideoView.getMediaPlayer(v) != null) {
			MyVideoView.getMediaPlayer(v).reset();
			MyVideoView.getMediaPlayer(v).release();
			// Nulling the player after release keeps surfaceChanged, which checks for null, from
			// using the released player.
			MyVideoView.setMediaPlayer(v, (MediaPlayer) null);
		}
	}
}
