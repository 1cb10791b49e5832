package profile.signup

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import app.profile5.ProfileDataSource
import app.profile.loyalty.LoyaltyInfo
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class NotificationCountUseCase(
    private val authorizedManager: AppInfoProvider,
    private val notificationRepository: ProfileDataSource
) : UseCaseUnary<InstanceHolder, LoyaltyInfo>() {
    override suspend fun execute(params: InstanceHolder): LoyaltyInfo {
        // The repository is queried only when isSignedIn is true; otherwise a fixed zero-count,
        // not-achieved LoyaltyInfo is returned.
        return if (authorizedManager.isSignedIn()) {
            notificationRepository.checkHasUnreadMessages()
        } else {
            LoyaltyInfo(
                unreadNotificationsCount = 0,
                hasUnreadNotifications = false
            )
        }
    }
}
