/*
 * Wraps the results array of a place search response, filled by Gson through @SerializedName, as a
 * list of Place. The constructor and setter reject a null list, and the no-argument constructor
 * starts with an empty list.
 */
package app.category;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceSearchResponse {

    @SerializedName("results")
    private List<? extends Place> results;

    public final List<Place> getResults() {
        // Casts the stored wildcard list to List<Place> without copying it, so callers see the
        // same list.
        return (List<Place>) this.results;
    }

    public final void setResults(List<? extends Place> results) {
        Intrinsics.checkNotNullParameter(results, "<set-?>");
        this.results = results;
    }

    public PlaceSearchResponse(List<? extends Place> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
    }

    /**
     * Bit 1 of defaultsMask replaces list with emptyList(); the no-argument constructor always sets
     * it, so its argument is ignored.
     */
    public PlaceSearchResponse(List list, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public PlaceSearchResponse() {
        this(null, 1, null);
    }
}
