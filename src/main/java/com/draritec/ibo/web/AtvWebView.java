/*
 * A transparent, JavaScript-enabled web view that loads a fixed address as soon as it is built
 * and, once the page has finished, slowly scrolls it down to the bottom. init wires the
 * page-finished callback to scrollToBottom, which posts a repeating task on a Handler. The handler
 * and isScrolling fields are shared by that task and by stopScrolling, which cancels any pending
 * step.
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

public class AtvWebView extends WebView {

    private static final String DEFAULT_URL = JsEvaluator$2.mApiUrl + AsyncNetwork$2.a("f58088ae9e8034758146fe59e7076a7f");
    private static final int SCROLL_DELAY = 100;

    private Handler handler;
    private boolean isScrolling=false;

    public AtvWebView(Context context) {
        super(context);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();  // 특정 URL을 로드하는 메서드
    }

    public AtvWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();  // 특정 URL을 로드하는 메서드
    }


    // 특정 URL을 직접 로드하는 메서드
    private void init() {
        // The client is set before loadUrl so that the first page load already starts the
        // auto-scroll.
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
        // The flag keeps a repeated page-finished call from starting a second loop, which would
        // double the scroll speed.
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    int currentY = getScrollY();
                    int webViewHeight = getHeight();
                    // Content height is scaled to view pixels, and the cast truncates. For
                    // example, 2000 at scale 1.5 gives 3000, so from scrollY 0 in a 1000-tall view
                    // the loop runs 2000 ticks of one pixel each 100 ms, about 200 seconds.
                    int contentHeight = (int) (getContentHeight() * getScale());

                    if (currentY + webViewHeight < contentHeight) {
                        scrollBy(0, 1);
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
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
                // Passing null removes every pending post on this handler, including the queued
                // scroll step.
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }



}
