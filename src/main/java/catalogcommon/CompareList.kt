package catalogcommon

import app.catalog.RecentProduct

/**
 * Orders recently viewed products newest day first; products without a day go last.
 */
class CompareList : Comparator<RecentProduct> {

    override fun compare(first: RecentProduct, second: RecentProduct): Int =
        compareByDescending<RecentProduct, java.time.LocalDate?>(nullsFirst()) { it.dateAdd }.compare(first, second)
}
