/*
 * Shows the paged trainings dashboard, creating and binding one row per section with the view type
 * taken from the section's entity type ordinal. Compilation rows fill a nested list with their
 * trainings, products rows fill a recommendation group, and banner rows size and fill a banner;
 * welsarix rows bind nothing. When a training's state changes, the state is written to the shared
 * cache and every compilation row whose first entity contains that training is notified again. The
 * three lateinit properties must be assigned before the first view holder is created, because
 * creation reads them.
 */
package ru.belmevo.trainings.presentation.dashboard.listing

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.trainings.listing.CompilationAttachListener
import app.trainings.listing.RefreshRecommendedRunnable
import app.trainings.listing.TrainingsDashboardListener
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.trainings.deeplink.DurationFormatter
import kz.belmevo.android.app.R
import uimodels.ProductsSectionUiModel
import viewholders.EmbeddedRecGroupItemViewHolder
import app.recommendations.RecommendationGroupFactory
import ru.belmevo.commonui.extensions.load
import ru.belmevo.trainings.data.model.TrainingsMainSectionEntityType
import ru.belmevo.trainings.presentation.bridemex.TrainingState
import app.slider.ScrollStateRestorer
import app.theme.getColorFromAttr
import app.trainings.ui.TrainingCompilation
import app.trainings.ui.TrainingsBannerWithSize
import app.trainings.ui.TrainingsMainSection
import app.trainings.ui.TrainingsProductsBlock
import bridemex.TrainingSelectionCallback
import bridemex.TrainingStateListener
import trainings.state.TrainingStatesCache

class TrainingsDashboardAdapter(
    private val diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dataTypeFormatter: DurationFormatter,
    private val trainingStatesStorage: TrainingStatesCache,
    private val groupViewHolderProvider: RecommendationGroupFactory,
) : PagingDataAdapter<TrainingsMainSection, RecyclerView.ViewHolder>(
    DiffUtilItemCallback()
), TrainingStateListener {

    /**
     * Each of these three properties throws UninitializedPropertyAccessException if it is read
     * before being assigned, and onCreateViewHolder reads all three for compilation rows.
     */
    lateinit var brideMexClickListener: TrainingSelectionCallback
    lateinit var trainingsDashboardInteractionClickListener: TrainingsDashboardListener
    lateinit var scrollState: ScrollStateRestorer

    override fun onStateChanged(state: TrainingState) {
        // The state is saved before any row is notified, so the cache already holds it when the
        // rebind runs.
        trainingStatesStorage.saveTrainingState(state)
        // refresh only the compilations that contain the changed training
        val positions = snapshot().items.indices.filter { index ->
            val item = snapshot().items[index]
            val isTrainingEntityType = item.entityType == TrainingsMainSectionEntityType.TRAINING_COMPILATION
            isTrainingEntityType && item.entities.firstOrNull()?.run {
                (this as? TrainingCompilation)?.trainings?.map { it.trainingId }?.contains(state.trainingId)
            } == true
        }
        if (positions.isNotEmpty()) {
            positions.forEach { index ->
                notifyItemChanged(index, Unit)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null placeholders get 0, the ordinal of the enum's first constant, so they are created
        // as whichever row type that constant maps to.
        return getItem(position)?.entityType?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder positions stay unbound until their item loads.
        val item = getItem(position) ?: return
        when (item.entityType) {
            TrainingsMainSectionEntityType.TRAINING_COMPILATION -> {
                (holder as? TrainingsDashboardCompilationViewHolder)?.apply compilationHolder@{
                    val binding = binding

                    scrollKey = item.id
                    val compilation = item.entities.firstOrNull() as? TrainingCompilation
                    // The holder's own adapter is captured here and attached to the nested list
                    // further down.
                    val scrollPerformer = adapter
                    binding.list.apply {
                        if (compilation != null) {
                            binding.subtitle.text = compilation.name
                            val customColor = compilation.backgroundColor
                            // A null background colour clears the tint, and the background then
                            // falls back to the theme's colorSurface.
                            val stateList = customColor?.let { ColorStateList.valueOf(it) }
                            binding.image.backgroundTintList = stateList
                            binding.image.load(compilation.backgroundImage)
                            val actualBgColor = customColor ?: getColorFromAttr(R.attr.colorSurface, itemView.context)
                            binding.image.setBackgroundColor(actualBgColor)

                            // submit the trainings right away if the list is attached, otherwise once it gets attached
                            if (ViewCompat.isAttachedToWindow(this)) {
                                val trainings = compilation.trainings
                                // map is used only for its side effect. Every training gets the
                                // compilation's outer position, so all trainings in the row at
                                // position 2 record 2.
                                trainings.map { training ->
                                    training.analytic.position = absoluteAdapterPosition
                                }
                                scrollPerformer.submitList(trainings, RefreshRecommendedRunnable(this@compilationHolder, binding))
                            } else {
                                // When the list is detached, submitting the trainings is left to
                                // the attach listener, which receives the same compilation and
                                // binding.
                                addOnAttachStateChangeListener(
                                    CompilationAttachListener(this, this@compilationHolder, compilation, binding)
                                )
                            }

                            binding.title.setOnClickListener { onCompilationClick(compilation) }
                        }
                        // The click handler and the attached adapter are set even when the first
                        // entity is not a compilation.
                        scrollPerformer.onItemClick = CompilationTrainingClickLambda(this@compilationHolder)
                        adapter = scrollPerformer
                    }
                }
            }

            TrainingsMainSectionEntityType.PRODUCTS -> {
                // A missing products block falls back to the section title and an empty product
                // list, and the section url is passed as purchasedOften.
                val productsBlock = item.entities.firstOrNull() as? TrainingsProductsBlock
                (holder as? EmbeddedRecGroupItemViewHolder)?.apply {
                    bind(
                        recommendationGroup = ProductsSectionUiModel(
                            slotTitle = productsBlock?.caption ?: item.title,
                            purchasedOften = item.url,
                            items = productsBlock?.products.orEmpty(),
                            slotCode = null,
                            scenarioId = null
                        ),
                        isDarkBackground = true
                    )
                }
            }

            TrainingsMainSectionEntityType.BANNER_WITH_SIZE -> {
                val bwsBlock = item.entities.firstOrNull() as? TrainingsBannerWithSize
                (holder as? TrainingsDashboardBannerWithSizeViewHolder)?.apply {
                    if (bwsBlock != null) {
                        // The aspect sizes are set and the view invalidated before bindData, so
                        // the banner lays out with the new proportions.
                        binding.secondBanner.aspectWidth = bwsBlock.sizeWidth
                        binding.secondBanner.aspectHeight = bwsBlock.sizeHeight
                        binding.secondBanner.invalidate()
                        binding.secondBanner.bindData(BannerWithSizeClickLambda(this), bwsBlock)
                    }
                }
            }

            // Welsarix rows need no binding; their only behaviour is the more-click handler given
            // at creation.
            TrainingsMainSectionEntityType.WELSARIX -> Unit

            else -> Unit
        }
    }

    /**
     * Each branch matches an ordinal returned by getItemViewType, and any other view type throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {

        TrainingsMainSectionEntityType.TRAINING_COMPILATION.ordinal -> TrainingsDashboardCompilationViewHolder(
            parent,
            diffUtilItemCallbackFactory,
            dataTypeFormatter,
            trainingStatesStorage,
            brideMexClickListener,
            interactionClickListener::onTrainingClicked,
            interactionClickListener::onCompilationSelected,
            scrollState
        )

        TrainingsMainSectionEntityType.WELSARIX.ordinal -> TrainingsDashboardWelsarixViewHolder(
            parent,
            interactionClickListener::onMoreClicked
        )

        TrainingsMainSectionEntityType.PRODUCTS.ordinal -> groupViewHolderProvider.createViewHolder(
            parent,
            scrollState,
            interactionClickListener::onTrainingIdClicked,
            interactionClickListener::onCompilationOpen,
            interactionClickListener::onSectionClicked
        )

        TrainingsMainSectionEntityType.BANNER_WITH_SIZE.ordinal -> TrainingsDashboardBannerWithSizeViewHolder(
            parent,
            { banner, _ -> interactionClickListener.onFilterSelected(banner) }
        )

        else -> error("Unsupported view type")
    }

    /**
     * This getter reads the lateinit property on every access, so it throws until that property
     * has been set.
     */
    val interactionClickListener: TrainingsDashboardListener get() = trainingsDashboardInteractionClickListener
}
