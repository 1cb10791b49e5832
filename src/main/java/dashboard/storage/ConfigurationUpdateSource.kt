package dashboard.storage

/**
 * Источник данных о времени последнего обновления конфигурации.
 *
 * Интерфейс предназначен для чтения и записи временной метки последнего обновления.
 */
interface ConfigurationUpdateSource {
    /** Время последнего обновления. */
    var lastUpdateTime: Long
}
