/*
 * Inflates the self obtain point layout into this vertical LinearLayout and collects three
 * required children (obtainPointPaymentsView, orderingProductsView, totalsView) into the
 * ObtainPointPaymentsBinding exposed as binding. The lookups run in the constructor, so a layout
 * missing any of them makes construction throw a NullPointerException that names the ID.
 */
package ru.belmevo.ordering.presentation.ordering2.views.obtainpoints.self

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ObtainPointPaymentsBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.ordering2.views.payment.ObtainPointPaymentsView
import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsView
import ru.belmevo.ordering.presentation.ordering2.views.totals.ObtainPointTotalsView
import viewlookup.ViewFinder

internal class SelfObtainPointsView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: ObtainPointPaymentsBinding

    init {
        // The lookups below look for children attached by this inflation, so it has to run first.
        LayoutInflater.from(getContext()).inflate(R.layout.view_self_obtain_point, this)
        val obtainPointPaymentsView = ViewFinder.findChildViewById<ObtainPointPaymentsView>(R.id.obtainPointPaymentsView, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.obtainPointPaymentsView))
        val orderingProductsView = ViewFinder.findChildViewById<OrderingProductsView>(R.id.orderingProductsView, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.orderingProductsView))
        val totalsView = ViewFinder.findChildViewById<ObtainPointTotalsView>(R.id.totalsView, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.totalsView))
        binding = ObtainPointPaymentsBinding(this, obtainPointPaymentsView, orderingProductsView, totalsView)
        // Set once the children exist, so they are laid out in a single column in layout order.
        this.orientation = VERTICAL
    }
}
