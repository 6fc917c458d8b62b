// Stand-in for the ad SDK's splash ad: there is no ad service here, so it never shows an ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String appId, String posId, SplashADListener listener,
                    int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup adContainer) {
        // Calls onNoAD synchronously, unlike the SDK.
        listener.onNoAD(new AdError(1, "no ad service"));
    }

    public Map<String, String> getExt() {
        return Collections.emptyMap();
    }
}
