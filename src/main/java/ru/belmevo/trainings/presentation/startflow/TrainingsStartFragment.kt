/*
 * Hosts the entry screen of the trainings section, whose job is to decide where to go next. When
 * the view is ready, it builds the start-route flow from the use case and wraps it so that
 * successful routes trigger navigation. It then hands that flow, together with routeEvents, to the
 * view model's launchLoadData. Meanwhile, onBindViewModel renders the routes stream into the view
 * flipper. The flipper's retry action rebuilds and relaunches the same pipeline, so a failed load
 * can be repeated.
 */
package ru.belmevo.trainings.presentation.startflow

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.providers.StartFlowViewModel as TrainingsStartViewModel
import app.di.providers.TrainingsStartFragmentArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.trainings.databinding.FragmentTrainingsStartBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import usecase.EmptyParams

/**
 * Стартовый фрагмент после открытия раздела "Тренировки".
 * Содержит логику обработки маршрута (куда нужно перейти после открытия экрана).
 */
class TrainingsStartFragment : BaseTrainingsFragment(R.layout.fragment_trainings_start) {

    private val binding: FragmentTrainingsStartBinding by viewBinding(FragmentTrainingsStartBinding::bind)

    /**
     * The view model is created through the viewModelFactory provided by the base fragment and is
     * scoped to this fragment.
     */
    private val viewModel by viewModels<TrainingsStartViewModel> { viewModelFactory }

    private val args by navArgs<TrainingsStartFragmentArgs>()

    override val isNestedFragment: Boolean get() = false

    fun isBottomNavigationVisible(): Boolean = false

    override fun onBindViewModel() {
        navigate(viewModel)
        observe(viewModel.routes) {
            renderLoadableResult(binding.viewFlipper, it, false)
        }
    }

    override fun onViewReady() {
        val startFlow = viewModel.startFlowUseCase.executeFlow(EmptyParams, null)
        // Whether onboarding sends its analytics event depends on the navigation argument this
        // screen was opened with.
        viewModel.launchLoadData(
            viewModel.routeEvents,
            startFlow.resolveStartNavigationFlow(
                viewModel = viewModel,
                shouldSendAnalyticOnboardingEvent = args.shouldSendAnalyticOnboardingEvent,
            )
        )
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.viewFlipper.run {
            setRetryMethod {
                viewModel.run {
                    // A new flow is requested from the use case on every retry instead of reusing
                    // the first one, so the route lookup runs again.
                    val startFlow = viewModel.startFlowUseCase.executeFlow(EmptyParams, null)
                    launchLoadData(
                        routeEvents,
                        startFlow.resolveStartNavigationFlow(
                            viewModel = viewModel,
                            shouldSendAnalyticOnboardingEvent = args.shouldSendAnalyticOnboardingEvent,
                        )
                    )
                }
            }
            hideAnimation()
        }
    }
}
