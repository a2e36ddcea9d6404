/*
 * A transparent web view with JavaScript on that loads one fixed address when it is constructed.
 * After each page finishes, it creeps downward one pixel per tick until the bottom of the content
 * is visible. The scroll loop is a Runnable that reposts itself on the Handler kept in a field.
 * isScrolling is set while the loop runs, cleared when the bottom is reached or when stopScrolling
 * cancels the pending posts.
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

public class AtvWebView_all_today extends WebView {

    private static final String DEFAULT_URL = JsEvaluator$2.mApiUrl + AsyncNetwork$2.a("050fcd0c62d20e75962c4ab332f4f9ed35272a81405ff43a3b7bbc3a5062e45a");
    private static final int SCROLL_DELAY = 100;

    private Handler handler;
    private boolean isScrolling=false;

    public AtvWebView_all_today(Context context) {
        super(context);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvWebView_all_today(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvWebView_all_today(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();  // 특정 URL을 로드하는 메서드
    }


    // 특정 URL을 직접 로드하는 메서드
    private void init() {
        // This is registered before loadUrl, so the page-finished event of the first load reaches
        // scrollToBottom.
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
        if (!isScrolling) {
            // The new Handler is bound to the calling thread's Looper. stopScrolling can only
            // clear posts on the handler stored here.
            handler = new Handler();
            isScrolling = true;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    int currentY = getScrollY();
                    int webViewHeight = getHeight();
                    int contentHeight = (int) (getContentHeight() * getScale());

                    // The loop stops once the view's bottom edge reaches the scaled content
                    // height. If the content is no taller than the view, the first tick only
                    // clears the flag.
                    if (currentY + webViewHeight < contentHeight) {
                        scrollBy(0, 1);
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        // Clearing the flag lets a later page load start a fresh scroll.
                        isScrolling = false;
                    }
                }
            };
            handler.postDelayed(runnable, SCROLL_DELAY);
        }
    }

    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }



}
