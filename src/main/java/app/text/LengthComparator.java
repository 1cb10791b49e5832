package app.text;

import ordering.ComparatorUtils;

import java.util.Comparator;

public final class LengthComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        // Orders items by the length of country.b. Throws ClassCastException unless both arguments
        // are CountryItem.
        return ComparatorUtils.compare(((CountryItem) a).country.b.length(), ((CountryItem) b).country.b.length());
    }

}
