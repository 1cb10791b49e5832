/*
 * Implements BirthdayApi entirely in memory, returning canned responses instead of calling a
 * server, with most calls suspending for one or two seconds through delay to imitate latency. Two
 * instance fields carry the only state shared between calls: participate() sets participated,
 * which getProfile() reports, and editProfile() stores the email into name, which getProfile()
 * returns as the profile email. Task, game, notification and prize responses derive their rewards,
 * prize tiles, video URLs and short descriptions from the companion helpers, each keyed by a
 * numeric id. No call order is required, and calls that never touch the two fields return the same
 * data every time apart from timestamps.
 */
package ru.belmevo.bday.data.remote

import uiutils.DpConverter
import java.time.LocalDateTime
import java.time.OffsetDateTime
import kotlinx.coroutines.delay
import birthday.BirthdayApi
import ru.belmevo.bday.data.remote.model.ApiQuizType
import ru.belmevo.bday.data.remote.model.ApiTaskStatus
import api.dto.ApiOnBoardingData
import api.dto.ApiProfileData
import api.dto.ApiProfileProgressData
import api.dto.ApiQuizData
import api.dto.ApiQuizResultData
import api.dto.ApiTaskData
import api.model3.ApiAnswer
import api.model3.ApiBdayNotification
import api.model3.ApiCurrency
import api.model3.ApiGame
import api.model3.ApiGameStatus
import api.model3.ApiOnBoardingPage
import api.model3.ApiPrize
import api.model3.ApiProfile2
import api.model3.ApiProfileProgress
import api.model3.ApiQuestion
import api.model3.ApiQuiz
import api.model3.ApiQuizResult
import api.model3.ApiTask
import api.params.EditProfileParams
import api.params.GetQuizResultParams
import api.params.GetTasksParams
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse

/**
 * Stub [BirthdayApi] that serves hard-coded data, some calls after an artificial delay.
 */
internal class MockBdayApiService : BirthdayApi {

    /**
     * Returns at once, with no delay. participationAvailable is the negation of participated, so
     * exactly one of the two flags is true. The email stays null until editProfile has run.
     */
    override suspend fun getProfile(): ValueResponse<ApiProfileData> {
        return ValueResponse(
            data = ApiProfileData(
                profile = ApiProfile2(
                    participated = participated,
                    participationAvailable = !participated,
                    cardNumber = 123,
                    prize = ApiCurrency("₽", 10f),
                    email = name,
                )
            )
        )
    }

    /**
     * Builds three notifications with indexes 0, 1 and 2, each stamped with the current time.
     * Their rewards come from getPrices, so index 0 gets an empty list, index 1 gets one ₽1 entry
     * and index 2 gets one ₽500 entry. The PagedList total is fixed at 2 even though three items
     * are returned.
     */
    override suspend fun getNotifications(): ListResponse<ApiBdayNotification> {
        return ListResponse(PagedList(2, List(3) { i ->
            ApiBdayNotification(
                description = "Ура! Вы выполнили задание #$i",
                prices = getPrices(i.toLong()),
                createdAt = LocalDateTime.now()
            )
        }))
    }

    override suspend fun participate(): EmptyResponse {
        // After the one-second wait the flag becomes true and nothing in this class resets it.
        // From then on getProfile reports participated as true and participationAvailable as
        // false.
        delay(1000)
        participated = true
        return EmptyResponse()
    }

    /**
     * Ids 0 through 4 each have their own branch in most fields, and every other id falls through
     * to the else branches. For example, taskId 5 gets the else title and message, IN_PROGRESS
     * status and a start date three days ago. Its end date is five days ahead because 5 % 3 is 2,
     * it gets the quiz deeplink, and all its repeat values are zero.
     */
    override suspend fun getTask(taskId: Long): ValueResponse<ApiTaskData> {
        delay(2000)
        return ValueResponse(
            data = ApiTaskData(
                task = ApiTask(
                    id = taskId,
                    title = when (taskId) {
                        0L -> "Третий дан за посещаемость"
                        1L -> "Пятый дан за посещаемость"
                        2L -> "Седьмой дан за посещаемость"
                        3L -> "Расскажи о себе"
                        4L -> "1000 на самое нужное"
                        else -> "Десятый кю по тестам"
                    },
                    message = when (taskId) {
                        0L -> "Упорство – лучший помощник в движении к цели. Заходи в приложение 3 дня подряд. За выполнение этого задания ты получишь: 1 балл, 1 прокручивание мяча"
                        1L -> "Кто показал хороший старт, того уже не остановить! Заходи в приложение 5 дней подряд. За выполнение этого задания ты получишь: 2 балла, 1 прокручивание мяча"
                        2L -> "Сильные не тормозят у финиша. Сильные вообще не тормозят! Заходи в приложение 7 дней подряд. За выполнение этого задания ты получишь: 3 балла, 1 прокручивание мяча"
                        3L -> "Впиши свое имя в список претендентов на главный приз! Перейди в свой личный кабинет, заполни все данные о себе и нажми “Готово”. За это задание ты получишь: 1 балл, 1 прокручивание мяча"
                        4L -> "Преврати потребности в возможности! Соверши покупку в мобильном приложении или розничном магазине на сумму не менее 1000 рублей, при этом укажи номер своей карты покупателя. За это задание ты получишь: 5 баллов и 1 прокручивание супер-мяча"
                        else -> "Пройди тест и получи награду"
                    },
                    shortMessage = getTaskDescription(taskId),
                    status = when (taskId) {
                        0L -> ApiTaskStatus.SUCCESS
                        1L -> ApiTaskStatus.IN_PROGRESS
                        2L -> ApiTaskStatus.IN_PROGRESS
                        3L -> ApiTaskStatus.SUCCESS
                        4L -> ApiTaskStatus.IDLE
                        else -> ApiTaskStatus.IN_PROGRESS
                    },
                    startDate = when {
                        // Ids 0 to 3 started a day ago and id 4 starts three days from now, so
                        // only id 4 has a start date in the future. Every other id started three
                        // days ago.
                        taskId == 0L || taskId == 1L || taskId == 2L || taskId== 3L -> OffsetDateTime.now().minusDays(1)
                        taskId == 4L -> OffsetDateTime.now().plusDays(3)
                        else -> OffsetDateTime.now().minusDays(3)
                    },
                    endDate = when (taskId % 3L) {
                        0L -> OffsetDateTime.now()
                        1L -> OffsetDateTime.now().plusDays(3)
                        else -> OffsetDateTime.now().plusDays(5)
                    },
                    imageUrl = getTaskVideoUrl(taskId),
                    listImageUrl = when (taskId) {
                        0L -> "https://i.postimg.cc/j2cnB8Bb/Frame-73387340-7.png"
                        1L -> "https://i.postimg.cc/3NtVWTzb/Frame-73387340-9.png"
                        2L -> "https://i.postimg.cc/Tw9HHx2Y/Frame-73387340-10.png"
                        3L -> "https://i.postimg.cc/NMgdXn8h/Frame-73387340-11.png"
                        else -> "https://i.postimg.cc/P5wY5Mwm/Frame-73387340-8.png"
                    },
                    deeplink = when (taskId) {
                        // Only id 5 gets a deeplink, and every other id gets an empty string
                        // rather than null.
                        5L -> "belmevo://bday/quiz/test?taskId=123"
                        else -> ""
                    },
                    reward = getPrices(1),
                    repeatCount = when (taskId) {
                        0L -> 3
                        1L -> 5
                        2L -> 7
                        else -> 0
                    },
                    repeatCountPassed = when (taskId) {
                        0L -> 3
                        1L -> 3
                        2L -> 3
                        else -> 0
                    },
                    repeatEveryInSeconds = when (taskId) {
                        1L -> 1000
                        2L -> 1000
                        else -> 0
                    }
                )
            )
        )
    }

    /**
     * The finished flag only changes each game's status name and isFinished, and the list content
     * is otherwise the same. The PagedList total is fixed at 2 while three games are returned.
     */
    override suspend fun getGames(finished: Boolean): ListResponse<ApiGame> {
        delay(1000)
        return ListResponse(PagedList(2, data = List(3) { i ->
            ApiGame(
                id = i,
                title = "Розыгрыш $i",
                startDate = when (i % 3) {
                    // Because i is only 0, 1 or 2, i % 3 equals i here. So games 0 and 2 have a
                    // start date, games 1 and 2 have an end date, and game 1 alone has a gameDate.
                    0, 2 -> OffsetDateTime.now().minusDays(3)
                    else -> null
                },
                endDate = when (i % 3) {
                    1, 2 -> OffsetDateTime.now().plusDays(3)
                    else -> null
                },
                gameDate = when (i % 2) {
                    0 -> null
                    else -> OffsetDateTime.now().plusDays(5)
                },
                price = when (i % 2) {
                    // Even indexes cost 5 and odd indexes cost 10, while the prize is always 10.
                    0 -> ApiCurrency("RUB", 5f)
                    else -> ApiCurrency("RUB", 10f)
                },
                prize = ApiCurrency(
                    id = "RUB",
                    value = 10f,
                ),
                status = ApiGameStatus(
                    id = i.toString(),
                    name = when {
                        // The finished flag is checked before parity, so a finished request labels
                        // every game with the first text. Otherwise odd game 1 gets the
                        // participant text and games 0 and 2 get the recruiting text. isEnabled
                        // follows the same parity, so only game 1 is enabled.
                        finished -> "Завершен"
                        i.rem(2) != 0 -> "Вы участник"
                        else -> "Набор участников"
                    }
                ),
                isFinished = finished,
                isEnabled = i % 2 != 0,
                isFinal = false,
                prizes = List(25) {
                    // Each game carries 25 identical-by-id tiles with ids 0 to 24, built by
                    // createTile.
                    createTile(it.toLong())
                }
            )
        }))
    }

    /**
     * Both quizId and taskId are ignored, and after two seconds the call always returns a SURVEY
     * with five questions with ids 1 to 5. Answer ids restart at 1 within each question, so they
     * are unique only per question. Question images exist only for indexes 1 and 3, and only the
     * answers of index 4 carry images.
     */
    override suspend fun getQuiz(quizId: String, taskId: Long): ValueResponse<ApiQuizData> {
        delay(2000)
        return ValueResponse(
            ApiQuizData(
                task = ApiQuiz(
                    type = ApiQuizType.SURVEY,
                    questions = List(5) { i ->
                        ApiQuestion(
                            id = i + 1L,
                            text = when (i) {
                                0 -> "На велосипедах BMX нет переключателя скоростей."
                                1 -> "Там боксируют"
                                2 -> "Как называются кроссовки с шипами на ногах футболиста?"
                                3 -> "Если к лыжным гонкам добавить стрельбу из винтовки, получится..."
                                else -> "Роллеркей - это:"
                            },
                            answers = when (i) {
                                0 -> List(2) { ii ->
                                    ApiAnswer(
                                        id = ii + 1L,
                                        answer = when (ii) {
                                            0 -> "Верю"
                                            else -> "Не верю"
                                        }
                                    )
                                }
                                1 -> List(4) { ii ->
                                    ApiAnswer(
                                        id = ii + 1L,
                                        answer = when (ii) {
                                            0 -> "Ринг"
                                            1 -> "Поле"
                                            2 -> "Корт"
                                            else -> "Павильон"
                                        }
                                    )
                                }
                                // The third question, id 3, has a null answers list instead of
                                // options.
                                2 -> null
                                3 -> List(4) { ii ->
                                    ApiAnswer(
                                        id = ii + 1L,
                                        answer = when (ii) {
                                            0 -> "Биатлон"
                                            1 -> "Лыжное двоеборье"
                                            2 -> "Могул"
                                            else -> "Бобслей"
                                        }
                                    )
                                }
                                else -> List(4) { ii ->
                                    ApiAnswer(
                                        id = ii + 1L,
                                        answer = when (ii) {
                                            0 -> "Ключ от роликов"
                                            1 -> "Пропуск на роллердром"
                                            2 -> "Трюк на роликах"
                                            else -> "Хоккей на роликах"
                                        },
                                        image = when (ii) {
                                            0 -> "https://image.shutterstock.com/shutterstock/photos/1627741522/display_1500/stock-photo-pro-torq-hex-ball-wrench-set-on-clip-isolated-on-white-background-with-shadow-reflection-with-1627741522.jpg"
                                            1 -> "https://image.shutterstock.com/shutterstock/photos/411235294/display_1500/stock-vector--vector-illustration-of-set-hand-drawn-tickets-template-on-rollerdrom-with-roller-skate-roller-411235294.jpg"
                                            2 -> "https://image.shutterstock.com/shutterstock/photos/67480252/display_1500/stock-photo-wide-angle-shot-of-a-sliding-rollerskater-motion-blur-on-person-67480252.jpg"
                                            else -> "https://image.shutterstock.com/shutterstock/photos/2065264367/display_1500/stock-photo-a-man-practicing-hockey-outdoors-on-a-rubber-surface-in-sunny-weather-roller-skating-training-2065264367.jpg"
                                        }
                                    )
                                }
                            },
                            image = when (i) {
                                1 -> "https://image.shutterstock.com/shutterstock/photos/1901192257/display_1500/stock-vector-boxing-event-flat-color-vector-illustration-two-strong-proffesionals-fighting-between-to-win-1901192257.jpg"
                                3 -> "https://image.shutterstock.com/shutterstock/photos/1948442635/display_1500/stock-vector-biathlon-man-shooting-standing-with-a-rifle-vector-illustration-winter-sports-white-background-1948442635.jpg"
                                else -> null
                            }
                        )
                    }
                )
            )
        )
    }

    override suspend fun getOnBoarding(): ValueResponse<ApiOnBoardingData> {
        // After one second the call returns three fixed pages, and the first two differ only in
        // their image.
        delay(1000)
        return ValueResponse(
            data = ApiOnBoardingData(
                pages = listOf(
                    ApiOnBoardingPage(
                        imageUrl = "https://i.ibb.co/V3b8h0k/Sport-Master-Maze-1-1.png",
                        title = "Тысячи подарков!",
                        description = "Включайся в игру \"Вечный двигатель\", выполняй еженедельные задания и получай призы"
                    ),
                    ApiOnBoardingPage(
                        imageUrl = "https://uprostim.com/wp-content/uploads/2021/04/image063.png",
                        title = "Тысячи подарков!",
                        description = "Включайся в игру \"Вечный двигатель\", выполняй еженедельные задания и получай призы"
                    ),
                    ApiOnBoardingPage(
                        imageUrl = "https://i.ibb.co/d2fHnWQ/game-onb-pic3.png",
                        title = "Копи билеты и участвуй в розыгрышах",
                        description = "За выполнение заданий начисляется энергия, накопи ее и поборись за суперпризы"
                    )
                )
            )
        )
    }

    /**
     * Returns constant counters at once, with no delay, and they do not react to participate() or
     * to any task state.
     */
    override suspend fun getProfileProgress(): ValueResponse<ApiProfileProgressData> {
        return ValueResponse(
            ApiProfileProgressData(
                ApiProfileProgress(
                    achievementTasks = 10,
                    completedProgressTasks = 5,
                    prizeWins = 7,
                    prizeAvailable = 3
                )
            )
        )
    }

    /**
     * isFinal is ignored. Fifteen tiles with ids 0 to 14 are returned, while the total is still
     * reported as 2.
     */
    override suspend fun getPrizes(isFinal: Boolean): ListResponse<ApiPrize> {
        return ListResponse(
            PagedList(
                data = List(15) { i ->
                    createTile(i.toLong())
                },
                total = 2
            )
        )
    }

    override suspend fun editProfile(params: EditProfileParams): EmptyResponse {
        // Only the email field of params is read, and it is stored after the one-second wait. A
        // following getProfile returns that value as its email.
        delay(1000)
        name = params.email
        return EmptyResponse()
    }

    /**
     * Builds 22 tasks with ids 1 to 22, and every branch compares i + 1 to choose values. SUCCESS
     * covers ids 1 and 18 to 22. IN_PROGRESS covers the second list of ids. IDLE is left for ids
     * 3, 5, 8, 12 and 16. For example, id 3 is IDLE, starts in three days, ends in five, has a
     * list image, has a null deeplink and repeats 20 times every 20 seconds with 4 passed. Ids
     * from 4 up have null message and shortMessage, except 18, because of getTaskDescription.
     */
    override suspend fun getTasks(params: GetTasksParams?): ListResponse<ApiTask> {
        delay(2000)
        var data = List(22) { i ->
            ApiTask(
                id = i + 1L,
                title = when (i + 1L) {
                    1L -> "Прояви волю к победе"
                    2L -> "Заряженный спортсмен"
                    else -> "Стряхни пыль с гантелей!"
                },
                message = getTaskDescription((i + 1L).toLong()),
                shortMessage = getTaskDescription((i + 1L).toLong()),
                status = when {
                    (i + 1L) == 1L || (i + 1L) == 18L || (i + 1L) == 19L || (i + 1L) == 20L || (i + 1L) == 21L || (i + 1L) == 22L -> ApiTaskStatus.SUCCESS
                    (i + 1L) == 2L || (i + 1L) == 4L || (i + 1L) == 6L || (i + 1L) == 7L || (i + 1L) == 9L || (i + 1L) == 10L || (i + 1L) == 11L || (i + 1L) == 13L || (i + 1L) == 14L || (i + 1L) == 15L  || (i + 1L) == 17L -> ApiTaskStatus.IN_PROGRESS
                    else -> ApiTaskStatus.IDLE
                },
                startDate = when {
                    (i + 1L) == 1L -> OffsetDateTime.now()
                    (i + 1L) == 2L -> OffsetDateTime.now()
                    else -> OffsetDateTime.now().plusDays(3)
                },
                endDate = when {
                    (i + 1L) == 1L -> OffsetDateTime.now()
                    else -> OffsetDateTime.now().plusDays(5)
                },
                imageUrl = getTaskVideoUrl((i + 1L).toLong()),
                listImageUrl = when {
                    (i + 1L) == 1L -> "https://thumb.cloud.mail.ru/weblink/thumb/xw1/ob1Z/xq8FBkBpK"
                    (i + 1L) == 2L -> "https://thumb.cloud.mail.ru/weblink/thumb/xw1/kYvV/BF5QyowW5"
                    (i + 1L) == 3L -> "https://thumb.cloud.mail.ru/weblink/thumb/xw1/J6t3/SVBmnVwWR"
                    else -> null
                },
                deeplink = when {
                    (i + 1L) == 2L || (i + 1L) == 6L || (i + 1L) == 9L || (i + 1L) == 10L || (i + 1L) == 13L || (i + 1L) == 14L || (i + 1L) == 17L -> "belmevo://cart"
                    (i + 1L) == 3L -> null
                    else -> "belmevo://bday/tasks/${(i + 1L)}"
                },
                reward = getPrices((i + 1L).toLong()),
                repeatCount = when {
                    (i + 1L) == 1L -> 0
                    (i + 1L) == 2L -> 5
                    (i + 1L) == 3L -> 20
                    (i + 1L) == 4L || (i + 1L) == 5L || (i + 1L) == 6L || (i + 1L) == 10L || (i + 1L) == 14L -> 5
                    else -> 0
                },
                repeatCountPassed = when {
                    (i + 1L) == 1L -> 5
                    (i + 1L) == 2L -> 1
                    (i + 1L) == 6L || (i + 1L) == 7L -> 0
                    else -> 4
                },
                repeatEveryInSeconds = when {
                    (i + 1L) == 1L -> 0
                    (i + 1L) == 2L -> 15
                    (i + 1L) == 3L -> 20
                    (i + 1L) == 4L -> 84125
                    (i + 1L) == 5L -> 600
                    (i + 1L) == 6L || (i + 1L) == 7L -> 5
                    else -> 0
                }
            )
        }
        // Filtering runs only when both params and its status are non-null, and otherwise all 22
        // tasks come back. An empty status collection returns no tasks. The reported total stays 2
        // whatever the filter leaves.
        if (params?.status != null) {
            data = data.filter {
                it.status in params.status
            }
        }
        return ListResponse(
            PagedList(
                data = data,
                total = 2
            )
        )
    }

    override suspend fun getQuizResult(
        quizId: String,
        params: GetQuizResultParams
    ): ValueResponse<ApiQuizResultData> {
        // quizId and params are ignored. After two seconds the call always reports three right
        // answers and a single ₽1 prize.
        delay(2000)
        return ValueResponse(
            ApiQuizResultData(
                ApiQuizResult(
                    rightQuestions = 3,
                    message = "Задание выполнено",
                    prizes = listOf(ApiCurrency("₽", 1f))
                )
            )
        )
    }

    companion object {
        /**
         * Icon and image share one URL chosen by id % 3, and the color alternates with parity. For
         * example, id 4 gives 4 % 3 = 1, so it gets the second URL, and because 4 is even it gets
         * the first color.
         */
        private fun createTile(id: Long) = ApiPrize(
            id = id,
            iconUrl = when (id % 3) {
                0L -> "https://i.postimg.cc/vTHD6FSY/Promocode-S-1.png"
                1L -> "https://i.postimg.cc/N0FcTGQP/ZON-Partner-prize-S-1.png"
                else -> "https://i.postimg.cc/0Q7HKhKB/Delivery-S-1.png"
            },
            imageUrl = when (id % 3) {
                0L -> "https://i.postimg.cc/vTHD6FSY/Promocode-S-1.png"
                1L -> "https://i.postimg.cc/N0FcTGQP/ZON-Partner-prize-S-1.png"
                else -> "https://i.postimg.cc/0Q7HKhKB/Delivery-S-1.png"
            },
            color = if (id % 2 == 0L) "#2B3ABF" else "#217DFF"
        )

        /**
         * Ids 3 and 4 get four entries, and since i + 1.05f adds an Int to a Float, their values
         * are 1.05, 2.05, 3.05 and 4.05. Id 2 gets a single 500 entry. Ids 1, 10 to 19 and 21 get
         * a single 1 entry. Every other id, including 0, 5 to 9, 20 and 22, gets an empty list.
         */
        private fun getPrices(id: Long) =
            when {
                (id == 3L || id == 4L) -> {
                    List(4) { i ->
                        ApiCurrency("₽", i + 1.05f)
                    }
                }
                (id == 2L) -> {
                    List(1) { i ->
                        ApiCurrency("₽", i + 500f)
                    }
                }
                (id == 1L || id == 10L || id == 11L || id == 12L || id == 13L || id == 14L || id == 15L || id == 16L || id == 17L || id == 18L || id == 19L || id == 21L) -> {
                    List(1) { i ->
                        ApiCurrency("₽", i + 1f)
                    }
                }
                else -> listOf()
            }

        /**
         * Both getTask and getTasks take their imageUrl from here, and any id outside the listed
         * ones gets null.
         */
        private fun getTaskVideoUrl(id: Long) =
            when (id) {
                1L, 3L, 5L, 14L, 15L, 16L, 17L, 19L, 20L -> "https://thumb.cloud.mail.ru/weblink/thumb/xw1/VcVf/fiiBEZnEd"
                else -> null
            }

        /**
         * Only ids 1, 2, 3 and 18 have text, and every other id gets null. In getTask this means
         * ids 0 and 4 also get a null shortMessage.
         */
        private fun getTaskDescription(id: Long) =
            when (id) {
                1L, 18L -> "Прояви характер - не пропускай подходы! Заходи в приложение 5 дней подряд"
                2L -> "Соверши покупку в мобильном приложении или розничном магазине на сумму не менее\n2 000 ₽"
                3L -> "Помнишь ли ты предназначение всех спортивных снарядов у тебя дома? Если да - отлично! Ответь правильно на 80% вопросов."
                else -> null
            }
    }

    /**
     * Starts false and is set to true only by participate(). It belongs to the instance, so a new
     * MockBdayApiService starts unparticipated again.
     */
    private var participated = false

    /**
     * Holds the email from the last editProfile call and is null before the first one.
     */
    private var name: String? = null
}
