/*
 * A debug screen with one button per trainings deep link: each click formats a link string
 * resource and passes it to DeepLinkViewModel.openUrl, and the toolbar's back arrow calls
 * navigateBack. The view model is handed to BaseFragment's navigate in onBindViewModel. All
 * listeners are attached in restoreState, while onViewReady does nothing.
 */
package ru.belmevo.main.presentation.trainingsdebug

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.FragmentTrainingsTestBinding
import app.ui.DeepLinkViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding

class TrainingsDebugFragment : BaseFragment(R.layout.fragment_trainings_test) {

    private val binding by viewBinding(FragmentTrainingsTestBinding::bind)

    private val viewModel: DeepLinkViewModel by appViewModels()

    override fun onViewReady() = Unit

    override fun onBindViewModel() {
        navigate(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        binding.buttonTestGraph.setOnClickListener { viewModel.openUrl(getString(R.string.deep_link_to_trainings_start)) }
        binding.buttonTestStart.setOnClickListener { viewModel.openUrl(getString(R.string.deep_link_to_trainings_start)) }
        binding.buttonTestFavoriteTrainings.setOnClickListener { viewModel.openUrl(getString(R.string.deep_link_to_favorite_trainings)) }
        binding.buttonTestSettings.setOnClickListener { viewModel.openUrl(getString(R.string.deep_link_to_trainings_settings)) }
        // The catalog template is formatted with two arguments, an empty string and false. The
        // training and compilation templates below each take the fixed id "1", so those buttons
        // always open the same item.
        binding.buttonTestCatalog.setOnClickListener { viewModel.openUrl(getString(R.string.deep_link_to_trainings_catalog_template, "", false)) }
        binding.buttonTestTraining.setOnClickListener { viewModel.openUrl(getString(R.string.deep_link_to_trainings_training_template, "1")) }
        binding.buttonTestCompilation.setOnClickListener { viewModel.openUrl(getString(R.string.deep_link_to_trainings_compilation_template, "1")) }
    }
}
