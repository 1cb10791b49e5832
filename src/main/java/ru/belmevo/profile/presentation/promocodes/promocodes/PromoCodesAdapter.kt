/*
 * Shows PromoCode items in a RecyclerView through a ListAdapter, which uses a diff callback from
 * the injected factory. onCreateViewHolder hands the current callbacks and formatter to each new
 * holder. onBindViewHolder then fills in the image, date badge, title and subtitle and sets the
 * click listeners. Set the callbacks before the first holders are created, because each holder
 * keeps the callback values it was given.
 */
package ru.belmevo.profile.presentation.promocodes.promocodes

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.commonui.extensions.load
import ru.belmevo.profile.data.model.PromoCode
import app.theme.getColorFromAttr

class PromoCodesAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dateFormatter: ProfileDateFormatter,
) : ListAdapter<PromoCode, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * Defaults to a no-op. Reassigning it later only affects holders created after the change.
     */
    var onItemClick: (PromoCode) -> Unit = {}
    var onRulesClick: (PromoCode) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PromoCodeViewHolder(parent, dateFormatter, onItemClick, onRulesClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val promoCode = getItem(position)
        // The cast holds because onCreateViewHolder builds a PromoCodeViewHolder for every view
        // type.
        val binding = (holder as PromoCodeViewHolder).binding

        binding.image.load(
            url = promoCode.imageUrl,
            transformations = listOf(holder.sideTransformation)
        )

        val startDate = promoCode.startDate
        val endDate = promoCode.endDate
        with(binding.badge) {
            // The badge is hidden only when both dates are null. A single known date still shows a
            // formatted range.
            isVisible = !(startDate == null && endDate == null)
            setBadgeText(holder.dateFormatter.formatDateRange(startDate, endDate))
        }

        with(binding.title) {
            // The title shows only when both textDetail and refDetail are non-empty. For example,
            // textDetail "A" with an empty refDetail hides it, although its text is still set.
            isVisible = promoCode.textDetail.isNotEmpty() && promoCode.refDetail.isNotEmpty()
            text = promoCode.textDetail
            setTextColor(
                promoCode.color
                    ?: getColorFromAttr(R.attr.colorOnPrimary, context)
            )

            // Listeners are set again on every bind so that a recycled view reports the promo code
            // at its current position.
            setOnClickListener {
                holder.onRulesClick.invoke(promoCode)
            }
        }

        with(binding.subtitle) {
            text = promoCode.actionName
            setTextColor(
                promoCode.color
                    ?: getColorFromAttr(R.attr.colorOnPrimary, context)
            )
            // This must run after the title block, because the bottom padding depends on the
            // title's visibility set above.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                context.resources.getDimensionPixelSize(
                    if (binding.title.isVisible) R.dimen.promo_codes_details_visible_bottom_padding
                    else R.dimen.promo_codes_details_gone_bottom_padding
                ),
            )
        }

        // A tap on the card goes to onItemClick, while a tap on the title goes to onRulesClick.
        binding.card.setOnClickListener {
            holder.onItemClick.invoke(promoCode)
        }
    }

}
