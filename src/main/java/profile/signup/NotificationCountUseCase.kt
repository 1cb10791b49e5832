package profile.signup

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import app.profile2.AbstractProfileUseCase
import app.profile5.ProfileDataSource
import profilemodel.LoyaltyInfo

class NotificationCountUseCase(
    private val authorizedManager: AppInfoProvider,
    private val notificationRepository: ProfileDataSource
) : AbstractProfileUseCase<InstanceHolder, LoyaltyInfo>() {
    override suspend fun execute(params: InstanceHolder): LoyaltyInfo {
        // The repository is queried only when isDebug is true; otherwise a fixed zero-count,
        // not-achieved LoyaltyInfo is returned.
        return if (authorizedManager.isDebug) {
            notificationRepository.getLoyaltyInfo()
        } else {
            LoyaltyInfo(
                currentLevelAchievementsCount = 0,
                isLevelAchieved = false
            )
        }
    }
}
