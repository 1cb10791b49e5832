/*
 * Animates the profile-finish progress on the fragment's view model, using a logistic curve over a
 * ten-second countdown that ticks every 100 ms. Each tick advances sentinelValue and publishes a
 * truncated percentage with matching text. The percentage stops rising once it reaches 99. It only
 * reaches 100 in onFinish, and only when the profile result is a success; the parent onboarding
 * fragment is then told to complete.
 */
package trainings.profile

import app.trainings.ui.OnboardingData
import app.trainings.ui.TrainingOnboardingFinishProgress as OnboardingFinishProgress
import ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishViewModel.Companion.findTextForPosition
import android.os.CountDownTimer
import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment
import ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishFragment

class ProfileFinishTimer(
    val fragment: TrainingsProfileFinishFragment,
    val data: OnboardingData
) : CountDownTimer(10000L, 100L) {
    override fun onTick(millisUntilFinished: Long) {
        with(fragment) {
            val data = data
            with(viewModel) {
                // At -5.0 a 0% frame is published before the first step.
                if (sentinelValue == -5.0) {
                    mutableFinishProgress.setValue(
                        OnboardingFinishProgress(
                            percentageProgress = 0,
                            title = data.findTextForPosition(0),
                        )
                    )
                }
                val lastAnim = mutableFinishProgress.value
                // Progress freezes at 99. Starting from -5.0, that takes about 64 ticks, once the
                // value passes roughly 4.6.
                if (lastAnim?.percentageProgress != 99) {
                    sentinelValue += 0.15
                    // logistic function
                    val percents = 1 / (1 + Math.exp(-sentinelValue))
                    // toInt truncates, so the curve alone never gives 100. After one step from
                    // -5.0, 1/(1+e^4.85) ≈ 0.008 becomes 0.
                    val ratio = ((percents) * 100).toInt()
                    mutableFinishProgress.setValue(
                        OnboardingFinishProgress(
                            percentageProgress = ratio,
                            title = data.findTextForPosition(ratio),
                        )
                    )
                }
            }
        }
    }

    override fun onFinish() {
        with(fragment) {
            // Without a success, nothing happens and the bar stays where the ticks left it.
            if (viewModel.mutableProfileResult.value is app.result.Result2.Success) {
                with(viewModel) {
                    mutableFinishProgress.setValue(
                        OnboardingFinishProgress(
                            percentageProgress = 100,
                            title = data.findTextForPosition(100),
                        )
                    )
                }
                when (val parent = parentFragment) {
                    is TrainingOnboardingFragment -> parent.completeOnboarding(viewModel.profileResult.value?.valueOrNull)
                    else -> {
                    }
                }
            }
        }
    }
}
