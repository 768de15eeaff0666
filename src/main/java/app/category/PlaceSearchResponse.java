package app.category;

import java.util.List;

import rh.s_2;

public final class PlaceSearchResponse {

    @fd.c_2("results")
    private List<? extends Place> results;

    public final List<Place> getResults() {
        return (List<Place>) this.results;
    }

    public final void setResults(List<? extends Place> results) {
        ci.n_2.h(results, "<set-?>");
        this.results = results;
    }

    public PlaceSearchResponse(List<? extends Place> results) {
        ci.n_2.h(results, "results");
        this.results = results;
    }

    /**
     * Bit 1 of defaultsMask replaces list with s_2.j(); the no-argument constructor always sets
     * it, so its argument is ignored.
     */
    public PlaceSearchResponse(List list, int defaultsMask, ci.g_2 marker) {
        this((defaultsMask & 1) != 0 ? s_2.j() : list);
    }

    public PlaceSearchResponse() {
        this(null, 1, null);
    }
}
