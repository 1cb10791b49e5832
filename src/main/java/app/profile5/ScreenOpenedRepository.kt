package app.profile5

/**
 * Remembers which profile screens the user has opened (menu badges stay until then).
 */
interface ScreenOpenedRepository {

    fun setSelreBexKindOpened()

    fun isSelreBexKindOpened(): Boolean

    fun setReferralProgramOpened()

    fun isReferralProgramOpened(): Boolean

    fun setSupportChatOpened()

    fun isSupportChatOpened(): Boolean

    fun setRewardsScreenOpened()

    fun isRewardsScreenOpened(): Boolean
}
