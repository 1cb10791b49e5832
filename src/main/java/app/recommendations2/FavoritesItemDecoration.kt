package app.recommendations2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.q0_2
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment

class FavoritesItemDecoration(
    private val spacing: Int,
    conditionProvider: q0_2,
) : RecyclerView.ItemDecoration() {

    private val stateId: SpacingMarker = conditionProvider

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Zero spacing needs no offsets, so the adapter lookup is skipped.
        if (spacing == 0) return
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views without an adapter position keep their offsets unchanged.
        if (itemPosition == RecyclerView.NO_POSITION) return
        // The provider carries the favorites fragment whose adapter size marks the offset position
        val frag = (stateId as q0_2).b as FavoritesListFragment
        val isLastItem = itemPosition == frag.getProductsAdapter().itemCount
        if (isLastItem) {
            // Negative offsets pull the item outward: spacing 16 gives -16 on the left and right.
            outRect.right = -spacing
            outRect.left = -spacing
            return
        }
    }

    interface SpacingMarker
}
