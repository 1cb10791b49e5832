/*
 * Compares two AccountManagerData entries by their ordinal values through ComparatorUtils, so
 * sorting with it orders entries by ordinal.
 */
package accounts.provider;

import java.util.Comparator;

import comparison.ComparatorUtils;

public final class SortKeyComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparatorUtils.compare(((AccountManagerData)first).getOrdinal(), ((AccountManagerData)second).getOrdinal());
   }
}
