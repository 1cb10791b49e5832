/*
 * Holds three public static int arrays of fixed values, with two, one and one entries.
 */
package app.paginated;

public final class AttrIds {
    public static final int[] attrsPrimary = {2130970341, 2130970342};
    public static final int[] attrsSecondary = {2130970338};
    public static final int[] attrsTertiary = {2130969925};
}
