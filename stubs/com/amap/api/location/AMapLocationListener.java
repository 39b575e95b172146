// Stand-in for the AMap location SDK's AMapLocationListener (called on the main thread).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
