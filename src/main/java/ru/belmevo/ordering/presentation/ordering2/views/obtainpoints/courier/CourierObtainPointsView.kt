/*
 * Inflates the courier layout into this vertical LinearLayout and gathers six required children
 * (obtainPointPaymentsView, orderingCourierDateTimeView, orderingProductsView,
 * orderingServiceView, specificDeliveryServicesView, totalsView) into the OrderingBinding exposed
 * as binding. All of this runs in the constructor, so a layout missing any child makes
 * construction throw a NullPointerException. CourierObtainPointsBindingFactory casts a holder's
 * root view to this class, so this view has to be the item view itself.
 */
package ru.belmevo.ordering.presentation.ordering2.views.obtainpoints.courier

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.OrderingBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.ordering2.views.datetime.OrderingCourierDateTimeView
import ru.belmevo.ordering.presentation.ordering2.views.payment.ObtainPointPaymentsView
import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsView
import ru.belmevo.ordering.presentation.ordering2.views.service.OrderingServiceView
import ru.belmevo.ordering.presentation.ordering2.views.specificdeliveryservice.SpecificDeliveryServicesView
import ru.belmevo.ordering.presentation.ordering2.views.totals.ObtainPointTotalsView
import viewlookup.ViewFinder

internal class CourierObtainPointsView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: OrderingBinding

    init {
        // Inflating with this as the root attaches the layout's children to this view, so it must
        // come before every lookup below.
        LayoutInflater.from(getContext()).inflate(R.layout.view_courier_obtain_point, this)
        // Each lookup that returns null throws with the resource name of the missing ID, so a
        // broken layout crashes here rather than leaving a half-filled binding.
        val obtainPointPaymentsView = ViewFinder.findChildViewById<ObtainPointPaymentsView>(R.id.obtainPointPaymentsView, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.obtainPointPaymentsView))
        val orderingCourierDateTimeView = ViewFinder.findChildViewById<OrderingCourierDateTimeView>(R.id.orderingCourierDateTimeView, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.orderingCourierDateTimeView))
        val orderingProductsView = ViewFinder.findChildViewById<OrderingProductsView>(R.id.orderingProductsView, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.orderingProductsView))
        val orderingServiceView = ViewFinder.findChildViewById<OrderingServiceView>(R.id.orderingServiceView, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.orderingServiceView))
        val specificDeliveryServicesView = ViewFinder.findChildViewById<SpecificDeliveryServicesView>(R.id.specificDeliveryServicesView, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.specificDeliveryServicesView))
        val totalsView = ViewFinder.findChildViewById<ObtainPointTotalsView>(R.id.totalsView, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.totalsView))
        // Assigned only after every lookup has succeeded, so a constructed view always holds a
        // complete binding.
        binding = OrderingBinding(
            this,
            obtainPointPaymentsView,
            orderingCourierDateTimeView,
            orderingProductsView,
            orderingServiceView,
            specificDeliveryServicesView,
            totalsView
        )
        // Set after inflation, so the inflated children are stacked top to bottom.
        this.orientation = VERTICAL
    }
}
