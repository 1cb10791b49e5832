package ru.belmevo.trainings.presentation.filters.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.google.android.material.appbar.MaterialToolbar
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment

/**
 * Subclasses provide the views, the view model and the initial meta that the shared filter logic
 * works on.
 */
internal abstract class FiltersBaseFragment(@LayoutRes layoutRes: Int) : BaseTrainingsFragment(layoutRes) {

    abstract val toolbar: MaterialToolbar
    abstract val applyButton: StatefulMaterialButton
    abstract val contentView: View?
    abstract val viewModel: FiltersBaseViewModel
    abstract val meta: TrainingsMeta?

    /**
     * Группа тегов, которую нужно показать если нет данных в [meta]. Например данные не грузятся
     */
    abstract val defaultTagGroup: TrainingsTagsGroup

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.searchResult) { status ->
            with(applyButton) {
                isVisible = true
            }
            // Pads the content by the apply button's height and margin so the button, just made
            // visible, does not cover the last items.
            contentView?.let {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    getBottomOffset()
                )
            }
            applyButton.bindResult(status)
            when (status) {
                is Result2.Success -> {
                    val meta = status.value
                    applyButton.text =
                        resources.getQuantityString(
                            R.plurals.filter_show_trainings_button_template,
                            meta.numberOfItems,
                            meta.numberOfItems,
                        )
                    // Only meta with tag groups is kept, so a later failure falls back to the last
                    // meta that had groups.
                    if (meta.tagsGroups.isNotEmpty()) {
                        viewModel.metaLiveData.setValue(meta)
                    }
                    updateResetVisibility(meta)
                }

                is Result2.Failure -> {
                    val meta = viewModel.metaLiveData.value
                    if (meta != null) {
                        // Replaces the failure with the last stored meta, so observers see it as a
                        // completed search.
                        viewModel.mutableSearchResult.setValue(Result2.success(meta))
                        // Becomes null if the stored meta has no group with the default group's
                        // id.
                        viewModel.mutableSelectedGroup.setValue(
                            meta.tagsGroups.find { it.id == defaultTagGroup.id }
                        )
                    } else {
                        viewModel.mutableSelectedGroup.setValue(defaultTagGroup)
                    }
                    // The button stays only when there is stored meta to apply.
                    applyButton.isVisible = meta != null
                    errorSnackbar(status.error)
                }

                else -> Unit
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(toolbar) {
            setNavigationOnClickListener { viewModel.navigateBack() }
            menu.findItem(R.id.itemReset).setOnMenuItemClickListener {
                viewModel.resetFilters()
                true
            }
        }
        with(applyButton) {
            setOnClickListener { viewModel.navigateBack() }
        }

        // Sets the reset item before any search result arrives, from the meta the subclass
        // supplies.
        updateResetVisibility(meta)
    }

    private fun updateResetVisibility(meta: TrainingsMeta?) {
        // False when meta is null, the default group is absent or none of its tags is selected by
        // the user.
        val isAnyFilterSelected = meta?.tagsGroups
            ?.firstOrNull { it.id == defaultTagGroup.id }
            ?.tags
            ?.any { it.isSelectedByUser } == true
        toolbar.menu.findItem(R.id.itemReset).isVisible = isAnyFilterSelected
    }

    private fun getBottomOffset(): Int = with(applyButton) {
        // For example, height 48 and bottom margin 16 give 64. A hidden button gives 0.
        if (isVisible) height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) else INITIAL_OFFSET
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
