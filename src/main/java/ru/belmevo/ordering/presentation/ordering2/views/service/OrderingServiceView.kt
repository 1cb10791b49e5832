/*
 * Renders a collapsible section of services: a header toggles a recycler list, and an arrow icon
 * shows whether the list is open. bind hides the whole view when the list is empty. Otherwise it
 * submits the list, wires the header toggle and applies the initial expanded state. It then
 * restores the recycler's scroll position through the cached state holder, keyed by the service
 * names. Collapsing notifies the optional actions listener; expanding does not.
 */
package ru.belmevo.ordering.presentation.ordering2.views.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import kz.belmevo.android.app.R
import app.theme.addSectionDecoration
import ru.belmevo.ordering.databinding.ViewOrderingServiceBinding
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import app.ordering.services.CartItemServiceAdapter
import app.ordering.services.OrderingServiceActions
import app.slider.ScrollStateRestorer

public class OrderingServiceView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), ScrollStateRestorer.ScrollKeyProvider {

    val binding: ViewOrderingServiceBinding =
        ViewOrderingServiceBinding.inflate(LayoutInflater.from(context), this)
    val adapter = CartItemServiceAdapter()

    public var actions: OrderingServiceActions? = null

    /**
     * Empty until bind gets a non-empty list. For services named A and B it becomes "A, B",
     * because joinToString separates items with a comma and a space.
     */
    override var scrollStateKey: String = ""

    init {
        orientation = VERTICAL

        binding.recyclerViewServices.addSectionDecoration(R.dimen.service_list_space)
    }

    public fun bind(services: UiProductsServices, cachedStates: ObtainPointGroupAdapter.CachedStates) {
        val isVisible = services.services.isNotEmpty()

        this.isVisible = isVisible
        if (isVisible) {
            scrollStateKey = services.services.joinToString { it.name }

            // This is a local copy captured by the header listener, so toggling never writes back
            // to services.isExpanded. Each bind starts again from the model's flag.
            var isShown = services.isExpanded
            binding.recyclerViewServices.adapter = adapter
            adapter.submitList(services.services)
            // Header click toggles the services list
            binding.constraintLayoutHeader.setOnClickListener {
                isShown = !isShown
                setExpanded(isShown)
                if (!isShown) {
                    actions?.onServicesChanged(services, isShown)
                }
            }

            setExpanded(isShown)
            // Runs after scrollStateKey is assigned, because this view is passed in as the key
            // provider.
            cachedStates.scrollStateHolder.restore(binding.recyclerViewServices, this)
        }
    }

    /**
     * Only updates the arrow and the list visibility. It neither notifies actions nor changes the
     * flag held by bind's listener.
     */
    public fun setExpanded(isShown: Boolean) {
        binding.imageViewIcon.setImageResource(
            if (isShown) R.drawable.ic_totals_arrow_top else R.drawable.ic_totals_arrow_bottom
        )
        binding.recyclerViewServices.visibility = if (isShown) View.VISIBLE else View.GONE
    }
}
