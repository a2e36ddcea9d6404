/*
 * Prints the address each web view loaded, so it is meant to be read by hand rather than to assert
 * anything. It fails only if building an activity or view throws, or if a screen's first content
 * child is not a WebView.
 */
package com.draritec.ibo.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host here, Robolectric: opens both screens as Android does, creates the
 * three views in an activity as a layout would, and prints for each the address it loaded.
 * Its name keeps it out of the default test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        for (Class<? extends Activity> screen : java.util.List.of(Today_all_TV_Sport.class, Top_Sport_Today.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            System.out.println(screen.getSimpleName() + " shows:");
            // Each screen is expected to put its web view as the first child of the content frame;
            // otherwise this cast throws.
            print((WebView) content.getChildAt(0));
        }
        // The three standalone views need only a context, so a bare activity is enough.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        print(new AtvWebView(activity));
        print(new AtvAdsView(activity));
        print(new AtvQrView(activity));
    }

    private static void print(WebView view) {
        // If the view never called loadUrl, the shadow gives null and the line prints null.
        System.out.println("  " + view.getClass().getSimpleName() + " loads " + shadowOf(view).getLastLoadedUrl());
    }
}
