/*
 * Checks how the location repository chooses between the device location and fixed coordinates
 * kept in shared preferences, and what it sends to the server. Two fake data stores split the
 * roles. The device store only answers reads and the server store only records updates, so a call
 * routed to the wrong store fails with UnsupportedOperationException.
 */
package com.fennovo.datamodule.repositoryImpl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.LocationModel;
import com.fennovo.datamodule.datastore.location.LocationDataStore;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationRepositoryImplTest {
    /**
     * The location the device store always reports.
     */
    private static final LocationModel DEVICE = new LocationModel(48.46, 35.04);

    /**
     * Collects, in order, each Location the server store receives.
     */
    private final List<Location> sent = new ArrayList<>();
    private LocationRepositoryImpl repository;

    @Before
    public void createRepository() {
        LocationDataStore device = new LocationDataStore() {
            @Override
            public Completable updateLocation(Location location) {
                return Completable.error(new UnsupportedOperationException());
            }

            @Override
            public Single<LocationModel> getLocation() {
                return Single.just(DEVICE);
            }
        };
        LocationDataStore server = new LocationDataStore() {
            @Override
            public Completable updateLocation(Location location) {
                return Completable.fromAction(() -> sent.add(location));
            }

            @Override
            public Single<LocationModel> getLocation() {
                return Single.error(new UnsupportedOperationException());
            }
        };
        // The preferences are cleared with commit, which writes synchronously, so fixed
        // coordinates set by an earlier test cannot leak into this one.
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("location_test", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
        repository = new LocationRepositoryImpl(device, server, preferences);
    }

    @Test
    public void withoutFixedCoordinatesTheDeviceLocationIsUsed() {
        // With nothing fixed, the last location is what the device store returns.
        assertEquals(DEVICE, repository.getLastLocation().blockingGet());
    }

    @Test
    public void activeFixedCoordinatesReplaceTheDeviceLocation() {
        // Once fixed coordinates are on, the repository reports them instead of the device's.
        // updateLocation then sends them to the server exactly once: 50.45, 30.52 rather than
        // 48.46, 35.04.
        repository.setFixedLocationOn(true, new LatLng(50.45, 30.52)).blockingAwait();

        assertEquals(new LocationModel(50.45, 30.52), repository.getLastLocation().blockingGet());
        repository.updateLocation().blockingAwait();
        assertEquals(1, sent.size());
        assertEquals(50.45, sent.get(0).getLatitude(), 0.0);
        assertEquals(30.52, sent.get(0).getLongitude(), 0.0);
    }

    @Test
    public void resettingTurnsFixedCoordinatesOff() {
        repository.setFixedLocationOn(true, new LatLng(50.45, 30.52)).blockingAwait();
        // After a reset the device location is reported again, and the fixed flag reads inactive.
        repository.resetFixedCoords().blockingAwait();

        assertEquals(DEVICE, repository.getLastLocation().blockingGet());
        assertEquals(false, repository.getFixedLocationOn().blockingGet().getActive());
    }
}
