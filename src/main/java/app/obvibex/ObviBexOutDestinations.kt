package app.obvibex

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone

/**
 * Исходящие маршруты экрана владельца заказа
 */
interface ObviBexOutDestinations {

    /**
     * Перейти на экран с телефоном
     */
    fun createPhoneScreen(phone: Phone): NavigationCommand
}
