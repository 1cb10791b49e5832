/*
 * Supplies a fixed list of six commercial-offer categories to a RecyclerView. The list is filled
 * once at construction from string resources, so the names follow the given context's
 * configuration. Set onCommercialOfferClicked before holders are created, because each holder
 * copies the callback at creation time.
 */
package ru.belmevo.profile.presentation.commercialoffers

import ui.adapter.BaseListAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.CommercialOffer

internal class CommercialOffersAdapter(context: Context) : BaseListAdapter<CommercialOffer, RecyclerView.ViewHolder>() {

    /**
     * The default does nothing, so taps made before a listener is assigned are ignored.
     */
    var onCommercialOfferClicked: (CommercialOffer) -> Unit = {}

    init {
        // Order here is the display order: getItem(position) returns these in sequence, so
        // position 0 is distribution and position 5 is information technologies.
        items.addAll(listOf(
            CommercialOffer(
                name = context.getString(R.string.contacts_commercial_offer_dialog_distribution),
                type = CommercialOffer.Type.DISTRIBUTION
            ),
            CommercialOffer(
                name = context.getString(R.string.contacts_commercial_offer_dialog_retail),
                type = CommercialOffer.Type.RETAIL
            ),
            CommercialOffer(
                name = context.getString(R.string.contacts_commercial_offer_dialog_marketing),
                type = CommercialOffer.Type.ADS_MARKETING
            ),
            CommercialOffer(
                name = context.getString(R.string.contacts_commercial_offer_dialog_legal),
                type = CommercialOffer.Type.LEGAL_QUESTIONS
            ),
            CommercialOffer(
                name = context.getString(R.string.contacts_commercial_offer_dialog_finance),
                type = CommercialOffer.Type.FINANCE_AUDIT
            ),
            CommercialOffer(
                name = context.getString(R.string.contacts_commercial_offer_dialog_info_tech),
                type = CommercialOffer.Type.INFORMATION_TECHNOLOGIES
            )
        ))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passes the callback's current value, so replacing onCommercialOfferClicked later does
        // not reach holders that already exist.
        return CommercialOfferViewHolder(parent, onCommercialOfferClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever builds this holder type.
        holder as CommercialOfferViewHolder
        val commercialOffer = getItem(position)
        holder.binding.root.run {
            text = commercialOffer.name
            // The listener is set again on each bind, so a recycled row reports the offer it now
            // shows rather than the one bound earlier.
            setOnClickListener { holder.onCommercialOfferClickListener(commercialOffer) }
        }
    }
}
