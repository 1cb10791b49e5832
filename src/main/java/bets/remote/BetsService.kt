package bets.remote

import data.betting.ApiBetsOnboardingData
import data.betting.ApiBetsProfile
import data.betting.ApiEventsData
import data.betting.ApiForecastStatisticsData
import data.betting.ApiUserBetsData
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import bets.api.model.ApiBetsEvent
import bets.api.model.ApiBetsUrl
import bet.params.MakeBetParams
import api.response.ValueResponse
import ru.belmevo.bets.data.remote.model.ApiBetStatus
import ru.belmevo.bets.data.remote.model.ApiForecastFormat

/**
 * Every method returns a ValueResponse wrapper. BetsServiceImpl forwards each call to whichever
 * instance the toggle currently holds.
 */
interface BetsService {

    @f_2("v1/bets/profile")
    suspend fun getProfile(): ValueResponse<ApiBetsProfile>

    @o_2("v1/bets/profile/participate")
    suspend fun participateProfile(): ValueResponse<ApiBetsProfile>

    @f_2("v1/bets/onboarding")
    suspend fun getOnboarding(): ValueResponse<ApiBetsOnboardingData>

    /**
     * Paged by offset and limit. Statuses may be null.
     */
    @f_2("v1/bets/bets")
    suspend fun getBets(
        @t_2("statuses") statuses: List<@JvmSuppressWildcards ApiBetStatus>?,
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int
    ): ValueResponse<ApiUserBetsData>

    /**
     * Paged the same way as getBets. LeagueIds may be null.
     */
    @f_2("v1/bets/events")
    suspend fun getBetEvents(
        @t_2("leagueIds") leagueIds: List<String>?,
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int
    ): ValueResponse<ApiEventsData>

    @f_2("v1/bets/events/{id}")
    suspend fun getBetEvent(
        @s_2("id") id: String
    ): ValueResponse<ApiBetsEvent>

    @f_2("v1/bets/documents")
    suspend fun getBetDocuments(
        @t_2("document") document: String
    ): ValueResponse<ApiBetsUrl>

    /**
     * Returns the event for id, not a separate bet record.
     */
    @o_2("v1/bets/event/{id}/bet")
    suspend fun placeBet(
        @s_2("id") id: String,
        @a_2 params: MakeBetParams
    ): ValueResponse<ApiBetsEvent>

    @f_2("v1/bets/statistics")
    suspend fun getStatistics(
        @t_2("format") format: ApiForecastFormat
    ): ValueResponse<ApiForecastStatisticsData>
}
