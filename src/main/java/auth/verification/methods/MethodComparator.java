/*
 * Orders recovery types by their getPriority values via ComparatorUtils.compare; a null argument
 * throws NullPointerException at getPriority.
 */
package auth.verification.methods;

import java.util.Comparator;

import comparison.ComparatorUtils;

import recovery.RecoveryType;

public final class MethodComparator<T> implements Comparator<RecoveryType> {
  @Override
  public final int compare(RecoveryType o1, RecoveryType o2) {
    return ComparatorUtils.compare(o1.getPriority(), o2.getPriority());
  }
}
