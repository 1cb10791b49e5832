/*
 * Grid holder for a regular service tile. It runs the base binding, then loads the item's image
 * into the icon.
 */
package servicegrid

import android.view.ViewGroup
import remoteconfig.model.ServiceItem
import ru.belmevo.commonui.extensions.load
import ru.belmevo.main.presentation.services.header.BaseServiceGridViewHolder
import kz.belmevo.android.app.R

class ServiceViewHolder(
    parent: ViewGroup,
    onServiceClick: (ServiceItem) -> Unit
) : BaseServiceGridViewHolder(parent, onServiceClick) {

    override fun bind(serviceItem: ServiceItem) = binding.run {
        super.bind(serviceItem)
        // The placeholder drawable is passed along with the image, so the tile has an icon even if
        // image can't be loaded. This runs after super.bind, so it sets the icon last.
        imageView.load(
            serviceItem.image,
            R.drawable.img_service_icon_placeholder
        )
    }
}
