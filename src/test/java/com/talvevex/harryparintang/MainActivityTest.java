/*
 * Checks the app's launcher screen. It lists 20 tracks whose rows match MyData, and a tap on row
 * 12 starts DetailHijaiyahActivity with that track's title and an int extra of 13.
 */
package com.talvevex.harryparintang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsTracksAndOpensTappedOne() throws Exception {
        // The activity is resolved from the manifest's launcher entry and not named directly. This
        // also checks which activity the app starts in.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talvevex.harryparintang");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ListView list = activity.findViewById(R.id.listView);

        assertEquals(20, list.getAdapter().getCount());
        for (int i = 0; i < 20; i++) {
            // A null convertView makes the adapter inflate a new row for each index.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(MyData.nameArray[i], ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
            assertEquals(MyData.versionArray[i], ((TextView) row.findViewById(R.id.textViewVersion)).getText().toString());
            // Every row shows the same huruf image.
            assertEquals(R.drawable.huruf,
                    shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        }

        // Row 12 is the thirteenth track, so the int extra expected below is 13.
        shadowOf(list).performItemClick(12);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailHijaiyahActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(MyData.nameArray[12], started.getStringExtra("EXTRA_JUDUL"));
        assertEquals(13, started.getIntExtra("EXTRA_SUARA", 0));
    }
}
