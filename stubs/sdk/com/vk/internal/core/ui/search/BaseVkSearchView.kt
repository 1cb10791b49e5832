// Stands in for the VK kit's search bar (com.vk.internal.core.ui.search.BaseVkSearchView, not served), under the R8
// names its listeners reach: the query field [t], the outside editor-action listener [s] (actions other than "done"
// go to it), the click listener [C] told when the field gains focus, and [A], which marks the bar's filter button
// as set while search parameters other than the defaults are chosen.
package com.vk.internal.core.ui.search

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

open class BaseVkSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The query field. */
    val t: EditText = EditText(context).also { addView(it) }

    /** Told the query field's editor actions other than "done". */
    var s: TextView.OnEditorActionListener? = null

    /** Told when the query field gains focus. */
    var C: OnClickListener? = null

    /** The filter (search parameters) button. */
    val paramsButton: ImageView = ImageView(context).also { addView(it) }

    /** Marks the filter button as set ([paramsSet] true) or not. */
    fun A(paramsSet: Boolean) {
        paramsButton.isSelected = paramsSet
    }
}
