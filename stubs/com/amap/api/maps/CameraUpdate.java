// Stand-in for AMap 3D map SDK's CameraUpdate: a camera move (new centre and zoom level).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
