// Stand-in for Google's Mobile Ads SDK, an ad service not rebuilt here: only what the screens call.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
