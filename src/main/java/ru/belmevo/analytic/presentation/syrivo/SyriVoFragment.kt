/*
 * Shows and edits a list of analytic tags through SyriVoViewModel. onViewReady loads the
 * custom-tags flag. Each successful flag result sets the switch, enables or disables the adapter
 * actions and the buttons, then reloads the tags, and each successful tag result goes to the
 * adapter. Edit-dialog results arrive as a fragment result, from which the full new list is built
 * and passed to updateTagsUseCase, with its result landing back in the tags live data.
 */
package ru.belmevo.analytic.presentation.syrivo

import app.analytic.UpdateTagsUseCase
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.analytic.databinding.FragmentSyriVoBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import app.syrivo.SyriVoAdapter
import app.syrivo.SyriVoViewModel
import usecase.EmptyParams
import by.kirich1409.viewbindingdelegate.viewBinding

class SyriVoFragment : BaseFragment(R.layout.fragment_tags_adjustment) {

    val viewModel: SyriVoViewModel by appViewModels()
    private val binding: FragmentSyriVoBinding by viewBinding(FragmentSyriVoBinding::bind)

    /**
     * Not assigned in this file, yet onSetupLayout and onBindViewModel use it, so it must be set
     * before either runs or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var syriVoAdapter: SyriVoAdapter

    override fun onViewReady() {
        viewModel.launchLoadData(
            viewModel.mutableUseModifiedTagsLiveData,
            viewModel.shouldUseModifiedTagsUseCase.executeFlow(EmptyParams, null)
        )
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        observeLiveData(viewModel.tagsLiveData) { result ->
            if (result is Result2.Success) syriVoAdapter.submitList(result.value)
        }

        observeLiveData(viewModel.useModifiedTagsLiveData) { result ->
            if (result is Result2.Success<Boolean>) {
                binding.switchUseCustomValues.isChecked = result.value
                with(binding) {
                    syriVoAdapter.showActions = result.value
                    buttonAddTag.isEnabled = result.value
                    buttonRemoveAll.isEnabled = result.value
                    buttonReset.isEnabled = result.value
                }
                // The tags are reloaded after every successful flag result, not only the first.
                viewModel.launchLoadData(
                    viewModel.mutableTagsLiveData,
                    viewModel.analyticTagsUseCase.executeFlow(EmptyParams, null)
                )
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            with(root) { fitTopInsetsWithPadding() }

            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

            buttonAddTag.setOnClickListener { viewModel.openEditOrAddDialog("") }
            buttonRemoveAll.setOnClickListener { viewModel.deleteAllAnalyticTags() }
            buttonReset.setOnClickListener { viewModel.resetAnalyticTags() }

            // The edit callback uses the same dialog entry point as buttonAddTag, which passes an
            // empty string as the old value.
            syriVoAdapter.onItemEdit = viewModel::openEditOrAddDialog
            syriVoAdapter.onItemDelete = viewModel::deleteAnalyticTag

            recyclerView.adapter = syriVoAdapter

            switchUseCustomValues.setOnCheckedChangeListener { _, isChecked ->
                viewModel.handleCustomSettingToggleChange(isChecked)
            }

            setFragmentResultListener("product_size_select_request_code_cart") { _, bundle ->
                val oldTag = bundle.getString("key_old_value")
                val newTag = bundle.getString("key_new_value")
                // A result missing either key is dropped without any update.
                if (oldTag == null || newTag == null) return@setFragmentResultListener

                // The edited tag is replaced; an empty new value drops it, a blank old value adds a new tag
                viewModel.launchLoadData(
                    viewModel.mutableTagsLiveData,
                    viewModel.updateTagsUseCase.executeFlow(
                        UpdateTagsUseCase.Params(
                            buildList<String?> {
                                // Example: tags [a, b] with old a and new c become [c, b]; an
                                // empty new value turns a into null, which filterNotNull removes,
                                // leaving [b]. Without a success value in the tags live data, the
                                // list starts empty.
                                addAll(
                                    viewModel.mutableTagsLiveData
                                        .value?.valueOrNull
                                        ?.map { tag -> if (tag == oldTag) newTag.ifEmpty { null } else tag }
                                        .orEmpty()
                                )
                                // With tags [a], an empty old value and new value d, the result is
                                // [a, d]; a blank new value adds nothing.
                                if (oldTag.isBlank() && !newTag.isBlank()) add(newTag)
                            }.filterNotNull()
                        ),
                        null
                    )
                )
            }
        }
    }
}
