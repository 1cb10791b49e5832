/*
 * Binds shop formats into checkbox rows, each showing the format's name, an icon and a checked
 * state. The checked state is looked up by id in a selection set the caller owns. Diffing comes
 * from the injected callback factory. Row clicks go to onItemClick, which each holder captures
 * when it is created.
 */
package ru.belmevo.stores.presentation.filter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import app.models.ShopFormat

class ShopFormatsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<ShopFormat, ShopFormatViewHolder>(
    diffUtilItemCallbackFactory.create()
) {
    /**
     * Holds the ids of checked formats. Replacing or changing this set does not rebind visible
     * rows by itself.
     */
    var selectedKeys: HashSet<String> = HashSet()
    var onItemClick: (ShopFormat) -> Unit = {}

    override fun onBindViewHolder(holder: ShopFormatViewHolder, position: Int) {
        val shopFormat = getItem(position)
        val isSelected = selectedKeys.contains(shopFormat.id)

        with(holder.binding.root) {
            text = shopFormat.onlineShopName
            icon.isVisible = true
            // The favourites entry has a fixed icon instead of a loaded image
            if (shopFormat.id == "favorite") {
                icon.setImageResource(R.drawable.ic_favorite_active)
            } else {
                icon.load(shopFormat.image, null, R.drawable.ic_store_default)
            }
            // Always set, never left to the recycled view, so a reused row cannot keep another
            // format's checked state.
            setChecked(isSelected)
            setOnClickListener { holder.onShopFormatClick(shopFormat) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopFormatViewHolder {
        // onItemClick is read only here, so it must be assigned before rows are created. Holders
        // already built keep the old callback.
        return ShopFormatViewHolder(parent, onItemClick)
    }
}
