/*
 * RoundedRectDrawable preset to one fixed color with a caller-given radius; getOpacity always
 * returns 0.
 */
package app.ui.drawables;

public final class SolidColorDrawable extends RoundedRectDrawable {
   public SolidColorDrawable(int radius) {
      super(-16777216, radius);
   }

   @Override
   public final int getOpacity() {
      return 0;
   }
}
