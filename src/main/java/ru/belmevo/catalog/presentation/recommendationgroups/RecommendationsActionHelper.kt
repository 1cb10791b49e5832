/*
 * Groups the appearance tracker, the item appearance helper and two clipping suppliers used for
 * recommendation lists. It also builds a RecommendationProductClickListener and a
 * ProductsVisibilityListener over itself. The suppliers default to 0 and can be replaced at any
 * time, because the visibility listener calls them on every list change.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import app.analytics6.AppearanceTrackable
import app.injection.ui.ListItemsDelegate as ItemAppearHelper
import app.recommendations2.RecommendationProductClickListener
import app.recommendations2.RecommendationsAppearTracker
import visibility.ComparisonAppearCallback

class RecommendationsActionHelper(
    val analyticViewModel: RecommendationsAppearTracker,
    itemAppearHelper: ItemAppearHelper,
) : ComparisonAppearCallback {

    val itemAppearHelper: AppearanceTrackable = itemAppearHelper

    var menuMarginBottom: () -> Int = { 0 }
    var itemTopLimit: () -> Int = { 0 }

    val menuActionsListener = RecommendationProductClickListener(this)
    val productsVisibilityListener = ProductsVisibilityListener(this)

    /**
     * Flushing is passed straight to the tracker.
     */
    override fun flushAppearHandlers() = analyticViewModel.flushAppearHandlers()
}
