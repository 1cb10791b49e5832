package questionsnav

import com.google.android.material.appbar.AppBarLayout
import ru.belmevo.catalog.databinding.HeaderQuestionsBinding

/**
 * The questions screen's app bar scroll: the questions count fades out as the bar collapses (1 when fully
 * expanded, 0 when collapsed; a bar that cannot scroll stays opaque).
 */
class ProductBigRowViewHolder(private val header: HeaderQuestionsBinding) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        header.textViewQuestionsCount.alpha = if (scrollRange == 0) 1f else 1f + verticalOffset.toFloat() / scrollRange
    }
}
