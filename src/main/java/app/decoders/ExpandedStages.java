/*
 * Subclass of p_2 whose n() walks a running sum of stage lengths against the inherited field a to
 * pick a stage. It then scales level by that stage's multiplier and caps the result at maxValue.
 * Stage is a small value type with a fixed length of 5.
 */
package app.decoders;

import com.google.zxing.oned.rss.expanded.decoders.p_2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ExpandedStages extends p_2 {
   public final int level;
   public final int maxValue = 1073741823;
   @NotNull
   public final List<ExpandedStages.Stage> stages;

   public ExpandedStages(int level, ArrayList<ExpandedStages.Stage> stages) {
      super(level, 1);
      this.level = level;
      this.stages = stages;
   }

   @Override
   public final int n() {
      // Example: with three stages and a equal to 12, total runs 5, 10, 15, and index stops at 2.
      int index = 0;
      // The list must hold at least one stage, or get(0) throws. The index never passes the last
      // stage, so a large a selects the final one.
      int total = this.stages.get(0).length;

      // advance while the summed stage lengths stay below the inherited counter
      while (total < a && index < this.stages.size() - 1) {
         ++index;
         total += this.stages.get(index).length;
      }

      // Example: level 10 with a chosen multiplier of 1.5 gives 15. The int cast truncates the
      // float product toward zero.
      return Math.min(this.maxValue, (int)((float)this.level * this.stages.get(index).multiplier));
   }

   public static final class Stage {
      public final int length;
      public final float multiplier;

      public Stage(float multiplier) {
         // Every Stage gets length 5, since no constructor takes a length.
         this.length = 5;
         this.multiplier = multiplier;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ExpandedStages.Stage)) {
            return false;
         } else {
            ExpandedStages.Stage stage = (ExpandedStages.Stage)other;
            if (this.length != stage.length) {
               return false;
            } else {
               // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, which
               // agrees with floatToIntBits in hashCode.
               return Float.compare(this.multiplier, stage.multiplier) == 0;
            }
         }
      }

      @Override
      public final int hashCode() {
         return Float.floatToIntBits(this.multiplier) + this.length * 31;
      }

      @Override
      @NotNull
      public final String toString() {
         return "Stage(length=" + this.length + ", multiplier=" + this.multiplier + ")";
      }
   }
}
