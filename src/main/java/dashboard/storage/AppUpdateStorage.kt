package dashboard.storage

/**
 * Отвечает за управление данными о времени последнего показа обновления приложения.
 *
 */
interface AppUpdateStorage {
    /** Время последнего показа обновления приложения. */
    var appUpdateLastShowTime: Long
}
