package com.draritec.ibo.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.AsyncNetwork$2;
import com.evgenii.jsevaluator.JsEvaluator$2;

/**
 * Transparent WebView that starts loading one fixed page as soon as it is constructed.
 */
public class AtvAdsView extends WebView {

    private static final String DEFAULT_URL = JsEvaluator$2.mApiUrl + AsyncNetwork$2.a("a7eb2a08c1bd1bf185158d5c55797224");
    private static final int SCROLL_DELAY = 100;

    private Handler handler;
    private boolean isScrolling = false;

    public AtvAdsView(Context context) {
        super(context);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvAdsView(Context context, AttributeSet attrs, int defStyle) {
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
            // This runs after every finished load, so the animation restarts on each reload.
            @Override
            public void onPageFinished(WebView view, String url) {
                // WebView 로드 완료시 애니메이션을 시작
                view.startAnimation(fadeIn);
            }
        });

        // Every constructor, including XML inflation, reaches this, so loading begins at creation.
        loadUrl(DEFAULT_URL);
    }


}
