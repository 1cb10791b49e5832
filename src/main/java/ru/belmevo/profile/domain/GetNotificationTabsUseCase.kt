/*
 * Supplies notification tabs only to a signed-in user, and only when the repository returns at
 * least two of them; in every other case the result is an empty list.
 */
package ru.belmevo.profile.domain

import app.auth.AppInfoProvider
import app.profile.model.NotificationTab
import app.media.metadata.InstanceHolder
import app.profile5.ProfileDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

public class GetNotificationTabsUseCase(
    private val authorizedManager: AppInfoProvider,
    private val notificationRepository: ProfileDataSource,
) : UseCaseUnary<InstanceHolder, List<NotificationTab>>() {

    override suspend fun execute(params: InstanceHolder): List<NotificationTab> {
        // When isSignedIn() is false, the repository is never queried.
        if (!authorizedManager.isSignedIn()) return emptyList()
        val subscriptions = notificationRepository.getNotificationTabs()
        // A single tab leaves nothing to choose between: 0 or 1 tab gives an empty list, while 2
        // tabs are returned unchanged.
        return if (subscriptions.size <= 1) {
            emptyList()
        } else {
            subscriptions
        }
    }
}
