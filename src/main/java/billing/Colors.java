package billing;

/**
 * Colour ids of buttons that turn on and off (R.color of this package).
 */
public final class Colors {
    public static final int enabledButton = R.color.enabled_button;
    public static final int disabledButton = R.color.disabled_button;

    private Colors() {}
}
