@file:JvmName("GeoViewStubs")

package app.geo.views

import android.view.ViewStub
import kz.belmevo.android.app.R
import locality.LocalitySelectViewFactory
import ru.belmevo.geo.presentation.views.LocalitySelectView

/**
 * The layout must be set before inflate. The cast fails if its root is not a LocalitySelectView. A
 * ViewStub inflates only once.
 */
fun ViewStub.inflateLocalitySelect(): LocalitySelectView =
    apply {
        setLayoutResource(R.layout.geo_view_locality_select_wrap)
    }.inflate() as LocalitySelectView

/** The factory the screens are given: inflates the locality card from its stub. */
class GeoViewStubsKt : LocalitySelectViewFactory {
    override fun create(viewStub: ViewStub): LocalitySelectView = viewStub.inflateLocalitySelect()
}
