/*
 * Builds a fixed in-memory set of API model objects each time a ChallengeCatalog is created: a
 * list of challenges, groups of tracker records, a paged list of spark levels and a profile
 * response. All four properties are set eagerly, in declaration order, when the constructor runs.
 * No method reads or changes them afterwards, so callers have no call order to follow. Only the
 * challenge list is an ArrayList that callers can mutate, and every construction builds a new one,
 * so each catalog owns its own. Values that read the clock are fixed at construction time, not
 * when they are read.
 */
package challenge

import app.adapters.StringConcat
import app.api.model2.ApiActivitySession
import app.api.model2.ApiBonusStreak
import app.api.model2.ApiChallenge
import app.api.model2.ApiChallengeLevel
import app.api.model2.ApiChallengeProgress
import app.api.model2.ChallengeProfile
import app.api.model2.ChallengeTarget
import app.api.model2.DailyStatistic
import app.api.model2.DayByDay
import app.api.model2.RewardInfo
import app.api.model2.TrackerDataRecord
import api.response.PagedList
import api.response.ValueResponse
import java.time.LocalDate
import java.time.LocalDateTime
import ru.belmevo.tracker.data.model.DataType
import ru.belmevo.tracker.data.remote.model.ApiChallengeType
import ru.belmevo.tracker.data.remote.model.ApiParticipatingStatus
import ru.belmevo.tracker.data.remote.model.ApiPossibleAction
import ru.belmevo.tracker.data.remote.model.ApiTargetStatus

// Hardcoded sample challenges, tracker records, spark levels and profile data.
class ChallengeCatalog {

    /**
     * The run block keeps its helper values local, so they exist only while the list is being
     * built, and the block's result is the arrayListOf call at its end. Because this is a property
     * initializer, LocalDateTime.now() inside it runs once per catalog instance. Challenges 1321
     * and 1001 therefore keep the moment the catalog was created, however much later they are
     * read. The val fixes only the reference: callers can still add, remove or replace entries in
     * the returned ArrayList.
     */
    val challenges: ArrayList<ApiChallenge> = run {
        // This value is built once and passed by reference to three challenges, ids 1001, 1 and
        // 999999. Entries 2 through 6 write their description text out as inline literals instead,
        // so editing this value changes only those three challenges.
        val description = StringConcat.concat(
            "Пройдите 30 км за 30 дней и получите награду! ",
            "А если вы пройдете 40 км и более, то получите дополнительно суперприз."
        )
        // Shared by the last three challenges
        val promoReward = RewardInfo(
            "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
            "Скидка 20% по промокоду",
            "Можно использовать при покупке от 1 000 ₽.",
            "1",
            null
        )
        // This is the second shared reward, passed to challenges 11, 12 and 13 together with
        // promoReward. Entries 3 through 10 build a RewardInfo with the same five arguments inline
        // rather than reusing this instance. Entries 1001, 1 and 999999 build theirs with a
        // different first argument. Changing this value therefore affects only the last three
        // challenges.
        val burtonReward = RewardInfo(
            "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
            "Скидка 20% на все сноуборды и аксессуары Burton",
            "Действует при покупке от 1 000 ₽.",
            "2",
            null
        )
        // This is the shared first target for challenges 11, 12 and 13, in the slot where other
        // entries build a ChallengeTarget inline. Because it is one instance with status
        // IN_PROGRESS, all three report that status, including 12 and 13, whose participation
        // status is FINISHED. Entry 10 uses the same first argument and data type but builds its
        // own targets with "0" and IDLE, so it does not share this object.
        val distanceTarget = ChallengeTarget(
            "3000000",
            DataType.DistanceDataType,
            "1800000",
            ApiTargetStatus.IN_PROGRESS,
            null
        )
        // This is the second shared target for the same three challenges. It differs from
        // distanceTarget only in its first argument and its IDLE status, and keeps the same data
        // type and third argument. As with the other shared values, all three challenges hold a
        // single reference to it, so a change made through one is seen by all of them.
        val superTarget = ChallengeTarget(
            "4000000",
            DataType.DistanceDataType,
            "1800000",
            ApiTargetStatus.IDLE,
            null
        )

        // Seventeen challenges in a fixed order, each with a distinct id: 1321, 1001, 628, 1,
        // 999999, then 2 to 13. Every ApiChallenge argument is positional, so reordering that
        // constructor's parameters would shift values silently wherever neighbouring types match,
        // such as the two RewardInfo slots or the two ChallengeTarget slots. Entries differ in
        // which nullable slots they fill: 628 has no rewards, 1 and 999999 have no challenge type,
        // 2 has no second reward or target, 7 to 9 have no session, and 13 has no possible action.
        // Session strings use ISO-8601 period notation, where P3D means three days.
        arrayListOf(
            ApiChallenge(
                1321L,
                "Челлендж дейбайдей с общим дедлайном",
                "Описание неизвестного челленджа",
                RewardInfo(
                    null,
                    "30 бонусов",
                    "Продолжайте в том же духе, чтобы достигнуть суперцели.",
                    null,
                    "BONUSES"
                ),
                RewardInfo(
                    null,
                    "30 бонусов",
                    "Продолжайте в том же духе, чтобы достигнуть суперцели.",
                    null,
                    "BONUSES"
                ),
                null,
                3,
                4320,
                ApiParticipatingStatus.PARTICIPATING,
                ApiChallengeType.DAY_BY_DAY,
                ChallengeTarget(
                    "12000",
                    DataType.StepsDataType,
                    "12000",
                    ApiTargetStatus.COMPLETED,
                    DayByDay(2000, 1000)
                ),
                ChallengeTarget(
                    "12000",
                    DataType.StepsDataType,
                    "12000",
                    ApiTargetStatus.IN_PROGRESS,
                    DayByDay(3000, 1000)
                ),
                ApiActivitySession("P3D", LocalDateTime.now()),
                ApiPossibleAction.FINISH,
                null,
                null
            ),
            ApiChallenge(
                1001L,
                "Челлендж: 40 км за 30 дней",
                description,
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                1441,
                ApiParticipatingStatus.PARTICIPATING,
                ApiChallengeType.TARGET_PERIOD,
                ChallengeTarget(
                    "30000",
                    DataType.StepsDataType,
                    "600056",
                    ApiTargetStatus.IN_PROGRESS,
                    null
                ),
                ChallengeTarget(
                    "400000000000000",
                    DataType.StepsDataType,
                    "0",
                    ApiTargetStatus.IN_PROGRESS,
                    null
                ),
                ApiActivitySession("P30D", LocalDateTime.now()),
                ApiPossibleAction.TRY,
                null,
                null
            ),
            ApiChallenge(
                628L,
                "Напрягись за худи",
                "Проходи каждый день в течение недели по 5 км и получи скидку 50% на худи Demix. Проходи по 5 км в течение двух недель и получи скидку 50% на худи Reebok.",
                null,
                null,
                "https://cdn.tracker.example/upload/content/gamification/resize/475/{width}_{height}_{hash}/4f6b8902-45b0-4882-9dfc-3b9e3f511cf8.png",
                0,
                null,
                ApiParticipatingStatus.PARTICIPATING,
                ApiChallengeType.DAY_BY_DAY,
                ChallengeTarget(
                    "5000",
                    DataType.DistanceDataType,
                    "5000",
                    ApiTargetStatus.COMPLETED,
                    DayByDay(7, 7)
                ),
                ChallengeTarget(
                    "5000",
                    DataType.DistanceDataType,
                    "5000",
                    ApiTargetStatus.IN_PROGRESS,
                    DayByDay(14, 8)
                ),
                ApiActivitySession("P14D", null),
                ApiPossibleAction.FINISH,
                null,
                null
            ),
            ApiChallenge(
                1L,
                "Челлендж: 40 км за 30 дней",
                description,
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                null,
                ApiParticipatingStatus.PARTICIPATING,
                null,
                ChallengeTarget(
                    "30000",
                    DataType.DistanceDataType,
                    "300000000",
                    ApiTargetStatus.IDLE,
                    null
                ),
                ChallengeTarget(
                    "40000",
                    DataType.DistanceDataType,
                    "0",
                    ApiTargetStatus.IDLE,
                    null
                ),
                ApiActivitySession("P30D", null),
                ApiPossibleAction.TRY,
                null,
                null
            ),
            ApiChallenge(
                999999L,
                "Челлендж: 40 км за 30 дней kkal",
                description,
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                null,
                ApiParticipatingStatus.PARTICIPATING,
                null,
                ChallengeTarget(
                    "30000",
                    DataType.CaloriesDataType,
                    "450300",
                    ApiTargetStatus.IN_PROGRESS,
                    null
                ),
                ChallengeTarget(
                    "40000",
                    DataType.DistanceDataType,
                    "0",
                    ApiTargetStatus.IDLE,
                    null
                ),
                ApiActivitySession("P30D", null),
                ApiPossibleAction.TRY,
                null,
                null
            ),
            ApiChallenge(
                2L,
                "Челлендж: 40 км за 30 дней",
                "Пройдите 30 км за 30 дней и получите награду! А если вы пройдете 40 км и более, то получите дополнительно суперприз.",
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                null,
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                1420,
                ApiParticipatingStatus.NOT_PARTICIPATING,
                ApiChallengeType.TARGET_DAYS,
                ChallengeTarget(
                    "30000",
                    DataType.DistanceDataType,
                    "0",
                    ApiTargetStatus.IN_PROGRESS,
                    null
                ),
                null,
                ApiActivitySession("P30D", null),
                ApiPossibleAction.TRY,
                null,
                null
            ),
            ApiChallenge(
                3L,
                "Челлендж: 40 км за 30 дней",
                "Пройдите 30 км за 30 дней и получите награду! А если вы пройдете 40 км и более, то получите дополнительно суперприз.",
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                14410,
                ApiParticipatingStatus.ON_PAUSE,
                ApiChallengeType.TARGET_DAYS,
                ChallengeTarget(
                    "30000",
                    DataType.DistanceDataType,
                    "30000",
                    ApiTargetStatus.COMPLETED,
                    null
                ),
                ChallengeTarget(
                    "40000",
                    DataType.DistanceDataType,
                    "3000",
                    ApiTargetStatus.IN_PROGRESS,
                    null
                ),
                ApiActivitySession("P30D", null),
                ApiPossibleAction.FINISH,
                null,
                null
            ),
            ApiChallenge(
                4L,
                "Челлендж: 40 км за 30 дней",
                "Пройдите 30 км за 30 дней и получите награду! А если вы пройдете 40 км и более, то получите дополнительно суперприз.",
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                1441,
                ApiParticipatingStatus.PARTICIPATING,
                ApiChallengeType.TARGET_DAYS,
                ChallengeTarget(
                    "30000",
                    DataType.DistanceDataType,
                    "28000",
                    ApiTargetStatus.IN_PROGRESS,
                    null
                ),
                ChallengeTarget(
                    "40000",
                    DataType.DistanceDataType,
                    "0",
                    ApiTargetStatus.IDLE,
                    null
                ),
                ApiActivitySession("P30D", null),
                ApiPossibleAction.FINISH,
                null,
                null
            ),
            ApiChallenge(
                5L,
                "Челлендж: 40 км за 30 дней",
                "Пройдите 30 км за 30 дней и получите награду! А если вы пройдете 40 км и более, то получите дополнительно суперприз.",
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                null,
                ApiParticipatingStatus.FINISHED,
                ApiChallengeType.TARGET_DAYS,
                ChallengeTarget(
                    "30000",
                    DataType.DistanceDataType,
                    "32500",
                    ApiTargetStatus.COMPLETED,
                    null
                ),
                ChallengeTarget(
                    "40000",
                    DataType.DistanceDataType,
                    "32500",
                    ApiTargetStatus.FAILED,
                    null
                ),
                ApiActivitySession("P30D", null),
                ApiPossibleAction.TRY_AGAIN,
                null,
                null
            ),
            ApiChallenge(
                6L,
                "Челлендж: 40 км за 30 дней",
                "Пройдите 30 км за 30 дней и получите награду! А если вы пройдете 40 км и более, то получите дополнительно суперприз.",
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                null,
                ApiParticipatingStatus.FINISHED,
                ApiChallengeType.TARGET_DAYS,
                ChallengeTarget(
                    "30000",
                    DataType.DistanceDataType,
                    "16500",
                    ApiTargetStatus.FAILED,
                    null
                ),
                ChallengeTarget(
                    "40000",
                    DataType.DistanceDataType,
                    "16500",
                    ApiTargetStatus.IDLE,
                    null
                ),
                ApiActivitySession("P30D", null),
                ApiPossibleAction.TRY_AGAIN,
                null,
                null
            ),
            ApiChallenge(
                7L,
                "Run Форест, run",
                "Проходи по 13 000 шагов ежедневно, 3 и 8 дней подряд и получай награды!",
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                null,
                ApiParticipatingStatus.NOT_PARTICIPATING,
                ApiChallengeType.DAY_BY_DAY,
                ChallengeTarget(
                    "12000",
                    DataType.StepsDataType,
                    "0",
                    ApiTargetStatus.IDLE,
                    DayByDay(3, 0)
                ),
                ChallengeTarget(
                    "12000",
                    DataType.StepsDataType,
                    "0",
                    ApiTargetStatus.IDLE,
                    DayByDay(8, 0)
                ),
                null,
                ApiPossibleAction.TRY,
                null,
                null
            ),
            ApiChallenge(
                8L,
                "Run Форест, иди",
                "Проходи по 11 000 шагов ежедневно, 3 и 8 дней подряд и получай награды!",
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                4441,
                ApiParticipatingStatus.PARTICIPATING,
                ApiChallengeType.DAY_BY_DAY,
                ChallengeTarget(
                    "12000",
                    DataType.StepsDataType,
                    "5000",
                    ApiTargetStatus.IN_PROGRESS,
                    DayByDay(4, 2)
                ),
                ChallengeTarget(
                    "12000",
                    DataType.StepsDataType,
                    "0",
                    ApiTargetStatus.IDLE,
                    DayByDay(8, 2)
                ),
                null,
                ApiPossibleAction.FINISH,
                null,
                null
            ),
            ApiChallenge(
                9L,
                "Иди Форест, run",
                "Проходи по 12 000 шагов ежедневно, 3 и 8 дней подряд и получай награды!",
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                14410,
                ApiParticipatingStatus.PARTICIPATING,
                ApiChallengeType.DAY_BY_DAY,
                ChallengeTarget(
                    "12000",
                    DataType.StepsDataType,
                    "12000",
                    ApiTargetStatus.COMPLETED,
                    DayByDay(4, 4)
                ),
                ChallengeTarget(
                    "12000",
                    DataType.StepsDataType,
                    "12000",
                    ApiTargetStatus.IN_PROGRESS,
                    DayByDay(8, 4)
                ),
                null,
                ApiPossibleAction.FINISH,
                null,
                null
            ),
            ApiChallenge(
                10L,
                "Иди Forest, иди 2",
                "Пройдите 4 000 км или 4 000 км до 31.12.22 и получите награду!",
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% по промокоду",
                    "Можно использовать при покупке от 1 000 ₽.",
                    "1",
                    null
                ),
                RewardInfo(
                    "https://i.ibb.co/Kmy8S3s/Frame-73387304.png",
                    "Скидка 20% на все сноуборды и аксессуары Burton",
                    "Действует при покупке от 1 000 ₽.",
                    "2",
                    null
                ),
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                144100,
                ApiParticipatingStatus.NOT_PARTICIPATING,
                ApiChallengeType.TARGET_PERIOD,
                ChallengeTarget(
                    "3000000",
                    DataType.DistanceDataType,
                    "0",
                    ApiTargetStatus.IDLE,
                    null
                ),
                ChallengeTarget(
                    "4000000",
                    DataType.DistanceDataType,
                    "0",
                    ApiTargetStatus.IDLE,
                    null
                ),
                ApiActivitySession("P1Y", LocalDateTime.of(2021, 12, 1, 0, 0, 0)),
                ApiPossibleAction.TRY,
                null,
                null
            ),
            ApiChallenge(
                11L,
                "Иди Лес, иди 2",
                "Пройдите 5 000 км или 4 000 км до 31.12.22 и получите награду!",
                promoReward,
                burtonReward,
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                144100,
                ApiParticipatingStatus.PARTICIPATING,
                ApiChallengeType.TARGET_PERIOD,
                distanceTarget,
                superTarget,
                ApiActivitySession("P1Y", LocalDateTime.of(2021, 12, 1, 0, 0, 0)),
                ApiPossibleAction.FINISH,
                null,
                null
            ),
            ApiChallenge(
                12L,
                "Беги Форест, беги 2",
                "Пройдите 3 000 км или 4 000 км до 31.12.22 и получите награду!",
                promoReward,
                burtonReward,
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                1441,
                ApiParticipatingStatus.FINISHED,
                ApiChallengeType.TARGET_PERIOD,
                distanceTarget,
                superTarget,
                ApiActivitySession("P1Y", LocalDateTime.of(2021, 12, 1, 0, 0, 0)),
                ApiPossibleAction.TRY_AGAIN,
                null,
                null
            ),
            ApiChallenge(
                13L,
                "Беги, Лес, иди 2",
                "Пройдите 7 000 км или 4 000 км до 31.12.22 и получите награду!",
                promoReward,
                burtonReward,
                "https://i.ibb.co/31JVFKb/cover.png",
                0,
                1441,
                ApiParticipatingStatus.FINISHED,
                ApiChallengeType.TARGET_PERIOD,
                distanceTarget,
                superTarget,
                ApiActivitySession("P1Y", LocalDateTime.of(2021, 12, 1, 0, 0, 0)),
                null,
                null,
                null
            )
        )
    }

    /**
     * Four groups of three records each, with every group holding a single DataType: distance,
     * steps, calories and move minutes, in that order. Values are passed as strings. Dates advance
     * by one day from each record to the next across all four groups, except that the third
     * distance record falls two months later, which leaves its expected day unused. Both the outer
     * and inner lists come from listOf, so they are read-only through this List type.
     */
    val recordGroups: List<List<TrackerDataRecord>> = listOf(
        listOf(
            TrackerDataRecord("1000", DataType.DistanceDataType, LocalDate.of(2022, 1, 25)),
            TrackerDataRecord("2000", DataType.DistanceDataType, LocalDate.of(2022, 1, 26)),
            TrackerDataRecord("3000", DataType.DistanceDataType, LocalDate.of(2022, 3, 27)),
        ),
        listOf(
            TrackerDataRecord("12000", DataType.StepsDataType, LocalDate.of(2022, 1, 28)),
            TrackerDataRecord("2200", DataType.StepsDataType, LocalDate.of(2022, 1, 29)),
            TrackerDataRecord("22000", DataType.StepsDataType, LocalDate.of(2022, 1, 30)),
        ),
        listOf(
            TrackerDataRecord("120", DataType.CaloriesDataType, LocalDate.of(2022, 1, 31)),
            TrackerDataRecord("200", DataType.CaloriesDataType, LocalDate.of(2022, 2, 1)),
            TrackerDataRecord("400", DataType.CaloriesDataType, LocalDate.of(2022, 2, 2)),
        ),
        listOf(
            TrackerDataRecord("120", DataType.MoveMinutesDataType, LocalDate.of(2022, 2, 3)),
            TrackerDataRecord("200", DataType.MoveMinutesDataType, LocalDate.of(2022, 2, 4)),
            TrackerDataRecord("400", DataType.MoveMinutesDataType, LocalDate.of(2022, 2, 5)),
        ),
    )

    val sparkLevels: PagedList<ApiChallengeLevel> = PagedList(
        null,
        listOf(
            ApiChallengeLevel(
                "LEVEL_ONE_SPARK",
                "https://assets6.lottiefiles.com/packages/lf20_yotfcwfx.json",
                "https://i.postimg.cc/cJCjGsCS/min.png",
                "Тлеющая искра",
                "Вы прошли за день 5\u00a0000 шагов",
                "#388383",
            ),
            ApiChallengeLevel(
                "LEVEL_TWO_SPARK",
                "https://assets4.lottiefiles.com/packages/lf20_hos9e86q.json",
                "https://i.postimg.cc/sgw8LBVm/medium.png",
                "Бодрый огонь",
                "Вы прошли за день от 5\u00a0000 до 10\u00a0000 шагов",
                null,
            ),
            ApiChallengeLevel(
                "LEVEL_THREE_SPARK",
                "https://assets2.lottiefiles.com/packages/lf20_2kiqqxds.json",
                "https://i.postimg.cc/wBrr6SRs/max.png",
                "Неудержимое пламя",
                "Вы прошли за день >10\u00a0000 шагов",
                null,
            ),
        )
    )

    /**
     * A single profile response wrapping a ChallengeProfile built from three nested models and
     * three trailing integers. The embedded level uses "222" as its first argument, which matches
     * none of the identifiers in sparkLevels, although its animation, image and title repeat those
     * of LEVEL_TWO_SPARK. A lookup by that identifier against sparkLevels would therefore find no
     * entry. The f and L suffixes make those literals Float and Long, and the underscores are only
     * digit separators, so 52_034_336f is the Float 52034336.
     */
    val screenState: ValueResponse<ChallengeProfile> = ValueResponse(
        ChallengeProfile(
            ApiChallengeProgress(
                10_000L,
                1_000_000L,
                true,
                ApiChallengeLevel(
                    "222",
                    "https://assets4.lottiefiles.com/packages/lf20_hos9e86q.json",
                    "https://i.postimg.cc/sgw8LBVm/medium.png",
                    "Бодрый огонь",
                    "Вы прошли за день от 5 000 до 10 000 шагов",
                    null,
                ),
                30,
            ),
            ApiBonusStreak(
                7,
                false,
                3,
                30,
                60,
                60,
            ),
            DailyStatistic(
                52_034_336f,
                60L,
                58200L,
                1_200.5f,
            ),
            555,
            666,
            777
        )
    )

}
