package ru.belmevo.commonarchitecture.domain.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.databinding.SmArchItemPagingStateBinding

/**
 * ViewHolder для отображения состояния загрузки страницы
 *
 * @param parent ViewGroup для inflate layout
 * @param retry callback для кнопки "Повторить"
 */
class PagingLoadStateViewHolder(
    parent: ViewGroup,
    retry: () -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.sm_arch_item_paging_state)) {

    /**
     * Binds to the view inflated for this holder, so that layout must contain buttonPagingRetry.
     */
    val binding by viewBinding(SmArchItemPagingStateBinding::bind)

    /**
     * The retry callback is attached once per holder, not on every bind.
     */
    init {
        binding.buttonPagingRetry.setOnClickListener {
            retry()
        }
    }
}
