/*
 * Resolves a short-link path through ResolveAvangardShortLinkUseCase and turns the result into
 * navigation away from the router screen. The mapped flow goes to launchLoadData together with
 * resolvedLinkMutable, so each Result is still published on resolvedLink after its side effects
 * run. A successful http or https link is matched against in-app routes first, with the router
 * fragment popped off the back stack. If no in-app route exists, the link is opened externally. A
 * LINK_IS_INVALID failure refreshes the config and opens a link built from DEEP_LINK_PATH and the
 * path, and any other successful value shows an error and goes back.
 */
package ru.belmevo.main.presentation.avangarddeeplinkrouter

import androidx.navigation.NavOptions
import app.deeplink10.Refreshable
import app.deeplink2.ScreenFactory
import app.deeplink12.ExternalNavigationHolder
import kotlinx.coroutines.flow.map
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.domain.ResolveAvangardShortLinkUseCase

/**
 * Вьюмодель для редиректа с короткой ссылки.
 * @property innerDeepLinkNavigationManager - чтобы преобразовать полученную ссылку
 * в навигационную команду
 * @property inDestinations - чтобы открыть ссылку, для которой нет внутренней навигации
 * @property mainConfig - чтобы обновить конфиг, если придет невалидная ссылка.
 */
class AvangardDeepLinkRouterViewModel(
    private val resolveAvangardShortLinkUseCase: ResolveAvangardShortLinkUseCase,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val inDestinations: ExternalNavigationHolder,
    private val mainConfig: Refreshable,
) : BaseViewModel() {

    /**
     * launchLoadData writes into this event, and resolvedLink exposes the same instance.
     */
    private val resolvedLinkMutable: MutableLiveEvent<Result<String>> = MutableLiveEvent()
    val resolvedLink: MutableLiveEvent<Result<String>> = resolvedLinkMutable

    /**
     * Holds a string resource id, posted only when the resolved value is not an http or https
     * link.
     */
    private val errorMessageMutable: MutableLiveEvent<Int> = MutableLiveEvent()
    val errorMessage: MutableLiveEvent<Int> = errorMessageMutable

    fun resolvePath(path: String) {
        val params = ResolveAvangardShortLinkUseCase.Params(path)
        launchLoadData(
            resolvedLinkMutable,
            resolveAvangardShortLinkUseCase.executeFlow(params, null).map {
                // Loading results are passed through with no navigation side effects.
                if (it is Result.Loading) {
                    return@map it
                }
                /**
                 * Если сервер прислал ошибку с кодом "LINK_IS_INVALID",
                 * обновляем конфиг, возвращаемся назад и открываем ссылку,
                 * собранную из нашего адреса и пути.
                 */
                if (it is Result.Failure) {
                    // Only the LINK_IS_INVALID code triggers any action, and results with other
                    // codes are emitted unchanged.
                    when (it.error.code) {
                        "LINK_IS_INVALID" -> {
                            mainConfig.refresh()
                            val newDeepLink = DEEP_LINK_PATH + path
                            // The router is left before the external destination is resolved, so
                            // when resolve returns null nothing else is opened.
                            navigateBack()
                            inDestinations.externalNavigationDestinations.resolve(newDeepLink)?.let {
                                navigate(it)
                            }
                        }
                    }
                }
                if (it is Result.Success) {
                    val resultLink = it.value
                    when {
                        resultLink.startsWith("https://") || resultLink.startsWith("http://") -> {
                            /**
                             * Ищем внутреннюю навигационную команду для ссылки,
                             * в противном случае возвращаемся назад и открываем ссылку как внешнюю.
                             */
                            when (val possibleLink = innerDeepLinkNavigationManager.create(resultLink)) {
                                is NavigationCommand.DeepLink -> {
                                    // popUpTo with inclusive true removes the router fragment
                                    // itself, so Back from the opened screen skips it.
                                    val newOptions = NavOptions.Builder()
                                        .setPopUpTo(R.id.avangardDeepLinkRouterFragment, true)
                                        .build()
                                    navigate(possibleLink.copy(navOptions = newOptions))
                                }

                                is NavigationCommand.Stack -> {
                                    // Only the first command of the stack gets the popUpTo
                                    // options. An empty stack, or one starting with a non-DeepLink
                                    // command, is sent unchanged.
                                    var changedNavCommands = possibleLink
                                    var firstDeepLink = (possibleLink.navCommands.firstOrNull() as? NavigationCommand.DeepLink)

                                    if (firstDeepLink != null) {
                                        // The list is copied so that index 0 can be replaced
                                        // without changing possibleLink.
                                        val changedCommands = possibleLink.navCommands.toMutableList()
                                        changedCommands[0] = firstDeepLink.copy(
                                            navOptions = NavOptions.Builder()
                                                .setPopUpTo(R.id.avangardDeepLinkRouterFragment, true)
                                                .build()
                                        )
                                        changedNavCommands = NavigationCommand.Stack(changedCommands)
                                    }

                                    navigate(changedNavCommands)
                                }

                                // Null means the factory has no in-app route for the link, so it
                                // is handed to the external destinations instead.
                                null -> {
                                    navigateBack()
                                    inDestinations.externalNavigationDestinations.resolve(resultLink)?.let { navigate(it) }
                                }

                                else -> navigate(possibleLink)
                            }
                        }

                        else -> {
                            errorMessageMutable.postValue(R.string.avangard_link_error)
                            navigateBack()
                        }
                    }
                }
                // Every branch returns the original result, so side effects never change what
                // launchLoadData publishes.
                it
            }
        )
    }

    companion object {
        /**
         * Адрес, к которому добавляется путь короткой ссылки.
         */
        private const val DEEP_LINK_PATH = "https://short-links.example"
    }
}
