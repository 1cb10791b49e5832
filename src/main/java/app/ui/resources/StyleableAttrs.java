/*
 * Shared array of thirteen integer resource ids, where any index into it depends on this order.
 */
package app.ui.resources;

public final class StyleableAttrs {
    public static final int[] attrIds = {16843071, 16843072, 2130968759, 2130968760, 2130968761, 2130968763, 2130968764,
            2130968765, 2130968945, 2130968946, 2130968948, 2130968949, 2130968951};
}
