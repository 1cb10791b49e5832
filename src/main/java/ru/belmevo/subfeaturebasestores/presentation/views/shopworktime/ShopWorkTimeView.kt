/*
 * Shows a shop's work time line with an expandable weekly schedule list. bindShopWorkTime maps a
 * ShopBase through ShopWorkTimeMapper into a ShopSchedule, with a text colour chosen by hidePhone,
 * and hands it to bind. bind fills the text, submits the days to ScheduleAdapter and sets the open
 * state. The scheduleOpened setter keeps the arrow icon and list visibility in step. For flagged
 * schedules, tapping the given root view flips that state and reports it to the callback stored by
 * setup. showWorkTimeOnly is a reduced path that shows only the text and disables clicks.
 */
package ru.belmevo.subfeaturebasestores.presentation.views.shopworktime

import adapters.ScheduleAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import kz.belmevo.android.app.R
import app.models.ShopBase
import phone.mapping.PhoneFormatter
import ru.belmevo.subfeaturebasestores.databinding.ViewShopWorkTimeBinding
import shop.schedule.ShopSchedule
import app.theme.addSectionDecoration
import app.theme.getColorFromAttr
import app.theme.getDrawable
import app.shop.worktime.ShopWorkTimeMapper

class ShopWorkTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Public, so callers can reach the inflated child views directly.
     */
    val binding = ViewShopWorkTimeBinding.inflate(LayoutInflater.from(this.context), this)
    private val scheduleFormatter = ShopWorkTimeMapper
    private val scheduleAdapter = ScheduleAdapter()
    /**
     * Resolved on first use from the theme's selectable item background. The same drawable
     * instance is then reused by every bind that makes the root clickable.
     */
    private val rippleBackgroundDrawable by lazy {
        val value = TypedValue()
        this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        getDrawable(value.resourceId, this.context)
    }

    var scheduleOpened: Boolean = false
        /**
         * Every assignment, including the one in bind, refreshes the arrow icon and the list
         * visibility together, so neither can disagree with the flag.
         */
        private set(opened) {
            field = opened
            setupArrow(opened)
            setupScheduleVisibility(opened)
        }

    /**
     * A no-op until setup is called, so taps before then toggle the view but are not reported.
     */
    private var onScheduleChange: (shopNumber: String, isOpened: Boolean) -> Unit = { _, _ -> }

    init {
        binding.recyclerViewSchedule.addSectionDecoration(R.dimen.shop_schedule_margin)
    }

    fun setup(onScheduleChange: (shopNumber: String, isOpened: Boolean) -> Unit) {
        this.onScheduleChange = onScheduleChange
    }

    private fun setupArrow(scheduleOpened: Boolean) {
        binding.imageViewArrow.setImageResource(
            if (scheduleOpened) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open
        )
    }

    private fun setupScheduleVisibility(scheduleOpened: Boolean) {
        binding.recyclerViewSchedule.isVisible = scheduleOpened
    }

    fun bind(
        shopSchedule: ShopSchedule?,
        rootView: View?,
        hidePhone: Boolean,
        openSchedule: Boolean
    ) {
        // A null schedule hides this view and the root view and leaves all other bound state as it
        // was.
        isVisible = shopSchedule != null
        rootView?.isVisible = shopSchedule != null

        shopSchedule?.let {
            val scheduleAdapter = scheduleAdapter

            // work time
            binding.textViewWorkTime.run {
                setTextColor(shopSchedule.index)
                text = shopSchedule.workTimeFormatted
            }

            // schedule
            binding.recyclerViewSchedule.run {
                adapter = scheduleAdapter
                scheduleAdapter.condition = shopSchedule.condition
                scheduleAdapter.available = shopSchedule.available
                // Sorted by dayIndex so the week shows in day order, whatever order the mapper
                // produced.
                scheduleAdapter.submitList(
                    shopSchedule.weekSchedule
                        .sortedBy { it.dayIndex }
                )
            }

            // time icons
            binding.imageViewItemTime.isVisible = !hidePhone
            // Exactly one of the two time icons shows: the detail icon when the phone is hidden,
            // the item icon otherwise.
            binding.imageViewDetailTime.isVisible = hidePhone

            // arrow
            val shopItemSubtitle = binding.imageViewArrow
            shopItemSubtitle.visibility = if (shopSchedule.flagged) View.VISIBLE
            else View.GONE

            // Set before the listener is attached, so the starting state comes from the caller and
            // not from an earlier bind.
            scheduleOpened = openSchedule
            // Only flagged schedules toggle on tap. For all other schedules the listener, ripple
            // background and clickability are cleared, so a reused root view does not keep an old
            // handler.
            rootView?.setOnClickListener(
                if (shopSchedule.flagged) {
                    View.OnClickListener {
                        scheduleOpened = !scheduleOpened
                        onScheduleChange(shopSchedule.shopNumber, scheduleOpened)
                    }
                } else {
                    null
                }
            ).also {
                rootView?.background =
                    if (shopSchedule.flagged) {
                        rippleBackgroundDrawable
                    } else {
                        null
                    }
            }
            rootView?.isClickable = shopSchedule.flagged
        }
    }

    fun bindShopWorkTime(
        shop: ShopBase,
        hidePhone: Boolean = false,
        phoneLayoutRoot: View?,
        openSchedule: Boolean = false
    ) {
        // Detail layouts, where the phone is hidden, use the primary text colour, and item layouts
        // use the secondary one. The colour goes to the mapper together with a PhoneFormatter.
        val textColor = getColorFromAttr(if (hidePhone) android.R.attr.textColor else android.R.attr.textColorSecondary, context)
        bind(
            scheduleFormatter.mapShopWorkTime(shop, PhoneFormatter(context), textColor),
            phoneLayoutRoot,
            hidePhone,
            openSchedule = openSchedule
        )
    }

    /**
     * Shows plain work time text with the detail icon, forces the schedule closed and makes the
     * given root view inert. It does not change this view's own visibility.
     */
    fun showWorkTimeOnly(
        rootView: ShopWorkTimeView?,
        workTime: String
    ) {
        binding.textViewWorkTime.text = workTime
        scheduleOpened = false
        binding.imageViewArrow.visibility = View.GONE
        binding.imageViewItemTime.visibility = View.GONE
        binding.imageViewDetailTime.visibility = View.VISIBLE

        rootView?.run {
            setOnClickListener(null)
            isClickable = false
        }
    }
}
