/*
 * Forwards every BetsService call to the object held in apiServiceToggle.service, reading that
 * property anew on each call, so whatever service it holds at call time handles the request.
 * Arguments and results pass through unchanged. Each call casts with "as", so if the held object
 * is not a BetsService the call throws ClassCastException before any request is made.
 */
package bets.remote

import bet.params.MakeBetParams
import ru.belmevo.bets.data.remote.model.ApiBetStatus
import ru.belmevo.bets.data.remote.model.ApiForecastFormat
import toggle.ApiServiceToggle

class BetsServiceImpl(
    private val apiServiceToggle: ApiServiceToggle
) : BetsService {

    override suspend fun getProfile() = (apiServiceToggle.service as BetsService).getProfile()

    override suspend fun participateProfile() = (apiServiceToggle.service as BetsService).participateProfile()

    override suspend fun getOnboarding() = (apiServiceToggle.service as BetsService).getOnboarding()

    /**
     * A null statuses list is forwarded as null, so the underlying service decides whether the
     * parameter is sent.
     */
    override suspend fun getBets(statuses: List<ApiBetStatus>?, offset: Int, limit: Int) = (apiServiceToggle.service as BetsService).getBets(statuses, offset, limit)

    override suspend fun getBetEvents(leagueIds: List<String>?, offset: Int, limit: Int) = (apiServiceToggle.service as BetsService).getBetEvents(leagueIds, offset, limit)

    override suspend fun getBetEvent(id: String) = (apiServiceToggle.service as BetsService).getBetEvent(id)

    override suspend fun getBetDocuments(document: String) = (apiServiceToggle.service as BetsService).getBetDocuments(document)

    override suspend fun placeBet(id: String, params: MakeBetParams) = (apiServiceToggle.service as BetsService).placeBet(id, params)

    override suspend fun getStatistics(format: ApiForecastFormat) = (apiServiceToggle.service as BetsService).getStatistics(format)
}
