/*
 * Shows the trainings profile screen: the support email, a list of profile params and a link to
 * training history. onViewReady and the retry action both ask the view model to load the profile.
 * onBindViewModel then observes two LiveData streams: result fills in the email and params fills
 * the list, and both drive the same state flipper. An edit screen's result updates the shared
 * ProfileHolder, re-parses the params and passes the filled flag on to this screen's own caller.
 */
package ru.belmevo.trainings.presentation.profile

import app.trainings.profile.TrainingsProfileParamAdapter
import screen.tracking.ScreenInfo
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import databinding.FragmentTrainingsProfileBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadableResult
import app.theme.addDividerDecoration
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingProfileParamType
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import trainings.state.ProfileHolder
import di.factory4.TrainingsProfileBirthdayAction
import di.factory4.TrainingsProfileDurationAction
import di.factory4.TrainingsProfileGenderAction
import di.factory4.TrainingsProfileGoalAction
import di.factory4.TrainingsProfileHeightAction
import di.factory4.TrainingsProfileLevelAction
import di.factory4.TrainingProfileParamsViewModel as TrainingsProfileViewModel
import ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory
import di.factory4.TrainingsProfileWeightAction
import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingsProfileFragment : BaseTrainingsFragment(R.layout.fragment_trainings_profile) {
    /**
     * Bound from the fragment's view, so it can only be read while that view exists.
     */
    private val binding by viewBinding(FragmentTrainingsProfileBinding::bind)

    /**
     * Scoped to this fragment's own viewModelStore, so it is not shared with other fragments, and
     * built by the base class's viewModelFactory.
     */
    private val viewModel by createViewModelLazy(
        TrainingsProfileViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Shared profile store that is overwritten whenever an edit screen returns an updated profile.
     */
    @Inject
    lateinit var profileStorage: ProfileHolder

    /**
     * Its onItemClick is set in onSetupLayout before it is attached to the list.
     */
    @Inject
    lateinit var trainingsProfileParamsAdapter: TrainingsProfileParamAdapter

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "shopapp://trainings/profile")
    }

    /**
     * Starts the load; the flipper's retry action calls the same method.
     */
    override fun onViewReady() {
        viewModel.getProfile()
    }

    override fun onBindViewModel() {
        with(viewModel) {
            this@TrainingsProfileFragment.navigate(this)
            // The result stream feeds only the support block and the non-success states; the
            // flipper's success state comes from the params stream.
            observeLiveData(result) { result ->
                with(binding) {
                    if (result !is LoadableResult.Loading && result !is LoadableResult.Failure && result is LoadableResult.Success) {
                        val email = result.value.support.email

                        // An empty email hides both the address and the support label.
                        content.textViewEmail.isVisible = email.isNotEmpty()
                        content.textViewSupport.isVisible = email.isNotEmpty()

                        content.textViewEmail.text = email
                        content.textViewEmail.setOnClickListener { openEmail(email) }
                    }
                    // A success is not rendered here. So if result is a Success while params is
                    // still Loading, the flipper keeps showing the params loading state.
                    if (result !is LoadableResult.Success) {
                        renderLoadableResult(stateViewFlipper, result, false)
                    }
                }
            }
            observeLiveData(params) { result ->
                with(binding) {
                    // Every params state is rendered, including Success, before the list is
                    // filled.
                    renderLoadableResult(stateViewFlipper, result, false)
                    if (result !is LoadableResult.Loading && result !is LoadableResult.Failure && result is LoadableResult.Success) {
                        trainingsProfileParamsAdapter.submitList(result.value)
                    }
                }
            }
        }
    }

    /** Writes to the support address (a mail app, when one is installed). */
    private fun openEmail(email: String) {
        // When createEmailCommand returns null, the ?.let skips navigation and the tap does
        // nothing.
        ExternalIntentFactory(requireContext()).createEmailCommand(email)?.let { viewModel.navigate(it) }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            // Edit screens return their updated profile under this request key; a bundle without
            // "updated_profile" is ignored.
            setFragmentResultListener("request_key_update_profile") { _, bundle ->
                bundle.getParcelable<Profile>("updated_profile")?.let { profile ->
                    profileStorage.setProfile(profile)
                    // The profile is stored before parsing, so the list is rebuilt from the same
                    // profile that was just saved.
                    viewModel.parseProfile(profile)
                    val isDataFilled = profile.isDataFilled
                    // Passes on to this screen's caller whether the edited profile now counts as
                    // filled.
                    setFragmentResult(
                        "profile_updated_request_code",
                        bundleOf("profile_updated_key" to isDataFilled)
                    )
                }
            }
            // Настройки toolbar
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Настройки основного контента
            content.cardViewTrainingsHistory.setOnClickListener {
                viewModel.openTrainingsHistory()
            }
            stateViewFlipper.run {
                // The flipper switches states without animation.
                hideAnimation()
                setRetryMethod {
                    viewModel.getProfile()
                }
            }
            content.run {
                // The when is an expression, so it has to cover every TrainingProfileParamType; a
                // new type needs its own edit-mode action here.
                trainingsProfileParamsAdapter.onItemClick = { param ->
                    viewModel.navigate(
                        NavigationCommand.ToDirection(
                            when (param.profileParamType) {
                                TrainingProfileParamType.GENDER -> TrainingsProfileGenderAction(isEditMode = true)
                                TrainingProfileParamType.GOALS -> TrainingsProfileGoalAction(isEditMode = true)
                                TrainingProfileParamType.FITNESS_LEVEL -> TrainingsProfileLevelAction(isEditMode = true)
                                TrainingProfileParamType.DURATION -> TrainingsProfileDurationAction(isEditMode = true)
                                TrainingProfileParamType.BIRTHDAY -> TrainingsProfileBirthdayAction(isEditMode = true)
                                TrainingProfileParamType.HEIGHT -> TrainingsProfileHeightAction(isEditMode = true)
                                TrainingProfileParamType.WEIGHT -> TrainingsProfileWeightAction(isEditMode = true)
                            }
                        )
                    )
                }
                // The adapter is attached only after its click handler is set, so no row can be
                // shown without one.
                recyclerViewParams.adapter = trainingsProfileParamsAdapter
                recyclerViewParams.addDividerDecoration()
            }
        }
    }
}
