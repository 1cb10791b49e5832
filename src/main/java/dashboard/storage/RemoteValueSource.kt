package dashboard.storage

import api.response.PagedList
import app.main.block.ServiceSection

/**
 * Источник получения значений.
 *
 * Предоставляет метод для загрузки значений по ID и ключу.
 *
 */
interface RemoteValueSource {
    /**
     * Загружает значение.
     *
     * @param id Идентификатор.
     * @param key Ключ для поиска значения.
     * @return Загруженное значение.
     */
    suspend fun loadValue(id: Int, key: String?): PagedList<ServiceSection>
}
