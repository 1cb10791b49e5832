/*
 * Serves made-up betting data in place of a network backend, with each suspend call waiting a
 * fixed delay and then wrapping a freshly built object in a ValueResponse. Events are all produced
 * by createBet, which derives date, league, result and bet status purely from the numeric id and
 * the current clock, so the same id gives the same shape on every call. The list endpoints build a
 * fixed range of ids and filter them. No state is kept between calls, so a bet made through
 * makeBet is not seen by later list calls.
 */
package ru.belmevo.bets.data.remote

import java.time.LocalDateTime
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.delay
import api.response.ValueResponse
import bets.api.model.ApiBet
import bets.api.model.ApiBetsEvent
import bets.api.model.ApiBetsOnboardingPage
import bets.api.model.ApiBetsUrl
import bets.api.model.ApiCompetitor
import bets.api.model.ApiEventResult
import bets.api.model.ApiForecastStatistics
import bets.api.model.ApiLeague
import bets.api.model.ApiMarket
import ru.belmevo.bets.data.remote.model.ApiBetStatus
import ru.belmevo.bets.data.remote.model.ApiForecastFormat
import bets.remote.BetsService
import bet.params.MakeBetParams
import data.betting.ApiBetsOnboardingData
import data.betting.ApiBetsProfile
import data.betting.ApiEventsData
import data.betting.ApiForecastStatisticsData
import data.betting.ApiUserBetsData

class MockBetsApiService : BetsService {

    /**
     * The id must parse as a number, because it is read with toLong and toInt. Each step of id
     * moves the event 6 hours earlier from three days ahead. For example, "4" lands two days ahead
     * and is upcoming, "12" lands on today and is in progress, and "20" lands two days back and is
     * finished.
     */
    private fun createBet(id: String, params: MakeBetParams? = null): ApiBetsEvent {
        val date = LocalDateTime.now().plusDays(3).minusHours(id.toLong() * 6)
        // Events on an earlier day than today count as finished: they get an image, a result and a
        // settled bet status.
        val shouldHasImage = date.dayOfYear < LocalDateTime.now().dayOfYear
        return ApiBetsEvent(
            id = id,
            date = date,
            teams = listOf(
                ApiCompetitor(
                    id = "123",
                    name = "ЦСКА",
                    logoUrl = "https://i.ibb.co/8XLLPSQ/kisspng-professional-nyy-futbol-nyy-klub-tsska-pfc-cska-mo-fc-barcelona-5ab6eca2cb29c0-2871671115219.png"
                ),
                ApiCompetitor(
                    id = "321",
                    name = "Спартак",
                    logoUrl = "https://i.ibb.co/16bXxf8/kisspng-fc-spartak-moscow-pfc-cska-moscow-russian-premier-moscow-5ac10c8bf37044-76750835152260109999.png"
                )
            ),
            league = ApiLeague(id = ((id.toIntOrNull() ?: 0) % 3).toString(), name = when ((id.toIntOrNull() ?: 0) % 3) {
                // League follows id modulo 3, and the same remainder is used as the league id. For
                // example, id 4 gives remainder 1 and league id "1".
                0 -> "РПЛ"
                1 -> "ФНЛ"
                else -> "ЧМ"
            }),
            markets = getTeams(),
            inProgress = date.dayOfYear == LocalDateTime.now().dayOfYear,
            hasImage = shouldHasImage,
            result = if (shouldHasImage) {
                // For finished events, an even id gives a 0-1 win for the second competitor and an
                // odd id gives a 1-0 win for the first. A negative id leaves a remainder of -1 and
                // falls to the null branch.
                when (id.toInt() % 2) {
                    0 -> ApiEventResult(
                        result = "0-1",
                        market = ApiMarket(id = "321", name = "Спартак", value = "2", teamId = "321")
                    )

                    1 -> ApiEventResult(
                        result = "1-0",
                        market = ApiMarket(id = "123", name = "ЦСКА", value = "1", teamId = "123")
                    )

                    else -> null
                }
            } else {
                null
            },
            bet = if (id.toInt() % 5 == 0) {
                null
            } else {
                // The market is the one whose id matches params.marketId. Without params or a
                // match, it falls back to the first market, id "123". The amount comes from params
                // when given, otherwise 30.
                ApiBet(
                    id = UUID.randomUUID().toString(),
                    market = getTeams().find { team -> team.id == params?.marketId } ?: getTeams().first(),
                    betAmount = if (params != null) params.amount else 30,
                    payout = 30,
                    status = if (shouldHasImage) {
                        // The bet status mirrors the result parity: an even id is WON and an odd
                        // id is LOST. Events that are not finished stay WAITING.
                        when (id.toInt() % 2) {
                            0 -> ApiBetStatus.WON
                            1 -> ApiBetStatus.LOST
                            else -> ApiBetStatus.WAITING
                        }
                    } else {
                        ApiBetStatus.WAITING
                    },
                )
            },
            bonuses = 30
        )
    }

    /**
     * Builds a new three-way market list on every call: first side, draw and second side. The draw
     * has no teamId. Market ids equal the competitor ids, which is how a result market matches a
     * bet market.
     */
    private fun getTeams(): List<ApiMarket> {
        return listOf(
            ApiMarket(id = "123", name = "ЦСКА", value = "1", teamId = "123"),
            ApiMarket(id = "222", name = "ничья", value = "х", teamId = null),
            ApiMarket(id = "321", name = "Спартак", value = "2", teamId = "321"),
        )
    }

    /**
     * Always reports that onboarding is needed, so each profile load shows onboarding until
     * participate is called.
     */
    override suspend fun getProfile(): ValueResponse<ApiBetsProfile> {
        delay(1000)
        return ValueResponse(ApiBetsProfile(onboardingNeeded = true))
    }

    override suspend fun participate(): ValueResponse<ApiBetsProfile> {
        delay(1000)
        return ValueResponse(ApiBetsProfile(onboardingNeeded = false))
    }

    override suspend fun getOnboarding(): ValueResponse<ApiBetsOnboardingData> {
        delay(1000)
        return ValueResponse(
            ApiBetsOnboardingData(
                pages = listOf(
                    ApiBetsOnboardingPage(
                        id = UUID.randomUUID().toString(),
                        title = "Ставки на спорт",
                        subtitle = "Участвуй в беспроигрышной лотерее, ставь на любимую команду и зарабатывай бонусы",
                        imageUrl = "https://i.ibb.co/J2dKKZG/onboarding-1.png"
                    ),
                    ApiBetsOnboardingPage(
                        id = UUID.randomUUID().toString(),
                        title = "Мировые матчи",
                        subtitle = "Выбирай матч и голосуй за результат, в который веришь. При этом не нужно " +
                                "ставить реальные деньги или свои бонусы ",
                        imageUrl = "https://i.ibb.co/Lg85TLy/onboarding-3.png",
                    ),
                    ApiBetsOnboardingPage(
                        id = UUID.randomUUID().toString(),
                        title = "копи бонусы ",
                        subtitle = "и трать их в магазине Финиш. Следи за прогрессом своего успеха",
                        imageUrl = "https://i.ibb.co/yF79DKL/onboarding-2.png"
                    ),
                )
            )
        )
    }

    /**
     * Offset and limit are not applied. The response always sets limit 10 and no next page.
     */
    override suspend fun getUserBets(statuses: List<ApiBetStatus>?, offset: Int, limit: Int): ValueResponse<ApiUserBetsData> {
        delay(500)
        // Of ids 0 to 24, the five divisible by 5 have no bet and are dropped first, which leaves
        // 20 candidates.
        val events = MutableList(25) { index -> createBet(index.toString()) }
            .filter {
                if (it.bet == null) {
                    return@filter false
                }
                // A null status list means no status filter. Statuses are compared by name because
                // the bet status and the filter may be different enum types. An empty list matches
                // nothing.
                if (statuses == null) {
                    return@filter true
                }
                statuses.map { status -> status.name }.contains(it.bet?.status?.name)
            }
        return ValueResponse(
            ApiUserBetsData(
                events = events,
                limit = 10,
                hasNextPage = false
            )
        )
    }

    override suspend fun getEvents(
        leagueIds: List<String?>?,
        offset: Int,
        limit: Int
    ): ValueResponse<ApiEventsData> {
        delay(2_000L)
        // The leagues list is taken from all 50 events before filtering, so the client still sees
        // every league while a filter is active. toSet removes duplicates by equality.
        val allEvents = MutableList(50) { index -> createBet(index.toString()) }
        val events = allEvents.filter { event ->
            if (event.league == null) {
                return@filter false
            }
            // A null leagueIds keeps everything. Otherwise, an event stays only if its league id
            // is in the list.
            return@filter leagueIds == null || leagueIds.contains(event.league!!.id)
        }
        return ValueResponse(
            ApiEventsData(
                events = events,
                isBlocked = Random.nextBoolean(),
                leagues = allEvents.mapNotNull { it.league }.toSet().toList()
            )
        )
    }

    /**
     * Returns at once, with no delay, rebuilding the event from its id.
     */
    override suspend fun getBetEvent(id: String): ValueResponse<ApiBetsEvent> {
        return ValueResponse(createBet(id))
    }

    override suspend fun getBetDocuments(id: String): ValueResponse<ApiBetsUrl> {
        return ValueResponse(ApiBetsUrl())
    }

    override suspend fun makeBet(id: String, params: MakeBetParams): ValueResponse<ApiBetsEvent> {
        delay(1000)
        // Ignores the path id and always builds event "1", which has a bet. The params set that
        // bet's market and amount.
        return ValueResponse(createBet(id = "1", params = params))
    }

    /**
     * Returns the same fixed figures for every format.
     */
    override suspend fun getForecastStatistics(format: ApiForecastFormat): ValueResponse<ApiForecastStatisticsData> {
        delay(1000)
        return ValueResponse(
            ApiForecastStatisticsData(
                statistics = ApiForecastStatistics(
                    userCount = 800,
                    userTime = 650,
                    position = 50,
                    verdicts = 14,
                    rightVerdicts = 3,
                    rating = 67
                )
            )
        )
    }

}
