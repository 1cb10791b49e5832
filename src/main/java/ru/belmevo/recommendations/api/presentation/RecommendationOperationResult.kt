package ru.belmevo.recommendations.api.presentation

interface RecommendationOperationResult {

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
