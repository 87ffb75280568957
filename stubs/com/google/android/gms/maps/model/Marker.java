// Stand-in for Google Play services Maps' Marker: a marker kept by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    public interface Owner {
        void onRemove(Marker marker);

        void onInfoWindow(Marker marker, boolean show);
    }

    private final String id;
    private final Owner owner;
    private LatLng position;
    /**
     * Title, snippet and icon are fixed at creation here; the real Marker has setters for each.
     */
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;

    public Marker(String id, MarkerOptions options, Owner owner) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position set");
        }
        this.id = id;
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void showInfoWindow() {
        owner.onInfoWindow(this, true);
    }

    public void hideInfoWindow() {
        owner.onInfoWindow(this, false);
    }

    public void remove() {
        owner.onRemove(this);
    }
}
