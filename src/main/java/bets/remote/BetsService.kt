/*
 * Declares a Retrofit API for betting: profile, onboarding, the user's bets, events, documents,
 * placing a bet and forecast statistics. Each suspend method maps to one relative URL and returns
 * its payload inside ValueResponse. List endpoints page with offset and limit query values.
 */
package bets.remote

import data.betting.ApiBetsOnboardingData
import data.betting.ApiBetsProfile
import data.betting.ApiEventsData
import data.betting.ApiForecastStatisticsData
import data.betting.ApiUserBetsData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import bets.api.model.ApiBetsEvent
import bets.api.model.ApiBetsUrl
import bet.params.MakeBetParams
import api.response.ValueResponse
import ru.belmevo.bets.data.remote.model.ApiBetStatus
import ru.belmevo.bets.data.remote.model.ApiForecastFormat

interface BetsService {

    @GET("v1/bets/profile")
    suspend fun getProfile(): ValueResponse<ApiBetsProfile>

    @POST("v1/bets/profile/participate")
    suspend fun participateProfile(): ValueResponse<ApiBetsProfile>

    @GET("v1/bets/onboarding")
    suspend fun getOnboarding(): ValueResponse<ApiBetsOnboardingData>

    @GET("v1/bets/bets")
    suspend fun getBets(
        @Query("statuses") statuses: List<@JvmSuppressWildcards ApiBetStatus>?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ValueResponse<ApiUserBetsData>

    /**
     * A null leagueIds sends no league filter, while offset and limit are always sent.
     */
    @GET("v1/bets/events")
    suspend fun getBetEvents(
        @Query("leagueIds") leagueIds: List<String>?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ValueResponse<ApiEventsData>

    /**
     * Retrofit substitutes id into the {id} segment, URL-encoding it.
     */
    @GET("v1/bets/events/{id}")
    suspend fun getBetEvent(
        @Path("id") id: String
    ): ValueResponse<ApiBetsEvent>

    @GET("v1/bets/documents")
    suspend fun getBetDocuments(
        @Query("document") document: String
    ): ValueResponse<ApiBetsUrl>

    /**
     * Params are serialized as the request body by the configured converter; the reply carries the
     * event rather than a separate bet object.
     */
    @POST("v1/bets/event/{id}/bet")
    suspend fun placeBet(
        @Path("id") id: String,
        @Body params: MakeBetParams
    ): ValueResponse<ApiBetsEvent>

    @GET("v1/bets/statistics")
    suspend fun getStatistics(
        @Query("format") format: ApiForecastFormat
    ): ValueResponse<ApiForecastStatisticsData>
}
