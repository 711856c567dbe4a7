package com.talvevex.harryparintang.Utils;

import android.content.Context;
import android.os.Bundle;

/**
 * Ad consent extras. The app never asks for consent, so every ad request asks for
 * non-personalised ads.
 */
public class GDPR {
    public static Bundle getBundleAd(Context context) {
        Bundle extras = new Bundle();
        // Under AdMob's "npa" key, "1" asks for non-personalised ads.
        extras.putString("npa", "1");
        return extras;
    }
}
