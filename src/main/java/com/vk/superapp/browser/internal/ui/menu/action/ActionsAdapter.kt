/*
 * Feeds a RecyclerView menu from a list of MenuItem values, choosing a holder kind by each item's
 * viewType and adding one empty-space row after the items. The host sets items and itemWidth and
 * must then notify the adapter itself. Every holder gets the same listener, and the two onboarding
 * objects go only to the horizontal-actions and other-action holders. Binding reuses the nested
 * adapters of the recommendation and horizontal rows and skips their full refresh when the
 * incoming list equals the current one.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.browser.menu.ActionMenuListener
import app.browser.menu.EmptySpaceViewHolder
import app.browser.menu.HorizontalActionsOnboarding
import browsermenu.HorizontalActionsOnboardingImpl
import app.browser.menu.OtherActionOnboarding
import browsermenu.OtherActionOnboardingImpl
import com.vk.core.extensions.f
import com.vk.core.ui.image.VKImageController
import com.vk.core.util.Screen

internal class ActionsAdapter(
    listener: ActionMenuPresenter,
    onboarding: OtherActionOnboardingImpl,
    horizontalActionsOnboarding: HorizontalActionsOnboardingImpl
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor takes the concrete presenter and onboarding types but keeps them only as
     * their interfaces, so the rest of the adapter relies on interface members alone.
     */
    private val listener: ActionMenuListener = listener
    private val onboarding: OtherActionOnboarding = onboarding
    private val horizontalActionsOnboarding: HorizontalActionsOnboarding = horizontalActionsOnboarding

    /**
     * A plain property with no setter logic, so assigning a new list does not refresh the view;
     * the caller must notify the adapter.
     */
    var items: List<MenuItem> = emptyList()

    /**
     * Read only when a spacer holder is created; onBindViewHolder never touches it, so spacer
     * holders that already exist keep the old width.
     */
    var itemWidth = SPACING

    /**
     * One extra row for the trailing spacer: with 3 items there are 4 rows, and position 3 is the
     * spacer.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        // Any position past the list can only be the spacer row.
        if (position >= items.size) {
            return VIEW_TYPE_EMPTY_SPACE
        }
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The spacer row has nothing to bind.
        if (position >= items.size) {
            return
        }
        // Each branch uses a safe cast, so a holder of an unexpected type is left unbound without
        // an error.
        when (val item = items[position]) {
            is MenuItem.Header -> (holder as? MenuHeaderViewHolder)?.let { viewHolder ->
                viewHolder.isExpanded = item.canShowMore
                val options = VKImageController.a_2(
                    (if (viewHolder.isCompact) 12 else 10).toFloat()
                )
                viewHolder.headerIcon.loadUrl(
                    source = item.iconUrl,
                    imageParams = options
                )
                viewHolder.titleView.setText(item.title)
                val moreView = viewHolder.moreView
                // Holders are recycled, so both branches set visibility, background and
                // clickability; otherwise a header could keep the state of the item it showed
                // before.
                if (item.canShowMore) {
                    moreView.visibility = VISIBLE

                    // Resolves the theme's selectableItemBackground to a resource id, giving the
                    // expandable header the theme's standard touch feedback.
                    val typedArray = TypedValue()
                    viewHolder.itemView.context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        typedArray,
                        true
                    )
                    viewHolder.itemView.setBackgroundResource(typedArray.resourceId)
                    viewHolder.itemView.isClickable = true
                } else {
                    moreView.visibility = GONE
                    viewHolder.itemView.background = null
                    viewHolder.itemView.isClickable = false
                }
            }
            is MenuItem.Recommendations -> (holder as? RecommendationsViewHolder)?.let { viewHolder ->
                val title = item.title
                val shimmer = viewHolder.shimmer
                // A null title marks the loading state, in which the shimmer is shown instead of
                // the title.
                if (title == null) {
                    shimmer.visibility = VISIBLE
                    shimmer.b()
                } else {
                    shimmer.c()
                    shimmer.visibility = GONE
                    viewHolder.title.visibility = VISIBLE
                    viewHolder.title.setText(item.title)
                }
                // The lists are compared by equality, so an unchanged list skips the full
                // notifyDataSetChanged rebind of the nested cards.
                if (viewHolder.adapter.items != item.data) {
                    viewHolder.adapter.items = item.data
                    viewHolder.adapter.notifyDataSetChanged()
                }
            }
            is MenuItem.HorizontalActions -> (holder as? HorizontalActionsViewHolder)?.let { viewHolder ->
                if (item.actions != viewHolder.adapter.actions) {
                    viewHolder.adapter.actions = item.actions
                    viewHolder.adapter.notifyDataSetChanged()
                }
            }
            is MenuItem.OtherActions -> (holder as? OtherActionViewHolder)?.let { viewHolder ->
                val action = item.action
                val copyAction = if (item.showHint) OtherAction.COPY else action
                // The holder keeps the bound action as its own state, and each rebind replaces it.
                viewHolder.action = action
                viewHolder.titleView.setText(action.textId)
                viewHolder.iconView.setImageResource(action.iconId)
                viewHolder.iconView.setColorFilter(f(action.iconColor, viewHolder.itemView.context))
            }
        }
    }

    /**
     * A view type other than the five constants throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            val viewHolder = when (viewType) {
                VIEW_TYPE_HEADER -> MenuHeaderViewHolder(listener, inflater, parent)
                VIEW_TYPE_RECOMMENDATIONS -> RecommendationsViewHolder(listener, inflater, parent)
                VIEW_TYPE_HORIZONTAL_ACTIONS -> HorizontalActionsViewHolder(
                    listener,
                    inflater,
                    parent,
                    horizontalActionsOnboarding
                )
                VIEW_TYPE_OTHER_ACTION -> OtherActionViewHolder(listener, onboarding, inflater, parent)
                VIEW_TYPE_EMPTY_SPACE -> {
                    EmptySpaceViewHolder(inflater, parent, itemWidth)
                }
                else -> throw IllegalStateException()
            }
            viewHolder
        }

    /**
     * The first four constants are the viewType values carried by MenuItem; the spacer uses 10,
     * which no MenuItem subtype carries.
     */
    internal companion object {
        private val SPACING = Screen.b(16)

        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_RECOMMENDATIONS = 1
        const val VIEW_TYPE_HORIZONTAL_ACTIONS = 2
        const val VIEW_TYPE_OTHER_ACTION = 3
        const val VIEW_TYPE_EMPTY_SPACE = 10
    }
}
