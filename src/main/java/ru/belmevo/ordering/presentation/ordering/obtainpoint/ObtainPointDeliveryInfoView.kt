/*
 * A vertical container that inflates its own layout and holds the action listener and scroll-state
 * restorer. Other code sets these before use. The point callback classes here read
 * obtainPointActionListener from it.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import databinding.ViewObtainPointDeliveryInfoBinding
import app.ordering.listeners2.ObtainPointActionsListener
import app.slider.ScrollStateRestorer

class ObtainPointDeliveryInfoView(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    val binding = ViewObtainPointDeliveryInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Must be assigned before any point callback runs. Otherwise, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var obtainPointActionListener: ObtainPointActionsListener

    lateinit var scrollStateHolder: ScrollStateRestorer

    init {
        orientation = VERTICAL
    }

    /**
     * Resolves a string resource with this view's context.
     */
    fun getString(@StringRes stringRes: Int): String {
        return context.getString(stringRes)
    }

}
