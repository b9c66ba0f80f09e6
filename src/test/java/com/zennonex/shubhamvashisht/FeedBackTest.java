/*
 * Runs the FeedBack screen under Robolectric, fills its three fields, clicks submit and checks
 * either the mail chooser it starts or the error on the first failing field. The ad cases rely on
 * the static fill switch, so a test that turns fill off depends on the @After method to turn it
 * back on before later tests run. Ad callbacks are posted to the main looper, so assertions that
 * depend on them come after idling it.
 */
package com.zennonex.shubhamvashisht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    @After
    public void fill() {
        MobileAds.setFill(true);
    }

    private static FeedBack submit(String name, String email, String feedback) {
        // setup() runs create, start and resume, so the views exist before their text is set, and
        // each call gives a fresh activity with no errors from an earlier submit.
        FeedBack activity = Robolectric.buildActivity(FeedBack.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText(name);
        ((EditText) activity.findViewById(R.id.useremail)).setText(email);
        ((EditText) activity.findViewById(R.id.userfeedback)).setText(feedback);
        activity.findViewById(R.id.submit).performClick();
        return activity;
    }

    private static CharSequence error(FeedBack activity, int field) {
        return ((EditText) activity.findViewById(field)).getError();
    }

    @Test
    public void submitOpensTheMailChooserWithTheEncodedForm() {
        // The started activity is the chooser, and the mail intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(submit("Ann", "ann@mail.com", "Fast & clear #1")).getNextStartedActivity();

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail....", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // The body is name, email and feedback joined by line breaks and percent-escaped, so the
        // "&" and "#" in the feedback cannot end the body or start a fragment; subject and
        // recipient follow unescaped.
        assertEquals("mailto:?subject=Shortcut Key&body=Ann%0Aann%40mail.com%0AFast%20%26%20clear%20%231"
                + "&to=support@studio.example", mail.getDataString());
    }

    @Test
    public void onlyTheFirstFailingFieldIsMarkedAndNothingIsSent() {
        // Checks stop at the first failure: an empty name gets the only error even though "bad" is
        // no valid email, and no activity starts.
        FeedBack noName = submit("", "bad", "");
        assertEquals("This field is required", error(noName, R.id.username).toString());
        assertNull(error(noName, R.id.useremail));
        assertNull(shadowOf(noName).getNextStartedActivity());

        // "ann@mail" has no dotted domain, so the email fails and the still-empty feedback gets no
        // error.
        FeedBack badEmail = submit("Ann", "ann@mail", "");
        assertNull(error(badEmail, R.id.username));
        assertEquals("Invalid Email", error(badEmail, R.id.useremail).toString());
        assertNull(error(badEmail, R.id.userfeedback));
        assertNull(shadowOf(badEmail).getNextStartedActivity());

        FeedBack noFeedback = submit("Ann", "ann@mail.com", "");
        assertNull(error(noFeedback, R.id.useremail));
        assertEquals("This field is required", error(noFeedback, R.id.userfeedback).toString());
        assertNull(shadowOf(noFeedback).getNextStartedActivity());
    }

    @Test
    public void isValidNeedsAnAddressWithADomain() {
        // Null and empty input return false rather than throw.
        assertFalse(FeedBack.isValid(null));
        assertFalse(FeedBack.isValid(""));
        assertFalse(FeedBack.isValid("ann@mail"));
        assertTrue(FeedBack.isValid("ann.lee@mail.example.com"));
    }

    @Test
    public void theBackArrowShowsTheLoadedInterstitialAndCloses() {
        FeedBack activity = Robolectric.buildActivity(FeedBack.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ads2).getVisibility());

        activity.findViewById(R.id.backpress).performClick();
        assertTrue(activity.isFinishing());
        // The activity is already finishing before the ad reports being shown, because that report
        // is posted and only runs once the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The ad was shown.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void withNoFillTheBannerIsGoneAndTheBackKeyJustCloses() {
        // With no fill, the banner load fails and its container is hidden, and no interstitial is
        // ready to show on leaving.
        MobileAds.setFill(false);
        FeedBack activity = Robolectric.buildActivity(FeedBack.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.ads2).getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals("The interstitial ad wasn't ready yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }
}
