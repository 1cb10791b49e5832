/*
 * Grid holder for the streams tile. The adapter binds its image and pin visibility.
 */
package servicegrid

import android.view.ViewGroup
import remoteconfig.model.ServiceItem
import ru.belmevo.main.presentation.services.header.BaseServiceGridViewHolder
import kz.belmevo.android.app.R

class StreamViewHolder(
    parent: ViewGroup,
    onServiceClick: (ServiceItem) -> Unit
) : BaseServiceGridViewHolder(parent, onServiceClick) {

    /**
     * The pin drawable is set once when the holder is created and is kept when the holder is
     * recycled.
     */
    init {
        binding.imageViewPin.setImageResource(R.drawable.ic_service_stream_live)
    }
}
