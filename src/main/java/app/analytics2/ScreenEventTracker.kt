/*
 * Builds a statistics event from the screen and action read through the tracker's BaseAction view.
 * If either is missing, it logs a warning and returns null instead of an event.
 */
package app.analytics2

import com.vk.log.L
import events.EventState
import elbetia.ElbeTiaEvent
import app.stat.sak.BaseAction

/**
 * Базовый класс для сборки события статистики об экране и действии на нём.
 */
abstract class ScreenEventTracker<T : EventState>(sent: Boolean) {

    val firstEnterTime: Long? = null

    var sent = sent

    fun buildEvent(): ElbeTiaEvent? {
        return with(this as BaseAction) {
            val currentScreen = requireEventValue(screen)
            // The action is checked only once a screen exists, so a missing screen logs one
            // warning, not two.
            val currentAction = currentScreen?.let { requireEventValue(action) }

            if (currentScreen != null && currentAction != null)
                ElbeTiaEvent(currentScreen, currentAction, sent)
            else
                null
        }
    }

    fun <T> requireEventValue(value: T): T {
        if (value == null) {
            L.warn("Incorrect event with null value in event ${this::class.simpleName}.")
        }
        return value
    }
}
