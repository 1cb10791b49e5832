/*
 * Holds three integer attribute ids in one shared array with a fixed order.
 */
package ui.attrs2;

public final class ThemeAttributes {
  public static final int[] attrs = new int[] {
    2130969520,
    2130969679,
    2130969680
  };
}
