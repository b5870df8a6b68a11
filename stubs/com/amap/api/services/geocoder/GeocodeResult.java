// Stand-in for AMap search SDK's GeocodeResult (forward geocoding): the app only receives it in
// a listener it leaves empty, and nothing here sends one.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
