/*
 * Loads the card's sportsmen, searches them and deletes them, each through its own LiveData. A
 * load publishes into resultSource and a delete into sportsmanSource. A search reads a cached list
 * and writes either back into resultSource or into filteredSource. The cache, loadedList, is
 * filled only as successes pass through the sportsmanResult mapping, so before any delete a search
 * falls back to the loaded result.
 */
package app.sportsman

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import analyticsevents.SportsmanListPageVisitEvent
import app.media.metadata.InstanceHolder
import livedata.MutableLiveEvent
import app.result.Result2
import app.sportsman.MySportsmanListDestinations
import profiledata.SportsmanListData
import profile.signup.CardProUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.Sportsman
import ru.belmevo.profile.domain.DeleteSportsmanWithUpdateUseCase

class MySportsmanListViewModel(
    val getMySportsmanUseCase: CardProUseCase,
    val deleteSportsmanWithUpdateUseCase: DeleteSportsmanWithUpdateUseCase,
    val inDestinations: MySportsmanListDestinations,
    val analyticViewModel: AnalyticsHolder,
) : BaseViewModel() {

    val resultSource = MutableLiveData<Result2<SportsmanListData>>()
    val result = resultSource

    val filteredSource = MutableLiveEvent<SportsmanListData>()
    val filtered = filteredSource

    /**
     * Set only from successful results; while it is null, filtering uses a successful result instead.
     */
    var loadedList: SportsmanListData? = null

    val sportsmanSource = MutableLiveEvent<Result2<SportsmanListData>>()

    // Remembers the last successfully loaded list so that search can filter it
    val sportsmanResult = sportsmanSource.map {
        // The test reduces to a success check: Loading and Failure pass through untouched, so a
        // failed delete leaves the earlier list for search.
        if (it !is Result2.Loading && it !is Result2.Failure && it is Result2.Success) {
            loadedList = it.value
        }
        it
    }

    /**
     * With neither a cached list nor a successful load there is nothing to search, and the call
     * does nothing.
     */
    fun filterSportsmen(query: String) {
        (loadedList ?: resultSource.value.let { if (it is Result2.Success) it.value else null })?.let { listData ->
            // Queries shorter than two characters show the whole list
            if (query.length < 2) {
                // The whole list is posted to resultSource rather than filteredSource, so to
                // observers a short query looks like a fresh load.
                resultSource.setValue(Result2.success(listData))
            } else {
                // A sportsman matches when the joined phone contains the query with spaces
                // removed, or the shown name contains the raw query ignoring case. With
                // countryCode 7 and nationalNumber 9001234567 the key is 79001234567, so "7 900"
                // becomes "7900" and matches.
                val filteredList: List<Sportsman> =
                    listData.sportsmanList.filter { sportsman: Sportsman ->
                        val phone = sportsman.phone
                        "${phone.countryCode}${phone.nationalNumber}"
                            .contains(query.replace(" ", ""))
                                || if (sportsman.useFullName) {
                            sportsman.fullName()
                                .contains(query, true)
                        } else {
                            sportsman.lastName.orEmpty()
                                .contains(query, true)
                        }
                    }
                // The result keeps the source's sportsmanMaxAmount, so only the list shrinks.
                filteredSource.setValue(
                    SportsmanListData(
                        sportsmanMaxAmount = listData.sportsmanMaxAmount,
                        sportsmanList = filteredList
                    )
                )
            }
        }
    }

    /** The card's sportsmen (v1/cardPro/sportsmanList), into result. */
    fun mySportsmanList() {
        resultSource.launchLoadData(getMySportsmanUseCase.executeFlow(InstanceHolder, null))
    }

    /** Deletes an accepted sportsman or cancels a pending invitation, then the list as it is after it (sportsmanResult). */
    fun onItemDeleteClick(sportsman: Sportsman) {
        // The sportsman is keyed by the same joined phone that search matches on, plus its
        // invitation code.
        sportsmanSource.launchLoadData(
            deleteSportsmanWithUpdateUseCase.executeFlow(
                DeleteSportsmanWithUpdateUseCase.Params(
                    "${sportsman.phone.countryCode}${sportsman.phone.nationalNumber}", sportsman.invitationCode
                ),
                null
            )
        )
    }

    fun trackPageVisit() = analyticViewModel.analyticTracker.dispatch(SportsmanListPageVisitEvent)
}
