package toolbar

import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Sets whether the collapsing toolbar draws its own (large, collapsing) title.
 */
fun CollapsingToolbarLayout.setupCollapsingToolbar(isTitleEnabled: Boolean) {
    this.isTitleEnabled = isTitleEnabled
}
