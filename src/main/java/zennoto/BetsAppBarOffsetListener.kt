/*
 * Follows the app bar's collapse to drive the header. It fades the content out, fades the toolbar
 * background in, and swaps the rounded sheet top for a plain white one once the bar is almost
 * fully collapsed.
 */
package zennoto

import android.view.View.GONE
import android.view.View.VISIBLE
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.max
import ru.belmevo.bets.presentation.dashboard.ZennoToFragment

internal class BetsAppBarOffsetListener(val fragment: ZennoToFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        fragment.apply {
            // Returns without changes once the fragment has no view, so binding is touched only
            // while the view exists.
            if (this@apply.view == null) return@apply
            binding.run {
                // Collapsed part of the app bar, from 0 (expanded) to 1 (collapsed)
                val f = -verticalOffset.toFloat() / appBarLayout!!.totalScrollRange
                // Fading content stays fully opaque up to a quarter collapse and is gone by three
                // quarters. For example, f = 0.5 gives 1 - 0.25 × 2 = 0.5.
                layoutHeader.fadingContent.alpha = max(0f, 1 - (f - 0.25f) * 2)
                // The background alpha runs from 0 when expanded to 255 when collapsed; f = 0.5
                // gives 127.
                layoutHeader.toolbarBackground.background.alpha = (255 * f).toInt()
                // Above 99% collapse the rounded top hides and the white view shows, and the
                // reverse happens below that threshold.
                layoutHeader.viewSheetTopRoundedView.visibility = if (f > 0.99f) GONE else VISIBLE
                layoutHeader.viewSheetTopWhiteView.visibility = if (f > 0.99f) VISIBLE else GONE
            }
        }
    }
}
