package dashboard.storage

import api.response.PagedList
import app.main.block.MainBlock
import app.main.block.StringPair
import ru.belmevo.geo.api.data.models.Location

/**
 * Интерфейс репозитория для загрузки элементов дашборда.
 *
 * Предоставляет методы для получения списков блоков главной страницы,
 * включая постраничную и полную загрузки.
 */
interface ItemsRepository {
    /**
     * Загружает элементы дашборда для указанной страницы и расположения.
     *
     * @param paginationId Идентификатор пагинации для загрузки следующей страницы
     * @param page Номер страницы для загрузки
     * @param location Локация
     * @return Постраничный список блоков главной страницы
     */
    suspend fun loadItems(paginationId: StringPair?, page: Int, location: Location?): PagedList<MainBlock>

    /**
     * Загружает все доступные элементы дашборда.
     *
     * @return Список всех блоков главной страницы
     */
    suspend fun loadAllItems(): List<MainBlock>
}
