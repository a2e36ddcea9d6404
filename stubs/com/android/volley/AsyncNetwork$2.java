package com.android.volley;

/**
 * Stand-in for the app's hidden-string decoder, which is not part of this project. The strings it
 * is given stay hidden: a(String) decodes nothing and hands the given text back as it is.
 */
public class AsyncNetwork$2 {

    public static String a(String text) {
        return text;
    }
}
