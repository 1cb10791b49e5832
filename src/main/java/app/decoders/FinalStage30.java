/*
 * Shared p_2 subclass built with 30 and 1. Its n() always returns 30, whatever the inherited
 * state.
 */
package app.decoders;

import com.google.zxing.oned.rss.expanded.decoders.p_2;

import org.jetbrains.annotations.NotNull;

public final class FinalStage30 extends p_2 {
   @NotNull
   public static final FinalStage30 INSTANCE = new FinalStage30();

   public FinalStage30() {
      super(30, 1);
   }

   @Override
   public final int n() {
      return 30;
   }
}
