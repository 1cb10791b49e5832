/*
 * RecyclerView adapter for the services grid. getItemViewType maps each item's ServiceId to one of
 * three holders: 0 for a regular service, 1 for bonuses and 2 for streams. onBindViewHolder casts
 * the holder based on the same mapping. The bonuses tile reads sign-in state from
 * authorizedManager on every bind. The streams tile shows its pin from pinVisible.
 */
package servicegrid

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppInfoProvider as AuthorizedManager
import remoteconfig.model.ServiceItem
import ru.belmevo.commonui.extensions.load
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import kz.belmevo.android.app.R
import ui.adapter.BaseListAdapter

class ServicesAdapter(
    val authorizedManager: AuthorizedManager
) : BaseListAdapter<ServiceItem, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first onCreateViewHolder call, or reading it throws.
     */
    lateinit var onServiceClick: (ServiceItem) -> Unit

    /**
     * Only read during binding, so changing it affects only tiles that are bound again afterwards.
     */
    var pinVisible: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ServiceViewHolder(parent, onServiceClick)
            1 -> BonusesViewHolder(parent, onServiceClick)
            2 -> StreamViewHolder(parent, onServiceClick)
            else -> error("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as ServiceViewHolder).bind(getItem(position))
            1 -> (holder as BonusesViewHolder).run {
                // When signed in, a fixed drawable replaces the remote image. Otherwise the item's
                // image is loaded with a placeholder.
                val isAuthorized = authorizedManager.isSignedIn()
                bind(getItem(position))
                binding.imageView.run {
                    if (isAuthorized) {
                        setImageResource(R.drawable.img_service_bonuses_authorized)
                    } else {
                        load(
                            getItem(position).image,
                            R.drawable.img_service_icon_placeholder
                        )
                    }
                }
            }
            2 -> (holder as StreamViewHolder).run {
                val isPinVisible = pinVisible
                bind(getItem(position))
                binding.imageView.load(
                    getItem(position).image,
                    R.drawable.img_service_icon_placeholder
                )
                // The pin image itself is set once in StreamViewHolder's init block. Here only its
                // visibility changes.
                binding.imageViewPin.isVisible = isPinVisible
            }
        }
    }

    // 0: regular service, 1: bonuses, 2: streams
    override fun getItemViewType(position: Int): Int = when (getItem(position).id) {
        ServiceId.BONUSES -> 1
        ServiceId.STREAMS -> 2
        else -> 0
    }

    /**
     * indexOfFirst returns -1 when no item matches, which takeIf turns into null. If several items
     * share the id, the first position wins.
     */
    fun indexOf(id: ServiceId): Int? = items.indexOfFirst { it.id == id }
        .takeIf { it >= 0 }
}
