// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api:location is served, but it
// positions through a device and AMap's servers with a key, so it cannot run here). The "device"
// reports the location the run sets: AMapLocationClient.setDeviceLocation(...) or, when that was
// not called, the system property stub.location = "lat,lng[,province,city,district,street,address]"
// (the same property as the Baidu stand-in). startLocation() delivers one fix to the listener on
// the main thread (every ~interval while started when once-location is off); with no location set
// the fix carries error code 12 and no coordinates.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile AMapLocation deviceLocation;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Run hook: the place the device is at. */
    public static void setDeviceLocation(double latitude, double longitude, String province, String city,
                                         String district, String street, String address) {
        AMapLocation l = new AMapLocation();
        l.latitude = latitude;
        l.longitude = longitude;
        l.province = province;
        l.city = city;
        l.district = district;
        l.street = street;
        l.address = address;
        deviceLocation = l;
    }

    public static void clearDeviceLocation() {
        deviceLocation = null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    private AMapLocation currentFix() {
        AMapLocation set = deviceLocation;
        if (set == null) {
            String prop = System.getProperty("stub.location");
            if (prop != null && !prop.trim().isEmpty()) {
                String[] p = prop.split(",", -1);
                setDeviceLocation(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()),
                        part(p, 2), part(p, 3), part(p, 4), part(p, 5), part(p, 6));
                set = deviceLocation;
            }
        }
        AMapLocation fix = new AMapLocation();
        if (!privacyShown || !privacyAgreed) {
            fix.errorCode = 555570;
            fix.errorInfo = "privacy compliance not confirmed";
        } else if (set == null) {
            fix.errorCode = 12;
            fix.errorInfo = "no location available";
        } else {
            fix.latitude = set.latitude;
            fix.longitude = set.longitude;
            if (option.needAddress) {
                fix.province = set.province;
                fix.city = set.city;
                fix.district = set.district;
                fix.street = set.street;
                fix.address = set.address;
            }
        }
        return fix;
    }

    private static String part(String[] p, int i) {
        return i < p.length && !p[i].trim().isEmpty() ? p[i].trim() : null;
    }
}
