package ordering.thankyou

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Навигационные пути использующиеся во вью модели экрана "Спасибо" для заказа */
interface ThankYouOutDestinations {
    /** Переход в указанный экран */
    fun toScreen(screen: String): NavigationCommand

    /** В корень приложения */
    fun toMain(): NavigationCommand.Stack

    /** В раздел "История заказов" */
    fun toOrders(): NavigationCommand.Stack

    /** В раздел "Каталог" */
    fun toCatalog(): NavigationCommand.Stack

    /** Перейти в браузер */
    fun toWebPage(url: String): NavigationCommand.Activity2

    /** В указанный диплинк */
    fun toDeepLink(deepLink: String): NavigationCommand.Stack
}
