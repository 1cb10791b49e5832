/*
 * Binds one popular-service card: it loads the image with a placeholder, sets the title, and on a
 * tap passes that service to onPopularServiceClick.
 */
package ru.belmevo.main.presentation.dashboard.services

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.main.block.MainPopularService
import ru.belmevo.main.databinding.ItemPopularServiceBinding
import ru.belmevo.commonui.extensions.load
import by.kirich1409.viewbindingdelegate.viewBinding

class PopularServiceViewHolder(
    parent: ViewGroup,
    private val onPopularServiceClick: (MainPopularService) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_popular_service)) {

    private val binding by viewBinding(ItemPopularServiceBinding::bind)

    fun bindTo(service: MainPopularService) {
        with(binding) {
            imageView.load(service.image, R.drawable.img_service_banner_placeholder)
            textView.text = service.title
            // The listener is set again on each bind, so a recycled view reports the service it
            // currently shows.
            root.setOnClickListener { onPopularServiceClick(service) }
        }
    }
}
