/*
 * Plays the URI through a MediaPlayer that is built only once both a URI and a surface holder are
 * set. setVideoURI and the surface callback can arrive in either order, and openVideo simply
 * returns until the other one is present. The player is prepared asynchronously, so start and
 * seekTo calls made before preparation are recorded in startWhenPrepared and seekWhenPrepared
 * instead of reaching the player. The player callbacks are separate classes that read and write
 * this state, including prepared, through the static accessors at the end.
 */
package com.wellebex.winner.application.hsactivity.other;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;

import unnamed.VideoBufferingListener;
import unnamed.VideoCompletionListener;
import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;
import unnamed.VideoSizeChangedListener;
import unnamed.VideoSurfaceCallback;

/**
 * Video player surface: opens its URI once the surface exists and plays it through a MediaPlayer.
 */
public class MyVideoView extends SurfaceView implements MediaController.MediaPlayerControl {

	private String logTag = "MyVideoView";
	private Context videoContext;
	private Uri uri;
	private SurfaceHolder surfaceHolder = null;
	/**
	 * Null until openVideo succeeds, and null again after a failed open. Each control method
	 * checks it together with prepared.
	 */
	private MediaPlayer mediaPlayer = null;
	private MediaController mediaController;
	/**
	 * The client listeners are exposed to the player callback classes through static getters.
	 * openVideo calls the error listener itself when opening fails.
	 */
	private MediaPlayer.OnCompletionListener onCompletionListener;
	private MediaPlayer.OnPreparedListener onPreparedListener;
	private MediaPlayer.OnErrorListener onErrorListener;
	private AlertDialog errorDialog;
	/**
	 * Reset to false by each openVideo and set through setPrepared. Until it is true the control
	 * methods leave the player alone.
	 */
	private boolean prepared;
	/**
	 * Set when start is called too early, and cleared by pause or by a real start.
	 */
	private boolean startWhenPrepared;
	/**
	 * Position in milliseconds kept from a seekTo made before preparation.
	 */
	private int seekWhenPrepared;
	private int videoWidth;
	private int videoHeight;
	private int surfaceWidth;
	private int surfaceHeight;
	/**
	 * Last reported buffering percentage, reset to 0 on each open.
	 */
	private int bufferPercentage;

	public MyVideoView(Context context) {
		super(context);
		init(context);
	}

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		videoContext = context;
		// The surface is created asynchronously, and this callback supplies the holder that
		// openVideo waits for.
		getHolder().addCallback(new VideoSurfaceCallback(this));
		// The view is made focusable and takes focus so that key events reach it.
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
	}

	public void setVideoURI(Uri uri) {
		this.uri = uri;
		// Opens at once if the surface already exists. Otherwise openVideo returns and the surface
		// side can open it later through the static openVideo.
		openVideo();
	}

	private void openVideo() {
		// Both are needed because the player is given the holder as its display below.
		if (uri == null || surfaceHolder == null) {
			return;
		}
		// Any earlier player is reset and released first, so only one MediaPlayer is held at a
		// time.
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
			mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
			// prepared and the video size are reset before the new source loads, so no values from
			// the previous player carry over.
			prepared = false;
			videoWidth = 0;
			videoHeight = 0;
			mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
			mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
			mediaPlayer.setOnBufferingUpdateListener(new VideoBufferingListener(this));
			bufferPercentage = 0;
			mediaPlayer.setDataSource(videoContext, uri);
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// Keeps the screen on during playback through the display holder.
			mediaPlayer.setScreenOnWhilePlaying(true);
			// Returns immediately, and readiness arrives later through the prepared listener.
			mediaPlayer.prepareAsync();
		} catch (Exception ex) {
			// setDataSource and prepareAsync can throw I/O, argument or state exceptions. All of
			// them are logged and reported to the error listener as MEDIA_ERROR_UNKNOWN.
			Log.w(logTag, "Unable to open content: " + uri, ex);
			if (onErrorListener != null) {
				onErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
			}
			// The half-built player is released, which leaves the view without one.
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
	}

	@Override
	public void start() {
		// Before preparation the request is only recorded.
		if (mediaPlayer != null && prepared) {
			mediaPlayer.start();
			startWhenPrepared = false;
		} else {
			startWhenPrepared = true;
		}
	}

	@Override
	public void pause() {
		if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
		// This also cancels a pending start, so pausing before preparation keeps the video from
		// starting.
		startWhenPrepared = false;
	}

	@Override
	public int getDuration() {
		// Returns -1 while no prepared player exists.
		return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : -1;
	}

	@Override
	public int getCurrentPosition() {
		return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
	}

	@Override
	public void seekTo(int msec) {
		if (mediaPlayer != null && prepared) {
			mediaPlayer.seekTo(msec);
		} else {
			seekWhenPrepared = msec;
		}
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
	}

	@Override
	public int getBufferPercentage() {
		return mediaPlayer != null ? bufferPercentage : 0;
	}

	@Override
	public boolean canPause() {
		// Pausing and seeking in both directions are always offered to the media controller.
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public int getAudioSessionId() {
		// Returns 0 when there is no player.
		return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
	}

	/**
	 * Static accessors let the player and surface callback classes share this view's private
	 * fields and openVideo.
	 */
	public static String getLogTag(MyVideoView v) {
		return v.logTag;
	}

	public static Context getVideoContext(MyVideoView v) {
		return v.videoContext;
	}

	public static AlertDialog getErrorDialog(MyVideoView v) {
		return v.errorDialog;
	}

	public static MediaController getMediaController(MyVideoView v) {
		return v.mediaController;
	}

	public static MediaPlayer getMediaPlayer(MyVideoView v) {
		return v.mediaPlayer;
	}

	public static void setMediaPlayer(MyVideoView v, MediaPlayer mediaPlayer) {
		v.mediaPlayer = mediaPlayer;
	}

	public static MediaPlayer.OnCompletionListener getOnCompletionListener(MyVideoView v) {
		return v.onCompletionListener;
	}

	public static MediaPlayer.OnPreparedListener getOnPreparedListener(MyVideoView v) {
		return v.onPreparedListener;
	}

	public static MediaPlayer.OnErrorListener getOnErrorListener(MyVideoView v) {
		return v.onErrorListener;
	}

	public static boolean isPrepared(MyVideoView v) {
		return v.prepared;
	}

	public static void setPrepared(MyVideoView v, boolean prepared) {
		v.prepared = prepared;
	}

	public static boolean isStartWhenPrepared(MyVideoView v) {
		return v.startWhenPrepared;
	}

	public static void setStartWhenPrepared(MyVideoView v, boolean startWhenPrepared) {
		v.startWhenPrepared = startWhenPrepared;
	}

	public static int getSeekWhenPrepared(MyVideoView v) {
		return v.seekWhenPrepared;
	}

	public static void setSeekWhenPrepared(MyVideoView v, int seekWhenPrepared) {
		v.seekWhenPrepared = seekWhenPrepared;
	}

	public static int getVideoWidth(MyVideoView v) {
		return v.videoWidth;
	}

	public static void setVideoWidth(MyVideoView v, int videoWidth) {
		v.videoWidth = videoWidth;
	}

	public static int getVideoHeight(MyVideoView v) {
		return v.videoHeight;
	}

	public static void setVideoHeight(MyVideoView v, int videoHeight) {
		v.videoHeight = videoHeight;
	}

	public static int getSurfaceWidth(MyVideoView v) {
		return v.surfaceWidth;
	}

	public static void setSurfaceWidth(MyVideoView v, int surfaceWidth) {
		v.surfaceWidth = surfaceWidth;
	}

	public static int getSurfaceHeight(MyVideoView v) {
		return v.surfaceHeight;
	}

	public static void setSurfaceHeight(MyVideoView v, int surfaceHeight) {
		v.surfaceHeight = surfaceHeight;
	}

	public static void setBufferPercentage(MyVideoView v, int bufferPercentage) {
		v.bufferPercentage = bufferPercentage;
	}

	public static void setSurfaceHolder(MyVideoView v, SurfaceHolder surfaceHolder) {
		v.surfaceHolder = surfaceHolder;
	}

	public static void openVideo(MyVideoView v) {
		v.openVideo();
	}
}
