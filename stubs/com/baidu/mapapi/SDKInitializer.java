/*
 * Stand-in for the map SDK's SDKInitializer, which is not served. The stand-in MapView needs no
 * set-up, so initialize does nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
