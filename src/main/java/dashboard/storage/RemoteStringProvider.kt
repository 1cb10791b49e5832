package dashboard.storage

/**
 * Интерфейс для получения строковых значений.
 */
interface RemoteStringProvider {
    /**
     * Возвращает строковое значение по ключу [key].
     */
    suspend fun getString(key: String): String
}
