/*
 * Works out how far the driver was from an order's source point when the order started.
 */
package com.fennovo.taxi.driver.helper;

import com.google.android.gms.maps.model.LatLng;
import com.fennovo.taxi.driver.services.SerializationService;
import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.LocationModel;
import com.dorrolor.domainmodule.model.Order;

public class DriverHelper {

    /**
     * Анализирует расстояние до подачи заказа.
     */
    public static double getDistanceToSource(Order order) {
        // Reads the location saved under this file name when the order started. A missing or
        // unreadable file makes it null.
        Location currentLocation = (Location) SerializationService.getInstance().deserialize("cur_loc_onOrder_start_file");

        LatLng targetLocation = null;
        LocationModel targetLocationModel;
        // Assigns and tests in one step. A source without a location leaves targetLocation null.
        if ((targetLocationModel = order.getSourceDestination().getLocation()) != null) {
            targetLocation = new LatLng(targetLocationModel.getLatitude(), targetLocationModel.getLongitude());
        }

        // Returns 0 when either point is missing, so 0 means "unknown" as well as "same spot".
        if ((currentLocation != null) && (targetLocation != null)) {
            float[] results = new float[1];
            // distanceBetween writes the ellipsoidal distance in metres into results[0]. That
            // float is widened to the double return value.
            android.location.Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(),
                    targetLocation.latitude, targetLocation.longitude, results);

            return results[0];
        } else {
            return 0;
        }
    }

}
