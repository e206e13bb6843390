package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.wellebex.winner.application.hsactivity.other.MyVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/** The video view (O7): a start asked for before the surface exists plays once the video is prepared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoTest {

	@Test
	public void playsOnceTheSurfaceExistsAndTheVideoIsPrepared() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Uri uri = Uri.parse("http://127.0.0.1/video.mp4");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(5000, 0));
		MyVideoView video = new MyVideoView(activity);
		video.setVideoURI(uri);
		video.start();
		assertFalse(video.isPlaying());

		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(video).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(video.isPlaying());
		assertEquals(5000, video.getDuration());
	}
}
