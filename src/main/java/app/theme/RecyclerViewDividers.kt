package app.theme

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the drawable between the list's rows (a vertical divider decoration); a drawable that
 * can't be loaded adds none.
 */
fun RecyclerView.addItemDecorationById(@DrawableRes drawableResId: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableResId) ?: return
    addItemDecoration(
        DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply { setDrawable(drawable) },
    )
}
