/*
 * Orders items by the length of getCountry().getB() as ranked by ComparatorUtils.compare; both
 * arguments are cast to CountryItem, so any other type throws ClassCastException.
 */
package app.text;

import comparison.ComparatorUtils;

import java.util.Comparator;

public final class LengthComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        return ComparatorUtils.compare(((CountryItem) a).getCountry().getB().length(), ((CountryItem) b).getCountry().getB().length());
    }

}
