/*
 * Shows social links as icons loaded from each item's URL, hides an icon whose load fails and
 * passes taps to onSocialClick. Item diffing uses the callback built by the injected factory.
 */
package ru.belmevo.profile.presentation.information.social

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import app.profile.model.Social
import ru.belmevo.commonui.extensions.load

class SocialAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<Social, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    var onSocialClick: (Social) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder captures onSocialClick at creation, so assign it before the list creates
        // views.
        return SocialViewHolder(parent, onSocialClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val socialViewHolder = holder as SocialViewHolder
        val social = getItem(position)
        socialViewHolder.binding.root.apply {
            // The reused view may still be hidden from an earlier bind, because onFailure sets
            // GONE, so every bind restores visibility first.
            visibility = View.VISIBLE
            load(
                url = social.icon,
                onFailure = { visibility = View.GONE }
            )
            // Setting the listener on every bind makes a recycled view report the social it now
            // shows.
            setOnClickListener { socialViewHolder.onSocialClick(social) }
        }
    }
}
