/*
 * Builds the row for a section of native trainings: a title, an all button and a list driven by
 * TrainingsNativeAdapter. The adapter and decoration are set up once per holder, and bind swaps in
 * each section's data. Scroll position is saved in refresh and restored at the end of bind, keyed
 * by section id.
 */
package ru.belmevo.main.presentation.services.section

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemServiceSectionTrainingNativeBinding
import app.theme.addSectionDecoration
import app.trainings.deeplink.DurationFormatter
import kz.belmevo.android.app.R
import ru.belmevo.main.presentation.services.trainingnative.TrainingsNativeAdapter
import ru.belmevo.trainings.data.model.Training
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import app.main.block.ServiceSection
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Section row listing native trainings; scroll state goes through scrollStateRestorer, and the
 * tracker calls are skipped when it is null.
 */
class ServiceSectionTrainingNativeViewHolder(
    parent: ViewGroup,
    private val scrollStateRestorer: ScrollStateRestorer?,
    private val onTrainingClick: (Training) -> Unit,
    private val onServiceClick: (ServiceSection) -> Unit,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_service_section_training_native)),
    ScrollStateRestorer.ScrollKeyProvider,
    Refreshable {

    private val binding by viewBinding(ItemServiceSectionTrainingNativeBinding::bind)

    /**
     * Reads binding, so it must stay declared below it, since property initializers run in order.
     */
    private val adapter = TrainingsNativeAdapter(DurationFormatter(binding.root.context)).apply {
        onItemClick = onTrainingClick
    }

    private var customScrollStateKey: String? = null

    /**
     * A null or empty id falls back to a fixed key: id "abc" gives "abc", while "" gives
     * "training_native_block".
     */
    override val scrollStateKey: String get() = customScrollStateKey.takeIf { it.isNullOrEmpty().not() }
        ?: "training_native_block"

    override fun refresh() {
        // Saves under the key of the section bound now, so it must run before a rebind changes
        // customScrollStateKey.
        scrollStateRestorer?.save(binding.recyclerView, this)
    }

    init {
        scrollStateRestorer?.attach(binding.recyclerView, this)

        with(binding.recyclerView) {
            // Qualified because, inside with, a bare adapter means the RecyclerView's own
            // property.
            adapter = this@ServiceSectionTrainingNativeViewHolder.adapter
            addSectionDecoration(R.dimen.sm_ui_padding_4)
        }
    }

    /** The section's title, its link to all (the section's route), its items and their scroll position. */
    fun bind(section: ServiceSection.NativeTrainingSection) {
        // Set before the restore below, so the lookup uses this section's key and not the previous
        // one's.
        customScrollStateKey = section.id
        binding.textViewTitle.text = section.subtitle
        binding.buttonAll.setOnClickListener { onServiceClick(section) }
        adapter.submitList(section.entities)
        scrollStateRestorer?.restore(binding.recyclerView, this)
    }
}
