/*
 * Implements AppearanceTrackable with an empty body, only holding a ViewVisibilityCalculator.
 */
package app.injection.ui

import app.analytics6.AppearanceTrackable

class ListItemsDelegate(
    val visibilityCalculator: ViewVisibilityCalculator
) : AppearanceTrackable {

}
