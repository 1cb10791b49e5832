/*
 * Holds four constant int arrays, filled once when the class is initialized.
 */
package app.attrs;

// Styleable attribute id arrays.
public final class AttrIds {
   public static final int[] attrsSingle;
   public static final int[] attrsEmpty;
   public static final int[] attrsFull;
   public static final int[] attrsPair;

   static {
      // One local keeps the repeated value identical in attrsSingle and at index 3 of attrsFull.
      int sharedAttr = 2130970395;
      attrsSingle = new int[]{sharedAttr};
      attrsEmpty = new int[0];
      attrsFull = new int[]{2130970230, 2130970313, 2130970394, sharedAttr, 2130970511, 2130970525};
      attrsPair = new int[]{2130970397, 2130970600};
   }
}
