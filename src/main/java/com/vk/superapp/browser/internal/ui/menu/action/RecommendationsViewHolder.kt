/*
 * Builds the recommendations row of the menu: a title with a shimmer placeholder above a
 * horizontal list of cards. ActionsAdapter writes to the public title, shimmer and adapter fields
 * and swaps the nested list. The nested adapter then binds each RecommendationItem either as a
 * loaded card with thumbnail and description or as a shimmer placeholder. Both holders cast their
 * listener to ActionMenuPresenter: the row refreshes it when created, and a card hands it the item
 * that was bound.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation8.SuperappBridges
import app.browser.menu.ActionMenuListener
import com.vk.core.extensions.f
import com.vk.core.extensions.s
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.core.view.TextViewEllipsizeEnd
import com.vk.superapp.ui.shimmer.Shimmer
import com.vk.superapp.ui.shimmer.ShimmerFrameLayout
import app.ui.drawables.createRippleBackground
import image.glide.GlideImageController
import kz.belmevo.android.app.R

internal class RecommendationsViewHolder(
    listener: ActionMenuListener,
    inflater: LayoutInflater,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    inflater.inflate(R.layout.vk_action_menu_recommendations_item, parent, false)
) {

    /**
     * Public so that ActionsAdapter can switch between the loading and loaded states and replace
     * the cards from outside.
     */
    val shimmer = itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)
    val title = itemView.findViewById<TextView>(R.id.title)
    val adapter = RecommendationsAdapter(listener)

    /**
     * Creating the row asks the presenter to refresh; the listener must be an ActionMenuPresenter,
     * or the cast throws.
     */
    init {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recommendation_recycler)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter

        // Set up in the same way as the card shimmer in RecommendationAppHolder; change both
        // together to keep them alike.
        val json = Shimmer.b_2()
        json.a.i = 0.0f
        json.d(f(R.attr.vk_im_bubble_incoming, shimmer.context))
        json.a.d = f(R.attr.vk_loader_track_fill, shimmer.context)
        shimmer.a(json.b(1.0f).a())

        (listener as ActionMenuPresenter).refresh()
    }

    internal class RecommendationsAdapter(
        val listener: ActionMenuListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * ActionsAdapter replaces the whole list and then calls notifyDataSetChanged; cards are
         * not diffed one by one.
         */
        var items: List<RecommendationItem> = emptyList()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // Only RecommendationAppHolder is ever created by this adapter, so the unchecked cast
            // holds.
            with(holder as RecommendationAppHolder) {
                // Stored before the type checks, so the holder always refers to the item bound
                // last, placeholders included.
                recommendation = item
                val isRecommendation = item is RecommendationItem.Recommendation
                // A loaded card shows its text and icon and hides the shimmer, and the placeholder
                // branch does the reverse; an item of neither type leaves the views as the
                // recycled holder last had them.
                if (isRecommendation) {
                    description.visibility = VISIBLE
                    iconContainer.visibility = VISIBLE

                    shimmer.visibility = GONE
                    with(item as RecommendationItem.Recommendation) {
                        val key = thumbnail
                        imageController.loadUrl(
                            source = key,
                            imageParams = VKImageController.a_2(16.0f)
                        )
                        TextViewEllipsizeEnd.c(description, item.webApp.b)
                    }
                    shimmer.c()
                } else if (item is RecommendationItem.PlaceholderItem) {
                    shimmer.visibility = VISIBLE
                    shimmer.b()
                    shimmer.invalidate()
                    description.visibility = GONE
                    iconContainer.visibility = GONE
                }
            }
        }

        /**
         * One card layout serves both states, so viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            RecommendationAppHolder(
                listener,
                LayoutInflater.from(parent.context),
                parent
            )

        override fun getItemCount(): Int {
            return items.size
        }
    }

    internal class RecommendationAppHolder(
        val listener: ActionMenuListener,
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.vk_recommendations_menu_item, parent, false)
    ) {
        val shimmer = itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)
        val description = itemView.findViewById<TextViewEllipsizeEnd>(R.id.description)
        val iconContainer = itemView.findViewById<VKPlaceholderView>(R.id.header_icon_container).apply {
            SuperappBridges.superappImage
        }
        /**
         * Each card holder gets its own Glide controller, built from the icon container's context.
         */
        val imageController = GlideImageController(iconContainer.context).apply {
            iconContainer.a(this.view)
        }

        /**
         * Null until the first bind.
         */
        var recommendation: RecommendationItem? = null

        init {
            // The lambda reads recommendation when it runs, not when it is registered, so it uses
            // the item bound last and does nothing before the first bind; it also requires an
            // ActionMenuPresenter listener.
            itemView.s {
                this.recommendation?.let { item ->
                    (listener as ActionMenuPresenter).handle(item)
                }
            }
            val json = Shimmer.b_2()
            json.a.i = 0.0f
            json.d(f(R.attr.vk_im_bubble_incoming, shimmer.context))
            json.a.d = f(R.attr.vk_loader_track_fill, shimmer.context)
            shimmer.a(json.b(1.0f).a())
            // Assigning the ripple drawable replaces any background set by the layout.
            itemView.background = itemView.context.createRippleBackground(cornerRadius = Screen.a() * 8.0f)
        }
    }
}
