/*
 * Registers an EventVisibilityHandler built from the subclass's analyticsScreen as a fragment
 * plugin. The handler is created lazily, so analyticsScreen is first read during initPlugins, not
 * at construction.
 */
package ru.belmevo.catalog.presentation.base

import androidx.annotation.LayoutRes
import visibility.ComparisonAppearCallback
import visibility.EventVisibilityHandler

abstract class BaseCatalogAnalyticsFragment(
    @LayoutRes
    layoutRes: Int,
) : BaseCatalogFragment(layoutRes) {

    protected abstract val analyticsScreen: ComparisonAppearCallback

    protected val analyticsSenderPlugin: Lazy<EventVisibilityHandler> = lazy {
        EventVisibilityHandler(analyticsScreen)
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(analyticsSenderPlugin.value)
    }
}
