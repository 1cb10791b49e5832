package ru.belmevo.main.presentation.trainingsdebug

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.FragmentTrainingsTestBinding
import app.ui.DeepLinkViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding

/**
 * Debug screen: each button asks DeepLinkViewModel to open one destination.
 */
class TrainingsDebugFragment : BaseFragment(R.layout.fragment_trainings_test) {

    private val binding by viewBinding(FragmentTrainingsTestBinding::bind)

    private val viewModel: DeepLinkViewModel by appViewModels()

    override fun onViewReady() = Unit

    override fun onBindViewModel() {
        navigate(viewModel)
    }

    /**
     * All view setup lives here because onViewReady does nothing. The toolbar back arrow and every
     * test button call straight into the view model.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        // The top window inset is applied as padding on the root view.
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        binding.buttonTestGraph.setOnClickListener { viewModel.openGraph() }
        binding.buttonTestStart.setOnClickListener { viewModel.openStart() }
        binding.buttonTestFavoriteTrainings.setOnClickListener { viewModel.openFavoriteTrainings() }
        binding.buttonTestSettings.setOnClickListener { viewModel.openSettings() }
        binding.buttonTestCatalog.setOnClickListener { viewModel.openCatalog() }
        binding.buttonTestTraining.setOnClickListener { viewModel.openTraining() }
        binding.buttonTestCompilation.setOnClickListener { viewModel.openCompilation() }
    }
}
