package com.draritec.ibo.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.AsyncNetwork$2;
import com.draritec.ibo.helper.PreferenceHelper;
import com.draritec.ibo.models.AppInfoModel;
import com.evgenii.jsevaluator.JsEvaluator$2;

/**
 * Transparent WebView whose page address ends with this device's key.
 */
public class AtvQrView extends WebView {

    private static final String BASE_URL = JsEvaluator$2.mApiUrl + AsyncNetwork$2.a("f060160ff20557fc44f179fe6f7da573");
    private static final int SCROLL_DELAY = 100;

    private Handler handler;
    private boolean isScrolling=false;

    public AtvQrView(Context context) {
        super(context);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvQrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvQrView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();  // 특정 URL을 로드하는 메서드
    }




    // 특정 URL을 직접 로드하는 메서드
    private void init() {
        // 백그라운드를 투명으로 설정
        setBackgroundColor(Color.TRANSPARENT);

        // LAYER_TYPE_HARDWARE 설정 (하드웨어 가속을 활용하여 투명 처리 지원)
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true); // JavaScript 활성화

        // Fade-In 애니메이션 설정
        final Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(1000);

        // WebView 로드 완료 후 애니메이션을 시작하는 WebViewClient 설정
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // WebView 로드 완료시 애니메이션을 시작
                view.startAnimation(fadeIn);
            }
        });

        // The key is read only here, so a key saved later takes effect only in a new view.
        loadUrl(buildUrlWithDeviceKey());

    }

    /**
     * Appends the key directly after BASE_URL with no separator; key "abc" gives BASE_URL + "abc".
     */
    private String buildUrlWithDeviceKey() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(BASE_URL);

        // Retrieve app info from shared preferences
        PreferenceHelper preferenceHelper = new PreferenceHelper(getContext());
        AppInfoModel appInfo = preferenceHelper.getSharedPreferenceAppInfo();

        String deviceKey = appInfo != null ? appInfo.getDevice_key() : null;
        // Missing app info, a null key and an empty key all fall back to the literal "unknown".
        if (!TextUtils.isEmpty(deviceKey)) {
            urlBuilder.append(deviceKey);
        } else {
            urlBuilder.append("unknown");
        }
        return urlBuilder.toString();
    }



}
