/*
 * Retries loading of the fragment's infinity recommendation groups adapter when invoked.
 */
package ru.belmevo.catalog.presentation.product

internal class RetryInfinityRecommendations(private val fragment: ProductFragment) :
    Function0<Unit> {

    override fun invoke() {
        fragment.infinityRecommendationGroupsAdapter.retry()
    }
}
