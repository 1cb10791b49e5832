/*
 * Exposes one array of ten consecutive ascending int values.
 */
package ui.attrs;

public final class AttrIds {
    public static final int[] ATTR_IDS = {2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450,
            2130969451, 2130969452, 2130969453};
}
