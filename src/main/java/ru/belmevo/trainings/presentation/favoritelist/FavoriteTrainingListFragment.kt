/*
 * Shows the user's favourite trainings and, when that list is empty, one recommended compilation
 * under an empty-state view. Each load goes through viewModel.launchLoadData, which takes a
 * LiveData and a use-case flow. The fragment then observes viewModel.trainings and
 * viewModel.compilations and renders what they emit. An empty favourites result starts a
 * recommendations load, and a change in viewModel.favoriteTrainings reruns the update use case
 * over the trainings already held. Both adapters are injected and also handed to BrideMexPlugin,
 * so injection must finish before that plugin's lazy is first read.
 */
package ru.belmevo.trainings.presentation.favoritelist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import app.trainings.ui.TrainingCompilation
import app.media.metadata.InstanceHolder
import app.bindings2.FavoriteTrainingsViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.trainings.databinding.FragmentFavoriteTrainingsBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import ru.belmevo.trainings.presentation.listing.TrainingsCatalogAdapter
import ru.belmevo.trainings.presentation.bridemex.BrideMexPlugin
import screen.tracking.ScreenInfo
import bridemex.BrideMexFlags
import app.trainings.di.FavoriteTrainingsListUseCase
import app.trainings.di.GetTrainingsRecommendationsUseCase
import app.theme.addSectionDecoration
import app.theme.getColorFromAttr
import app.analytics6.AppearanceTrackable
import by.kirich1409.viewbindingdelegate.viewBinding

class FavoriteTrainingListFragment :
    BaseTrainingsFragment(R.layout.fragment_favorite_trainings),
    BrideMexFlags {

    /**
     * Built from the fragment's view by the viewBinding delegate, so it is only usable while that
     * view exists.
     */
    internal val binding by viewBinding(FragmentFavoriteTrainingsBinding::bind)

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "shopapp://trainings/favorites")
    }

    override val isNestedFragment = true

    /**
     * Scoped to this fragment's own viewModelStore rather than the activity's, and created by the
     * injected viewModelFactory.
     */
    internal val viewModel by createViewModelLazy(
        FavoriteTrainingsViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Backs recyclerViewFavorite. Whether its currentList is empty decides if recommendations are
     * shown and whether isReady reloads.
     */
    @Inject
    lateinit var favoriteTrainingsAdapter: TrainingsCatalogAdapter

    @Inject
    lateinit var recommendedTrainingsAdapter: TrainingsCatalogAdapter

    /** Which favourites are on screen (the analytics plugin reads it). */
    lateinit var itemAppearHelper: AppearanceTrackable

    /**
     * Reads both adapters on first access, so it must not be touched before they are injected.
     */
    private val brideMexPlugin by lazy {
        BrideMexPlugin(this, viewModelFactory, favoriteTrainingsAdapter, recommendedTrainingsAdapter)
    }

    private val trainingsTrainingListAnalyticPlugin by lazy {
        FavoriteTrainingListAnalyticPlugin(this)
    }

    /**
     * Initial favourites load with InstanceHolder as the use-case argument. The retry handler and
     * isReady start the same load.
     */
    override fun onViewReady() {
        viewModel.launchLoadData(
            liveData = viewModel.trainingsLiveData,
            domainFlow = viewModel.favoriteTrainingsUseCase.executeFlow(InstanceHolder, null)
        )
    }

    override fun initPlugins() {
        // Base plugins are registered first, then the BrideMex plugin and then the analytics
        // plugin.
        super.initPlugins()
        addPlugin(brideMexPlugin)
        addPlugin(trainingsTrainingListAnalyticPlugin)
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // Re-applies the changed favorites to the trainings that are already loaded
        observeLiveData(viewModel.favoriteTrainings) {
            // Reruns the update only when a loaded value exists. If the first load has not
            // finished, the favourites change is ignored.
            val trainings = viewModel.trainingsLiveData.value?.valueOrNull()
            if (trainings != null) {
                viewModel.launchLoadData(
                    liveData = viewModel.trainingsLiveData,
                    domainFlow = FavoriteTrainingsListUseCase.Params(trainings).run {
                        viewModel.updateFavoriteTrainingsUseCase.executeFlow(this, null)
                    }
                )
            }
        }

        observeLiveData(viewModel.trainings) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            // Loading and error results reach only renderLoadableResult and leave the adapter
            // untouched.
            if (result is Result2.Success) {
                favoriteTrainingsAdapter.submitList(result.value)
                // With an empty list, recyclerViewFavorite shows its emptyView (the
                // recommendations root), and this load fills it. Each empty success starts a new
                // load.
                if (result.value.isEmpty()) {
                    viewModel.launchLoadData(
                        liveData = viewModel.compilationsLiveData,
                        domainFlow = GetTrainingsRecommendationsUseCase.Params()
                            .run { viewModel.recommendedTrainingCompilationsUseCase.executeFlow(this, null) }
                    )
                }
            }
        }

        observeLiveData(viewModel.compilations) { result ->
            if (result is Result2.Success) {
                // Takes the first compilation with at least one training. If the list is empty or
                // every compilation has no trainings, the section is left as it was.
                val compilation: TrainingCompilation? = result.value.firstOrNull { it.trainings.isNotEmpty() }
                if (compilation != null) {
                    binding.contentRecommendations.run {
                        // The check on favoriteTrainingsAdapter hides the section if favourites
                        // arrived while recommendations were loading.
                        constraintLayoutRecommendations.isVisible =
                            compilation.trainings.isNotEmpty() && favoriteTrainingsAdapter.currentList.isEmpty()
                        // A blank compilation name falls back to the generic recommended title.
                        textViewRecommendedTrainingsTitle.text = compilation.name.ifBlank {
                            getString(R.string.trainings_recommended)
                        }
                        recommendedTrainingsAdapter.submitList(compilation.trainings)
                        // The listener is replaced on every success and captures the id of the
                        // compilation shown at that moment.
                        textViewRecommendedTrainingsAll.setOnClickListener {
                            viewModel.navigate(
                                NavigationCommand.To(
                                    TrainingCompilationListFragmentDirections
                                        .actionGlobalToTrainingCompilationListFragment(compilation.id)
                                )
                            )
                        }
                        imageViewCompilation.run {
                            load(compilation.backgroundImage)
                            // If the compilation has no background colour, the theme's
                            // colorSurface is used.
                            setBackgroundColor(compilation.backgroundColor ?: getColorFromAttr(R.attr.colorSurface, context))
                        }
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.run {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            stateViewFlipper.run {
                // Retry repeats the initial favourites load into the same LiveData.
                setRetryMethod {
                    viewModel.launchLoadData(
                        liveData = viewModel.trainingsLiveData,
                        domainFlow = viewModel.favoriteTrainingsUseCase.executeFlow(InstanceHolder, null)
                    )
                }
                hideAnimation()
            }
            contentFavoriteTrainings.recyclerViewFavorite.run {
                adapter = favoriteTrainingsAdapter
                // The recommendations root doubles as the list's empty view, so its visibility
                // follows the favourites list.
                emptyView = contentRecommendations.root
                // With no item animator, lists resubmitted after favourite changes redraw without
                // item animations.
                itemAnimator = null
            }
            favoriteTrainingsAdapter.run {
                // Reading brideMexPlugin here creates it, so both adapters are already injected at
                // this point. Both adapters share its favoriteClickListener.
                brideMexClickListener = brideMexPlugin.favoriteClickListener
                onItemClick = { viewModel.openTraining(it) }
            }
            contentRecommendations.emptyViewFavorite.run {
                setEmptyImage(R.drawable.ic_heart_empty_favorites)
                setEmptyButtonListener {
                    viewModel.navigate(
                        NavigationCommand.To(
                            FavoriteTrainingListFragmentDirections
                                .actionFavoriteTrainingListFragmentToCatalogGraph()
                        )
                    )
                }
            }
            contentRecommendations.recyclerViewRecommendedTrainings.run {
                adapter = recommendedTrainingsAdapter
                addSectionDecoration(R.dimen.sm_ui_padding_12)
                itemAnimator = null
            }
            recommendedTrainingsAdapter.run {
                // Recommended trainings use the BIG card type, while favourites keep the adapter's
                // own default.
                type = TrainingsCatalogAdapter.TrainingsCatalogAdapterType.BIG
                brideMexClickListener = brideMexPlugin.favoriteClickListener
                onItemClick = { viewModel.openTraining(it) }
            }
        }
    }

    /**
     * Both lists get the same bottom padding, so neither list's last items end up under the bottom
     * inset.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        binding.contentFavoriteTrainings.recyclerViewFavorite.updatePadding(bottom = bottomPadding)
        binding.contentRecommendations.recyclerViewRecommendedTrainings.updatePadding(bottom = bottomPadding)
    }

    /**
     * The getter has side effects. Every read while favourites are empty hides the recommendations
     * root and starts a new favourites load. It always returns true.
     */
    override val isReady: Boolean get() {
        if (favoriteTrainingsAdapter.currentList.isEmpty()) {
            binding.contentRecommendations.root.isVisible = false
            viewModel.launchLoadData(
                liveData = viewModel.trainingsLiveData,
                domainFlow = viewModel.favoriteTrainingsUseCase.executeFlow(InstanceHolder, null)
            )
        }
        return true
    }

}
