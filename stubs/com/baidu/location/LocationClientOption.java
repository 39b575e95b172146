// Stand-in for the Baidu location SDK's LocationClientOption. Only the address switch changes what
// the stand-in LocationClient reports (address fields only when asked for); the other settings
// tune a real device's positioning and have nothing to act on here.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    /**
     * Ignored here; the SDK repeats fixes at this span when it is at least 1000 ms.
     */
    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedLocationDescribe(boolean isNeed) {
    }

    public void setNeedDeviceDirect(boolean isNeed) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setIsNeedLocationPoiList(boolean isNeed) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }
}
