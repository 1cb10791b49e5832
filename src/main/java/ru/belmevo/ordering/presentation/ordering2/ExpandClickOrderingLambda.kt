/*
 * Top of the expand-click update chain: applied to the whole ordering, it rewrites
 * obtainPointGroups through replaceWhere, using ExpandClickGroupMatchLambda to pick groups and
 * ExpandClickGroupLambda to rebuild them, while other fields stay as they were.
 */
package ru.belmevo.ordering.presentation.ordering2

import delivery.ui.UiOrdering
import app.util4.replaceWhere
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices

internal class ExpandClickOrderingLambda(
    private val services: UiProductsServices,
    private val isExpanded: Boolean
) : (UiOrdering) -> UiOrdering {
    override fun invoke(ordering: UiOrdering): UiOrdering {
        return ordering.copy(
            obtainPointGroups = ordering.obtainPointGroups.replaceWhere(
                newValue = ExpandClickGroupLambda(services, isExpanded),
                findItem = ExpandClickGroupMatchLambda(services)
            )
        )
    }
}
