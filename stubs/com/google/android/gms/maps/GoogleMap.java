// Stand-in for Google Play services Maps' GoogleMap: keeps markers, polylines, camera and listeners, draws nothing but a
// label for each marker with a title, which a tap clicks as the marker, and one for each line (its points and ends).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class GoogleMap {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final Supplier<View> view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final Map<Marker, View> labels = new HashMap<>();
    private final Map<Object, View> routeLabels = new HashMap<>();
    /** The lines drawn; each shows as a label "route: N points, from LAT,LNG to LAT,LNG" while it is on the map. */
    private final List<Polyline> polylines = new ArrayList<Polyline>() {
        @Override
        public boolean remove(Object line) {
            View label = routeLabels.remove(line);
            if (label != null && label.getParent() instanceof ViewGroup) ((ViewGroup) label.getParent()).removeView(label);
            return super.remove(line);
        }
    };
    private final UiSettings uiSettings = new UiSettings();
    private final Marker.Owner markerOwner = new Marker.Owner() {
        @Override
        public void onRemove(Marker marker) {
            if (marker == infoWindowMarker) {
                infoWindowMarker = null;
            }
            markers.remove(marker);
            removeLabel(marker);
        }

        @Override
        public void onInfoWindow(Marker marker, boolean show) {
            if (show) {
                if (infoWindowMarker != null && infoWindowMarker != marker) {
                    onInfoWindow(infoWindowMarker, false);
                }
                infoWindowMarker = marker;
                // The adapter's view is fetched and then dropped, so no info window ever appears,
                // unlike the real map, which draws it.
                if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
                    infoWindowAdapter.getInfoContents(marker);
                }
            } else if (marker == infoWindowMarker) {
                infoWindowMarker = null;
                if (infoWindowCloseListener != null) {
                    infoWindowCloseListener.onInfoWindowClose(marker);
                }
            }
        }
    };
    private int nextMarkerId;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private MapStyleOptions style;
    private boolean myLocationEnabled;
    private final int[] padding = new int[4];
    private Marker infoWindowMarker;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowCloseListener infoWindowCloseListener;

    GoogleMap(Supplier<View> view) {
        this.view = view;
    }

    /**
     * A titled marker gets a plain TextView with its title added to the map view; the real map
     * draws the marker itself and adds no child views.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarkerId++, options, markerOwner);
        markers.add(marker);
        View map = view.get();
        if (map instanceof ViewGroup && marker.getTitle() != null && !marker.getTitle().isEmpty()) {
            TextView label = new TextView(map.getContext());
            label.setText(marker.getTitle());
            label.setOnClickListener(v -> {
                // Unless the listener returns true, this only shows the info window; by default
                // the real map also moves the camera to the marker.
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
            });
            labels.put(marker, label);
            ((ViewGroup) map).addView(label);
        }
        return marker;
    }

    private void removeLabel(Marker marker) {
        View label = labels.remove(marker);
        if (label != null && label.getParent() instanceof ViewGroup) ((ViewGroup) label.getParent()).removeView(label);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        View map = view.get();
        List<LatLng> points = polyline.getPoints();
        if (map instanceof ViewGroup && !points.isEmpty()) {
            TextView label = new TextView(map.getContext());
            LatLng from = points.get(0), to = points.get(points.size() - 1);
            label.setText("route: " + points.size() + " points, from " + from.latitude + "," + from.longitude + " to " + to.latitude + "," + to.longitude);
            routeLabels.put(polyline, label);
            ((ViewGroup) map).addView(label);
        }
        return polyline;
    }

    public void clear() {
        infoWindowMarker = null;
        for (Marker marker : new ArrayList<>(markers)) removeLabel(marker);
        markers.clear();
        for (Polyline polyline : new ArrayList<>(polylines)) polylines.remove(polyline);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        View v = view.get();
        int width = v != null ? v.getWidth() - padding[0] - padding[2] : 0;
        int height = v != null ? v.getHeight() - padding[1] - padding[3] : 0;
        float density = v != null ? v.getResources().getDisplayMetrics().density : 1f;
        camera = update.change.apply(camera, width, height, density);
        handler.post(() -> {
            if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
            notifyCameraIdle();
        });
    }

    /**
     * Jumps at once; the real map moves the camera gradually.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    void notifyCameraIdle() {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.toString());
            } catch (JSONException e) {
                return false;
            }
        }
        this.style = style;
        return true;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stores the flag; the real map throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /**
     * Kept but never called in this stub, since nothing reacts to map taps; the real map calls it
     * on each tap.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        infoWindowCloseListener = listener;
    }
}
