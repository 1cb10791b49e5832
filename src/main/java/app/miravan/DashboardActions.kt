package app.miravan

import ru.belmevo.game.data.model.UserPrize

interface DashboardActions {

    /**
     * Declared as ArrayList rather than List, so the returned type is mutable.
     */
    fun getPrizes(): ArrayList<UserPrize>
    fun refreshPrizes()

    fun isTutorialShown(): Boolean
    fun clearTutorial()
}
