package ru.belmevo.commonarchitecture.domain.paging.horizontal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.databinding.SmArchItemHorizontalPageStateBinding

/**
 * ViewHolder для отображения состояния загрузки горизонтальной страницы
 *
 * @param parent ViewGroup для inflate layout
 * @param retry callback для кнопки "Повторить"
 */
class HorizontalPagingLoadStateViewHolder(
    parent: ViewGroup,
    retry: () -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.sm_arch_item_horizontal_page_state)) {

    /**
     * Binds to the view inflated from the horizontal page-state layout, which must contain
     * buttonPagingRetry.
     */
    val binding by viewBinding(SmArchItemHorizontalPageStateBinding::bind)

    /**
     * Retry is attached once at creation, so every rebind of this holder calls the same callback.
     */
    init {
        binding.buttonPagingRetry.setOnClickListener {
            retry()
        }
    }
}
