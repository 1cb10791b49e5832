package ordering.thankyou

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Навигационные пути использующиеся во вью модели экрана "Спасибо" для заказа */
interface ThankYouOutDestinations {
    /** Документ по указанному url */
    fun toDocumentWebView(url: String): NavigationCommand

    /** В корень приложения */
    fun toMain(): NavigationCommand.Stack

    /** В раздел "История заказов" */
    fun toOrders(): NavigationCommand.Stack

    /** На экран подарочной карты */
    fun toGiftCard(): NavigationCommand.Stack

    /** Перейти в браузер */
    fun toWebPage(url: String): NavigationCommand.Activity2

    /** В указанный заказ */
    fun toOrder(orderNumber: String): NavigationCommand.Stack
}
