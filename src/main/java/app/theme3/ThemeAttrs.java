/*
 * Holds constant attribute-id arrays; ATTRS_TITLE carries two ids and each other array carries
 * one.
 */
package app.theme3;

public final class ThemeAttrs {

    public static final int[] ATTRS_PRIMARY = {2130969968};

    public static final int[] ATTRS_SECONDARY = {2130968974};

    public static final int[] ATTRS_TITLE = {2130969214, 2130970055};

    public static final int[] ATTRS_LABEL = {2130969253};
}
