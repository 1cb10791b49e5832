/*
 * Shows one dashboard compilation as an inner list of trainings within a single row. Each holder
 * owns a TrainingsCatalogAdapter in BIG style that is wired to the selection callback. The
 * optional ScrollStateRestorer is attached to the inner list in init and saves its scroll position
 * whenever refresh runs, using scrollStateKey.
 */
package ru.belmevo.trainings.presentation.dashboard.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.ui.binding3.ImageListItemBinding
import diffutil.DiffUtilItemCallbackFactory
import app.trainings.deeplink.DurationFormatter
import kz.belmevo.android.app.R
import app.trainings.ui.TrainingCompilation
import bridemex.TrainingSelectionCallback
import app.theme.addSectionDecoration
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.listing.TrainingsCatalogAdapter
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import trainings.state.TrainingStatesCache
import by.kirich1409.viewbindingdelegate.viewBinding

internal class TrainingsDashboardCompilationViewHolder(
    parent: ViewGroup,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    dataTypeFormatter: DurationFormatter,
    trainingStatesStorage: TrainingStatesCache,
    operationsClickListener: TrainingSelectionCallback,
    val onTrainingClick: (Training) -> Unit,
    val onCompilationClick: (TrainingCompilation) -> Unit,
    internal val scrollStateManager: ScrollStateRestorer?
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_dashboard_compilations)),
    ScrollStateRestorer.ScrollKeyProvider,
    Refreshable {

    internal val binding by viewBinding(ImageListItemBinding::bind)
    /**
     * Set by the caller; while null, every holder falls back to the same constant key.
     */
    var scrollKey: String? = null
    override val scrollStateKey: String
        get() = scrollKey ?: "compilation_slider"

    /**
     * Built once per holder and reused for every bind, with its type and click listener set before
     * any data arrives.
     */
    internal val adapter: TrainingsCatalogAdapter =
        TrainingsCatalogAdapter(
            diffUtilItemCallbackFactory,
            dataTypeFormatter,
            trainingStatesStorage
        ).also {
            it.type = TrainingsCatalogAdapter.TrainingsCatalogAdapterType.BIG
            it.brideMexClickListener = operationsClickListener
        }

    /**
     * Does nothing when no restorer was passed in.
     */
    override fun refresh() {
        scrollStateManager?.save(binding.list, this)
    }

    /**
     * Runs after the property initializers above, so binding and adapter already exist.
     */
    init {
        binding.list.also {
            scrollStateManager?.attach(it, this)
            it.addSectionDecoration(
                R.dimen.sm_ui_padding_12,
                false,
                false
            )
            // No item animator, so updates to the inner list show without change animations.
            it.itemAnimator = null
        }
    }
}
