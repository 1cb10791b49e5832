/*
 * Shows the dashboard card for signed-out users, inflated from the unauthorized-bonuses layout.
 * The init block sets 16 dp side margins on the card. bind() gives the sign-in button a click
 * action built from this holder.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import app.main.sectionbanner.SectionViewHolder
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.databinding.ItemBonusesUnauthorizedBinding
import ui.listeners.CompositeListener
import ui.listeners.ProductListener
import ui.viewbinding.ViewBindingDelegate

class MainSectionAuthViewHolder(
    parent: ViewGroup,
    private val mainRemoteConfigManager: MainRemoteConfigManager,
    mainSectionInteractionClickListener: CompositeListener,
) : SectionViewHolder(t0_2.g(parent, R.layout.item_bonuses_unauthorized)) {

    /**
     * Exposes the composite listener as a ProductListener. The holder stores it here and uses it
     * nowhere else in this class.
     */
    val productListener: ProductListener = mainSectionInteractionClickListener

    private val binding: ItemBonusesUnauthorizedBinding by ViewBindingDelegate(MainSectionAuthViewHolderBindingFactory())

    init {
        // Converts 16 dp to pixels; at a density of 2.75 that is 16 * 2.75 = 44 px. The lazy value
        // is computed on its first read, in setMargins below.
        val margin16 by lazy {
            (16 * itemView.resources.displayMetrics.density).toInt()
        }
        with(binding.root) {
            // Assumes the parent supplies MarginLayoutParams; any other type throws
            // ClassCastException. The top and bottom margins from the layout are kept, and only
            // left and right are replaced.
            val lp = layoutParams as MarginLayoutParams
            lp.setMargins(margin16, lp.topMargin, margin16, lp.bottomMargin)
            // Assigning layoutParams again makes the view re-lay itself out with the new margins.
            layoutParams = lp
        }
    }

    /**
     * The sign-in button goes through the product listener's onProductsLoaded, which opens the
     * profile (sign-in) screen.
     */
    fun bind() {
        // Each bind replaces the previous click listener with a new action that wraps this holder.
        binding.buttonAuth.setOnClickListener { MainSectionAuthProductsLoaded(this).invoke() }
    }
}
