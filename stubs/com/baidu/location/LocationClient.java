/*
 * Stand-in for the location SDK's LocationClient, which is not served. start() delivers one
 * BDLocation, on the main thread, to the registered listeners. The position is this device's
 * setting: system properties "device.lat" / "device.lon" (default 31.2304 / 121.4737); there is no
 * network call. stop() cancels a delivery that has not happened yet.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = new BDLocation(
                    Double.parseDouble(System.getProperty("device.lat", "31.2304")),
                    Double.parseDouble(System.getProperty("device.lon", "121.4737")));
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stop() {
        handler.removeCallbacks(deliver);
    }
}
