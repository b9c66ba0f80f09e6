// Stand-in for Google's Mobile Ads SDK, an ad service not rebuilt here: only what the screens call.
package com.google.ads.mediation.admob;

/** Names the network that a request's extras bundle is for. */
public class AdMobAdapter {
}
