/*
 * Accepts an order whose last destination lies strictly within the configured radius of the chosen
 * destination place.
 */
package com.fennovo.taxi.driver.services.orders.filters;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.fennovo.taxi.driver.services.orders.FilterDestinationRadius;
import com.dorrolor.domainmodule.Place;
import com.dorrolor.domainmodule.model.LocationModel;
import com.dorrolor.domainmodule.model.Order;

import java.util.List;

public class DestinationOrderFilter implements OrderFilter {

	public Place destination;
	public FilterDestinationRadius radius;

	@Override
	public boolean accepts(Order order) {
		// Both settings must be set; an unset filter rejects every order.
		if (destination == null || radius == null) {
			return false;
		}
		LatLng point;
		List<Place> destinations = order.getDestinations();
		if ( destinations== null || destinations.size()==0) {
			return false;
		} else {
			// Only the final stop counts, and a null location there rejects the order.
			LocationModel location=destinations.get(destinations.size() - 1)
					.getLocation();
			if (location!=null)
			    point = new LatLng(location.getLatitude(),location.getLongitude());
			else
				point=null;
		}

		if (point == null) {
			return false;
		}
		// Location.distanceBetween writes the distance in metres to index 0 and, since the length
		// is 2, the initial bearing to index 1.
		float[] distance = new float[2];
		LocationModel destinationLocation = destination.getLocation();
		Location.distanceBetween(destinationLocation.getLatitude(),
				destinationLocation.getLongitude(), point.latitude, point.longitude, distance);
		// The comparison is strict, so an order exactly on the radius is rejected.
		return (distance[0] < radius.getRadius());
	}

}
