/*
 * Robolectric tests for the auto-scrolling web views. Each screen must show its own view class
 * with its page. Each view must scroll down one pixel per 100 ms once its page finishes, and must
 * stop at the bottom. Content height and scale are overridden so that the page is exactly GAP
 * pixels taller than the view, because Robolectric's WebView reports no real content. Time moves
 * only through the main looper, so each tick() runs the step that has come due.
 */
package com.draritec.ibo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollingViewsTest {

    private static final int GAP = 3;  // px of page below the view's bottom

    @Test
    public void todayAllScreenLoadsItsPageAndScrollsToTheBottomOnceLoaded() {
        Activity screen = Robolectric.buildActivity(Today_all_TV_Sport.class).setup().get();
        assertShowsPage(screen, AtvWebView_all_today.class, "050fcd0c62d20e75962c4ab332f4f9ed35272a81405ff43a3b7bbc3a5062e45a");
        assertScrollsOnePixelPerTickToTheBottom(screen, new AtvWebView_all_today(screen) {
            // With scale 1 the test expects the scroll to end at GAP, whatever height the layout
            // gives the view.
            @Override public int getContentHeight() { return getHeight() + GAP; }
            @Override public float getScale() { return 1f; }
        });
    }

    @Test
    public void topScreenLoadsItsPageAndScrollsToTheBottomOnceLoaded() {
        Activity screen = Robolectric.buildActivity(Top_Sport_Today.class).setup().get();
        assertShowsPage(screen, AtvWebView_top_today.class, "2a54b9169178bdc6e3ca5dff1e01bd14eefb61be5a2a45920379ce6262f2d9f4");
        assertScrollsOnePixelPerTickToTheBottom(screen, new AtvWebView_top_today(screen) {
            @Override public int getContentHeight() { return getHeight() + GAP; }
            @Override public float getScale() { return 1f; }
        });
    }

    @Test
    public void atvWebViewLoadsItsPageAndScrollsToTheBottomOnceLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtvWebView view = new AtvWebView(activity) {
            @Override public int getContentHeight() { return getHeight() + GAP; }
            @Override public float getScale() { return 1f; }
        };
        // This is checked before the view is attached, so the page must already be requested in
        // the constructor.
        assertEquals("http://localhost:8080/f58088ae9e8034758146fe59e7076a7f", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertScrollsOnePixelPerTickToTheBottom(activity, view);
    }

    @Test
    public void atvWebViewRunsOneLoopAtATimeAndStopsWhenTold() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtvWebView view = new AtvWebView(activity) {
            // A 100 px gap keeps the loop from reaching the bottom here, so any halt must come
            // from stopScrolling.
            @Override public int getContentHeight() { return getHeight() + 100; }
            @Override public float getScale() { return 1f; }
        };
        activity.setContentView(view);
        // A second call must not start a second loop; with two loops running, the first tick would
        // move 2 px instead of 1.
        view.scrollToBottom();
        view.scrollToBottom();
        tick();
        assertEquals(1, view.getScrollY());
        tick();
        assertEquals(2, view.getScrollY());

        view.stopScrolling();
        // One second is ten steps, so a loop that kept running would have moved well past 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, view.getScrollY());

        // Scrolling resumes from the current position, not the top, so one tick gives 3.
        view.scrollToBottom();
        tick();
        assertEquals(3, view.getScrollY());
    }

    private static void assertShowsPage(Activity screen, Class<? extends WebView> viewClass, String page) {
        WebView shown = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(viewClass, shown.getClass());
        assertEquals("http://localhost:8080/" + page, shadowOf(shown).getLastLoadedUrl());
    }

    private static void assertScrollsOnePixelPerTickToTheBottom(Activity activity, WebView view) {
        // Attaching the view gives it a size from the layout, which the getContentHeight override
        // builds on.
        activity.setContentView(view);
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        // With GAP 3, ticks one to three must give positions 1, 2 and 3.
        for (int y = 1; y <= GAP; y++) {
            tick();
            assertEquals(y, view.getScrollY());
        }
        // Ten more steps' worth of time must leave the position at GAP, so the loop halts or holds
        // at the bottom.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(GAP, view.getScrollY());
    }

    private static void tick() {
        // 100 ms is taken as the loop's interval, so each call must run exactly one scroll step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
