/*
 * Checks each user path from a fresh splash. The helpers start the splash online or offline,
 * follow the next started screen and click through to Settings. The tests set the static
 * AdServer.fill to true where an ad must load, and read AdServer.shown, where an interstitial's
 * show records itself.
 */
package com.zentavan.marathidictionary.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.vision.text.TextRecognizer;
import com.zentavan.marathidictionary.R;
import com.zentavan.marathidictionary.ocr.OcrCaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.AdServer;

/** What the app does, each from its start. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Both fields are static, so resetting them after each test keeps one test's ads out of the
     * next.
     */
    @After
    public void noFill() {
        AdServer.fill = false;
        AdServer.shown = null;
    }

    /**
     * commit writes synchronously, so the splash can read the value as soon as the test starts it.
     */
    static void save(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /**
     * Offline means no active network, which NetworkUtils.isOnline reports as false. setup takes
     * the splash through create, start and resume.
     */
    static MarSplashActivity start(boolean online) {
        if (!online) {
            Context app = RuntimeEnvironment.getApplication();
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(MarSplashActivity.class).setup().get();
    }

    /**
     * Takes the next intent the screen started, checks that it names the expected class, and
     * builds that screen from the same intent so its extras arrive.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T click(Activity from, int view, Class<T> screen) {
        from.findViewById(view).performClick();
        return next(from, screen);
    }

    /**
     * Starts offline so no ads load and the splash goes straight to Main, then taps through to
     * Settings.
     */
    static MarSettingsActivity settings() {
        return click(next(start(false), MarMainActivity.class), R.id.btnSettings, MarSettingsActivity.class);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Offline, Main is started without extra looper time, and the AdMob interstitial is never
     * created.
     */
    @Test
    public void offlineStartOpensMainAtOnce() {
        MarSplashActivity splash = start(false);
        next(splash, MarMainActivity.class);
        assertNull(splash.adMobInterstitial);
    }

    /**
     * Before fill is turned on, a Facebook interstitial is created and Main still opens after the
     * loads fail. With fill on, the ad shown is the splash's own AdMob interstitial.
     */
    @Test
    public void adChainOpensMainAfterTheLastErrorOrOnTheFirstAd() {
        MarSplashActivity splash = start(true);
        assertNotNull(splash.fbInterstitial);
        next(splash, MarMainActivity.class);
        AdServer.fill = true;
        splash = start(true);
        next(splash, MarMainActivity.class);
        assertSame(splash.adMobInterstitial, AdServer.shown);
    }

    /**
     * With a saved AdMob interstitial key of "0" and ads filling, the splash opens the holder
     * instead of Main. The holder's text is read before Close clears the field. Afterwards a fresh
     * holder has nothing parked and finishes at once.
     */
    @Test
    public void zeroKeyParksTheNativeAdForTheFullScreen() {
        save("admobInterstitialKey", "0");
        AdServer.fill = true;
        FullScreenHolderActivity holder = next(start(true), FullScreenHolderActivity.class);
        assertTrue(text(holder.findViewById(R.id.nativeAdText)).startsWith(FullScreenHolderActivity.admobNativeAd.getHeadline() + "\n"));
        holder.findViewById(R.id.btnClose).performClick();
        assertNull(FullScreenHolderActivity.admobNativeAd);
        assertTrue(holder.isFinishing());
        assertTrue(Robolectric.buildActivity(FullScreenHolderActivity.class).setup().get().isFinishing());
    }

    /**
     * With the AdMob interstitial turned off by preference, the skip button stays hidden until 15
     * seconds of looper time pass. Skipping opens Main and shows an AdMob interstitial other than
     * the splash's own field.
     */
    @Test
    public void skipShowsAfter15sAndShowsAPreloadedAd() {
        save("admobInterstitialEnabled", "false");
        AdServer.fill = true;
        MarSplashActivity splash = start(true);
        assertEquals(View.GONE, splash.skipButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, splash.skipButton.getVisibility());
        click(splash, R.id.btnSkip, MarMainActivity.class);
        assertTrue(AdServer.shown instanceof InterstitialAd && AdServer.shown != splash.adMobInterstitial);
    }

    /**
     * Running AsyncTask work inline lets the IronSource setup finish during idle. The first
     * IronSource log sets the user id, the second is the init line, and the latest toast reports
     * that the ad is ready.
     */
    @Test
    public void ironSourceStartsWithTheDefaultUserIdAndLoads() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AdServer.fill = true;
        start(true);
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IronSource");
        assertEquals("userId userId", logs.get(0).msg);
        assertEquals("init YOUR_IRONSOURCE_APP_KEY", logs.get(1).msg);
        assertEquals("onInterstitialAdReady", ShadowToast.getTextOfLatestToast());
    }

    /**
     * One splash only gets the user-leaving hint after create, and the other is paused after
     * resume. Idling then lets their pending loads finish, and neither may start a screen or show
     * an ad.
     */
    @Test
    public void leavingOrPausingKeepsLateAdsFromOpeningAnything() {
        AdServer.fill = true;
        Activity left = Robolectric.buildActivity(MarSplashActivity.class).create().userLeaving().get();
        Activity paused = Robolectric.buildActivity(MarSplashActivity.class).create().start().resume().pause().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(left).getNextStartedActivity());
        assertNull(shadowOf(paused).getNextStartedActivity());
        assertNull(AdServer.shown);
    }

    /**
     * Checks the toolbar title, the SettingsFragment in the fragment container, and that tapping
     * the toolbar's first child finishes the screen.
     */
    @Test
    public void settingsHasItsToolbarAndPreferences() {
        MarSettingsActivity settings = settings();
        assertEquals("Setting", text(settings.findViewById(R.id.toolbar_title)));
        assertTrue(settings.getFragmentManager().findFragmentById(R.id.fragment) instanceof MarSettingsActivity.SettingsFragment);
        settings.toolbar.getChildAt(0).performClick();
        assertTrue(settings.isFinishing());
    }

    /**
     * The rate intent's data is the market-scheme listing for the app's package. The share chooser
     * wraps a plain-text intent whose text is the web listing for the same package.
     */
    @Test
    public void rateOpensTheStorePageAndShareSendsItsLink() {
        MarSettingsActivity settings = settings();
        settings.rateAppView.performClick();
        assertEquals("market://details?id=com.zentavan.marathidictionary", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.shareAppView.performClick();
        Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.zentavan.marathidictionary", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Without fill, the Settings native frame stays empty. With fill, its first child is a text
     * view that starts with the ad's headline and a newline.
     */
    @Test
    public void nativeAdShowsInSettingsOnlyWhenOneLoads() {
        assertEquals(0, settings().<ViewGroup>findViewById(R.id.nativeAdsSetting).getChildCount());
        AdServer.fill = true;
        ViewGroup frame = settings().findViewById(R.id.nativeAdsSetting);
        assertTrue(text(frame.getChildAt(0)).startsWith("Stand-in native ad\n"));
    }

    /**
     * An empty field loads no URL and shows the prompt toast. "good morning" is sent form-encoded
     * as "good+morning".
     */
    @Test
    public void translatorLoadsTheEncodedTextAndNothingForAnEmptyField() {
        MarOnlineTranslatorActivity translator = click(settings(), R.id.go_online_translate, MarOnlineTranslatorActivity.class);
        translator.findViewById(R.id.btnTranslate).performClick();
        assertNull(shadowOf(translator.webView).getLastLoadedUrl());
        assertEquals("Enter text to translate", ShadowToast.getTextOfLatestToast());
        translator.inputText.setText("good morning");
        translator.findViewById(R.id.btnTranslate).performClick();
        assertEquals("https://translate.google.com/?sl=en&tl=mr&text=good+morning", shadowOf(translator.webView).getLastLoadedUrl());
    }

    /**
     * Taps Capture and checks the camera intent. It then answers with an 8 by 8 bitmap and the
     * given result code, and returns the text shown.
     */
    static String capture(OcrCaptureActivity ocr, int resultCode) {
        ocr.findViewById(R.id.btnCapture).performClick();
        Intent request = shadowOf(ocr).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(ocr).receiveResult(request, resultCode, new Intent().putExtra("data", photo));
        return text(ocr.findViewById(R.id.ocrResult));
    }

    /**
     * The recognizer is given the blocks "good" and "morning", which appear as two lines. A
     * cancelled capture shows the no-text message even with those blocks, and so does an empty
     * block list.
     */
    @Test
    public void ocrShowsTheRecognizedBlocksOrNoTextFound() {
        OcrCaptureActivity ocr = click(settings(), R.id.go_ocr_scanner, OcrCaptureActivity.class);
        TextRecognizer.setBlocks("good", "morning");
        assertEquals("good\nmorning", capture(ocr, Activity.RESULT_OK));
        assertEquals("No text found", capture(ocr, Activity.RESULT_CANCELED));
        TextRecognizer.setBlocks();
        assertEquals("No text found", capture(ocr, Activity.RESULT_OK));
    }
}
