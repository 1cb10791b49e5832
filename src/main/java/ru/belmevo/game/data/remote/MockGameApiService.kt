/*
 * Serves the game feature's API interface from in-memory fixtures, with no network access. Each
 * override builds its response at call time from the private builders in the companion object, and
 * most of them first suspend with a coroutine delay. Two fields are the only mutable state:
 * participate() sets the participation flag and editProfile() stores a name, and getProfile()
 * reads both. Calling those two first therefore changes what getProfile() later returns. Builders
 * derive every field from an id through when branches, parity or modulo, so equal ids give equal
 * content except for clock-based timestamps and random day offsets.
 */
package ru.belmevo.game.data.remote

import api.response.EmptyResponse
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import app.api.model4.ApiAnswer
import app.api.model4.ApiCurrency
import app.api.model4.ApiGame
import app.api.model4.ApiGameNotification
import app.api.model4.ApiGameStatus
import app.api.model4.ApiOnBoardingPage
import app.api.model4.ApiPrize
import app.api.model4.ApiProfile2
import app.api.model4.ApiProfileProgress
import app.api.model4.ApiQuestion
import model.ApiQuiz
import app.api.model4.ApiQuizResult
import app.api.model4.ApiDrameRex
import model.ApiTask
import model.ApiUserPrize
import app.api.models.ApiGameData
import app.api.models.ApiOnBoardingData
import app.api.models.ApiProfileData
import app.api.models.ApiProfileProgressData
import app.api.models.ApiQuizData
import app.api.models.ApiQuizResultData
import app.api.models.ApiDrameRexData
import app.api.models.ApiTaskData
import app.params.EditProfileParams
import app.params.GetQuizResultParams
import app.params.GetTasksParams
import app.params.DrameRexParams
import feature.game.GameApi
import java.time.LocalDateTime
import java.time.OffsetDateTime
import kotlin.random.Random
import kotlinx.coroutines.delay
import xyz.dramenia.dpToPx
import ru.belmevo.game.data.remote.model.ApiQuizType
import ru.belmevo.game.data.remote.model.ApiTaskStatus
import ru.belmevo.game.data.remote.model.ApiUserPrizeType

/**
 * Fake [GameApi] that returns hard-coded data, most calls after an artificial delay.
 */
class MockGameApiService : GameApi {
    /**
     * Name reported by getProfile; null until editProfile has finished, after which it holds the
     * last value written there.
     */
    private var profileName: String? = null

    /**
     * Starts false and becomes true once participate() has passed its delay; no shown code sets it
     * back to false.
     */
    private var participated = false

    /**
     * Returns at once with no delay. It reads both fields at call time, so it reflects any
     * participate or editProfile call that has already completed; every other profile value is
     * constant.
     */
    override suspend fun getProfile(): ValueResponse<ApiProfileData> = ValueResponse(
        ApiProfileData(
            ApiProfile2(
                participated = participated,
                goneGame = false,
                tasksCount = 123,
                currency = ApiCurrency("₽", 10f),
                name = profileName
            )
        )
    )

    /**
     * Builds three notifications with ids 0, 1 and 2, and each one passes its id to both reward
     * builders. Id 0 gets empty price and spin lists, id 1 gets a currency of 1 and a spin of 1,
     * and id 2 gets a currency of 500 and a spin of 4. Each createdAt is the current time, and
     * there is no delay.
     */
    override suspend fun getNotifications(): ListResponse<ApiGameNotification> {
        val prizes = (0..2).map {
            ApiGameNotification(
                message = "Ура! Вы выполнили задание #$it",
                spinsGroup = createRewards(it.toLong()),
                currencyGroup = createPrices(it.toLong()),
                createdAt = LocalDateTime.now()
            )
        }

        return ListResponse(PagedList(2, prizes))
    }

    override suspend fun participate(): EmptyResponse {
        // The flag changes only after the one-second suspension, so a getProfile call that runs
        // during the delay still sees false.
        delay(1000)
        participated = true
        return EmptyResponse()
    }

    override suspend fun getTask(taskId: Long): ValueResponse<ApiTaskData> {
        // Two-second delay, then any id is accepted. Ids with no dedicated branch in createTask
        // fall through to its else values.
        delay(2000)

        val task = createTask(taskId)

        return ValueResponse(
            ApiTaskData(
                task = task
            )
        )
    }

    /**
     * The completed flag is passed unchanged to each of the three games (indexes 0 to 2), and none
     * of them is marked final.
     */
    override suspend fun getGames(completed: Boolean): ListResponse<ApiGame> {
        delay(1000)

        val games = (0..2).map { index ->
            createGame(index, completed, false)
        }

        return ListResponse(PagedList(2, games))
    }

    /**
     * Builds five questions with indexes 1 to 5. Each question's title, optional image and answers
     * are chosen separately by that index, and answer ids restart at 1 inside every question. Only
     * questions 2 and 4 carry an image. Question 3 has null answers, and question 5 is the only
     * one whose answers have images.
     */
    override suspend fun getQuiz(quizId: String, taskId: Long): ValueResponse<ApiQuizData> {
        delay(2000)

        val questions = (1..5).map { index ->
            val title = when (index) {
                1 -> "На велосипедах BMX нет переключателя скоростей."
                2 -> "Там боксируют"
                3 -> "Как называются кроссовки с шипами на ногах футболиста?"
                4 -> "Если к лыжным гонкам добавить стрельбу из винтовки, получится..."
                else -> "Роллеркей - это:"
            }

            val image = when (index) {
                2 -> "https://image.shutterstock.com/shutterstock/photos/1901192257/display_1500/stock-vector-boxing-event-flat-color-vector-illustration-two-strong-proffesionals-fighting-between-to-win-1901192257.jpg"
                4 -> "https://image.shutterstock.com/shutterstock/photos/1948442635/display_1500/stock-vector-biathlon-man-shooting-standing-with-a-rifle-vector-illustration-winter-sports-white-background-1948442635.jpg"
                else -> null
            }

            val answers = when (index) {
                // Two answers, ids 1 and 2. The title is picked by id, so id 1 gets the first
                // option and id 2 the second.
                1 -> (1..2).map {
                    ApiAnswer(
                        id = it.toLong(),
                        title = if (it == 1) "Верю" else "Не верю",
                        image = null
                    )
                }

                // Four text-only answers with ids 1 to 4. Id 4 and any other value take the else
                // title.
                2 -> (1..4).map {
                    val answerTitle = when (it) {
                        1 -> "Ринг"
                        2 -> "Поле"
                        3 -> "Корт"
                        else -> "Павильон"
                    }

                    ApiAnswer(
                        id = it.toLong(),
                        title = answerTitle,
                        image = null
                    )
                }

                // The third question comes without answers
                3 -> null

                // Same four-answer shape as question 2, with titles picked by id.
                4 -> (1..4).map {
                    val answerTitle = when (it) {
                        1 -> "Биатлон"
                        2 -> "Лыжное двоеборье"
                        3 -> "Могул"
                        else -> "Бобслей"
                    }

                    ApiAnswer(
                        id = it.toLong(),
                        title = answerTitle,
                        image = null
                    )
                }

                else -> (1..4).map {
                    val answerTitle = when (it) {
                        1 -> "Ключ от роликов"
                        2 -> "Пропуск на роллердром"
                        3 -> "Трюк на роликах"
                        else -> "Хоккей на роликах"
                    }

                    // Each of the four answers gets its own image. The image is matched on the
                    // same id as the title, so title and picture stay paired.
                    val answerImage = when (it) {
                        1 -> "https://image.shutterstock.com/shutterstock/photos/1627741522/display_1500/stock-photo-pro-torq-hex-ball-wrench-set-on-clip-isolated-on-white-background-with-shadow-reflection-with-1627741522.jpg"
                        2 -> "https://image.shutterstock.com/shutterstock/photos/411235294/display_1500/stock-vector--vector-illustration-of-set-hand-drawn-tickets-template-on-rollerdrom-with-roller-skate-roller-411235294.jpg"
                        3 -> "https://image.shutterstock.com/shutterstock/photos/67480252/display_1500/stock-photo-wide-angle-shot-of-a-sliding-rollerskater-motion-blur-on-person-67480252.jpg"
                        else -> "https://image.shutterstock.com/shutterstock/photos/2065264367/display_1500/stock-photo-a-man-practicing-hockey-outdoors-on-a-rubber-surface-in-sunny-weather-roller-skating-training-2065264367.jpg"
                    }

                    ApiAnswer(
                        id = it.toLong(),
                        title = answerTitle,
                        image = answerImage
                    )
                }
            }

            // The question id is the loop index, so ids run from 1 to 5 in list order.
            ApiQuestion(
                id = index.toLong(),
                title = title,
                image = image,
                answers = answers
            )
        }

        // The quiz type is always QUIZ, whatever quizId or taskId is passed.
        return ValueResponse(ApiQuizData(quiz = ApiQuiz(questions, type = ApiQuizType.QUIZ)))
    }

    /**
     * Returns four static pages in the order listed. The second and third pages use the same image
     * and differ only in title and text.
     */
    override suspend fun getOnBoarding(): ValueResponse<ApiOnBoardingData> {
        delay(1000)

        return ValueResponse(
            ApiOnBoardingData(
                listOf(
                    ApiOnBoardingPage(
                        "https://i.ibb.co/V3b8h0k/Sport-Master-Maze-1-1.png",
                        "Тысячи подарков!",
                        "Включайся в игру \"Вечный двигатель\", выполняй еженедельные задания " +
                                "и получай призы"
                    ),
                    ApiOnBoardingPage(
                        "https://uprostim.com/wp-content/uploads/2021/04/image063.png",
                        "Тысячи подарков!",
                        "Включайся в игру \"Вечный двигатель\", выполняй еженедельные задания " +
                                "и получай призы"
                    ),
                    ApiOnBoardingPage(
                        "https://uprostim.com/wp-content/uploads/2021/04/image063.png",
                        "Тысячи подарков №2!",
                        "Включайся в игру \"Вечный двигатель\""
                    ),
                    ApiOnBoardingPage(
                        "https://i.ibb.co/d2fHnWQ/game-onb-pic3.png",
                        "Копи билеты и участвуй в розыгрышах",
                        "За выполнение заданий начисляется энергия, накопи ее и " +
                                "поборись за суперпризы"
                    )
                )
            )
        )
    }

    /**
     * Constant progress with no delay: level 3, 5 of 7 experience points, and 10 energy.
     */
    override suspend fun getGameConfig(): ValueResponse<ApiProfileProgressData> {
        return ValueResponse(
            ApiProfileProgressData(
                progress = ApiProfileProgress(
                    currentEnergy = 10,
                    currentLevelExp = 5,
                    maxLevelExp = 7,
                    currentLevel = 3
                )
            )
        )
    }

    /**
     * Suspends 300 ms and then maps 0..1, which produces exactly two segments.
     */
    override suspend fun getSpins(): ListResponse<ApiDrameRex> {
        delay(300)
        val spins = (0..1).map {
            when (it) {
                // Segment 0 is white, numbered 2, and is the only one with an animation
                // background.
                0 -> ApiDrameRex(
                    segmentTitle = "white",
                    segmentNumber = 2f,
                    segmentImage = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/vD6f/rJUw4Ksb2",
                    preview = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/5j1a/RQNJB1Xih",
                    background = "https://assets4.lottiefiles.com/packages/lf20_wrzc0hch.json"
                )
                // Segment 1 is orange, numbered 0, and has no background.
                1 -> ApiDrameRex(
                    segmentTitle = "orange",
                    segmentNumber = 0f,
                    segmentImage = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/6eYi/QFfFsCFkS",
                    preview = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/TKrj/iwtmtScrv",
                    background = null
                )
                else -> ApiDrameRex(
                    segmentTitle = "white",
                    segmentNumber = it.toFloat() + 2,
                    segmentImage = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/vD6f/rJUw4Ksb2",
                    preview = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/5j1a/RQNJB1Xih",
                    background = "https://assets4.lottiefiles.com/packages/lf20_wrzc0hch.json"
                )
            }

        }

        return ListResponse(PagedList(2, spins))
    }

    /**
     * Uses index 2, not completed, and final. By the rules in createGame, index 2 has both drawnAt
     * and reminderAt, no gameDate (even index), a current currency of 5, the recruiting status
     * name, and isCheckedParticipant false.
     */
    override suspend fun getFinalGame(): ValueResponse<ApiGameData> {
        delay(500)

        val game = createGame(2, false, true)

        return ValueResponse(
            ApiGameData(
                game = game
            )
        )
    }

    /**
     * Fifteen cells with ids 0 to 14 and no delay. Image and background repeat every six ids, so
     * for example cell 6 (6 % 3 = 0, 6 % 2 = 0) looks the same as cell 0.
     */
    override suspend fun getPrizeCells(completed: Boolean): ListResponse<ApiPrize> {
        val prizes = (0..14).map { createPrizeCell(it.toLong()) }

        return ListResponse(PagedList(2, prizes))
    }

    override suspend fun editProfile(request: EditProfileParams): EmptyResponse {
        // The name is stored only after the one-second delay. It is taken from the request's email
        // field and shows up in the next getProfile call.
        delay(1000)

        profileName = request.email

        return EmptyResponse()
    }

    override suspend fun getTasks(request: GetTasksParams?): ListResponse<ApiTask> {
        // Builds six tasks with ids 0 to 5 after a two-second delay.
        delay(2000)

        val allTasks = (0..5)
            .map { createTask(it.toLong()) }

        // A null request or a null status returns every task. Otherwise only tasks whose status is
        // in the given collection are kept, so an empty collection gives an empty list. For
        // example, a status of {SUCCESS} keeps tasks 0 and 3.
        val tasks = request?.status
            ?.let { status -> allTasks.filter { it.status in status } }
            ?: allTasks

        return ListResponse(PagedList(2, tasks))
    }

    /**
     * The awarded prize is always built from id 0, so it uses the first image variant and the
     * even-id background.
     */
    override suspend fun drameRex(params: DrameRexParams): ValueResponse<ApiDrameRexData> {
        delay(2000)

        val prize = createUserPrize(0L)

        return ValueResponse(
            ApiDrameRexData(
                awardedPrize = prize
            )
        )
    }

    /**
     * Nine prizes with ids 0 to 8. Their dates come from Random, so two calls can return different
     * dates for the same prize.
     */
    override suspend fun getUserPrizes(completed: Boolean): ListResponse<ApiUserPrize> {
        delay(500)

        val prizes = (0..8).map { createUserPrize(it.toLong()) }

        return ListResponse(PagedList(2, prizes))
    }

    override suspend fun getQuizResult(
        quizId: String,
        params: GetQuizResultParams
    ): ValueResponse<ApiQuizResultData> {
        // Fixed result after two seconds: 3 right answers, one currency of 1, and one spin segment
        // numbered 1.8.
        delay(2000)

        return ValueResponse(
            ApiQuizResultData(
                result = ApiQuizResult(
                    rightAnswers = 3,
                    message = "Ура! Это победа",
                    awardedCurrencies = listOf(ApiCurrency("₽", 1f)),
                    awardedSpins = listOf(
                        ApiDrameRex(
                            segmentTitle = "₽",
                            segmentNumber = 1.8f,
                            segmentImage = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/oB4j/NxwY5YSBz",
                            preview = null,
                            background = null
                        )
                    )
                )
            )
        )
    }

    /**
     * Shared builders. Their output depends only on their arguments, except for values read from
     * the clock or from Random.
     */
    companion object {

        /**
         * Each field is picked from taskId on its own, and ids without a branch take the else
         * value. Every task, whatever its id, gets the prices of createPrices(1) and the spins of
         * createRewards(1), meaning one currency of 1 and one spin of 1.
         */
        private fun createTask(taskId: Long): ApiTask =
            ApiTask(
                id = taskId,
                name = when (taskId) {
                    // Ids 0 to 4 have their own names. Id 5 and any other id share the else name
                    // and the matching else description.
                    0L -> "Третий дан за посещаемость"
                    1L -> "Пятый дан за посещаемость"
                    2L -> "Седьмой дан за посещаемость"
                    3L -> "Расскажи о себе"
                    4L -> "1000 на самое нужное"
                    else -> "Десятый кю по тестам"
                },
                description = when (taskId) {
                    0L -> "Упорство – лучший помощник в движении к цели. " +
                            "Заходи в приложение 3 дня подряд. За " +
                            "выполнение этого задания ты получишь: 1 " +
                            "балл, 1 прокручивание мяча"
                    1L -> "Кто показал хороший старт, того уже не " +
                            "остановить! Заходи в приложение 5 дней " +
                            "подряд. За выполнение этого задания ты " +
                            "получишь: 2 балла, 1 прокручивание мяча"
                    2L -> "Сильные не тормозят у финиша. " +
                            "Сильные вообще не тормозят! Заходи в " +
                            "приложение 7 дней подряд. За " +
                            "выполнение этого задания ты получишь: 3 " +
                            "балла, 1 прокручивание мяча"
                    3L -> "Впиши свое имя в список претендентов " +
                            "на главный приз! Перейди в свой " +
                            "личный кабинет, заполни все данные о " +
                            "себе и нажми “Готово”. За это задание " +
                            "ты получишь: 1 балл, 1 прокручивание мяча"
                    4L -> "Преврати потребности в возможности! " +
                            "Соверши покупку в мобильном " +
                            "приложении или розничном магазине " +
                            "на сумму не менее 1000 рублей, при " +
                            "этом укажи номер своей карты " +
                            "покупателя. За это задание ты " +
                            "получишь: 5 баллов и 1 прокручивание " +
                            "супер-мяча"
                    else -> "Пройди тест и получи награду"
                },
                offer = when (taskId) {
                    // Only ids 1, 2, 3 and 18 get an offer text; all other ids get null.
                    1L -> "Прояви характер - не пропускай подходы! " +
                            "Заходи в приложение 5 дней подряд"
                    2L -> "Соверши покупку в мобильном " +
                            "приложении или розничном магазине на " +
                            "сумму не менее\n2 000 ₽"
                    3L -> "Помнишь ли ты предназначение всех спортивных " +
                            "снарядов у тебя дома? Если да - отлично! " +
                            "Ответь правильно на 80% вопросов."
                    18L -> "Прояви характер - не пропускай подходы! " +
                            "Заходи в приложение 5 дней подряд"
                    else -> null
                },
                status = when (taskId) {
                    // Ids 0 and 3 are SUCCESS, id 4 is IDLE, and every other id is IN_PROGRESS.
                    0L -> ApiTaskStatus.SUCCESS
                    1L -> ApiTaskStatus.IN_PROGRESS
                    2L -> ApiTaskStatus.IN_PROGRESS
                    3L -> ApiTaskStatus.SUCCESS
                    4L -> ApiTaskStatus.IDLE
                    else -> ApiTaskStatus.IN_PROGRESS
                },
                startTime = if (taskId in listOf(0L, 1L, 2L, 3L)) {
                    // Ids 0 to 3 started one day ago. Id 4 starts three days in the future, and
                    // all other ids started three days ago.
                    OffsetDateTime.now()
                        .minusDays(1)
                } else {
                    if (taskId == 4L) {
                        OffsetDateTime.now().plusDays(3)
                    } else {
                        OffsetDateTime.now()
                            .minusDays(3)
                    }
                },
                endTime = when (taskId % 3) {
                    // Chosen by taskId % 3: remainder 0 ends now, 1 ends in three days, and
                    // anything else in five. For id 4, 4 % 3 = 1 gives +3 days, the same day it
                    // starts. A negative id gives a negative remainder in Kotlin (for -1 it is
                    // -1), so it takes the five-day branch.
                    0L -> OffsetDateTime.now()
                    1L -> OffsetDateTime.now()
                        .plusDays(3)
                    else -> OffsetDateTime.now()
                        .plusDays(5)
                },
                infoImage = when (taskId) {
                    // Among ids 0 to 5, which getTasks produces, only 1, 3 and 5 get the info
                    // image.
                    1L, 3L, 5L, 14L, 15L, 16L, 17L, 19L, 20L -> "https://thumb.cloud.mail.ru/weblink/thumb/xw1/VcVf/fiiBEZnEd"
                    else -> null
                },
                image = when (taskId) {
                    0L -> "https://i.postimg.cc/j2cnB8Bb/Frame-73387340-7.png"
                    1L -> "https://i.postimg.cc/3NtVWTzb/Frame-73387340-9.png"
                    2L -> "https://i.postimg.cc/Tw9HHx2Y/Frame-73387340-10.png"
                    3L -> "https://i.postimg.cc/NMgdXn8h/Frame-73387340-11.png"
                    else -> "https://i.postimg.cc/P5wY5Mwm/Frame-73387340-8.png"
                },
                link = when (taskId) {
                    // Only task 5 carries a deep link into the quiz screen; every other id gets an
                    // empty link.
                    5L -> "shopapp://game/quiz/test?taskId=123"
                    else -> ""
                },
                taskPrizes = createPrices(1L),
                spinsGroup = createRewards(1L),
                quizNum = when (taskId) {
                    // Quiz counts are 3, 5 and 7 for ids 0, 1 and 2, and 0 for all others.
                    0L -> 3
                    1L -> 5
                    2L -> 7
                    else -> 0
                },
                quizQuestions = when (taskId) {
                    // Ids 0 to 2 report 3 quiz questions; all others report 0.
                    0L,
                    1L,
                    2L -> 3
                    else -> 0
                },
                totalSpent = when (taskId) {
                    // Only ids 1 and 2 have a spent total, 1000 each.
                    1L -> 1000L
                    2L -> 1000L
                    else -> 0L
                }
            )

        /**
         * Ids in the first list get a single currency of 1, and id 2 gets 500. Ids 3 and 4 get
         * four currencies, where Int + Float gives 1.05, 2.05, 3.05 and 4.05. Every other id,
         * including 0, gets an empty list.
         */
        private fun createPrices(index: Long) = when (index) {
            1L, 10L, 11L, 12L, 13L, 14L, 15L, 16L, 17L, 18L, 19L, 21L ->
                listOf(ApiCurrency("₽", 1f))
            2L -> listOf(ApiCurrency("₽", 500f))
            3L, 4L -> (0..3).map {
                ApiCurrency(
                    currencySymbol = "₽",
                    value = it + 1.05f
                )
            }
            else -> emptyList()
        }

        /**
         * Id 1 gives one spin numbered 1, and id 2 gives one numbered 4. Ids 3 and 5 give four
         * spins numbered 1.8, 2.8, 3.8 and 4.8. Any other id, such as 0 or 4, gives an empty list,
         * so id 4 has prices but no spins.
         */
        private fun createRewards(index: Long) = when (index) {
            1L -> listOf(
                ApiDrameRex(
                    segmentTitle = "₽",
                    segmentNumber = 1f,
                    segmentImage = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/oB4j/NxwY5YSBz",
                    preview = null,
                    background = null
                )
            )
            2L -> listOf(
                ApiDrameRex(
                    segmentTitle = "₽",
                    segmentNumber = 4f,
                    segmentImage = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/oB4j/NxwY5YSBz",
                    preview = null,
                    background = null
                )
            )
            3L, 5L -> (0..3).map {
                ApiDrameRex(
                    segmentTitle = "₽",
                    segmentNumber = it + 1.8f,
                    segmentImage = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/oB4j/NxwY5YSBz",
                    preview = null,
                    background = null
                )
            }
            else -> emptyList()
        }

        /**
         * The prize cell shares the award id. Random.nextLong(4) returns 0 to 3, so expiredAt
         * falls 0 to 3 days before now and createdAt 0 to 3 days after now, each drawn separately.
         * Every prize type is PROMOCODE.
         */
        private fun createUserPrize(prizeId: Long) =
            ApiUserPrize(
                awardId = prizeId,
                prize = createPrizeCell(prizeId),
                expiredAt = LocalDateTime.now().minusDays(Random.nextLong(4)),
                createdAt = LocalDateTime.now().plusDays(Random.nextLong(4)),
                prizeType = ApiUserPrizeType.PROMOCODE
            )

        /**
         * Fields come from index parity and from index % 3. Index 1 gives no drawnAt, a reminder
         * in three days, a game date in five days, a current currency of 10, and
         * isCheckedParticipant true. Index 0 gives drawnAt three days ago, no reminder, no game
         * date, and a current currency of 5. When completed is set, it overrides the parity-based
         * status name.
         */
        private fun createGame(index: Int, completed: Boolean, isFinal: Boolean) =
            ApiGame(
                id = index,
                title = if (isFinal) {
                    "Финальный розыгрыш"
                } else {
                    "Розыгрыш $index"
                },
                drawnAt = when (index % 3) {
                    // Remainders 0 and 2 were drawn three days ago. Remainder 1, and any negative
                    // remainder, has no draw date.
                    0,
                    2 -> OffsetDateTime.now().minusDays(3)
                    else -> null
                },
                reminderAt = when (index % 3) {
                    // Remainders 1 and 2 get a reminder in three days, so index 2 has both a past
                    // draw and a future reminder.
                    1,
                    2 -> OffsetDateTime.now().plusDays(3)
                    else -> null
                },
                gameDate = if (index % 2 != 0) {
                    // Only odd indexes have a game date, five days ahead.
                    OffsetDateTime.now().plusDays(5)
                } else {
                    null
                },
                currentCurrency = ApiCurrency(
                    currencySymbol = "RUB",
                    value = if (index % 2 != 0) {
                        // Odd indexes have collected 10 of the total 10; even indexes have 5.
                        10f
                    } else {
                        5f
                    }
                ),
                totalCurrency = ApiCurrency(
                    currencySymbol = "RUB",
                    value = 10f
                ),
                status = ApiGameStatus(
                    code = index.toString(),
                    name = if (completed) {
                        "Завершен"
                    } else if (index % 2 != 0) {
                        "Вы участник"
                    } else {
                        "Набор участников"
                    }
                ),
                isCompleted = completed,
                isCheckedParticipant = index % 2 != 0,
                isFinalGame = isFinal,
                prizes = (0..24).map { createPrizeCell(it.toLong()) }
            )

        /**
         * The small and large images are the same string, chosen by id % 3, and the background is
         * chosen by id % 2. Together they give six combinations that repeat every six ids. A
         * negative id gives a negative remainder and takes the else branch in both cases.
         */
        private fun createPrizeCell(id: Long) =
            ApiPrize(
                id = id,
                imageSmall = when (id % 3) {
                    0L -> "https://i.postimg.cc/vTHD6FSY/Promocode-S-1.png"
                    1L -> "https://i.postimg.cc/N0FcTGQP/ZON-Partner-prize-S-1.png"
                    else -> "https://i.postimg.cc/0Q7HKhKB/Delivery-S-1.png"
                },
                imageLarge = when (id % 3) {
                    0L -> "https://i.postimg.cc/vTHD6FSY/Promocode-S-1.png"
                    1L -> "https://i.postimg.cc/N0FcTGQP/ZON-Partner-prize-S-1.png"
                    else -> "https://i.postimg.cc/0Q7HKhKB/Delivery-S-1.png"
                },
                backGroundSmall = when (id % 2) {
                    // Even ids get the first color; odd ids and negative odd ids get the second.
                    0L -> "#2B3ABF"
                    else -> "#217DFF"
                }
            )
    }
}
