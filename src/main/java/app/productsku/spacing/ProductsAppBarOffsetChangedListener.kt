package app.productsku.spacing

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import ru.belmevo.catalog.databinding.IncludeProductsHeaderBinding

/**
 * Fades the header content (title, count, category, timer, quick filters) out as the app bar
 * collapses, and back in as it expands.
 */
class ProductsAppBarOffsetChangedListener(
    private val header: IncludeProductsHeaderBinding,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        header.constraintLayoutHeaderContent.alpha =
            if (range == 0) 1f else 1f - abs(verticalOffset).toFloat() / range
    }
}
