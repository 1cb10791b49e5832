package bets.repository

import kotlinx.coroutines.flow.Flow
import data.betting.ApiEventsData as ApiBetsHistoryData
import data.betting.ApiUserBetsData
import androidx.paging.PagingData
import ru.belmevo.bets.data.model.BetStatus
import ru.belmevo.bets.data.model.BetsDocumentId
import bets.model.BetsEvent
import bets.model.League

/**
 * Источник данных для получения списка событий из раздела «Ставки».
 */
interface BetsApi {

    /**
     * Paged stream of events filtered by status; a null status is passed through as is. The count
     * arrives through onCountChanged, not through the flow.
     */
    fun observeBetsByStatus(status: BetStatus?, onCountChanged: (Int) -> Unit): Flow<PagingData<BetsEvent>>

    /**
     * Suspends until the title for the given document id is loaded.
     */
    suspend fun getBetsDocumentTitle(documentId: BetsDocumentId): String


    suspend fun getBet(id: String): BetsEvent

    /**
     * Возвращает поток событий с постраничной загрузкой.
     *
     * @param query Строка поиска событий
     * @param onLeaguesChanged колбек на обновление лиг
     *
     * @return Поток постраничных данных событий.
     */
    fun observeBets(query: String?, onLeaguesChanged: (List<League>) -> Unit): Flow<PagingData<BetsEvent>>

    /**
     * Получает список ставок пользователя [statuses].
     * [page] - страница
     * [pageSize] - кол-во на одной странице
     */
    suspend fun getBetsPage(statuses: List<BetStatus?>?, page: Int, pageSize: Int): ApiUserBetsData

    /**
     * Получает список истории ставок [ids].
     * [page] - страница
     * [pageSize] - кол-во на одной странице
     */
    suspend fun getBetHistoryPage(ids: List<String>?, page: Int, pageSize: Int): ApiBetsHistoryData

    /**
     * Unlike getBet, takes an amount and a market id along with the id.
     */
    suspend fun placeBet(id: String, amount: Int, marketId: String): BetsEvent
}
