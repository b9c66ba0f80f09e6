/*
 * Collects a name, an email address and feedback text, checks them, and hands them to a mail app
 * as a prefilled message. onCreate binds the views, starts the Mobile Ads SDK and requests a
 * banner at once, while the interstitial is requested only after SDK initialization reports
 * completion. The loaded interstitial is kept in mInterstitialAd; the load and display callbacks
 * set and clear it, and both the on-screen back image and the system back key read it before
 * leaving. Bindid must run before bannerAds, because bannerAds adds the AdView to the container
 * that Bindid finds.
 */
package com.zennonex.shubhamvashisht;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.button.MaterialButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedBack extends AppCompatActivity {
    MaterialButton submit;
    EditText username, useremail, userfeedback;
    ImageView back;
    LinearLayout adsContain;
    AdView adView;
    private InterstitialAd mInterstitialAd;
    boolean isAllFieldsChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        Bindid();

        // The AdView is created before bannerAds, which configures this instance and inserts it
        // into the container.
        adView = new AdView(this);
        // Initialization completes asynchronously, so the interstitial load starts from this
        // callback and mInterstitialAd stays null until that load succeeds.
        MobileAds.initialize(FeedBack.this, new OnInitializationCompleteListener () {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createads ();

            }
        });
        // Unlike the interstitial, the banner is requested right away without waiting for
        // initialization.
        bannerAds();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation also marks the first invalid field with an error message.
                isAllFieldsChecked = CheckAllFields();

                if (isAllFieldsChecked) {
                    Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                    // User text is encoded so characters like '&' or '#' keep the body and recipient intact
                    Uri data = Uri.parse("mailto:?subject=" + "Shortcut Key" + "&body=" + Uri.encode(username.getText().toString()+"\n"+useremail.getText().toString()+"\n"+userfeedback.getText().toString()) + "&to=" + "support@studio.example");
                    // Uri.encode turns the newlines joining name, email and feedback into %0A, so
                    // the mail app receives them as three lines in the body.
                    emailIntent.setData(data);
                    // A chooser lets the user pick among installed apps that handle a mailto link;
                    // nothing here confirms that the message is sent.
                    startActivity(Intent.createChooser(emailIntent, "Send mail...."));
                }

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this it leaves as the system back key does, through super's onBackPressed,
                // not this class's, which would show the same ad a second time.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(FeedBack.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                FeedBack.super.onBackPressed();
            }
        });

    }


    public static boolean isValid(final String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[a-zA-Z0-9_+&*-]+(?:\\."
                + "[a-zA-Z0-9_+&*-]+)*@" + "(?:[a-zA-Z0-9-]+\\.)+[a-z" + "A-Z]{2,7}$";
        pattern = Pattern.compile(EMAIL_PATTERN);

        if (email == null) {
            return false;
        }
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Checks the name, then the email, then the feedback, and stops at the first failure, so one
     * tap flags at most one field and a later tap reveals the next problem. The length checks do
     * not trim, so a name made only of spaces passes.
     */
    private boolean CheckAllFields() {

        if (username.length() == 0) {
            username.setError("This field is required");
            return false;
        }
        if (!isValid(useremail.getText().toString())) {
            useremail.setError("Invalid Email");
            return false;
        }
        if (userfeedback.length() == 0) {
            userfeedback.setError("This field is required");
            return false;
        }
        return true;
    }

    public void Bindid() {
        username = findViewById(R.id.username);
        useremail = findViewById(R.id.useremail);
        userfeedback = findViewById(R.id.userfeedback);
        submit = findViewById(R.id.submit);
        back = findViewById(R.id.backpress);
        adsContain = findViewById(R.id.ads2);

    }

    /**
     * The size and ad unit ID are set before loadAd, because the AdView needs both to make a
     * request. The listener hides the container when loading fails and shows it when an ad
     * arrives, so the banner area takes no space when there is no ad.
     */
    public void bannerAds() {
        adView.setAdSize(AdSize.BANNER);
        adsContain.addView(adView);

        adView.setAdUnitId(getString(R.string.BannerAds));
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adsContain.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adsContain.setVisibility(View.VISIBLE);

            }

        });
    }

    public void createads() {
        AdRequest request = new AdRequest.Builder().build();
        interstitialads(request);
    }

    /**
     * Loads a single interstitial. Dismissal only logs, so no further ad is requested after one is
     * shown or after a load fails, and later exits find mInterstitialAd null.
     */
    public void interstitialads(AdRequest request) {
        InterstitialAd.load(this, getString(R.string.IntersititialAds), request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.d("Ads", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ads", loadAdError.getMessage());
                        // A failed load leaves no ad to show, and nothing here retries.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * The system back key follows the same steps as the back image: it shows a ready ad, then
     * performs the default back handling whether or not an ad was available.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.onBackPressed();

    }

}
