/*
 * Runs the splash screen, which tries to show one full-screen ad before handing over to the main
 * screen. Ad sources are tried in a fixed fallback chain: AdMob interstitial, then AdMob native,
 * then Facebook interstitial, then Facebook native, and last an IronSource interstitial if one is
 * ready. Each failure callback starts the next load. Each success calls goToMainActivity first and
 * then shows its ad or opens FullScreenHolderActivity, and native ads reach that activity through
 * its static fields. The leftApp flag, set in onUserLeaveHint, stops the success paths, and
 * onPause detaches the listeners the activity holds.
 */
package com.zentavan.marathidictionary.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.zentavan.marathidictionary.R;
import com.zentavan.marathidictionary.customads.AdsConfig;
import com.zentavan.marathidictionary.customads.AdsLogger;
import com.zentavan.marathidictionary.customads.adsclass.CustomAdsClass;
import com.zentavan.marathidictionary.utils.AdIds;
import com.zentavan.marathidictionary.utils.AllInOneAdsUtils;
import com.zentavan.marathidictionary.utils.NetworkUtils;
import com.zentavan.marathidictionary.utils.PrefKeys;
import com.zentavan.marathidictionary.utils.Prefs;

import java.util.Map;

public class MarSplashActivity extends AppCompatActivity {

    /**
     * These are the ad objects for each step of the chain; each is created by its own load method
     * and read again in onPause to detach its listener.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd fbInterstitial;
    AdLoader.Builder nativeAdBuilder;
    NativeAd fbNativeAd;

    // Set once the user leaves the app, so no ad is shown afterwards
    boolean leftApp = false;

    AllInOneAdsUtils adsUtils;
    /**
     * skipButton is hidden in onCreate and made visible only by a delayed task, giving a way out
     * while ads load.
     */
    Button skipButton;
    Prefs prefs;

    /**
     * The listener registered here only logs. Its ready and show-failed callbacks also show a
     * message through AdsLogger.showMessage, and its load-failed callback does nothing.
     */
    private void initIronSource(String appKey, String userID) {
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setUserId(userID);
        IronSource.init(this, appKey);

        // The listener is registered before loadInterstitial so the ready callback for this load
        // reaches it; onPause later clears it with setInterstitialListener(null).
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                AdsLogger.log("SPLASH", "IRONSOURCE Splash onInterstitialAdReady");
                AdsLogger.showMessage(MarSplashActivity.this, "onInterstitialAdReady");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                AdsLogger.log("SPLASH", "IRONSRC onInterstitialAdShowFailed" + error.getErrorMessage());
                AdsLogger.showMessage(MarSplashActivity.this, "Ads is Failed" + error.getErrorMessage());
            }

            @Override
            public void onInterstitialAdClosed() {
                AdsLogger.log("SPLASH", "Splash onInterstitialAdClosed");
            }

            @Override
            public void onInterstitialAdClicked() {
                AdsLogger.log("SPLASH", "onInterstitialAdClicked");
            }

            @Override
            public void onInterstitialAdOpened() {
                AdsLogger.log("SPLASH", "Splash onInterstitialAdOpened");

            }


            @Override
            public void onInterstitialAdShowSucceeded() {
                AdsLogger.log("SPLASH", "onInterstitialAdShowSucceeded");
            }
        });
        IronSource.loadInterstitial();
    }

    /**
     * Builds an unloaded AdMob interstitial whose unit id comes from AdIds in test mode and from
     * AdsConfig otherwise. The empty listener set here is replaced in loadAdMobInterstitial before
     * loadAd is called, so it never receives that load's callbacks.
     */
    private com.google.android.gms.ads.InterstitialAd createAdMobInterstitial() {
        com.google.android.gms.ads.InterstitialAd gadInterstitialAds = new com.google.android.gms.ads.InterstitialAd(this);
        if (AllInOneAdsUtils.isTestMode) {
            gadInterstitialAds.setAdUnitId(AdIds.admobInterstitialId);
        } else {
            gadInterstitialAds.setAdUnitId(AdsConfig.getString(AdsConfig.admobInterstitialKey));
        }
        gadInterstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
            }
        });

        return gadInterstitialAds;
    }

    /**
     * getAdvertiserId runs on a background thread, and its result comes back on the main thread in
     * onPostExecute. A null or empty result falls back to the fixed "userId", so initialisation
     * never gets an empty id. Exceptions are printed and swallowed so the splash flow goes on.
     */
    private void fetchIronSourceUserId() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return IronSource.getAdvertiserId(MarSplashActivity.this);
            }

            @Override
            protected void onPostExecute(String result) {
                if (TextUtils.isEmpty(result)) {
                    result = "userId";
                }
                AdsLogger.log("SPLASH", "ads" + result);
                try {
                    // The IronSource interstitial loaded here is shown only at the end of the
                    // chain, from the Facebook native error callback.
                    initIronSource("YOUR_IRONSOURCE_APP_KEY", result);
                    IronSource.setUserId(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }.execute();
    }

    public void loadAdMobInterstitial() {

        // When the configured AdMob interstitial key equals "0", ignoring case, the interstitial
        // is skipped and the chain moves straight to the AdMob native step without building a
        // request.
        if (AdsConfig.getString(AdsConfig.admobInterstitialKey).equalsIgnoreCase("0")) {

            loadAdMobNativeAd();
            return;
        }

        AdRequest request = new AdRequest.Builder()
              .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("93144887D9769B37FFBD5CF9ED6621BD")
                .addTestDevice("BB8BAA4B4033A96BB45A0F6DC7CDD8FA")
                .build();
        // The field is assigned here so goToMainActivity and onPause can find this interstitial
        // and detach its listener later.
        adMobInterstitial = createAdMobInterstitial();

        AdsLogger.log("SPLASHN", "... ADMOB init is loaded?::: " + adMobInterstitial.isLoaded());
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // On success goToMainActivity runs before show, so the main screen is started and
                // this activity finished before show is called; the isLoaded check keeps show from
                // being called on an ad that is not ready.
                if (!leftApp) {
                    goToMainActivity();
                    if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                        AdsLogger.log("showInterstitial Show", "----- admob");
                        AdsLogger.log("showInterstitial Show", "----- admob" + adMobInterstitial);

                    }
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is only logged; any load failure passes control to the AdMob
                // native step.
                super.onAdFailedToLoad(errorCode);
                AdsLogger.log("SPLASHN", "ADMOB ON ERROR ::: " + errorCode);

                loadAdMobNativeAd();
            }
        });

        // loadAd is issued only when the AdMob interstitial enabled flag is set; with the flag
        // off, none of the callbacks above fire and the chain does not continue from here, leaving
        // the delayed skip button as the way forward.
        if (AdsConfig.isEnabled(AdsConfig.admobInterstitialEnabled)) {
            adMobInterstitial.loadAd(request);
        }
    }

    public void loadAdMobNativeAd() {

        Log.e("SPLASHN ::: ", "Admob native inter -- " + AdsConfig.getString(AdsConfig.admobNativeKey));
        Log.e("SPLASHN Admob nativeIN", AdsConfig.getString(AdsConfig.admobNativeKey));
        // This is the second step; the unit id follows the same test-mode rule as the
        // interstitial.
        if (AllInOneAdsUtils.isTestMode) {
            nativeAdBuilder = new AdLoader.Builder(this, AdIds.admobNativeId);
        } else {
            nativeAdBuilder = new AdLoader.Builder(this, AdsConfig.getString(AdsConfig.admobNativeKey));
        }
        AdLoader adLoader = nativeAdBuilder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        AdsLogger.log("splash", "FullScreenHolderActivity.gadnativeads show done");
                        // The loaded ad is stored in the static FullScreenHolderActivity field
                        // before that activity is started, which is how the holder receives it;
                        // the main screen is started first, so the holder is launched after it.
                        if (!leftApp) {
                            FullScreenHolderActivity.admobNativeAd = unifiedNativeAd;
                            goToMainActivity();
                            if (FullScreenHolderActivity.admobNativeAd != null) {
                                startActivity(new Intent(MarSplashActivity.this, FullScreenHolderActivity.class));
                            }
                        }
                    }
                }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A native load failure moves the chain on to the Facebook interstitial.
                loadFbInterstitial();

            }
        }).
                withNativeAdOptions(new NativeAdOptions.Builder().
                        build()).
                build();

        // A native ad already held in the static field is not replaced; in that case no request is
        // made and none of this loader's callbacks run.
        if (FullScreenHolderActivity.admobNativeAd == null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * This is the third step. It returns the interstitial it started loading, which the caller in
     * the chain does not use.
     */
    private InterstitialAd loadFbInterstitial() {
        AdsLogger.log("SPLASHN", "loadFbInterstitialAdsSD");
        if (AllInOneAdsUtils.isTestMode) {
            fbInterstitial = new InterstitialAd(this, AdIds.fbInterstitialId);
        } else {
            fbInterstitial = new InterstitialAd(this, AdsConfig.getString(AdsConfig.fbInterstitialKey));
        }
        AdSettings.addTestDevice("28e0d6f8-9ae8-4de5-b5a0-b14325aeb95b");
        fbInterstitial.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdsLogger.log("SPLASHN", "loadfb interstitial loaded::" + "Dismissed" + ad.getPlacementId());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdsLogger.log("SPLASHN", "loadfb onError " + ad.getPlacementId() + " ::: code" + adError.getErrorMessage());
                Log.e("AIO SPLASHN", "FB INTERSTITIAL ::" + adError.getErrorMessage() + " :: code ::" + adError.getErrorCode());
                // Any Facebook interstitial error hands over to the Facebook native step.
                loadFbNativeAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The order matches the AdMob interstitial: the main screen starts first, then
                // show runs, guarded by isAdLoaded.
                if (!leftApp) {
                    goToMainActivity();
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                        AdsLogger.log("showInterstitial Show", "----- fbads");
                        AdsLogger.log("showInterstitial Show", "----- fbads" + fbInterstitial);

                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {


            }
        });
        fbInterstitial.loadAd();

        return fbInterstitial;
    }

    public void loadFbNativeAd() {
        Log.e("SPLASHN ::: ", "FB native inter -- " + AdsConfig.getString(AdsConfig.fbNativeKey));
        // This is the last ad step before the IronSource fallback, and test mode again picks the
        // fixed id from AdIds.
        if (AllInOneAdsUtils.isTestMode) {
            fbNativeAd = new NativeAd(this, AdIds.fbNativeId);
        } else {
            fbNativeAd = new NativeAd(this, AdsConfig.getString(AdsConfig.fbNativeKey));
        }

        AdSettings.addTestDevice("df637941-225e-4a94-bbb1-48b474542c25");
        AdSettings.addTestDevice("d77d08a8-383d-4c95-896a-8a6fb1b6e969");
        fbNativeAd.buildLoadAdConfig().withAdListener(new com.facebook.ads.NativeAdListener() {


            @Override
            public void onAdLoaded(Ad ad) {
                AdsLogger.logEvent("FbNativeAds", "loadOnlyFBNativeAdsforFullscreen Native ad is loaded and ready to be displayed!");

                // The callback is compared by identity with the current field, so a callback from
                // any other NativeAd instance is ignored.
                if (fbNativeAd != null && fbNativeAd == ad) {
                    if (!leftApp) {
                        FullScreenHolderActivity.fbNativeAd = fbNativeAd;
                        goToMainActivity();

                        if (FullScreenHolderActivity.fbNativeAd != null) {
                            startActivity(new Intent(MarSplashActivity.this, FullScreenHolderActivity.class));

                            AdsLogger.log("SPLASHN", "FB SHOW :: ");
                        }
                    }
                }
            }

            // An error here ends the chain, so the main activity opens whatever happens next.
            // showInterstitial() is called only when isInterstitialReady() returns true.
            @Override
            public void onError(Ad ad, AdError adError) {
                goToMainActivity();
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial();
                    AdsLogger.log("splash", "loadOnlyFBNativeSplashAdsforFullscreen  IronSource.showInterstitial ? " + IronSource.isInterstitialReady());
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdsLogger.logEvent("FbNativeAds", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AdsLogger.logEvent("FbNativeAds", "loadOnlyFBNativeAdsforFullscreen Native ad impression LogMged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                AdsLogger.log("FbNativeAds", "Native ad finished downloading all assets.");
            }
        });
        // The load runs only if Facebook native ads are enabled and FullScreenHolderActivity holds
        // no Facebook native ad yet; otherwise neither onAdLoaded nor onError fires, so the
        // IronSource fallback is not reached from here.
        if (AdsConfig.isEnabled(AdsConfig.fbNativeEnabled)) {
            if (FullScreenHolderActivity.fbNativeAd == null) {
                fbNativeAd.loadAd();
            }
        }


    }

    /**
     * Each success or final-error path of the chain leaves the splash screen through here. When an
     * AdMob interstitial exists, its listener is removed and finishAffinity closes this activity
     * together with the activities directly below it in the task that share its affinity;
     * otherwise only this activity is finished after MarMainActivity starts.
     */
    public void goToMainActivity() {
        AdsLogger.log("SPLASH", "SPLASH startSimpleActivity");

        if (adMobInterstitial != null) {
            adMobInterstitial.setAdListener(null);
            finishAffinity();
        }

        startActivity(new Intent(this, MarMainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);



        // Ads SDK initialisation completes asynchronously, and the completion callback only logs
        // each mediation adapter's description and latency.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

            }
        });
        prefs = new Prefs(this);
        adsUtils = new AllInOneAdsUtils(this);
        skipButton = findViewById(R.id.btnSkip);
        // Ad settings are loaded and adsSettingFlag is reset before loadAdMobInterstitial reads
        // AdsConfig below.
        CustomAdsClass.setAdsPreferences();
        CustomAdsClass.loadAdsSettings(this);
        AdsConfig.setFlag(AdsConfig.adsSettingFlag, false);
        AdsLogger.log("conditioncheck", "" + (TextUtils.isEmpty(prefs.getString(PrefKeys.adsFlag)) && Boolean.parseBoolean(prefs.getString(PrefKeys.adsFlag))));
        // When offline, the chain is skipped and the main screen opens at once.
        if (NetworkUtils.isOnline(this)) {
            try {
                // LOAD ADMOb,FB AND IRONSORCE
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skipButton.setVisibility(View.VISIBLE);
                    }
                }, 15000);
                // Starts the ad chain and, alongside it, the IronSource setup whose interstitial
                // the chain's last step may show.
                loadAdMobInterstitial();
                fetchIronSourceUserId();
            } catch (Exception exception) {
                startActivity(new Intent(this, MarMainActivity.class));
                finish();
                exception.printStackTrace();
            }
        } else {
            // NO INTERNET
            startActivity(new Intent(this, MarMainActivity.class));
            finish();
        }
        // finish() does not stop onCreate, so these AllInOneAdsUtils loads run in every branch:
        // online, offline or after an exception.
        adsUtils.prepareAds();
        adsUtils.loadAdMobAds();
        adsUtils.loadFacebookAds();
        adsUtils.loadIronSourceAds();
        adsUtils.loadNativeAds();
        adsUtils.loadBannerAds();
        skipButton.setVisibility(View.GONE);
        // Skipping opens the main screen directly, without going through goToMainActivity, and
        // then tells AllInOneAdsUtils that the splash was skipped.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarSplashActivity.this, MarMainActivity.class));
                finish();
                adsUtils.onSplashSkipped();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * This also runs when goToMainActivity starts MarMainActivity. Detaching every ad listener and
     * the IronSource listener here stops late callbacks from starting the main activity or showing
     * an ad a second time. nativeAdBuilder and fbNativeAd are nulled, which makes the identity
     * check in the Facebook native listener fail.
     */
    @Override
    protected void onPause() {
        IronSource.onPause(this);
        IronSource.setInterstitialListener(null);
        if (adMobInterstitial != null) {
            adMobInterstitial.setAdListener(null);
            finishAffinity();
        }
        if (fbInterstitial != null) {
            fbInterstitial.buildLoadAdConfig().withAdListener(null);
            finishAffinity();
        }
        if (nativeAdBuilder != null) {
            AdsLogger.log("admobbuilder", "inside method pause :: " + nativeAdBuilder);
            nativeAdBuilder.forUnifiedNativeAd(null);
            nativeAdBuilder.withAdListener(null);
            nativeAdBuilder = null;
            finishAffinity();
            AdsLogger.log("admobbuilder", "finishAffinity");
        }
        if (fbNativeAd != null) {
            fbNativeAd.buildLoadAdConfig().withAdListener(null);
            fbNativeAd = null;
            finishAffinity();
        }


        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs when the user sends the app to the background by choice, such as pressing Home. leftApp
     * is never reset, so from then on every ad success callback neither starts the main screen nor
     * shows its ad.
     */
    @Override
    protected void onUserLeaveHint() {
        AdsLogger.log("splash", "userLeavehint :: " + leftApp);
        leftApp = true;

        super.onUserLeaveHint();
    }



}
