/*
 * Decides whether the app-review prompt should appear and records each showing. It returns false
 * when the remote configuration has no review section; otherwise it needs enough launches, fewer
 * showings than allowed and an elapsed interval.
 */
package app.config.di

import app.format.toEpochMillis as timeInMillis
import app.media.metadata.InstanceHolder
import dashboard.storage.AppReviewStorage
import java.time.LocalDateTime
import remoteconfig.model.AppConfiguration
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager

class AppReviewPromptUseCase(
    private val dashboardRemoteConfigManager: MainRemoteConfigManager,
    private val appReviewRepository: AppReviewStorage
) : UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean {
        val appReviewConfig = (dashboardRemoteConfigManager.getConfiguration() as AppConfiguration).appReview ?: return false
        // The && chain short-circuits, so the counter and timestamp are written only when all
        // three checks pass; e.g. interval 3 adds 259,200,000 ms to the last show time.
        return appReviewRepository.appLaunchCount >= appReviewConfig.appOpenCount &&
                appReviewRepository.appReviewShowCount < appReviewConfig.viewAmount &&
                with(LocalDateTime.now().timeInMillis()) {
                    // interval is given in days
                    (this > appReviewRepository.appReviewLastShowTime + (appReviewConfig.interval * 86_400_000L)).also {
                        if (it) {
                            appReviewRepository.incrementAppReviewShowCount()
                            appReviewRepository.appReviewLastShowTime = this
                        }
                    }
                }
    }
}
