/*
 * Adds horizontal gaps around carousel items. The first item gets a fixed left inset computed from
 * system display density, and the last item gets the same right inset. Every other item gets a
 * left gap whose size depends on whether the whole row fits inside the carousel root view. The
 * item width used for that check is captured once from a laid-out non-first child and then reused.
 */
package app.carousel

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vk.api.sdk.utils.VKUtils
import com.vk.auth.ui.carousel.UserCarouselView
import kotlin.math.ceil

internal class UserCarouselItemDecoration(
    rootView: UserCarouselView
) : RecyclerView.ItemDecoration() {

    private val rootView: View = rootView

    /**
     * A value of -1 means no width has been measured yet; once set, it is never updated, so later
     * item size changes are not picked up.
     */
    private var itemWidth = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val orientation = parent.layoutManager?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)

        // Смещаем отображение первого элемента, для установки полей
        if (position == 0) {
            // Добавляем первому элементу левое поле в 8 dp
            outRect.left += ceil(Resources.getSystem().displayMetrics.density * 8).toInt()
        } else {
            val itemCount = parent.adapter?.itemCount ?: 0

            if (itemWidth == -1 && view.width > 0) {
                itemWidth = view.width
            }

            // Ширина всех айтемов вместе с отступами между ними и по краям списка
            val rowWidth = (itemWidth * itemCount) +
                (DIVIDER_SIZE_DP.dpAsPx * (itemCount - 1)) + (LIST_ITEM_MARGIN.dpAsPx * 2)

            // The default margin is used when the row fits or the root has not been measured;
            // otherwise the smaller one is used. For example, 4 items 300 px wide against a 1000
            // px root give 1200 px before dividers and margins, which exceeds 1000, so
            // SMALLEST_ARROW_MARGIN applies.
            val offset = when {
                rowWidth <= rootView.width -> DEFAULT_ARROW_MARGIN.dpAsPx
                rootView.width == 0 -> DEFAULT_ARROW_MARGIN.dpAsPx
                else -> SMALLEST_ARROW_MARGIN.dpAsPx
            }
            outRect.left += offset
        }

        // Последнему элементу добавляем правое поле в 8 dp
        if (position == orientation - 1) {
            // orientation holds the layout manager's item count, so this branch matches the final
            // adapter position.
            outRect.right += ceil(Resources.getSystem().displayMetrics.density * 8).toInt()
        }
    }

    companion object {
        private const val DEFAULT_ARROW_MARGIN = 20
        private const val SMALLEST_ARROW_MARGIN = 12
        private const val LIST_ITEM_MARGIN = 8
        private const val DIVIDER_SIZE_DP = 20

        private val Int.dpAsPx: Int
            get() = VKUtils.a(this)
    }
}
