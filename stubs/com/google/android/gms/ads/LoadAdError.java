// Stand-in for Google Mobile Ads' LoadAdError: an error while loading an ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
