/*
 * Starts the ShortCut screen with id, name and Image extras and reads back the header, the icon
 * and a "key = desc" string for each row the list laid out. Id 3 is expected to give three browser
 * rows, an unknown id none, and no extras a general list under the header "null". The ad tests
 * switch fill off through the static flag, which the @After method resets. Ad callbacks run only
 * when the main looper idles.
 */
package com.zennonex.shubhamvashisht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortCutTest {
    @After
    public void fill() {
        MobileAds.setFill(true);
    }

    private static ShortCut start(Intent intent) {
        return Robolectric.buildActivity(ShortCut.class, intent).setup().get();
    }

    private static ShortCut start(int id, String name) {
        // Image is a drawable resource id; the icon test compares it with the resource the
        // ImageView's drawable was created from.
        return start(new Intent(RuntimeEnvironment.getApplication(), ShortCut.class)
                .putExtra("id", id).putExtra("name", name).putExtra("Image", R.drawable.shortcut));
    }

    private static List<String> rows(ShortCut activity) {
        RecyclerView list = activity.findViewById(R.id.recycle_view1);
        List<String> rows = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, so the three expected rows must
        // all fit on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.keys)).getText() + " = " + ((TextView) row.findViewById(R.id.desc)).getText());
        }
        return rows;
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // getLogsForTag returns every entry for the tag since the test began, so counts build up
        // across activities started in one test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @Test
    public void showsTheProgramsKeysBesideTheirDescriptions() {
        ShortCut activity = start(3, "Chrome");

        assertEquals("Chrome", ((TextView) activity.findViewById(R.id.fetch_s_name)).getText().toString());
        ImageView icon = activity.findViewById(R.id.soft_img);
        assertEquals(R.drawable.shortcut, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("Ctrl+T = Open a new tab", "Ctrl+Shift+T = Reopen the last closed tab",
                "Ctrl+W = Close the current tab"), rows(activity));
    }

    @Test
    public void anUnknownIdGivesNoRowsAndNoExtrasGiveTheGeneralList() {
        assertEquals(0, rows(start(99, "Other")).size());

        ShortCut plain = start(new Intent(RuntimeEnvironment.getApplication(), ShortCut.class));
        // With no extras, the header shows the literal text "null" and the list falls back to the
        // general shortcuts.
        assertEquals("null", ((TextView) plain.findViewById(R.id.fetch_s_name)).getText().toString());
        assertEquals(Arrays.asList("Ctrl+C = Copy", "Ctrl+V = Paste", "Ctrl+Z = Undo"), rows(plain));
    }

    @Test
    public void leavingShowsTheLoadedInterstitialAndADismissedOneLoadsTheNextWithoutConsentToo() {
        ShortCut activity = start(3, "Chrome");
        LinearLayout ads = activity.findViewById(R.id.ads2);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // The single child is the banner view placed in the ads2 container.
        assertEquals(1, ads.getChildCount());

        activity.findViewById(R.id.back1).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // Shown is followed by dismissed in the same posted task, so both are logged after one
        // idle.
        assertEquals(Arrays.asList("The ad was shown.", "The ad was dismissed."), logs("TAG"));
        assertEquals(2, logs("Ads").size());
        // The load made after the dismissal is the latest request, and its AdMob extras bundle
        // carries rdp set to 1.
        assertEquals(1, InterstitialAd.lastRequest.getNetworkExtrasBundle(AdMobAdapter.class).getInt("rdp"));

        ShortCut back = start(3, "Chrome");
        back.onBackPressed();
        assertTrue(back.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // Four entries: shown and dismissed from the first activity, then the same pair from the
        // second, since the log is not cleared between them.
        assertEquals(4, logs("TAG").size());
    }

    @Test
    public void withNoFillTheBannerIsGoneAndLeavingJustCloses() {
        MobileAds.setFill(false);
        ShortCut activity = start(3, "Chrome");
        assertEquals(View.GONE, activity.findViewById(R.id.ads2).getVisibility());

        activity.findViewById(R.id.back1).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // With no fill, no interstitial was loaded, so leaving logs only the not-ready message and
        // nothing is shown or dismissed.
        assertEquals(Arrays.asList("The interstitial ad wasn't ready yet."), logs("TAG"));
    }
}
