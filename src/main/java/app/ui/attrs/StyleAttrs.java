package app.ui.attrs;

public final class StyleAttrs {


    /**
     * These are compile-time constants, so callers inline the values. A change needs those callers
     * recompiled.
     */
    public static final int styleAttrOne = 2130772003;
    public static final int styleAttrThree = 2130772017;
    public static final int styleAttrTwo = 2130772004;
}
