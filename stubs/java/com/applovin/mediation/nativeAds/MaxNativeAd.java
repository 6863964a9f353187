// Stand-in for the AppLovin MAX SDK (not available here): every load answers "no fill".
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
