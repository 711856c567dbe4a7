package com.talvevex.harryparintang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DetailHijaiyahActivityTest {
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void registerTracks() throws Exception {
        // Robolectric decodes no audio: this stands in for the device's decoder, giving each raw
        // track a 5 s duration.
        for (Field track : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.talvevex.harryparintang/" + track.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Opens the player as the app does: a tap on the track's row in the list. */
    private DetailHijaiyahActivity open(int track) {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(track - 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(DetailHijaiyahActivity.class, intent).setup().get();
    }

    private ShadowMediaPlayer current() {
        return shadowOf(players.get(players.size() - 1));
    }

    @Test
    public void opensAndPlaysTrack() {
        DetailHijaiyahActivity activity = open(3);

        assertEquals("3.Harry - baangan dalam rasian", activity.txt_nama_huruf.getText().toString());
        assertEquals("file:///android_asset/lelelmusik3.html", shadowOf(activity.wv).getLastLoadedUrl());
        assertEquals(R.raw.c3, current().getSourceResId());
        assertTrue(players.get(players.size() - 1).isPlaying());
        assertEquals("0:05", activity.txtDurasi.getText().toString());
        assertEquals(5, activity.sb.getMax());
    }
}
