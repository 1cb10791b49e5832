/*
 * Shows a paged list of service sections in a RecyclerView, one view holder class per section type
 * plus a placeholder for items that are not loaded yet. getItemViewType turns each loaded item's
 * type into its enum ordinal, and onCreateViewHolder and onBindViewHolder turn that ordinal back
 * into the same enum to pick the holder class and cast the item. The listener and banner callback
 * must be assigned before the first holder for a loaded item is created. Holders that implement
 * Refreshable are refreshed when recycled.
 */
package ru.belmevo.main.presentation.services.section

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.injection.misc.DateTimeFormatters

import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory

import app.deeplink10.DateFormatHolder

import app.navigation3.Navigator as ServicesSectionListener

import app.main.block.ServiceSection

import app.main.sectionbanner.PlaceholderViewHolder

import ru.belmevo.main.data.model.ServiceSectionType

import app.slider.Refreshable

import services.ScrollStateWrapper

/**
 * The main formatter goes only to media article holders and the stream formatter only to stream
 * holders.
 */
class ServiceSectionsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val mainDateFormatter: DateFormatHolder,
    private val streamDateFormatter: DateTimeFormatters,
) : PagingDataAdapter<ServiceSection, RecyclerView.ViewHolder>(DiffUtilItemCallback()) {

    /**
     * Lateinit, so creating any holder other than the placeholder before this is assigned throws
     * UninitializedPropertyAccessException, because its method references are taken at creation.
     */
    lateinit var servicesSectionListener: ServicesSectionListener
    /**
     * Read only when a BANNER holder is created.
     */
    lateinit var onBindServiceBannerViewHolder: () -> Unit
    /**
     * Read at creation, so assigning it later affects only holders created afterwards, and while
     * it is null holders receive a null scroll state holder.
     */
    var scrollStateWrapper: ScrollStateWrapper? = null

    // -1 marks positions whose item is not loaded yet
    override fun getItemViewType(position: Int): Int {
        // A loaded item whose type has ordinal 2 gives view type 2, and a null item gives the
        // placeholder type.
        return if (position < itemCount) {
            getItem(position)?.type?.ordinal ?: -1
        } else {
            -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unloaded positions keep their placeholder unbound.
        val serviceSection = getItem(position) ?: return
        val viewType = getItemViewType(position)
        if (viewType < 0) return
        // Inverse of getItemViewType, so it depends on both methods using the same enum order.
        val serviceSectionType = ServiceSectionType.values()[viewType]
        when (serviceSectionType) {
            ServiceSectionType.STREAM -> {
                // The cast holds only when the holder was created by onCreateViewHolder for this
                // same view type.
                holder as ServiceSectionStreamViewHolder
                holder.bind(serviceSection as ServiceSection.StreamSection)
            }
            ServiceSectionType.MEDIA_ARTICLE -> {
                holder as ServiceSectionMediaViewHolder
                holder.bind(serviceSection as ServiceSection.MediaArticleSection)
            }
            ServiceSectionType.BRIBELIA_EVENT -> {
                holder as ServiceSectionBribeliaViewHolder
                holder.bind(serviceSection as ServiceSection.BribeliaEventSection)
            }
            ServiceSectionType.TRAINING -> {
                holder as ServiceSectionTrainingViewHolder
                holder.bind(serviceSection as ServiceSection.TrainingSection)
            }
            ServiceSectionType.TRAINING_NATIVE -> {
                holder as ServiceSectionTrainingNativeViewHolder
                holder.bind(serviceSection as ServiceSection.NativeTrainingSection)
            }
            ServiceSectionType.BANNER -> {
                holder as ServiceSectionBannerViewHolder
                holder.bind(serviceSection as ServiceSection.BannerSection)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Matches the -1 that getItemViewType returns for unloaded positions.
        return if (viewType == -1) {
            PlaceholderViewHolder(parent)
        } else {
            val serviceSectionType = ServiceSectionType.values()[viewType]
            when (serviceSectionType) {
                // Each holder gets its own open action plus the shared openRoute callback.
                ServiceSectionType.STREAM -> ServiceSectionStreamViewHolder(
                    parent,
                    streamDateFormatter,
                    scrollStateWrapper?.scrollStateHolder,
                    servicesSectionListener::openStream,
                    servicesSectionListener::openRoute
                )
                ServiceSectionType.MEDIA_ARTICLE -> ServiceSectionMediaViewHolder(
                    parent,
                    mainDateFormatter,
                    scrollStateWrapper?.scrollStateHolder,
                    servicesSectionListener::openMediaArticle,
                    servicesSectionListener::openRoute
                )
                ServiceSectionType.BRIBELIA_EVENT -> ServiceSectionBribeliaViewHolder(
                    parent,
                    scrollStateWrapper?.scrollStateHolder,
                    servicesSectionListener::openBanner,
                    servicesSectionListener::openRoute
                )
                ServiceSectionType.TRAINING -> ServiceSectionTrainingViewHolder(
                    parent,
                    scrollStateWrapper?.scrollStateHolder,
                    servicesSectionListener::openDetails,
                    servicesSectionListener::openRoute
                )
                ServiceSectionType.TRAINING_NATIVE -> ServiceSectionTrainingNativeViewHolder(
                    parent,
                    scrollStateWrapper?.scrollStateHolder,
                    servicesSectionListener::openTraining,
                    servicesSectionListener::openRoute
                )
                // Unlike the other section holders, the banner takes no scroll state holder.
                ServiceSectionType.BANNER -> ServiceSectionBannerViewHolder(
                    parent,
                    servicesSectionListener::openSection,
                    onBindServiceBannerViewHolder
                )
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Calls the base implementation first, then refreshes the holder before it is reused.
        super.onViewRecycled(holder)
        if (holder is Refreshable) {
            holder.refresh()
        }
    }
}
