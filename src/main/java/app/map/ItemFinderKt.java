/*
 * Looks up map items in a list by type and key. Each public finder delegates to a private linear
 * scan that skips elements of other types and returns the first match in list order, so when
 * several items share a key the earliest one wins. An empty list, or one with no match, gives
 * null. Keys are compared with n_2.c; callback entries are matched on getItem() instead of a key.
 */
package app.map;

import ci.n_2;

import g9.c_2;
import g9.d_2;
import g9.g_2;
import g9.j_2;
import g9.k_2;

import java.util.List;

public final class ItemFinderKt {
    /**
     * The raw List is handed to a List<MapItem> parameter, so any element that is not a MapItem
     * fails its cast when the loop reaches it.
     */
    public static final MarkerItem findMarkerItem(List list, c_2 markerKey) {
        return firstMarkerItem(list, markerKey);
    }

    public static final PolylineItem findPolylineItem(List list, d_2 polylineKey) {
        return firstPolylineItem(list, polylineKey);
    }

    public static final CircleItem findCircleItem(List list, g_2 circleKey) {
        return firstCircleItem(list, circleKey);
    }

    public static final PolygonItem findPolygonItem(List list, j_2 polygonKey) {
        return firstPolygonItem(list, polygonKey);
    }

    public static final CallbackEntry findCallbackEntry(List list, k_2 itemKey) {
        return firstCallbackEntry(list, itemKey);
    }

    // Each lookup returns the first item of its type whose key equals the given one, or null.
    private static final MarkerItem firstMarkerItem(List<MapItem> list, c_2 markerKey) {
        // A null list throws NullPointerException as soon as iteration starts.
        for (MapItem mapItem : list) {
            if (mapItem instanceof MarkerItem && n_2.c(((MarkerItem) mapItem).getKey(), markerKey)) {
                return (MarkerItem) mapItem;
            }
        }
        return null;
    }

    private static final PolylineItem firstPolylineItem(List<MapItem> list, d_2 polylineKey) {
        for (MapItem mapItem : list) {
            if (mapItem instanceof PolylineItem && n_2.c(((PolylineItem) mapItem).getKey(), polylineKey)) {
                return (PolylineItem) mapItem;
            }
        }
        return null;
    }

    private static final CircleItem firstCircleItem(List<MapItem> list, g_2 circleKey) {
        for (MapItem mapItem : list) {
            if (mapItem instanceof CircleItem && n_2.c(((CircleItem) mapItem).getKey(), circleKey)) {
                return (CircleItem) mapItem;
            }
        }
        return null;
    }

    private static final PolygonItem firstPolygonItem(List<MapItem> list, j_2 polygonKey) {
        for (MapItem mapItem : list) {
            if (mapItem instanceof PolygonItem && n_2.c(((PolygonItem) mapItem).getKey(), polygonKey)) {
                return (PolygonItem) mapItem;
            }
        }
        return null;
    }

    /**
     * Matches on the entry's item itself, the same object whose a() method a click calls.
     */
    private static final CallbackEntry firstCallbackEntry(List<MapItem> list, k_2 itemKey) {
        for (MapItem mapItem : list) {
            if (mapItem instanceof CallbackEntry && n_2.c(((CallbackEntry) mapItem).getItem(), itemKey)) {
                return (CallbackEntry) mapItem;
            }
        }
        return null;
    }
}
