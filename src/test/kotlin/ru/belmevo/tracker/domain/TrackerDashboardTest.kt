package ru.belmevo.tracker.domain

import androidx.test.core.app.ApplicationProvider
import app.statistic.domain.GetStatisticsUseCase
import app.di5.ComponentTestApp
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.tracker.data.model.ChallengeType
import ru.belmevo.tracker.data.model.DataType
import ru.belmevo.tracker.data.model.LevelStatus
import ru.belmevo.tracker.data.model.ParticipatingStatus
import ru.belmevo.tracker.data.model.PeriodType
import ru.belmevo.tracker.data.model.TargetStatus
import usecase.EmptyParams

/**
 * The dashboard as the app's component builds it from the backend: without a connected Google Fit there is no
 * day's activity, but the challenges are listed with their kind, target and status.
 * The statistics of a week are its seven days' steps, with the period's average; the character's levels are passed up
 * to the user's current one and ahead after it.
 * Taking part in a challenge (v2/tracker/challenge/{id}/participate) changes its status and its next action.
 * The bonus history of a month holds that month's days only, and its total is their sum.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TrackerDashboardTest {

    private val backend = BackendServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun disconnectedTrackerGetsTheChallengesWithoutTheDay() = runBlocking {
        val dashboard = app.component.getComplexDashboardUseCaseProvider.get().execute(EmptyParams)

        assertFalse(dashboard.isTrackerConnected)
        assertNull(dashboard.dashboard)
        assertFalse(dashboard.needToShowTutorial)
        assertEquals(listOf(101L, 102L), dashboard.challenges.map { it.id })
        val first = dashboard.challenges[0]
        assertEquals(ChallengeType.DAY_BY_DAY, first.type)
        assertEquals(ParticipatingStatus.NOT_PARTICIPATING, first.participatingStatus)
        assertEquals("10000", first.target.target.value)
        assertEquals(DataType.StepsDataType, first.target.target.type)
        assertEquals(TargetStatus.IDLE, first.target.status)
    }

    @Test
    fun takingPartInAChallengeStartsIt() = runBlocking {
        val challenges = app.component.trackerChallengesRepositoryProvider.get()

        val challenge = challenges.participateInChallenge(102L)

        assertEquals(ParticipatingStatus.PARTICIPATING, challenge.participatingStatus)
        assertEquals(ru.belmevo.tracker.data.model.PossibleAction.FINISH, challenge.possibleAction)
        assertEquals(TargetStatus.IN_PROGRESS, challenge.target.status)
        // the list shows it taken part in, the other one not
        assertEquals(listOf(ParticipatingStatus.NOT_PARTICIPATING, ParticipatingStatus.PARTICIPATING),
            challenges.getChallenges().map { it.participatingStatus })
    }

    @Test
    fun bonusHistoryOfAMonthSumsItsDays() = runBlocking {
        val history = GetGalveTraUseCase(app.component.trackerBonusRepositoryProvider.get())
            .execute(GetGalveTraUseCase.Params(java.time.LocalDate.of(2026, 12, 1), java.time.LocalDate.of(2026, 12, 31)))

        // every day of the month, the bonuses on the days that earned them
        assertEquals(31, history.items.size)
        assertEquals(listOf(java.time.LocalDate.of(2026, 12, 2), java.time.LocalDate.of(2026, 12, 5)),
            history.items.filter { it.summa > 0 }.map { it.date })
        assertEquals(120, history.amount)
        // the last day of a run of days is marked as such
        assertEquals(true, history.items[4].dayByDayGroup?.secondFlag)
    }

    @Test
    fun weekStatisticsHasItsSevenDays() = runBlocking {
        val monday = java.time.OffsetDateTime.of(2026, 12, 7, 0, 0, 0, 0, java.time.ZoneOffset.ofHours(5))
        val week = GetStatisticsUseCase(app.component.trackerStatisticRepositoryProvider.get())
            .execute(GetStatisticsUseCase.Params(monday, PeriodType.WEEK))

        assertEquals((7..13).map { java.time.LocalDate.of(2026, 12, it) }, week.steps.map { it.date })
        assertEquals(listOf(6000L, 8200L, 10400L, 0L, 7300L, 12100L, 5000L), week.steps.map { it.steps })
        assertEquals(7000L, week.averageSteps)
    }

    @Test
    fun levelsBeforeTheCurrentOneArePassed() = runBlocking {
        val levels = GetRegularChallengeLevelsUseCase(app.component.trackerDashboardRepositoryProvider.get()).execute(EmptyParams)

        assertEquals(listOf("walker", "sprinter", "marathoner"), levels.map { it.level.id })
        assertEquals(listOf(LevelStatus.PASSED, LevelStatus.CURRENT, LevelStatus.FEATURE), levels.map { it.levelStatus })
    }
}
