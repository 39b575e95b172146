// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location, not served; a device).
// The "device" reports the location the run sets: LocationClient.setDeviceLocation(...) or, when
// that was not called, the system property stub.location =
// "lat,lng[,province,city,district,street,address]" (e.g.
// -Dstub.location=31.2304,121.4737,上海市,上海市,黄浦区,南京东路,上海市黄浦区南京东路). start() and,
// while started, requestLocation() deliver one fix to the registered listeners on the main thread;
// with no location set the fix has locType TypeServerError (no location available).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static volatile BDLocation deviceLocation;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    /**
     * The context is not kept in this stub; the Baidu client uses it to run its location service.
     */
    public LocationClient(Context context) {
    }

    /** Run hook: the place the device is at (null: no fix available). */
    public static void setDeviceLocation(double latitude, double longitude, String province, String city,
                                         String district, String street, String address) {
        BDLocation l = new BDLocation();
        l.latitude = latitude;
        l.longitude = longitude;
        l.province = province;
        l.city = city;
        l.district = district;
        l.street = street;
        l.address = new Address(address);
        l.locType = BDLocation.TypeNetWorkLocation;
        deviceLocation = l;
    }

    public static void clearDeviceLocation() {
        deviceLocation = null;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * start() gives a single fix here; the Baidu client keeps reporting at the option's scan span
     * when one is set.
     */
    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        if (started) {
            deliver();
        }
    }

    private BDLocation currentFix() {
        BDLocation set = deviceLocation;
        if (set == null) {
            String prop = System.getProperty("stub.location");
            if (prop != null && !prop.trim().isEmpty()) {
                String[] p = prop.split(",", -1);
                setDeviceLocation(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()),
                        part(p, 2), part(p, 3), part(p, 4), part(p, 5), part(p, 6));
                set = deviceLocation;
            }
        }
        BDLocation fix = new BDLocation();
        if (set == null) {
            fix.locType = BDLocation.TypeServerError;
            return fix;
        }
        fix.latitude = set.latitude;
        fix.longitude = set.longitude;
        fix.locType = set.locType;
        if (option.isNeedAddress) {
            fix.province = set.province;
            fix.city = set.city;
            fix.district = set.district;
            fix.street = set.street;
            fix.address = set.address;
        }
        return fix;
    }

    private static String part(String[] p, int i) {
        return i < p.length && !p[i].trim().isEmpty() ? p[i].trim() : null;
    }

    private void deliver() {
        final BDLocation fix = currentFix();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<BDAbstractLocationListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (BDAbstractLocationListener l : copy) {
                    l.onReceiveLocation(fix);
                }
            }
        });
    }
}
