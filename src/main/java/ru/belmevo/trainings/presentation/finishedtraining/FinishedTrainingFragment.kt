/*
 * Shows the results screen after a training session and reports back to the screen that opened it.
 * loadData asks the view model for progress using the navigation arguments and also hands it the
 * training data. Two view-model streams drive the UI. The trainingData stream loads the cover
 * image and the favorite state. The trainingProgress stream fills calories, minutes, colors,
 * buttons, share and texts, reading whatever training data the view model holds at that moment.
 * Favorite changes come back through the TrainingStateListener callback and are stored in the
 * shared TrainingStatesCache before being drawn. Fragment results tell the caller that the
 * training was visited and, when completed, finished.
 */
package ru.belmevo.trainings.presentation.finishedtraining

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.result.Result2 as Result
import app.theme.getColorFromAttr
import app.theme.getDrawable
import javax.inject.Inject
import kotlin.math.roundToInt
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.trainings.databinding.FragmentFinishedTrainingBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import ru.belmevo.trainings.presentation.bridemex.BrideMexPlugin
import ru.belmevo.trainings.presentation.bridemex.TrainingState
import screen.tracking.ScreenInfo
import text.util.formatInt
import app.training.FinishedTrainingFragmentArgs
import app.training.FinishedTrainingViewModel
import app.training.ScrollBackgroundListener
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import bridemex.TrainingStateListener
import trainings.state.TrainingStatesCache
import ui.events.ShareEventHandler
import by.kirich1409.viewbindingdelegate.viewBinding

class FinishedTrainingFragment :
    BaseTrainingsFragment(R.layout.fragment_finished_training),
    TrainingStateListener {

    companion object {
        /**
         * Divisor that turns durations in seconds into whole minutes; ShareAction uses it too.
         * Example: 1830 / 60.0 = 30.5, and roundToInt gives 31.
         */
        const val SECONDS_PER_MINUTE = 60.0
        /**
         * Bundle keys that pair with the REQUEST_* keys below; a listener registered for a request
         * key reads the matching boolean from the bundle.
         */
        val KEY_TRAINING_FINISHED = "key_training_finished"
        val KEY_TRAINING_VISITED = "key_training_visited"

        val REQUEST_TRAINING_FINISHED = "code_training_finished"
        val REQUEST_TRAINING_VISITED = "code_training_visited"
    }

    /**
     * Read when training data arrives and when favorite is clicked, and written in onStateChanged,
     * so every favorite render uses the latest stored state for the training id.
     */
    @Inject
    lateinit var trainingStatesStorage: TrainingStatesCache

    private val binding by viewBinding(FragmentFinishedTrainingBinding::bind)

    private val navArgs by navArgs<FinishedTrainingFragmentArgs>()

    /**
     * Scoped to this fragment's own viewModelStore and left internal so ShareAction can reach its
     * training data, analytics and navigation.
     */
    internal val viewModel by createViewModelLazy(
        FinishedTrainingViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    internal val plugin = ShareEventHandler()

    /**
     * Built on first access rather than at construction, so viewModelFactory is read only then;
     * this fragment is passed as the listener, so state changes arrive in onStateChanged.
     */
    private val brideMexPlugin = lazy {
        BrideMexPlugin(this, viewModelFactory, this)
    }

    /**
     * The deep link ends with the training id taken from the navigation arguments.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = "shopapp://trainings/training_results/" + navArgs.trainingId
        )
    }

    override fun onViewReady() {
        loadData()
    }

    override val isCustomBackEnabled = true

    /**
     * Reading brideMexPlugin.value here creates the plugin, so onSetupLayout reuses the same
     * instance for its favorite listener.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(plugin)
        addPlugin(brideMexPlugin.value)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            observeFragmentNavigation(this)

            // Each emission reloads the cover, with a placeholder, and re-renders the favorite
            // state from the cache rather than from the emitted data.
            observe(trainingData) { trainingData ->
                with(binding.layoutFinishedTraining.imageViewFinishedTrainingImage) {
                    load(trainingData.details.coverImage, R.drawable.ic_training_placeholder)
                }
                renderState(trainingStatesStorage.getTrainingState(trainingData.training.trainingId))
            }

            // Loading and Failure are shown by the state flipper with both background images
            // hidden; the when below adds nothing for them.
            observe(trainingProgress) { result ->
                if (result !is Result.Success) {
                    renderLoadableResult(binding.stateViewFlipperFinishedTraining, result, false)
                    binding.layoutFinishedTraining.imageViewBackgroundCircleFinishedTraining.isVisible = false
                    binding.layoutFinishedTraining.imageViewBackgroundImageFinishedTraining.isVisible = false
                }
                when (result) {
                    is Result.Loading, is Result.Failure -> { }
                    is Result.Success -> {
                        val progress = result.value
                        renderLoadableResult(binding.stateViewFlipperFinishedTraining, result, false)

                        // The result fields are filled only if training data is already set;
                        // loadData sets it right after requesting progress.
                        trainingData.value?.training?.let { trainingData ->
                            with(binding.layoutFinishedTraining) {
                                imageViewBackgroundCircleFinishedTraining.isVisible = true
                                imageViewBackgroundImageFinishedTraining.isVisible = true

                                // Calories are shown only for a completed training, rounded to a
                                // whole number; otherwise a placeholder string is shown.
                                textViewFinishedSpentCaloriesValue.text = if (progress.isCompleted) {
                                    formatInt(trainingData.energyCost.roundToInt())
                                } else {
                                    getString(R.string.not_finished_training_value)
                                }

                                // Completed time is duration seconds over 60, rounded: 1500 s
                                // gives 25. The same number selects the plural form below and
                                // fills the minutes value.
                                val spentTime =
                                    if (progress.isCompleted) {
                                        (trainingData.duration / SECONDS_PER_MINUTE).roundToInt()
                                    } else {
                                        getString(R.string.not_finished_training_value).toInt()
                                    }

                                textViewFinishedTrainingMinutesText.text = getString(
                                    R.string.finished_training_minutes_text,
                                    resources.getQuantityString(
                                        R.plurals.minutes_without_value,
                                        spentTime,
                                        spentTime
                                    )
                                )

                                textViewFinishedSpentMinutesValue.text = formatInt(spentTime)

                                // The finished result is sent only on completion, while the
                                // visited result is sent on every successful progress render.
                                if (progress.isCompleted) {
                                    setFragmentResult(
                                        REQUEST_TRAINING_FINISHED,
                                        bundleOf(KEY_TRAINING_FINISHED to true)
                                    )
                                }
                                setFragmentResult(
                                    REQUEST_TRAINING_VISITED,
                                    bundleOf(KEY_TRAINING_VISITED to true)
                                )
                            }

                            // Reads the view model value again; this object carries details and
                            // goal, and it shadows the outer training.
                            viewModel.trainingData.value?.let { trainingData ->
                                binding.layoutFinishedTraining.apply {
                                    // Completed uses the goal's background color. Otherwise the
                                    // theme's colorSurface is resolved from the view's context,
                                    // which gives null without a context; in that case the scroll
                                    // listener and tint are skipped.
                                    val color = if (progress.isCompleted) {
                                        trainingData.training.trainingGoal.backgroundColor
                                    } else {
                                        imageViewBackgroundCircleFinishedTraining.context?.let {
                                            getColorFromAttr(R.attr.colorSurface, it)
                                        }
                                    }

                                    if (color != null) {
                                        root.setOnScrollChangeListener(
                                            ScrollBackgroundListener(
                                                scrollRange = resources.getDimensionPixelOffset(R.dimen.finished_training_scroll_offset),
                                                color = color,
                                                binding = binding
                                            )
                                        )

                                        // SRC_ATOP tints only the circle's opaque pixels with the
                                        // chosen color.
                                        imageViewBackgroundCircleFinishedTraining.setColorFilter(
                                            /* color = */ color,
                                            /* mode = */ PorterDuff.Mode.SRC_ATOP
                                        )
                                    }

                                    // Visibility follows the load outcome, so a failed image is
                                    // hidden again after being made visible above.
                                    imageViewBackgroundImageFinishedTraining.load(
                                        if (progress.isCompleted) {
                                            trainingData.training.trainingGoal.backgroundImage
                                        } else {
                                            trainingData.training.trainingGoal.inactiveBackgroundImage
                                        },
                                        onFailure = { imageViewBackgroundImageFinishedTraining.isVisible = false },
                                        onSuccess = { imageViewBackgroundImageFinishedTraining.isVisible = true }
                                    )

                                    // Colorize views different for finished and not-finished
                                    viewDividerFinishedTraining.setBackgroundColor(
                                        if (progress.isCompleted) {
                                            getColorFromAttr(R.attr.smUiDarkBackgroundColor, viewDividerFinishedTraining.context)
                                        } else {
                                            getColorFromAttr(R.attr.colorOnSurfaceSecondary, viewDividerFinishedTraining.context)
                                        }
                                    )

                                    // Buttons
                                    buttonNotAccent.isVisible = !progress.isCompleted
                                    // When completed, a single accent button navigates back. When
                                    // not completed, the secondary button navigates back and the
                                    // accent button resumes the training through
                                    // viewModel.proceed.
                                    val mainButtonTextRes = if (progress.isCompleted) {
                                        R.string.finished_training_go_to_main
                                    } else {
                                        R.string.not_finished_training_proceed
                                    }
                                    buttonAccent.apply {
                                        text = getString(mainButtonTextRes)
                                        if (progress.isCompleted) {
                                            // Each render replaces the previous click listener, so
                                            // the accent button always matches the latest progress
                                            // state.
                                            setOnClickListener {
                                                finishAllActivityWithNavigation()
                                            }
                                        } else {
                                            buttonNotAccent.setOnClickListener {
                                                finishAllActivityWithNavigation()
                                            }
                                            setOnClickListener {
                                                viewModel.proceed(trainingData)
                                            }
                                        }
                                    }

                                    // Share
                                    frameLayoutFinishedTrainingShare.setOnClickListener {
                                        // Created per click with the current data and completion
                                        // flag, then run at once.
                                        ShareAction(
                                            this@FinishedTrainingFragment,
                                            trainingData,
                                            progress.isCompleted
                                        ).invoke()
                                    }

                                    val shareTextRes = if (progress.isCompleted) {
                                        R.string.finished_training_share
                                    } else {
                                        R.string.finished_training_share_not_finished
                                    }
                                    textViewFinishedTrainingShareText.text = getString(shareTextRes)

                                    // Texts
                                    textViewFinishedTrainingAdditionalText.apply {
                                        isVisible = !progress.isCompleted
                                        text = trainingData.training.name
                                    }
                                    textViewFinishedTrainingTitle.text = getString(
                                        if (progress.isCompleted) {
                                            R.string.finished_training_title
                                        } else {
                                            R.string.not_finished_training_title
                                        }
                                    )
                                    textViewFinishedTrainingDescription.text = if (progress.isCompleted) {
                                        trainingData.training.name
                                    } else {
                                        getString(R.string.not_finished_training_description)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClose() {
        /*no-op*/
    }

    /**
     * Saving before rendering means later cache reads, on a new trainingData emission or a
     * favorite click, see this state.
     */
    override fun onStateChanged(trainingState: TrainingState) {
        trainingStatesStorage.saveTrainingState(trainingState)
        renderState(trainingState)
    }

    /**
     * The expression body wraps a with block, so the trailing Unit makes the function return Unit.
     */
    override fun onSetupLayout(savedInstanceState: Bundle?) =
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            toolbar.fitTopInsetsWithPadding()
            stateViewFlipperFinishedTraining.apply {
                // Retry repeats both requests in loadData: progress is fetched again and the
                // training data is reset from the arguments.
                setRetryMethod {
                    loadData()
                }
                hideAnimation()
            }

            // Uses the training from the navigation arguments, so the favorite button works before
            // the view model emits anything.
            val training = navArgs.trainingData.training
            binding.layoutFinishedTraining.apply {
                // The listener is captured once; each click passes the cached state for this id,
                // so the plugin acts on the current favorite status.
                val favoriteClickListener = brideMexPlugin.value.favoriteClickListener
                frameLayoutFinishedTrainingFavorite.setOnClickListener {
                    favoriteClickListener.onTrainingSelected(
                        training,
                        trainingStatesStorage.getTrainingState(training.trainingId)
                    )
                }
            }
            Unit
        }

    /** Leaves the result for the training's screen (the player left the back stack when it opened this). */
    private fun finishAllActivityWithNavigation() = viewModel.navigateBack()

    /**
     * While a favorite request is running, only the spinner shows. Icon, selection and label are
     * updated only once it settles, so they keep their previous values meanwhile.
     */
    private fun renderState(trainingState: TrainingState) {
        with(binding.layoutFinishedTraining) {
            progressBarFavorite.isVisible = trainingState.favoriteState.inProgress
            imageViewFinishedTrainingFavorite.isVisible = !trainingState.favoriteState.inProgress
            if (!trainingState.favoriteState.inProgress) {
                val isFavorite = trainingState.favoriteState.isFavorite
                frameLayoutFinishedTrainingFavorite.isSelected = isFavorite

                imageViewFinishedTrainingFavorite.setImageDrawable(
                    getDrawable(
                        if (trainingState.favoriteState.isFavorite) {
                            R.drawable.ic_training_favorite_selected
                        } else {
                            R.drawable.ic_training_favorite_unselected_finished
                        },
                        requireContext()
                    )
                )

                textViewFinishedTrainingFavoritesText.text = getString(
                    if (trainingState.favoriteState.isFavorite) {
                        R.string.finished_training_added_to_favorites
                    } else {
                        R.string.finished_training_add_to_favorites
                    }
                )
            }
        }
    }

    /**
     * Progress is requested with id, progress time and session from the arguments; setting the
     * training data then triggers the trainingData observer.
     */
    private fun loadData() {
        viewModel.loadProgress(
            trainingId = navArgs.trainingId,
            trainingProgressTime = navArgs.trainingProgressTime,
            sessionId = navArgs.sessionId
        )

        viewModel.setTrainingData(navArgs.trainingData)
    }
}
