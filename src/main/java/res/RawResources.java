package res;

import com.velmebex.places.R;

/**
 * Raw resources read by the DI modules.
 */
public final class RawResources {

    // Map style used by the places map in dark theme.
    public static final int styleJson = R.raw.map_style_dark;

    private RawResources() {
    }
}
