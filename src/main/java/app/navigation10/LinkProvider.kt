package app.navigation10

import android.net.Uri
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Интерфейс, описывающий генерацию ссылок.
 */
interface LinkProvider {

    /**
     * Возвращает [NavigationCommand.DeepLink] на экран [screen]
     */
    fun getScreenRoute(screen: String): NavigationCommand.DeepLink

    /**
     * Возвращает [NavigationCommand.DeepLink] на web-страницу [url]
     */
    fun getWebRoute(url: String): NavigationCommand.DeepLink

    /**
     * Возвращает [NavigationCommand.DeepLink] на главную страницу приложения
     */
    fun getHomeRoute(): NavigationCommand.DeepLink

    /**
     * Возвращает [Uri] диплинк по строке [route]
     */
    fun getDeepLinkUri(route: String): Uri
}
