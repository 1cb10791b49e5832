/*
 * Builds the row for a section of TrainingItem entries, with a title, a button and a list driven
 * by TrainingAdapter. The holder is set up once, and bind is called for each section it shows. The
 * saved scroll position follows the section id through save and restore.
 */
package ru.belmevo.main.presentation.services.section

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.binding5.RecyclerButtonBinding
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import app.main.block.ServiceSection
import app.main.block.TrainingItem
import ui.training.TrainingAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class ServiceSectionTrainingViewHolder(
    parent: ViewGroup,
    private val scrollStateRestorer: ScrollStateRestorer?,
    private val onTrainingClick: (TrainingItem) -> Unit,
    private val onServiceClick: (ServiceSection) -> Unit,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_service_section_training)),
    ScrollStateRestorer.ScrollKeyProvider,
    Refreshable {

    private val binding by viewBinding(RecyclerButtonBinding::bind)

    /**
     * Created once per holder, so the click callback is wired a single time and bind only submits
     * new lists.
     */
    private val adapter = TrainingAdapter().apply {
        onItemClick = onTrainingClick
    }

    private var customScrollStateKey: String? = null

    /**
     * Sections without an id all share the "training_block" key.
     */
    override val scrollStateKey: String get() = customScrollStateKey.takeIf { it.isNullOrEmpty().not() }
        ?: "training_block"

    override fun refresh() {
        scrollStateRestorer?.save(binding.recyclerView, this)
    }

    init {
        // Skipped when scrollStateRestorer is null, as is save in refresh.
        scrollStateRestorer?.attach(binding.recyclerView, this)

        with(binding.recyclerView) {
            adapter = this@ServiceSectionTrainingViewHolder.adapter
            // The decoration is added here and not in bind, so recycling the holder does not stack
            // spacing.
            addSectionDecoration(R.dimen.sm_ui_padding_4)
        }
    }

    /** The section's title, its link to all (the section's route), its items and their scroll position. */
    fun bind(section: ServiceSection.TrainingSection) {
        customScrollStateKey = section.id
        binding.title.text = section.subtitle
        // The listener is reassigned on each bind so the click reports the section shown now.
        binding.button.setOnClickListener { onServiceClick(section) }
        adapter.submitList(section.entities)
        // Runs last, after the key is updated and the list submitted.
        scrollStateRestorer?.restore(binding.recyclerView, this)
    }
}
