// Stand-in for Google's Mobile Ads SDK, an ad service not rebuilt here: only what the screens call.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
