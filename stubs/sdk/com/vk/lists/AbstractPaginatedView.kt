// Stands in for the VK lists kit's paginated view (com.vk.lists.AbstractPaginatedView, not served): the view a
// pagination helper ([b_2.e_2]) drives, with the R8-named [l] (show the empty state) and [j] (show the list).
package com.vk.lists

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class AbstractPaginatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), b_2.e_2 {
    /** Shows the empty state. */
    abstract fun l()

    /** Shows the list. */
    abstract fun j()
}
