/*
 * Declares one opening action for each item type from the app.main.block package and for the
 * Training and Stream models; implementations decide where each one leads.
 */
package app.navigation3

import app.main.block.BannerItem
import app.main.block.MainBannerItem
import app.main.block.MediaArticleItem
import app.main.block.ServiceSection
import app.main.block.TrainingItem
import ru.belmevo.stream.data.model.Stream
import ru.belmevo.trainings.data.model.Training

interface Navigator {

    fun openBanner(item: MainBannerItem)

    fun openSection(item: BannerItem)

    fun openRoute(item: ServiceSection)

    fun openTraining(training: Training)

    fun openDetails(item: TrainingItem)

    fun openStream(stream: Stream)

    fun openMediaArticle(item: MediaArticleItem)
}
