/*
 * Inflates a vertical list holding two CourierObtainPointOptionItemView children,
 * optionItemViewDefault and optionItemViewExpress, and exposes them through a
 * CourierPointOptionsBinding. The constructor throws a NullPointerException naming any missing ID.
 * setup hands one callback to both items, so a click on either option reaches the same
 * AuthResultCallback.
 */
package ru.belmevo.ordering.presentation.ordering2.views.option.courier

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import callback.AuthResultCallback
import app.databinding.CourierPointOptionsBinding
import kz.belmevo.android.app.R
import viewlookup.ViewFinder

internal class CourierObtainPointOptionView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: CourierPointOptionsBinding

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_courier_obtain_point_option, this)
        // The container is only required to exist; it is not kept in the binding.
        ViewFinder.findChildViewById<ConstraintLayout>(R.id.constraintLayoutContainer, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.constraintLayoutContainer))
        val optionItemViewDefault = ViewFinder.findChildViewById<CourierObtainPointOptionItemView>(R.id.optionItemViewDefault, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.optionItemViewDefault))
        val optionItemViewExpress = ViewFinder.findChildViewById<CourierObtainPointOptionItemView>(R.id.optionItemViewExpress, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.optionItemViewExpress))
        binding = CourierPointOptionsBinding(this, optionItemViewDefault, optionItemViewExpress)
        orientation = VERTICAL
    }

    fun setup(
        optionActions: AuthResultCallback
    ) {
        // Both items share one callback, so the receiver tells the options apart by the item
        // passed to setCallback; calling this again replaces the callback on both.
        binding.courierOptionFirst.setup(optionActions)
        binding.courierOptionSecond.setup(optionActions)
    }
}
