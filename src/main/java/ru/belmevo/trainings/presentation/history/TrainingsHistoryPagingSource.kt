/*
 * Pages training history from the repository, keyed by the date of the last loaded group, and
 * flattens each group into a date header followed by its trainings' ids. Each load asks for up to
 * loadSize groups after the key's date. The next key comes from the last group's date. The key
 * just used is saved in prevKey, so the following page can point back to it. Because prevKey and
 * nextKey live on the instance, each page depends on the load call before it; getRefreshKey
 * returns null, so a refresh restarts from the first page.
 */
package ru.belmevo.trainings.presentation.history

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.trainings.ui.ListItemId
import app.trainings.ui.TrainingHistoryIdentifier
import trainings.repository.TrainingsRepository

class TrainingsHistoryPagingSource(
    private val trainingsRepository: TrainingsRepository,
    private val groupingInterval: String
) : PagingSource<TrainingHistoryIdentifier, ListItemId>() {

    /**
     * Holds the key of the previous load call; it is set only after a Page is built and is
     * returned as the next page's prevKey.
     */
    private var prevKey: TrainingHistoryIdentifier? = null
    private var nextKey: TrainingHistoryIdentifier? = null

    override fun getRefreshKey(state: PagingState<TrainingHistoryIdentifier, ListItemId>): TrainingHistoryIdentifier? = null

    override suspend fun load(
        params: LoadParams<TrainingHistoryIdentifier>,
    ): LoadResult<TrainingHistoryIdentifier, ListItemId> {
        return try {
            // Null on the first load, so the repository is asked with a null date.
            val startKey = params.key
            val lastDateKey = startKey?.lastItemDate
            val trainingsItemResponse = trainingsRepository.getTrainingsHistory(
                trainingType = groupingInterval,
                date = lastDateKey,
                limit = params.loadSize
            )
            // Becomes the next key, so the next request starts from this page's last date.
            val newLoadedLastItemDate = trainingsItemResponse.list?.lastOrNull()?.date
            // No next page when the response says so or the last date did not move on
            nextKey =
                if (trainingsItemResponse.hasMore != false && startKey?.lastItemDate != newLoadedLastItemDate)
                    TrainingHistoryIdentifier(newLoadedLastItemDate) else null
            val list = buildList {
                trainingsItemResponse.list.orEmpty().forEach { trainingStatisticsListItem ->
                    val newItemDate = trainingStatisticsListItem.date
                    // A group with no trainings adds nothing. A group whose date equals the key's
                    // date gets no header, because that group's header was already shown on the
                    // previous page. Example: with key date D and groups D and E, the page holds
                    // D's trainings, then header E and E's trainings.
                    if (!trainingStatisticsListItem.trainings.isNullOrEmpty()) {
                        if (startKey?.lastItemDate != newItemDate) {
                            add(ListItemId.DateItemId(trainingStatisticsListItem.date))
                        }
                    }
                    trainingStatisticsListItem.trainings?.map { ListItemId.TrainingItemId(it) }?.let {
                        addAll(it)
                    }
                }
            }
            LoadResult.Page(
                data = list,
                prevKey = if (startKey == null) null else prevKey,
                nextKey = nextKey
            ).also {
                prevKey = startKey
            }
        } catch (e: Exception) {
            // Any exception from the repository or from building the list becomes an error result
            // instead of propagating.
            LoadResult.Error(e)
        }
    }
}
