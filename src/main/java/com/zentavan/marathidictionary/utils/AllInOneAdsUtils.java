/*
 * Loads and shows AdMob, Facebook Audience Network and IronSource ads for one activity. Each load
 * method puts a fresh ad in a static field, replacing the earlier one. onSplashSkipped and
 * showNativeAd later show whichever of these has loaded. Unit ids come from AdsConfig, so its
 * values must be set before loading.
 */
package com.zentavan.marathidictionary.utils;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import com.zentavan.marathidictionary.R;
import com.zentavan.marathidictionary.customads.AdsConfig;

/** Preloaded ads live in static fields, so Settings finds what the splash loaded. */
public class AllInOneAdsUtils {
    /**
     * When true, every load uses the built-in AdIds values and ignores AdsConfig.
     */
    public static boolean isTestMode = false;

    static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    static InterstitialAd fbInterstitial;
    static NativeAd fbNativeAd;

    private final Activity activity;

    public AllInOneAdsUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * If isTestMode is false and nothing is set for the key, AdsConfig gives "", and that becomes
     * the unit id.
     */
    private static String unitId(String testId, String key) {
        return isTestMode ? testId : AdsConfig.getString(key);
    }

    public void prepareAds() {
        AudienceNetworkAds.initialize(activity);
    }

    public void loadAdMobAds() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
        adMobInterstitial.setAdUnitId(unitId(AdIds.admobInterstitialId, AdsConfig.admobInterstitialKey));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public void loadFacebookAds() {
        fbInterstitial = new InterstitialAd(activity, unitId(AdIds.fbInterstitialId, AdsConfig.fbInterstitialKey));
        fbInterstitial.loadAd();
    }

    public void loadIronSourceAds() {
        IronSource.loadInterstitial();
    }

    public void loadNativeAds() {
        fbNativeAd = new NativeAd(activity, unitId(AdIds.fbNativeId, AdsConfig.fbNativeKey));
        fbNativeAd.loadAd();
    }

    public void loadBannerAds() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId(AdIds.admobBannerId, AdsConfig.admobBannerKey));
        ((FrameLayout) activity.findViewById(R.id.bannerAds)).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows at most one interstitial, in fixed order: a loaded AdMob ad, else a loaded Facebook
     * ad, else a ready IronSource ad. If none is ready, it does nothing.
     */
    public void onSplashSkipped() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        } else if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    /**
     * If a native ad has already loaded, it is shown at once. Otherwise a new one is requested and
     * put in the frame when its listener reports a load; an error leaves the frame empty.
     */
    public void showNativeAd(final FrameLayout frameLayout) {
        if (fbNativeAd != null && fbNativeAd.isAdLoaded()) {
            showInFrame(frameLayout);
            return;
        }
        loadNativeAds();
        fbNativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                showInFrame(frameLayout);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
    }

    /**
     * Adds a new TextView holding the static ad's headline and body, joined by a newline. Each
     * call adds another view.
     */
    private void showInFrame(FrameLayout frameLayout) {
        TextView textView = new TextView(activity);
        textView.setText(fbNativeAd.getAdHeadline() + "\n" + fbNativeAd.getAdBodyText());
        frameLayout.addView(textView);
    }
}
