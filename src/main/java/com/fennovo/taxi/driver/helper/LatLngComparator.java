/*
 * Orders elements by their stored distance to the customer, nearest first, and separately offers a
 * great-circle distance helper; compare never reads origin or calls calculateDistanceKm.
 */
package com.fennovo.taxi.driver.helper;

import com.google.android.gms.maps.model.LatLng;
import com.dorrolor.domainmodule.model.Order;

import java.util.Comparator;

public class LatLngComparator implements Comparator {

    public final LatLng origin;

    public LatLngComparator(LatLng origin) {
        this.origin = origin;
    }
    /**
     * Haversine distance on a sphere of radius 6371 km; for example, two points one degree of
     * latitude apart give latDistance 0.01745 rad, c 0.01745 and about 111.2 km.
     */
    public float calculateDistanceKm(LatLng $pos1, LatLng $pos2) {
        Double lat1 = $pos2.latitude - $pos1.latitude;
        Double lng1 = $pos2.longitude - $pos1.longitude;
        Double latDistance = Math.toRadians(lat1);
        Double lngDistance = Math.toRadians(lng1);
        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2) +
                Math.cos(Math.toRadians($pos1.latitude)) * Math.cos(Math.toRadians($pos2.latitude)) *
                        Math.sin(lngDistance / 2) * Math.sin(lngDistance / 2);
        Double c = 2 * Math.asin(Math.sqrt(a));
        return Float.valueOf(String.valueOf(6371f * c));
    }


    @Override
    public int compare(Object $order1, Object $order2) {

        // Both arguments must be Order instances, or the casts throw ClassCastException.
        double distance_left = ((Order) $order1).getDistanceToCustomer(), distance_right = ((Order) $order2).getDistanceToCustomer();

        if (Double.compare(distance_left, distance_right) > 0)
            return 1;
        if (Double.compare(distance_left, distance_right) < 0)
            return -1;
        return 0;
    }
}
