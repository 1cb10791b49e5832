/*
 * Shows either one info row or a two-list day and time picker for a courier obtain point, flipping
 * between them as a ViewFlipper. bind picks the child by whether the courier info has variant
 * pages. It fills the day list and the selected day's time list and routes taps to the caller's
 * callbacks. It restores each list's horizontal scroll under a key built from the delivery
 * address. One pair of adapters serves the view for its whole life, and each bind replaces their
 * lists and tap callbacks.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewFlipper
import app.databinding.DeliveryDateTimeBinding
import app.slider.ScrollStateRestorer
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.DeliveryInfoVariant
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.DeliveryDateTimeSelectionItemView
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.list.date.DateSelectionAdapter
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.list.time.TimeSelectionAdapter

/**
 * When an obtain point's lines come: child 0 is one info row (a pickup's date), child 1 a courier's choice of the
 * delivery day and then of that day's time.
 */
class ObtainPointDeliveryDateTimeView(
    context: Context, attributeSet: AttributeSet?
) : ViewFlipper(context, attributeSet) {

    val binding = DeliveryDateTimeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Created once per view; bind swaps their contents and itemSelected lambdas instead of
     * creating new adapters.
     */
    private val dateAdapter = DateSelectionAdapter()
    private val timeAdapter = TimeSelectionAdapter()

    init {
        with(binding.dateTimeSelection.binding) {
            dateTimeFirst.binding.textViewTitle.setText(R.string.ordering_delivery_date)
            dateTimeFirst.binding.recyclerViewItems.adapter = dateAdapter
            dateTimeSecond.binding.recyclerViewItems.adapter = timeAdapter
        }
    }

    /**
     * A courier point's days ([ObtainPointCourierInfo.deliveryInfoVariantPages]) and the chosen day's times: a day
     * is chosen with its first time ([onDateSelected]), a time with [onTimeSelected]. Without days to choose from,
     * the info row shows the delivery date.
     */
    fun bind(
        delivery: ObtainPointCourierInfo,
        scrollStateHolder: ScrollStateRestorer,
        onDateSelected: (DeliveryInfoVariant) -> Unit,
        onTimeSelected: (DeliveryInfoVariant) -> Unit,
    ) {
        val pages = delivery.deliveryInfoVariantPages
        if (pages.isEmpty()) {
            displayedChild = 0
            binding.infoItem.title = context.getString(R.string.ordering_delivery_date)
            // A missing receivingDateFrom shows as an empty description, not as the text "null".
            binding.infoItem.description = delivery.receivingDateFrom?.toString().orEmpty()
            return
        }
        displayedChild = 1
        // Shows the selected page's times, or the first page's when none is selected; pages is not
        // empty here, so first() cannot throw.
        val times = (pages.firstOrNull { it.isSelected } ?: pages.first()).items
        // Tapping a day reports that day's first time slot, not the day itself; a day with no
        // items reports nothing.
        dateAdapter.itemSelected = { position -> pages[position].items.firstOrNull()?.let { onDateSelected(it.item) } }
        // times is captured at bind time, so a tapped position indexes the list this bind
        // submitted.
        timeAdapter.itemSelected = { position -> onTimeSelected(times[position].item) }
        dateAdapter.submitList(pages)
        timeAdapter.submitList(times)
        with(binding.dateTimeSelection.binding) {
            dateTimeSecond.binding.textViewTitle.text = context.getString(R.string.ordering_delivery_time)
            // Keys share the address part and differ by suffix. For example, territory 7, street
            // 12 and house "3A" give "7:12:3A:dates" and "7:12:3A:times", so each list keeps its
            // own scroll per address.
            listOf(dateTimeFirst to "dates", dateTimeSecond to "times").forEach { (list, kind) ->
                list.restoreScroll(scrollStateHolder, "${delivery.territoryId}:${delivery.streetId}:${delivery.house}:$kind")
            }
        }
    }

    private fun DeliveryDateTimeSelectionItemView.restoreScroll(restorer: ScrollStateRestorer, key: String) {
        // The restorer is attached only on the first bind of this list view; later binds only
        // change the key and restore.
        if (scrollStateRestorer == null) restorer.attach(binding.recyclerViewItems, this)
        scrollStateRestorer = restorer
        scrollStateKey = key
        // Runs after the key is set, so the position saved for this address is the one applied.
        restorer.restore(binding.recyclerViewItems, this)
    }
}
