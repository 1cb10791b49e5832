package app.profile

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

/**
 * Every method returns a navigation deep link rather than text, so callers navigate with the
 * result.
 */
interface SignInActions {

    fun getTitle(): NavigationCommand.DeepLink

    fun getSubtitle(): NavigationCommand.DeepLink

    fun getHint(): NavigationCommand.DeepLink

    fun getError(): NavigationCommand.DeepLink

    fun getEmptyState(): NavigationCommand.DeepLink

    fun getModeTitle(mode: SignInMode): NavigationCommand.DeepLink

    /**
     * errorMessage is nullable. Implementations must accept a call without it.
     */
    fun getFormattedMessage(key: String, errorMessage: Int?): NavigationCommand.DeepLink

    fun getRetry(): NavigationCommand.DeepLink

    fun getModeAction(mode: SignInMode): NavigationCommand.DeepLink

    fun getCancel(): NavigationCommand.DeepLink

    fun getConfirm(): NavigationCommand.DeepLink

    fun getNext(): NavigationCommand.DeepLink

    fun getBack(): NavigationCommand.DeepLink

    fun getCombinedMessage(key: String, stashKey: String): NavigationCommand.DeepLink

    fun getClose(): NavigationCommand.DeepLink

    fun getByKey(key: String): NavigationCommand.DeepLink
}
