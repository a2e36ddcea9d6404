package com.evgenii.jsevaluator;

/**
 * Stand-in for the app's holder of its API address, which is not part of this project: the base
 * address of the server that serves the pages, set here to this machine. The app may set it anew.
 */
public class JsEvaluator$2 {

    public static String mApiUrl = "http://localhost:8080/";
}
