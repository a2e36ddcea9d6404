/*
 * A transparent, JavaScript-enabled web view that loads a fixed address when created, then
 * auto-scrolls the finished page to its bottom. The page-finished callback calls scrollToBottom.
 * That method starts a self-reposting step on a Handler which moves the view down one pixel every
 * SCROLL_DELAY milliseconds. The handler and isScrolling fields are shared between that step and
 * stopScrolling, so only one loop runs and it can be cancelled.
 */
package com.draritec.ibo.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.AsyncNetwork$2;
import com.evgenii.jsevaluator.JsEvaluator$2;

/** @noinspection ALL*/
public class AtvWebView_top_today extends WebView {

    private static final String DEFAULT_URL = JsEvaluator$2.mApiUrl + AsyncNetwork$2.a("2a54b9169178bdc6e3ca5dff1e01bd14eefb61be5a2a45920379ce6262f2d9f4");
    private static final int SCROLL_DELAY = 100;

    private Handler handler;
    private boolean isScrolling=false;

    public AtvWebView_top_today(Context context) {
        super(context);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvWebView_top_today(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvWebView_top_today(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();  // 특정 URL을 로드하는 메서드
    }




    // 특정 URL을 직접 로드하는 메서드
    private void init() {
        // This has to be set before loadUrl, or the first load's finish would not trigger
        // scrolling.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                scrollToBottom();
            }
        });
        // 백그라운드를 투명으로 설정
        setBackgroundColor(Color.TRANSPARENT);

        // LAYER_TYPE_HARDWARE 설정 (하드웨어 가속을 활용하여 투명 처리 지원)
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true); // JavaScript 활성화
        loadUrl(DEFAULT_URL);

    }


    public void scrollToBottom() {
        // The guard prevents stacking loops when the page finishes more than once.
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    int currentY = getScrollY();
                    int webViewHeight = getHeight();
                    // For example, a content height of 1200 at scale 2 gives 2400. In an 800-pixel
                    // view at scrollY 1590, 1590 + 800 = 2390 < 2400, so about ten more ticks run.
                    int contentHeight = (int) (getContentHeight() * getScale());
                    if (currentY + webViewHeight < contentHeight) {
                        scrollBy(0, 1);
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        isScrolling = false;
                    }
                }
            };
            // The first step waits SCROLL_DELAY too, rather than running at once.
            handler.postDelayed(runnable, SCROLL_DELAY);
        }
    }

    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                // With null, all pending posts on this handler are dropped, including the queued
                // step.
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }


}
