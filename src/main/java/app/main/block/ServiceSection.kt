/*
 * Models content sections as a sealed hierarchy: each subclass keeps an id, an optional title,
 * mostly a subtitle, and a list of entities, and passes its own fixed ServiceSectionType to the
 * base. The base only declares isEmpty, and every subclass answers it from its entities list.
 * Diffing is final in the base, so all subclasses match items by class plus id and compare content
 * by class plus equality.
 */
package app.main.block

import diff.DiffItem
import ru.belmevo.main.data.model.ServiceSectionType
import ru.belmevo.stream.data.model.Stream
import ru.belmevo.trainings.data.model.Training

/**
 * Subclasses redeclare id and title as their own properties and forward the same values here,
 * while type can only come from the subclass.
 */
sealed class ServiceSection(
    open val id: String,
    open val title: String?,
    val type: ServiceSectionType
) : DiffItem<ServiceSection> {

    /**
     * Computed on every read from the subclass's entities list, not stored.
     */
    abstract val isEmpty: Boolean

    class BribeliaEventSection(
        override val id: String,
        val subtitle: String?,
        position: Int,
        override val title: String?,
        val entities: List<MainBannerItem>
    ) : ServiceSection(
        id,
        title,
        ServiceSectionType.BRIBELIA_EVENT
    ) {
        override val isEmpty: Boolean
            get() = entities.isEmpty()
    }

    /**
     * The only subclass without a subtitle.
     */
    class BannerSection(
        override val id: String,
        position: Int,
        override val title: String?,
        val entities: List<BannerItem>
    ) : ServiceSection(
        id,
        title,
        ServiceSectionType.BANNER
    ) {
        override val isEmpty: Boolean
            get() = entities.isEmpty()
    }

    class MediaArticleSection(
        override val id: String,
        val subtitle: String?,
        position: Int,
        override val title: String?,
        val entities: List<MediaArticleItem>
    ) : ServiceSection(
        id,
        title,
        ServiceSectionType.MEDIA_ARTICLE
    ) {
        override val isEmpty: Boolean
            get() = entities.isEmpty()
    }

    /**
     * Holds Training models under TRAINING_NATIVE, whereas TrainingSection holds TrainingItem
     * entries under TRAINING.
     */
    class NativeTrainingSection(
        override val id: String,
        val subtitle: String?,
        position: Int,
        override val title: String?,
        val entities: List<Training>
    ) : ServiceSection(
        id,
        title,
        ServiceSectionType.TRAINING_NATIVE
    ) {
        override val isEmpty: Boolean
            get() = entities.isEmpty()
    }

    class StreamSection(
        override val id: String,
        val subtitle: String?,
        position: Int,
        override val title: String?,
        val entities: List<Stream>
    ) : ServiceSection(
        id,
        title,
        ServiceSectionType.STREAM
    ) {
        override val isEmpty: Boolean
            get() = entities.isEmpty()
    }

    class TrainingSection(
        override val id: String,
        val subtitle: String?,
        position: Int,
        override val title: String?,
        val entities: List<TrainingItem>
    ) : ServiceSection(
        id,
        title,
        ServiceSectionType.TRAINING
    ) {
        override val isEmpty: Boolean
            get() = entities.isEmpty()
    }

    // Sections of different kinds never match, even with equal ids.
    final override fun isSameItem(other: ServiceSection): Boolean {
        // Example: two BannerSections with id "a" match even if their titles differ; a
        // BannerSection and a StreamSection with id "a" do not.
        return javaClass == other.javaClass && id == other.id
    }

    final override fun isSameContent(other: ServiceSection): Boolean {
        return javaClass == other.javaClass && this == other
    }
}
