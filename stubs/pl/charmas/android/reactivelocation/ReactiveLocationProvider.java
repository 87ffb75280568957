// Stand-in for android-reactive-location's ReactiveLocationProvider (RxJava 1), over the fused location stand-in.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import rx.Emitter;
import rx.Observable;

public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    public Observable<Location> getLastKnownLocation() {
        return Observable.create(emitter -> {
            // This stub uses FusedLocationProviderClient, unlike android-reactive-location, which
            // first connects a GoogleApiClient and reports a failed connection as an error.
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            client.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            emitter.onNext(location);
                        }
                        emitter.onCompleted();
                    })
                    .addOnFailureListener(emitter::onError);
        }, Emitter.BackpressureMode.BUFFER);
    }

    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.create(emitter -> {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    for (Location location : result.getLocations()) {
                        emitter.onNext(location);
                    }
                }
            };
            emitter.setCancellation(() -> client.removeLocationUpdates(callback));
            client.requestLocationUpdates(request, callback, Looper.getMainLooper());
        }, Emitter.BackpressureMode.BUFFER);
    }
}
