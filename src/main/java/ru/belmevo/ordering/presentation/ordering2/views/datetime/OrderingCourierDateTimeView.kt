/*
 * A vertical LinearLayout that inflates its own date/time layout and sets up two RecyclerViews,
 * one for dates and one for times. Each list gets its own adapter and the same spacing decoration.
 * Two scroll-key providers are built from this view, and obtainPointId is a writable field that
 * starts empty.
 */
package ru.belmevo.ordering.presentation.ordering2.views.datetime

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ordering.courierdatetime.CourierDateScrollKeyProvider
import ordering.courierdatetime.CourierTimeScrollKeyProvider
import app.databinding.OrderingCourierDateTimeBinding
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.ordering2.views.datetime.date.CourierDateAdapter
import ru.belmevo.ordering.presentation.ordering2.views.datetime.time.CourierTimeAdapter

class OrderingCourierDateTimeView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: OrderingCourierDateTimeBinding
    val dateAdapter: CourierDateAdapter
    val timeAdapter: CourierTimeAdapter

    val dateSelectionHandler: CourierDateScrollKeyProvider
    val timeSelectionHandler: CourierTimeScrollKeyProvider

    /**
     * Not null and mutable: init sets it to an empty string, and any later value is assigned from
     * outside this class.
     */
    var obtainPointId: String

    init {
        // With this view as the root, the inflated views are attached here, so bind(this) on the
        // next line can find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_ordering_courier_date_time, this)
        binding = OrderingCourierDateTimeBinding.bind(this)

        dateAdapter = CourierDateAdapter()
        timeAdapter = CourierTimeAdapter()

        dateSelectionHandler = CourierDateScrollKeyProvider(this)
        timeSelectionHandler = CourierTimeScrollKeyProvider(this)

        orientation = VERTICAL

        binding.recyclerViewDates.adapter = dateAdapter
        binding.recyclerViewTimes.adapter = timeAdapter

        binding.recyclerViewDates.addSectionDecoration(R.dimen.delivery_date_time_spacing)
        binding.recyclerViewTimes.addSectionDecoration(R.dimen.delivery_date_time_spacing)

        obtainPointId = ""
    }
}
