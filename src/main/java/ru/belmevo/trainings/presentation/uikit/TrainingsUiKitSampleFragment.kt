/*
 * Shows sample trainings UI components. After insets are applied to the root, six progress views
 * are bound with empty, partial and full progress, and each toggles its selected state on click.
 * One card is preselected, and an input field shows a fixed error. The empty view's button renders
 * an error result into a view flipper. The view model is used only for navigation, and nothing is
 * observed from it.
 */
package ru.belmevo.trainings.presentation.uikit

import android.os.Bundle
import kz.belmevo.android.app.R
import app.trainings.ui.ProgressViewArgs
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.databinding.FragmentUiKitSampleBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import app.theme.showError as setErrorIfChanged
import uikitsample.TrainingsUiKitSampleViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Фрагмент с базовыми UI компонентами.
 */
internal class TrainingsUiKitSampleFragment :
    BaseTrainingsFragment(R.layout.fragment_ui_kit_sample) {

    override val isNestedFragment: Boolean = false

    /**
     * The delegate resolves the binding from the fragment's view, so it is valid only between view
     * creation and view destruction.
     */
    private val binding: FragmentUiKitSampleBinding by viewBinding(FragmentUiKitSampleBinding::bind)

    private val viewModel: TrainingsUiKitSampleViewModel by appViewModels()

    /**
     * Left empty because all view setup happens in onSetupLayout.
     */
    override fun onViewReady() {}

    override fun onBindViewModel() {
        // Only navigation is wired here, with no state rendering from this view model.
        navigate(viewModel)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            root.fitKeyboardInsetsWithPadding()
            with(binding.progressViews) {
                with(trainingProgressViewEmpty110) {
                    // Empty variants start at zero progress: 0 of 1900 for calories and 0 of 3 for
                    // trainings.
                    ProgressViewArgs(
                        currentProgress = 0,
                        totalProgress = 1900,
                        iconImage = R.drawable.ic_training_progress_calories,
                        label = "сожжено ккал"
                    ).let { bindArgs(it) }
                }
                with(trainingProgressViewEmpty128) {
                    ProgressViewArgs(
                        currentProgress = 0,
                        totalProgress = 3,
                        iconImage = R.drawable.ic_training_progress_trainings,
                        label = "Завершено тренировок"
                    ).let { bindArgs(it) }
                }

                // In-progress variants stop part way, at 1200 of 1900, about 63 percent, and 2 of
                // 3, about 67 percent.
                with(trainingProgressViewProcess110) {
                    ProgressViewArgs(
                        currentProgress = 1200,
                        totalProgress = 1900,
                        iconImage = R.drawable.ic_training_progress_calories,
                        label = "Сожжено ккал"
                    ).let { bindArgs(it) }
                }
                with(trainingProgressViewProcess128) {
                    ProgressViewArgs(
                        currentProgress = 2,
                        totalProgress = 3,
                        iconImage = R.drawable.ic_training_progress_trainings,
                        label = "всего тренировок"
                    ).let { bindArgs(it) }
                }

                // Filled variants have current equal to total, 1900 of 1900 and 3 of 3, so they
                // show full progress.
                with(trainingProgressViewFilled110) {
                    ProgressViewArgs(
                        currentProgress = 1900,
                        totalProgress = 1900,
                        iconImage = R.drawable.ic_training_progress_calories,
                        label = "Сожжено ККАЛ"
                    ).let { bindArgs(it) }
                }
                with(trainingProgressViewFilled128) {
                    ProgressViewArgs(
                        currentProgress = 3,
                        totalProgress = 3,
                        iconImage = R.drawable.ic_training_progress_trainings,
                        label = "завершено тренировок"
                    ).let { bindArgs(it) }
                }

                // Clicking a sample view toggles its selected state
                trainingProgressViewEmpty110.setOnClickListener { view -> view.isSelected = !view.isSelected }
                trainingProgressViewEmpty128.setOnClickListener { view -> view.isSelected = !view.isSelected }
                trainingProgressViewProcess110.setOnClickListener { view -> view.isSelected = !view.isSelected }
                trainingProgressViewProcess128.setOnClickListener { view -> view.isSelected = !view.isSelected }
                trainingProgressViewFilled110.setOnClickListener { view -> view.isSelected = !view.isSelected }
                trainingProgressViewFilled128.setOnClickListener { view -> view.isSelected = !view.isSelected }
            }
            // The navigation icon goes through the activity's back dispatcher, so any registered
            // back callbacks run before default back handling.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Preselecting this card shows the selected style without any user action.
            cardViews.cartViewSelected.isSelected = true
            // Calls the aliased showError import to show a fixed error text on the sample input.
            inputFields.textInputErrorExample.setErrorIfChanged("Ошибка почты")
            // Each button press builds a new error result from a test exception and renders it
            // into the view flipper, typed as Any because it carries no data.
            emptyView.emptyView.setEmptyButton(R.string.sample_ui_kit_badge) {
                renderLoadableResult<Any>(
                    viewFlipperContent.viewFlipper,
                    LoadableResult.error(Exception("Test")),
                    false
                )
            }
        }
    }
}
