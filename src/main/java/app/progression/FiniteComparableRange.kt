package app.progression

/**
 * A [ComparableRange] with an additional [isFinite] flag.
 *
 * @param T the type of comparable values defining the range bounds.
 */
interface FiniteComparableRange<T : Comparable<T>> : ComparableRange<T> {
    /**
     * Indicates whether this range is finite.
     */
    val isFinite: Boolean
}
