package ru.belmevo.recommendations.api.presentation

interface RecommendationOperationResult {

    /**
     * A fragment-result listener that reads the operation a recommendations sheet reports and hands
     * it to the callback.
     */
    fun handle(callback: (Operation) -> Unit): (String, android.os.Bundle) -> Unit

    /**
     * Declaration order sets the ordinals, so appending new operations keeps existing ordinals
     * unchanged.
     */
    enum class Operation {
        ADD_TO_CART,
        ADD_TO_FAVORITE,
        ADD_TO_COMPARE
    }
}
