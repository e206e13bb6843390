/*
 * Logs a playback error, hides the media controller and gives the view's own error listener the
 * first chance to handle it. When there is no such listener, or it returns false, a non-cancelable
 * dialog with a single close button is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.util.Log;

import com.wellebex.winner.application.hsactivity.other.MyVideoView;

/**
 * 
 * 视频播放错误信息回调
 * 
 */
public class VideoErrorListener implements MediaPlayer.OnErrorListener {
	
    final MyVideoView v;
    
    /**
     * 构造函数
     * 
     * @param myvideoview
     */
    public VideoErrorListener (MyVideoView myvideoview) {
    	
    	v = myvideoview;
    }
	
    public boolean onError (MediaPlayer mp, int get_what, int get_extra) {
    	
        Log.d(MyVideoView.getLogTag(v), "Error: " + get_what + "," + get_extra);

        if (MyVideoView.getMediaController(v) != null)
        	MyVideoView.getMediaController(v).hide();

        if (MyVideoView.getOnErrorListener(v) == null ||
           !MyVideoView.getOnErrorListener(v).onError(MyVideoView.getMediaPlayer(v), get_what, get_extra)) {
            
            // A dialog needs an attached window, so without a window token the error is only
            // logged.
            if (v.getWindowToken() != null) {
              
                MyVideoView.getVideoContext(v).getResources();
                new AlertDialog.Builder(MyVideoView.getVideoContext(v)).
     
                	setTitle("很抱歉").
                	setMessage("出错啦").
                    setPositiveButton("关闭", new VideoErrorDialogListener(this)).
                    setCancelable(false).
                    show();                
            }
        }
        
        // Returns true in every case, so the player treats the error as handled.
        return true;
    }
}
