/*
 * Stores an appearAction callback that defaults to a function doing nothing.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

class PagingRecommendationGroupsAdapter(
    private val appearAction: () -> Unit = {},
)
