/*
 * Shows one training loaded by the trainingId argument. onSetupLayout attaches the three list
 * adapters and a retry for the same id, onViewReady starts the load, and onBindViewModel observes
 * viewModel.training. Every result goes to the state flipper; each Success fills the texts,
 * resubmits the lists, rebinds the start button and favourite item to that result and posts the
 * visited fragment result. The description's expanded flag lives on the view model.
 */
package ru.belmevo.trainings.presentation.training

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.result.Result2
import app.trainings.deeplink.DurationFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.databinding.FragmentTrainingBinding
import ru.belmevo.trainings.presentation.training.tags.TrainingTagsAdapter
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import ru.belmevo.trainings.presentation.bridemex.BrideMexPlugin
import screen.tracking.ScreenInfo
import training.ui.DescriptionExpandRunnable
import training.ui.TrainingFragmentArgs
import training.ui.TrainingMenuItemClickListener
import training.ui.TrainingViewModel
import trainings.badge.TrainingBadgeAdapter
import trainings.exercise.ExerciseAdapter
import trainings.state.TrainingStatesCache

/**
 * A training (from the dashboard, a compilation, the catalog, favourites or history): its name, badges, duration,
 * description, exercises and tag groups; the start button plays its video. Lists that show the training are told it was visited.
 */
class TrainingFragment : BaseTrainingsFragment(R.layout.fragment_training) {

    /**
     * Usable only while the fragment's view exists, since it is bound from that view.
     */
    internal val binding by viewBinding(FragmentTrainingBinding::bind)

    /**
     * Built with the inherited viewModelFactory; it also holds isDescriptionExpanded, which the
     * expand control reads and flips.
     */
    internal val viewModel by viewModels<TrainingViewModel> { viewModelFactory }

    /**
     * Its trainingId feeds both the first load and the flipper's retry.
     */
    private val args by navArgs<TrainingFragmentArgs>()

    @Inject
    lateinit var durationFormatter: DurationFormatter

    @Inject
    lateinit var trainingStatesStorage: TrainingStatesCache

    /** Set by app.di5.TrainingFragmentInjector (the training's generated injector; AppComponent injects it inline). */
    lateinit var recommendationsAdapter: ru.belmevo.recommendations.api.presentation.embedded.EmbeddedRecommendationsGroupsAdapter

    /** The favourite menu item's add/remove (the trainings lists' favourite plugin). */
    private val brideMexPlugin = lazy { BrideMexPlugin(this, viewModelFactory) }

    /**
     * Attached in onSetupLayout; every success replaces their contents through submitList.
     */
    internal var tagsAdapter = TrainingTagsAdapter()

    internal var trainingBadgeAdapter = TrainingBadgeAdapter()

    internal var exerciseAdapter = ExerciseAdapter()

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "shopapp://trainings/training")
    }

    /**
     * .value builds the plugin on first access; the favourite menu item later takes its click
     * listener from this same instance.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(brideMexPlugin.value)
    }

    /**
     * Only starts the request; the result arrives through the observer set up in onBindViewModel.
     */
    override fun onViewReady() {
        viewModel.loadTraining(args.trainingId)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            recyclerViewTags.adapter = tagsAdapter
            recyclerViewBadges.adapter = trainingBadgeAdapter
            recyclerViewExercises.adapter = exerciseAdapter
            stateViewFlipper.run {
                hideAnimation()
                setRetryMethod { viewModel.loadTraining(args.trainingId) }
            }
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.training) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            // Other results only reach the flipper; texts, lists and listeners are left as an
            // earlier success set them.
            if (result is Result2.Success) {
                val trainingData = result.value
                with(binding) {
                    textViewTitle.text = trainingData.training.name
                    textViewDuration.text = durationFormatter.formatDuration(trainingData.training.duration)
                    description.text = trainingData.details.description
                    // once laid out, a description longer than three lines is cut behind the expand control
                    OneShotPreDrawListener.add(description, DescriptionExpandRunnable(description, this, this@TrainingFragment))
                    // Toggles the flag and sets the line limit from it: from false the flag
                    // becomes true, maxLines becomes Int.MAX_VALUE and the control is hidden; from
                    // true it would drop back to three lines.
                    textViewTrainingDescriptionExpand.setOnClickListener {
                        viewModel.isDescriptionExpanded = !viewModel.isDescriptionExpanded
                        description.maxLines = if (viewModel.isDescriptionExpanded) Int.MAX_VALUE else 3
                        textViewTrainingDescriptionExpand.visibility = View.GONE
                    }
                    // Tag groups go to the tags list and the flat tags to the badges list.
                    tagsAdapter.submitList(trainingData.training.tagsGroups)
                    trainingBadgeAdapter.submitList(trainingData.training.tags)
                    exerciseAdapter.submitList(trainingData.details.exercises)
                    // Captures this result's data, so each success points the button at the latest
                    // training.
                    buttonStart.setOnClickListener { viewModel.openPlayer(trainingData) }
                    // The toolbar menu must already hold the favorite item, as findItem returns
                    // null otherwise; clicks go to the plugin's favourite listener along with this
                    // training.
                    toolbar.menu.findItem(R.id.favorite).setOnMenuItemClickListener(TrainingMenuItemClickListener(
                        brideMexPlugin.value.favoriteClickListener, trainingData.training, this@TrainingFragment))
                }
                // the history (and other lists) reload what the user has watched
                setFragmentResult("code_training_visited", bundleOf("key_training_visited" to true))
            }
        }
    }
}
