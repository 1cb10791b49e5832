/*
 * Click handler for guide answers that ignores the answer it is given.
 */
package ru.belmevo.catalog.presentation.guide

import app.catalog.GuideFacetGroup

internal object BaseGuideAnswerNoOpClick : (GuideFacetGroup) -> Unit {
    override fun invoke(answer: GuideFacetGroup) = Unit
}
