/*
 * Handles the close button of the playback error dialog by dismissing that dialog if it is still
 * showing. It reaches the video view through the VideoErrorListener that created it.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.other.MyVideoView;

/**
 * 
 * 视频播放错误回调
 * 
 */
class VideoErrorDialogListener implements android.content.DialogInterface.OnClickListener {
	
	final VideoErrorListener errorListener;
	
	/**
	 * 构造函数
	 * 
	 * @param videoerrorlistener
	 */
	VideoErrorDialogListener (VideoErrorListener videoerrorlistener) {
		
		errorListener = videoerrorlistener;
	}
	
	public void onClick (DialogInterface dialog, int whichButton) {
        	
    	if (MyVideoView.getErrorDialog(errorListener.v) != null && MyVideoView.getErrorDialog(errorListener.v).isShowing())
    		MyVideoView.getErrorDialog(errorListener.v).dismiss();

    	if (MyVideoView.getOnCompletionListener(errorListener.v) != null) {}
    }
}
