/*
 * Robolectric tests for the player screen. Before each test, every raw track is registered with a
 * 5 s duration, and every MediaPlayer the app creates is recorded. Each test opens the player the
 * way a user would, by tapping a row in MainActivity. Assertions look at the newest player and the
 * screen's views: title, web page, source, play/pause icon, prev/next wraparound, seeking, the
 * timer, release on leaving, and the ad request.
 */
package com.talvevex.harryparintang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DetailHijaiyahActivityTest {
    /**
     * Players in creation order. The last one is the one in use, and earlier ones are checked for
     * having been released.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void registerTracks() throws Exception {
        // Robolectric decodes no audio: this stands in for the device's decoder, giving each raw
        // track a 5 s duration.
        for (Field track : R.raw.class.getFields()) {
            // The key is the android.resource URI built from the package name and the resource id.
            // MediaInfo(5000, 0) gives a 5000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.talvevex.harryparintang/" + track.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        // Each created player is appended, so current() always returns the latest.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Opens the player as the app does: a tap on the track's row in the list. */
    private DetailHijaiyahActivity open(int track) {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tracks are numbered from 1 and rows from 0, so track 3 is row 2.
        shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(track - 1);
        // The started intent is captured and not actually launched. The next line builds the
        // player activity from exactly that intent.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(DetailHijaiyahActivity.class, intent).setup().get();
    }

    private MediaPlayer current() {
        return players.get(players.size() - 1);
    }

    private int image(ImageButton button) {
        // Compares icons by the drawable resource they were created from.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensAndPlaysTrack() {
        DetailHijaiyahActivity activity = open(3);

        assertEquals("3.Harry - baangan dalam rasian", activity.txt_nama_huruf.getText().toString());
        assertEquals("file:///android_asset/lelelmusik3.html", shadowOf(activity.wv).getLastLoadedUrl());
        assertEquals(R.raw.c3, shadowOf(current()).getSourceResId());
        assertTrue(current().isPlaying());
        // The 5000 ms duration shows as "0:05", and the seek bar's maximum is 5, so the bar counts
        // whole seconds.
        assertEquals("0:05", activity.txtDurasi.getText().toString());
        assertEquals(5, activity.sb.getMax());
    }

    @Test
    public void playPauseTogglesPlaybackAndIcon() {
        DetailHijaiyahActivity activity = open(5);

        // The player starts playing on open, so the first click pauses and the second resumes.
        activity.imageButton.performClick();
        assertFalse(current().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, image(activity.imageButton));

        activity.imageButton.performClick();
        assertTrue(current().isPlaying());
        assertEquals(R.drawable.ic_pause_circle_outline_black_24dp, image(activity.imageButton));
    }

    @Test
    public void prevAndNextWrapAndRestorePauseIcon() {
        DetailHijaiyahActivity activity = open(1);

        // Prev on track 1 wraps to the last track, nm20. Next on track 20 wraps back to a1.
        activity.btn_prev.performClick();
        assertEquals(R.raw.nm20, shadowOf(current()).getSourceResId());
        activity.btn_next.performClick();
        assertEquals(R.raw.a1, shadowOf(current()).getSourceResId());
        activity.btn_next.performClick();
        assertEquals(R.raw.b2, shadowOf(current()).getSourceResId());
        // The expected title keeps its trailing space because it must match the data exactly.
        assertEquals("2. Elsapitaloka - harryparintang ", activity.txt_nama_huruf.getText().toString());

        // Changing track while paused still starts the new track and brings back the pause icon.
        activity.imageButton.performClick();
        activity.btn_prev.performClick();
        assertEquals(R.raw.a1, shadowOf(current()).getSourceResId());
        assertTrue(current().isPlaying());
        assertEquals(R.drawable.ic_pause_circle_outline_black_24dp, image(activity.imageButton));
    }

    @Test
    public void userDragSeeksButTimerProgressDoesNot() {
        DetailHijaiyahActivity activity = open(2);

        // A change with fromUser true seeks the player to 3 s.
        shadowOf(activity.sb).getOnSeekBarChangeListener().onProgressChanged(activity.sb, 3, true);
        ShadowLooper.idleMainLooper();
        assertEquals(3, current().getCurrentPosition() / 1000);

        // setProgress reports fromUser false, so the position stays at 3 s.
        activity.sb.setProgress(1);
        ShadowLooper.idleMainLooper();
        assertEquals(3, current().getCurrentPosition() / 1000);
    }

    @Test
    public void timerFollowsPlaybackAndAdvancesAtLastSecond() {
        DetailHijaiyahActivity activity = open(20);

        // Advancing the clock one second lets the timer move the bar to 1 and the text to "0:01".
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, activity.sb.getProgress());
        assertEquals("0:01", activity.txtCurrentDurasi.getText().toString());
        // 3725000 ms is 1 h 2 min 5 s. Hours and minutes are unpadded, and seconds have two
        // digits.
        assertEquals("1:2:05", activity.milliSecondsToTimer(3725000));

        // This reaches 4 s, the last whole second of the 5 s track. Track 20 then moves on to a1,
        // and the earlier player is released.
        for (int second = 2; second <= 4; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(R.raw.a1, shadowOf(current()).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 2)).getState());
    }

    @Test
    public void backKeyToolbarArrowAndRotationStopPlaying() {
        DetailHijaiyahActivity activity = open(4);
        // Both key events are sent because back is handled on the release.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(current()).getState());
        assertTrue(activity.isFinishing());

        activity = open(4);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is its ImageButton child, so clicking it acts as the up
        // arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(current()).getState());
        assertTrue(activity.isFinishing());

        activity = open(4);
        MediaPlayer beforeRotation = current();
        // Recreating the activity, as on rotation, must release the old player and start a new
        // one.
        activity.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(beforeRotation).getState());
        assertTrue(current().isPlaying());
    }

    @Test
    public void bannerRequestsNonPersonalisedAdsAndHidesOnFailure() {
        DetailHijaiyahActivity activity = open(6);
        AdView adView = (AdView) activity.findViewById(R.id.adView);
        // The AdView reports the failed load through a post to the main looper, so the looper is
        // run before checking.
        ShadowLooper.idleMainLooper();

        // npa "1" in the AdMob extras asks for non-personalised ads. After the failed load, the
        // banner is gone.
        assertEquals("1", adView.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertEquals(View.GONE, adView.getVisibility());
    }
}
