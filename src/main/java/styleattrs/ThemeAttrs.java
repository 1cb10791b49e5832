/*
 * Holds fixed arrays of integer attribute IDs, one public static array per component or style,
 * such as CardView, MaterialButton, TabLayout, TextInputLayout and View. The class has no
 * behaviour of its own and only exposes these constant arrays. An entry's position within its
 * array is the index by which that attribute can be found again.
 */
package styleattrs;

public final class ThemeAttrs {
    public static final int[] CardView = new int[]{16842904, 16843087, 2130970502, 2130970503, 2130970504};
    public static final int[] Icon = new int[]{2130970393};
    public static final int[] MaterialButton = new int[]{16843364, 2130970181, 2130970182, 2130970183, 2130970333, 2130970334, 2130970335, 2130970336, 2130970337, 2130970466, 2130970624};
    public static final int[] MaterialShape = new int[]{2130970211, 2130970230, 2130970399, 2130970560, 2130970562};
    public static final int[] TabLayout = new int[]{2130969493, 2130969553, 2130969554, 2130970055, 2130970066, 2130970523, 2130970534, 2130970535, 2130970536, 2130970537, 2130970620};
    public static final int[] TextViewAppearance = new int[]{2130970372};
    public static final int[] TextInputLayout = new int[]{2130970222, 2130970315, 2130970316, 2130970317, 2130970318, 2130970319, 2130970320, 2130970321, 2130970322};
    public static final int[] View = new int[]{16842901, 16842904, 16842906, 16842927, 16842964, 16842967, 16842969, 16843088, 16843091, 16843092, 16843103, 16843104, 16843296, 16843364, 16843692, 16843699, 16843700, 2130969255, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347, 2130970348};
}
