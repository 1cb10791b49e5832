package trainings.repository

interface ProgressMerger {
    /**
     * The lists are untyped, so callers define the element types of stored and fresh data.
     */
    suspend fun mergeProgress(storedData: List<*>, freshData: List<*>): List<*>
}
