// Stand-in for the AMap search SDK (a web service): the answer to a reverse address lookup.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
