// Stand-in for Google's Mobile Ads SDK, an ad service not rebuilt here: only what the screens call.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean fill = true;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Only a test calls this: false makes every later load end in no fill. */
    public static void setFill(boolean fill) {
        MobileAds.fill = fill;
    }

    /** Answers come later on the main thread, as the SDK's do. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** A load's answer: noFill once a test asked for it. */
    public static void answer(Runnable filled, Runnable noFill) {
        post(fill ? filled : noFill);
    }
}
