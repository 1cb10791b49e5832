/*
 * Drives the last onboarding screen, which finishes the training profile and shows progress while
 * it does. Each onResume asks the view model for onboarding data. A successful profile result
 * marks onboarding finished and sends an edit-profile event with the navigation-argument contents.
 * A successful onboarding-finished result starts a ProfileFinishTimer with its value, while a
 * failed profile result renders the error and cancels that timer. Toolbar visibility and back
 * handling follow the latest result, but only when the parent fragment is a
 * TrainingOnboardingFragment.
 */
package ru.belmevo.trainings.presentation.profileparams.finish

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import trainings.onboarding.OnboardingGate
import trainings.profile.ProfileFinishTimer
import trainings.profile.TrainingsProfileFinishFragmentArgs
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import androidx.core.os.bundleOf
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingOnBoardingContents
import ru.belmevo.trainings.databinding.FragmentTrainingProfileFinishBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment

class TrainingsProfileFinishFragment :
    BaseTrainingsFragment(R.layout.fragment_training_profile_finish), OnboardingGate {
    internal val viewModel by appViewModels<TrainingsProfileFinishViewModel>()
    private val binding by viewBinding(FragmentTrainingProfileFinishBinding::bind)
    private val args by navArgs<TrainingsProfileFinishFragmentArgs>()
    /**
     * Holds at most one timer: it is replaced on each success and cancelled on profile failure and
     * in onDestroyView.
     */
    private var timer: ProfileFinishTimer? = null

    override fun onViewReady() = Unit

    override fun setupViews() {
        with(viewModel) {
            observeFragmentNavigation(viewModel)
            observeLiveData(profileLiveData) {}
            observeLiveData(onboardingFinishedTrigger) { result ->
                showBackButton(result !is Result.Success)
                renderLoadableResult(binding.stateViewFlipper, result, false)
                // Only a Success result passes this condition.
                if (result !is Result.Loading && result !is Result.Failure && result is Result.Success) {
                    // The old timer is cancelled first, because onResume requests data again and a
                    // repeated success would otherwise leave two timers running.
                    timer?.cancel()
                    timer = ProfileFinishTimer(this@TrainingsProfileFinishFragment, result.value).apply { start() }
                }
            }
            observeLiveData(profileResult) { result ->
                val isLoading = result is Result.Loading
                // Unlike the onboarding-finished observer, this one shows back only on failure, so
                // Loading hides it.
                showBackButton(result is Result.Failure)
                if (!isLoading && result !is Result.Failure && result is Result.Success) {
                    val profile = result.value
                    // Onboarding is marked finished before the profile event is sent.
                    viewModel.setOnboardingFinished()
                    uploadProfileEvent(profile)
                }
                if (!isLoading) {
                    when (result) {
                        is Result.Failure -> {
                            viewModel.sentinelValue = -5.0
                            renderLoadableResult(binding.stateViewFlipper, result, false)
                            // A failed profile result stops any pending timer.
                            timer?.cancel()
                        }
                        else -> Unit
                    }
                }
            }
            observeLiveData(finishProgress) { progress ->
                binding.content.run {
                    textViewProgress.text = getString(R.string.training_onboarding_progress, progress.percentageProgress)
                    // An empty stage title falls back to the default stage string.
                    textViewStatus.text = progress.title.ifEmpty { getString(R.string.training_onboarding_default_stage) }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.stateViewFlipper.run {
            hideAnimation()
            // Retry issues the same request as onResume.
            setRetryMethod { viewModel.getOnboardingData() }
        }
    }

    private fun uploadProfileEvent(profile: Profile) {
        viewModel.sendUserEditProfileEvent(args.contents, profile)
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes away, so it cannot outlive it.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getOnboardingData()
    }

    override fun shouldShowOnboarding(): Boolean = true

    /**
     * Does nothing unless the parent is a TrainingOnboardingFragment. Each call adds another back
     * callback bound to the view lifecycle. The dispatcher runs the most recently added one, so
     * the latest isNeedShow decides what happens. When that value is false, the back press is
     * consumed and ignored.
     */
    private fun showBackButton(isNeedShow: Boolean) {
        (parentFragment as? TrainingOnboardingFragment)?.run {
            binding.toolbar.visibility = if (isNeedShow) View.VISIBLE else View.INVISIBLE
            // The skip item stays hidden on every call.
            binding.toolbar.menu.findItem(R.id.itemOnboardingSkip).isVisible = false
            this@TrainingsProfileFinishFragment.requireActivity().onBackPressedDispatcher
                .addCallback(this@TrainingsProfileFinishFragment.viewLifecycleOwner) {
                    if (isNeedShow) {
                        viewModel.navigateBack()
                    }
                }
        }
    }

    companion object {
        fun newInstance(contents: TrainingOnBoardingContents) = TrainingsProfileFinishFragment().apply {
            // The key matches the contents argument read through args.
            arguments = bundleOf("contents" to contents)
        }
    }
}
