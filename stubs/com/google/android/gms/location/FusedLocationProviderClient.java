// Stand-in for Google Play services' FusedLocationProviderClient: reads Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, android.location.LocationListener> REGISTERED =
            Collections.synchronizedMap(new IdentityHashMap<>());

    private final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        locationManager = (LocationManager) (app != null ? app : context).getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * In this stub this is the newest last-known fix of any platform provider, whereas Play
     * services answers from the fused provider's own history.
     */
    Location newestKnownLocation() {
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(newestKnownLocation());
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Looper target = looper != null ? looper : Looper.myLooper();
        android.location.LocationListener listener = new android.location.LocationListener() {
            private int delivered;

            @Override
            public void onLocationChanged(Location location) {
                if (REGISTERED.get(callback) != this) {
                    return;
                }
                if (++delivered >= request.numUpdates) {
                    removeLocationUpdates(callback);
                }
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        List<String> providers = providersFor(request.priority);
        REGISTERED.put(callback, listener);
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement, listener, target);
        }
        if (request.expirationDuration < Long.MAX_VALUE) {
            new Handler(target).postDelayed(() -> {
                if (REGISTERED.get(callback) == listener) removeLocationUpdates(callback);
            }, request.expirationDuration);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener = REGISTERED.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /**
     * In this stub one platform provider feeds the stream, the first present for the priority;
     * Play services blends GPS, Wi-Fi and cell sources.
     */
    private List<String> providersFor(int priority) {
        List<String> wanted = new ArrayList<>();
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            wanted.add(LocationManager.GPS_PROVIDER);
            wanted.add(LocationManager.NETWORK_PROVIDER);
        } else if (priority == LocationRequest.PRIORITY_NO_POWER) {
            wanted.add(LocationManager.PASSIVE_PROVIDER);
        } else {
            wanted.add(LocationManager.NETWORK_PROVIDER);
            wanted.add(LocationManager.PASSIVE_PROVIDER);
        }
        wanted.retainAll(locationManager.getAllProviders());
        // fused: one stream of positions, from the best provider there is
        return wanted.isEmpty() ? wanted : wanted.subList(0, 1);
    }
}
