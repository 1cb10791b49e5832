// Stands in for the VK lists kit's paginated list view (com.vk.lists.RecyclerPaginatedView, not served): only the
// type of the paint decoration it can be given ([a_2], R8 name; the tree's cardlayout.DefaultPaintDecoration is one,
// a paint and a bounds rect). No member of it is called here.
package com.vk.lists

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class RecyclerPaginatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** A decoration the view paints with. */
    interface a_2
}
