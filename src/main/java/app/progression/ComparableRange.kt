package app.progression

/**
 * The common interface for ranges with inclusive bounds and values comparison.
 *
 * @param T the type of comparable values defining the range bounds.
 */
interface ComparableRange<T : Comparable<T>> {
    /**
     * The lower bound value of the range.
     */
    val start: T

    /**
     * The upper bound (inclusive) value of the range.
     */
    val endInclusive: T

    /**
     * Checks whether this range is empty.
     *
     * @return `true` if the range contains no values, `false` otherwise.
     */
    fun isEmpty(): Boolean
}
