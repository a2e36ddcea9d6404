/*
 * Robolectric tests for the ads and QR web views. Each test builds a view on a plain activity and
 * checks the address it loaded through the WebView shadow. For both views it then calls the
 * installed WebViewClient's onPageFinished by hand and checks for a one-second fade-in from
 * transparent to opaque. The QR tests save app info before building the view, because the expected
 * address already holds the key when construction ends.
 */
package com.draritec.ibo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;

import com.draritec.ibo.helper.PreferenceHelper;
import com.draritec.ibo.models.AppInfoModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsAndQrViewTest {

    /**
     * The QR view's expected address is this base with the device key appended directly, with no
     * separator in between.
     */
    private static final String QR_PAGE = "http://localhost:8080/f060160ff20557fc44f179fe6f7da573";

    /**
     * JUnit builds a new instance for each test, and Robolectric resets app state between tests,
     * so the first fallback case sees no saved info.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void adsViewLoadsTheAdsPageAndFadesInAfterEachLoad() {
        AtvAdsView view = new AtvAdsView(activity);
        assertEquals("http://localhost:8080/a7eb2a08c1bd1bf185158d5c55797224", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertFadesInAfterLoad(view);
    }

    @Test
    public void qrViewLoadsItsPageWithTheSavedDeviceKeyAndFadesIn() {
        new PreferenceHelper(activity).setSharedPreferenceAppInfo(appInfo("{\"device_key\":\"abc\"}"));
        AtvQrView view = new AtvQrView(activity);
        assertEquals(QR_PAGE + "abc", shadowOf(view).getLastLoadedUrl());
        assertFadesInAfterLoad(view);
    }

    @Test
    public void qrViewFallsBackToUnknownWithoutAUsableKey() {
        // Nothing is saved yet, so the getter returns null and the view is expected to use
        // unknown.
        assertEquals(QR_PAGE + "unknown", shadowOf(new AtvQrView(activity)).getLastLoadedUrl());

        PreferenceHelper preferences = new PreferenceHelper(activity);
        // An empty object gives a model whose device_key is null; the next case uses an empty
        // string, and both must fall back.
        preferences.setSharedPreferenceAppInfo(appInfo("{}"));
        assertEquals(QR_PAGE + "unknown", shadowOf(new AtvQrView(activity)).getLastLoadedUrl());
        preferences.setSharedPreferenceAppInfo(appInfo("{\"device_key\":\"\"}"));
        assertEquals(QR_PAGE + "unknown", shadowOf(new AtvQrView(activity)).getLastLoadedUrl());
    }

    private static AppInfoModel appInfo(String json) {
        return new Gson().fromJson(json, AppInfoModel.class);
    }

    private static void assertFadesInAfterLoad(WebView view) {
        // Robolectric's WebView never loads pages, so the finished callback is driven directly.
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        Animation fadeIn = view.getAnimation();
        assertTrue(fadeIn instanceof AlphaAnimation);
        assertEquals(1000, fadeIn.getDuration());
        Transformation alpha = new Transformation();
        // Pinning the start at 0 lets the next calls sample the animation at exactly 0 ms and 1000
        // ms, its two ends, where alpha must be 0 and then 1.
        fadeIn.setStartTime(0);
        fadeIn.getTransformation(0, alpha);
        assertEquals(0f, alpha.getAlpha(), 0f);
        fadeIn.getTransformation(1000, alpha);
        assertEquals(1f, alpha.getAlpha(), 0f);
    }
}
