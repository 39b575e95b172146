// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of centre and/or zoom, or a fit to
// bounds (centre of the box, the largest zoom at which the box fits the given or the view's size,
// at 256 px per tile and zoom levels 4..21).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    MapStatus applyTo(MapStatus current, int viewWidth, int viewHeight) {
        if (bounds != null) {
            int w = width > 0 ? width : viewWidth > 0 ? viewWidth : 256;
            int h = height > 0 ? height : viewHeight > 0 ? viewHeight : 256;
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
            double z = 21;
            if (lngSpan > 0) {
                z = Math.min(z, log2(w * 360.0 / (256 * lngSpan)));
            }
            if (latSpan > 0) {
                z = Math.min(z, log2(h * 180.0 / (256 * latSpan)));
            }
            return new MapStatus(bounds.getCenter(), (float) Math.max(4, Math.min(21, Math.floor(z))));
        }
        return new MapStatus(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
