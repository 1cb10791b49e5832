/*
 * Feeds a list of onboarding steps into RecyclerView item views, one page per step. Each bind
 * fills the icon, title and subtitle, and hides any text that is blank. Replacing the list redraws
 * every item.
 */
package com.vk.superapp.browser.ui.onboarding

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.navigation8.SuperappBridges

class OnboardingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so the item count and every bound page
     * switch to the new steps at once, with no diffing.
     */
    var steps: List<OnboardingModalBottomSheet.OnboardingStep> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = steps.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OnboardingItemViewHolder) {
            val step = steps[position]
            with(holder) {
                item = step
                icon.setImageResource(SuperappBridges.superappUi.iconOnboarding24)
                title.text = step.title
                title.isVisible = step.title.isNotBlank()
                subtitle.text = step.subtitle
                subtitle.isVisible = step.subtitle.isNotBlank()
                bind(step)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = OnboardingItemViewHolder(parent)

}
