/*
 * Base for the tag filter screens: subclasses supply the toolbar, apply button, scrolling view,
 * view model, starting meta and the tag group being edited. It watches the view model's search
 * result. On success it shows the apply button with a pluralised count of matching trainings and
 * pads the scrolling view so the button does not cover its content. On failure it falls back to
 * the last stored meta, or to the supplied group when none is stored, and shows an error snackbar.
 * Tapping apply posts the selected group as a fragment result and goes back. The toolbar reset
 * item is shown only while a tag of this group is selected.
 */
package ru.belmevo.trainings.presentation.filters.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.android.material.appbar.MaterialToolbar
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment

abstract class FiltersBaseFragment(@LayoutRes layoutRes: Int) : BaseTrainingsFragment(layoutRes) {

    abstract val filtersToolbar: MaterialToolbar
    abstract val buttonApply: StatefulMaterialButton
    abstract val scrollingView: View?
    abstract val viewModel: FiltersBaseViewModel
    abstract val trainingsMeta: TrainingsMeta?

    /**
     * Группа тегов, которую нужно показать если нет данных в [meta]. Например данные не грузятся
     */
    abstract val tagGroup: TrainingsTagsGroup

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.searchResult) { status ->
            with(buttonApply) {
                isVisible = true
            }
            // The bottom padding is the button's height plus its bottom margin, for example 48 +
            // 16 = 64, so the last items can scroll clear of the button.
            scrollingView?.let {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    getBottomOffset()
                )
            }
            buttonApply.bindResult(status)
            when (status) {
                is Result2.Success -> {
                    val meta = status.value
                    buttonApply.text =
                        resources.getQuantityString(
                            R.plurals.filter_show_trainings_button_template,
                            meta.numberOfItems,
                            meta.numberOfItems,
                        )
                    // Meta with no tag groups is not stored, so the failure branch keeps the last
                    // meta that had groups.
                    if (meta.tagsGroups.isNotEmpty()) {
                        viewModel.metaLiveData.setValue(meta)
                    }
                    updateResetVisibility(meta)
                }

                is Result2.Failure -> {
                    val meta = viewModel.metaLiveData.value
                    if (meta != null) {
                        // Posting the stored meta as a success runs this observer again, which
                        // restores the count text and the reset item. The selected group becomes
                        // null if the stored meta has no group with this id.
                        viewModel.mutableSearchResult.setValue(Result2.success(meta))
                        viewModel.mutableSelectedGroup.setValue(
                            meta.tagsGroups.find { it.id == tagGroup.id }
                        )
                    } else {
                        viewModel.mutableSelectedGroup.setValue(tagGroup)
                    }
                    // With no stored meta there is no count to show, so the button is hidden.
                    buttonApply.isVisible = meta != null
                    errorSnackbar(status.error)
                }

                else -> Unit
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(filtersToolbar) {
            setNavigationOnClickListener { viewModel.navigateBack() }
            menu.findItem(R.id.itemReset).setOnMenuItemClickListener {
                viewModel.resetFilters()
                true
            }
        }
        with(buttonApply) {
            setOnClickListener {
                // The value is null if the view model's selected group was never set.
                setFragmentResult("filter_request_code", bundleOf("filter_data_key" to viewModel.selectedGroup.value))
                viewModel.navigateBack()
            }
        }

        updateResetVisibility(trainingsMeta)
    }

    private fun updateResetVisibility(meta: TrainingsMeta?) {
        // This is true only when meta has the group with tagGroup's id and at least one of its
        // tags is selected by the user. Null meta, a missing group or null tags all give false.
        val isAnyFilterSelected = meta?.tagsGroups
            ?.firstOrNull { it.id == tagGroup.id }
            ?.tags
            ?.any { it.isSelectedByUser } == true
        filtersToolbar.menu.findItem(R.id.itemReset).isVisible = isAnyFilterSelected
    }

    private fun getBottomOffset(): Int = with(buttonApply) {
        if (isVisible) height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) else INITIAL_OFFSET
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
