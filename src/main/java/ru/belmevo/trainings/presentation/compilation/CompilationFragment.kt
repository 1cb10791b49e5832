/*
 * Shows one training compilation picked by the id in the navigation arguments: onViewReady asks
 * the view model to load it, and onBindViewModel observes the result to fill the header (title,
 * linkified description, image) and the training list. restoreState wires the views: system-bar
 * insets, back navigation, the app bar offset listener, the retry action and the list adapter. The
 * injected TrainingsCatalogAdapter is shared with the BrideMex plugin, whose favorite click
 * listener is handed to the adapter.
 */
package ru.belmevo.trainings.presentation.compilation

import app.analytics6.AppearanceTrackable
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.request.ImageRequest
import compilation.CompilationFragmentArgs
import compilation.CompilationOffsetListener
import compilation.CompilationViewModel
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import app.ui.binding3.CoordinatorDetailBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import ru.belmevo.trainings.presentation.listing.TrainingsCatalogAdapter
import ru.belmevo.trainings.presentation.bridemex.BrideMexPlugin
import screen.tracking.ScreenInfo
import text.util.linkifyUrls
import app.theme.getColorFromAttr
import by.kirich1409.viewbindingdelegate.viewBinding

class CompilationFragment : BaseTrainingsFragment(R.layout.fragment_compilation) {

    internal val binding by viewBinding(CoordinatorDetailBinding::bind)
    internal val viewModel by appViewModels<CompilationViewModel>()
    private val navArgs by navArgs<CompilationFragmentArgs>()

    @Inject
    lateinit var trainingsCatalogAdapter: TrainingsCatalogAdapter

    @Inject
    lateinit var analyticsTracker: AppearanceTrackable

    val bottomNavEnabled: Boolean = true

    /**
     * Lazy, so navArgs is read only on first access, when the fragment's arguments are in place;
     * the deep link embeds the same compilation id that is loaded.
     */
    override val screenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = "exampleapp://trainings/compilations/${navArgs.compilationId}",
        )
    }

    /**
     * Lazy and shared: whichever of initPlugins or restoreState touches it first creates it, and
     * both then use the same instance and the same adapter.
     */
    private val brideMexPlugin by lazy {
        BrideMexPlugin(
            this,
            viewModelFactory,
            trainingsCatalogAdapter
        )
    }
    private val trainingsCompilationAnalyticPlugin by lazy {
        TrainingsCompilationAnalyticPlugin(this)
    }

    override fun onViewReady() {
        viewModel.loadCompilation(navArgs.compilationId)
    }

    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        // The bottom inset is added to the dimension; for example, an inset of 48 px and a
        // dimension of 32 px give a bottom padding of 80 px, while the other sides keep their
        // current padding.
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,
            bottomPadding + resources.getDimensionPixelSize(R.dimen.sm_ui_padding_16),
        )
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(brideMexPlugin)
        addPlugin(trainingsCompilationAnalyticPlugin)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        with(viewModel) {
            observeLiveData(compilation) { result ->
                renderLoadableResult(binding.stateFlipper, result)
                binding.divider.isVisible = result is Result.Success
                // Loading and failure leave the header and the list as they were; only a success
                // rewrites them.
                if (result is Result.Loading || result is Result.Failure) return@observeLiveData
                if (result is Result.Success) {
                    val compilation = result.value
                    with(binding) {
                        // An empty name hides the title, and its text is then not touched.
                        titleText.isVisible = compilation.name.isNotEmpty()
                        if (titleText.isVisible) {
                            titleText.text = compilation.name
                        }
                        val isDescriptionValid = compilation.description.isNotEmpty()
                        subtitleText.isVisible = isDescriptionValid
                        if (isDescriptionValid) {
                            // Links found in the description are routed through the view model
                            // instead of being opened directly.
                            subtitleText.linkifyUrls(compilation.description) { url ->
                                viewModel.navigateByUrl(url)
                            }
                        }
                        // Compilations with no color get a transparent background behind the
                        // image.
                        val backgroundColor = compilation.backgroundColor ?: Color.TRANSPARENT
                        image.setBackgroundColor(backgroundColor)
                        // post queues the Coil request on the view's message queue, so it runs
                        // after the current UI work instead of inside this observer.
                        image.post {
                            ImageRequest.Builder(requireContext())
                                .target(image)
                                .data(compilation.image)
                                .build()
                                .let { requireContext().imageLoader.enqueue(it) }
                        }
                        trainingsCatalogAdapter.submitList(compilation.trainings)
                    }
                }
            }
        }
    }

    override fun restoreState(bundle: Bundle?) {
        with(binding) {
            // The top system bar inset is applied to the header and toolbar and not passed further
            root.fitInsetsWithPadding { _, insets, _ ->
                val systemBarsInsets = insets.getInsets(systemBars())
                container.updatePadding(top = systemBarsInsets.top)
                toolbar.updatePadding(top = systemBarsInsets.top)
                // Hands on the insets with the top set to zero and the sides and bottom kept. For
                // example, system bars of (0, 63, 0, 48) give the container and the toolbar a top
                // padding of 63, and children receive (0, 0, 0, 48).
                WindowInsetsCompat.Builder()
                    .setInsets(
                        systemBars(),
                        Insets.of(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom),
                    )
                    .build()
            }
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            val backgroundColor = getColorFromAttr(android.R.attr.colorBackground, root.context)
            // The listener gets the theme's background color, the binding and the fragment.
            appBar.addOnOffsetChangedListener(
                CompilationOffsetListener(backgroundColor, this, this@CompilationFragment)
            )
            // Retry reloads the same compilation id that onViewReady used.
            stateFlipper.setRetryMethod { viewModel.loadCompilation(navArgs.compilationId) }
            with(recyclerView) {
                // The click handlers are set on the adapter before it is attached to the list.
                trainingsCatalogAdapter.brideMexClickListener =
                    brideMexPlugin.favoriteClickListener
                trainingsCatalogAdapter.onItemClick = viewModel::openTraining
                adapter = trainingsCatalogAdapter
            }
        }
    }
}
