/*
 * Shows the keyboard shortcut list for one piece of software picked on an earlier screen, reading
 * its name, image and numeric id from the launching intent. The id selects a matching pair of
 * string array resources, descriptions and keys, which go to ShortCutAdaptor to fill a vertical
 * RecyclerView. Ads run alongside the list: once the Mobile Ads SDK finishes initializing, an
 * interstitial is requested, with or without the "rdp" network extra depending on euConsent,
 * followed by a banner. Leaving through the back image or the system back key shows the
 * interstitial if one is loaded, and each dismissal starts a load for the next exit.
 */
package com.zennonex.shubhamvashisht;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonex.shubhamvashisht.Adaptor.ShortCutAdaptor;
import com.google.ads.mediation.admob.AdMobAdapter;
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

public class ShortCut extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Assigned only when both arrays are non-null after the id switch in onCreate.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    ImageView back1, soft_img;
    public View.OnClickListener myOnClickListener;
    TextView fetch_s_name;
    /**
     * The container that bannerAds fills with the AdView; its visibility follows the result of the
     * banner load.
     */
    LinearLayout adsContain;
    AdView adView;
    /**
     * Holds a ready interstitial. It is null before the first load succeeds, after a failed load,
     * and from the moment an ad starts showing.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Chooses which interstitial request is built after initialization: true sends a plain request
     * through createads, and false adds the "rdp" network extra through createadsNon.
     */
    private boolean euConsent = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_cut);

        bindid();

        // The AdView must exist before bannerAds runs in the callback below, because that method
        // configures this instance and inserts it.
        adView = new AdView(this);
        MobileAds.initialize(ShortCut.this, new OnInitializationCompleteListener () {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Both ad requests wait for this callback, so no interstitial or banner is
                // requested until SDK initialization reports completion.
                if (euConsent) {
                    createads ();
                } else {
                    createadsNon ();
                }
                bannerAds();

            }
        });
        // Shows a loaded interstitial, then closes the screen with finish() in either case; when
        // no ad is ready, the screen simply closes.
        back1.setOnClickListener(v ->
        {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(ShortCut.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            finish();
        });

        Intent i = getIntent();
        String name = i.getStringExtra("name");
        // A missing id falls back to 0, which selects the general shortcut arrays.
        int id = i.getIntExtra("id", 0);

        // String.valueOf turns a missing name into the text "null" instead of throwing.
        fetch_s_name.setText(String.valueOf(name));

        Bundle extras = getIntent().getExtras();
        // getExtras is null when the intent carries no extras, and getInt then returns 0 if
        // "Image" is absent; the value is used as a drawable resource ID.
        if (extras != null) {
            int image = extras.getInt("Image");
            soft_img.setImageResource(image);
            Log.d("id", String.valueOf(name));
        }
        myOnClickListener = new MyOnClickListener(this);
        // Tells the RecyclerView that its own size does not depend on its items, so item changes
        // can skip a full relayout.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(ShortCut.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Both arrays start empty, so an id outside 0 to 35 falls through the switch and produces
        // an empty list.
        String[] listdesc = new String[0];
        String[] listkeys = new String[0];
        Resources res = getResources();
        // Each id maps to a pair of arrays with a shared prefix. For example, id 2 loads
        // windows_desc and windows_keys, and id 35 loads Revit_desc and Revit_keys.
        switch (id) {
            case 0:
                listdesc = res.getStringArray(R.array.general_desc);
                listkeys = res.getStringArray(R.array.general_keys);
                break;
            case 1:
                listdesc = res.getStringArray(R.array.mac_desc);
                listkeys = res.getStringArray(R.array.mac_keys);
                break;
            case 2:
                listdesc = res.getStringArray(R.array.windows_desc);
                listkeys = res.getStringArray(R.array.windows_keys);
                break;
            case 3:
                listdesc = res.getStringArray(R.array.chrome_desc);
                listkeys = res.getStringArray(R.array.chrome_keys);
                break;
            case 4:
                listdesc = res.getStringArray(R.array.explorer_desc);
                listkeys = res.getStringArray(R.array.explorer_keys);
                break;
            case 5:
                listdesc = res.getStringArray(R.array.color_desc);
                listkeys = res.getStringArray(R.array.color_keys);
                break;
            case 6:
                listdesc = res.getStringArray(R.array.tally_desc);
                listkeys = res.getStringArray(R.array.tally_keys);
                break;
            case 7:
                listdesc = res.getStringArray(R.array.notepad_desc);
                listkeys = res.getStringArray(R.array.notepad_keys);
                break;
            case 8:
                listdesc = res.getStringArray(R.array.paint_desc);
                listkeys = res.getStringArray(R.array.paint_keys);
                break;
            case 9:
                listdesc = res.getStringArray(R.array.word_desc);
                listkeys = res.getStringArray(R.array.word_keys);
                break;
            case 10:
                listdesc = res.getStringArray(R.array.excel_desc);
                listkeys = res.getStringArray(R.array.excel_keys);
                break;
            case 11:
                listdesc = res.getStringArray(R.array.powerpoint_desc);
                listkeys = res.getStringArray(R.array.powerpoint_keys);
                break;
            case 12:
                listdesc = res.getStringArray(R.array.access_desc);
                listkeys = res.getStringArray(R.array.access_keys);
                break;
            case 13:
                listdesc = res.getStringArray(R.array.outlook_desc);
                listkeys = res.getStringArray(R.array.outlook_keys);
                break;
            case 14:
                listdesc = res.getStringArray(R.array.dos_desc);
                listkeys = res.getStringArray(R.array.dos_keys);
                break;
            case 15:
                listdesc = res.getStringArray(R.array.photoshop_mac_desc);
                listkeys = res.getStringArray(R.array.photoshop_mac_keys);
                break;
            case 16:
                listdesc = res.getStringArray(R.array.illustrator_mac_desc);
                listkeys = res.getStringArray(R.array.illustrator_mac_keys);
                break;
            case 17:
                listdesc = res.getStringArray(R.array.photoshop_desc);
                listkeys = res.getStringArray(R.array.photoshop_keys);
                break;
            case 18:
                listdesc = res.getStringArray(R.array.illustrator_desc);
                listkeys = res.getStringArray(R.array.illustrator_keys);
                break;
            case 19:
                listdesc = res.getStringArray(R.array.flash_desc);
                listkeys = res.getStringArray(R.array.flash_keys);
                break;
            case 20:
                listdesc = res.getStringArray(R.array.coreldraw_desc);
                listkeys = res.getStringArray(R.array.coreldraw_keys);
                break;
            case 21:
                listdesc = res.getStringArray(R.array.pagemaker_desc);
                listkeys = res.getStringArray(R.array.pagemaker_keys);
                break;
            case 22:
                listdesc = res.getStringArray(R.array.chat_desc);
                listkeys = res.getStringArray(R.array.chat_keys);
                break;
            case 23:
                listdesc = res.getStringArray(R.array.ascii_desc);
                listkeys = res.getStringArray(R.array.ascii_keys);
                break;
            case 24:
                listdesc = res.getStringArray(R.array.android_desc);
                listkeys = res.getStringArray(R.array.android_keys);
                break;
            case 25:
                listdesc = res.getStringArray(R.array.atom_desc);
                listkeys = res.getStringArray(R.array.atom_keys);
                break;
            case 26:
                listdesc = res.getStringArray(R.array.autocad_desc);
                listkeys = res.getStringArray(R.array.autocad_keys);
                break;
            case 27:
                listdesc = res.getStringArray(R.array.linux_desc);
                listkeys = res.getStringArray(R.array.linux_keys);
                break;
            case 28:
                listdesc = res.getStringArray(R.array.ubuntu_desc);
                listkeys = res.getStringArray(R.array.ubuntu_keys);
                break;
            case 29:
                listdesc = res.getStringArray(R.array.eclipse_desc);
                listkeys = res.getStringArray(R.array.eclipse_keys);
                break;
            case 30:
                listdesc = res.getStringArray(R.array.intel_desc);
                listkeys = res.getStringArray(R.array.intel_keys);
                break;
            case 31:
                listdesc = res.getStringArray(R.array.git_desc);
                listkeys = res.getStringArray(R.array.git_keys);
                break;
            case 32:
                listdesc = res.getStringArray(R.array.microsoft_visio_desc);
                listkeys = res.getStringArray(R.array.microsoft_visio_keys);
                break;
            case 33:
                listdesc = res.getStringArray(R.array.brackets_desc);
                listkeys = res.getStringArray(R.array.brackets_keys);
                break;
            case 34:
                listdesc = res.getStringArray(R.array.solid_desc);
                listkeys = res.getStringArray(R.array.solid_keys);
                break;
            case 35:
                listdesc = res.getStringArray(R.array.Revit_desc);
                listkeys = res.getStringArray(R.array.Revit_keys);
                break;

        }
        if(listdesc!=null && listkeys!=null) {
            // In this constructor call the keys come first and the descriptions second.
            adapter = new ShortCutAdaptor(listkeys, listdesc, ShortCut.this);
            recyclerView.setAdapter(adapter);
        }
    }

    public void bindid() {
        fetch_s_name = findViewById(R.id.fetch_s_name);
        soft_img = findViewById(R.id.soft_img);
        back1 = findViewById(R.id.back1);
        recyclerView = findViewById(R.id.recycle_view1);
        adsContain = findViewById(R.id.ads2);
    }

    /**
     * The size and ad unit ID are set before loadAd, because the AdView needs both to make a
     * request. The listener hides the container on a failed load and shows it when an ad arrives,
     * so the banner area takes no space when there is no ad.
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

    /**
     * The plain request, used when euConsent is true.
     */
    public void createads() {
        AdRequest request = new AdRequest.Builder().build();
        interstitialads(request);
    }
    /**
     * Puts "rdp" set to 1 in a Bundle attached as AdMobAdapter network extras, so this request
     * differs from the one in createads only by that extra.
     */
    public void createadsNon() {
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        interstitialads(request);
    }


    /**
     * Loads asynchronously into mInterstitialAd, and the callbacks below keep the passed request
     * for reuse. Only the latest loaded ad is held. Showing an ad clears the field before any
     * reload completes, so the same ad object is not shown twice.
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
                                // Loads the next interstitial for a later exit with the same
                                // request, so a first load with the "rdp" extra keeps it.
                                interstitialads(request);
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

                    // After a failed load, no further load starts from this code, because reloads
                    // happen only on dismissal, so later exits find no ad.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ads", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Follows the same steps as the back image, except that the default back handling runs
     * afterwards instead of a direct finish().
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

    private class MyOnClickListener implements View.OnClickListener {
        private final Context context;

        private MyOnClickListener(Context context) {
            this.context = context;
        }
        @Override
        public void onClick(View v) {

        }
    }
}
