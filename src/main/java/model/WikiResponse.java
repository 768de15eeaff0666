/*
 * Wraps the WikiEntry list that Gson reads from the JSON key "geonames". getWikies returns it with
 * an unchecked cast to List<WikiEntry>.
 */
package model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class WikiResponse {

    @SerializedName("geonames")
    private List<? extends WikiEntry> wikies;
    
    public final List<WikiEntry> getWikies() {
        return (List<WikiEntry>) this.wikies;
    }

    public final void setWikies(List<? extends WikiEntry> list) {
        this.wikies = list;
    }

    public WikiResponse(List<? extends WikiEntry> wikies) {
        this.wikies = wikies;
    }
}
