// Stands in for the VK ID kit's text field with an error state (the type of the profile screen's name fields, not
// served; the tree names only its setErrorState): the field remembers whether it shows an error and redraws.
package com.vk.auth.entername

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class ErrorStatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {
    /** Whether the field shows an error. */
    var isErrorState: Boolean = false
        private set

    fun setErrorState(error: Boolean) {
        isErrorState = error
        refreshDrawableState()
    }
}
