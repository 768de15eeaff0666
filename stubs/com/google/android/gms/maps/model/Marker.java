// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker: a marker on the map, with the
// tag, title and position it was given. The maps-compose stand-in hands it to marker click listeners.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private String title;
    private Object tag;

    public Marker(LatLng position, String title, Object tag) {
        this.position = position;
        this.title = title;
        this.tag = tag;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
