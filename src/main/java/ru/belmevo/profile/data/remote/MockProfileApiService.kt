/*
 * Fakes the remote profile API: every ProfileApi call ignores its arguments, may suspend with
 * delay() to imitate network latency, then returns canned or randomly generated data wrapped in
 * ValueResponse, ListResponse or EmptyResponse. The only mutable state is the sportsmen list,
 * which deleteSportsman shrinks and getSportsmanList returns. Sign-in, sign-up, logout and account
 * calls share the companion factories createTokens, createProfile and buildAuthResult. Their
 * isSaved flag picks a REGISTERED or GUEST profile. Because of Random and the current clock,
 * repeated calls can give different values, so screens built on this fake should not expect
 * identical responses.
 */
package ru.belmevo.profile.data.remote

import api.models.ApiMoney
import api.models.ApiPhone
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import api.bonus.ApiBonusDetailItem
import api.bonus.ApiGalveTraItem
import api.bonus.ApiBonusLevel
import api.bonus.ApiBonusProgramProgress
import api.bonus.ApiBonusShortInfo
import api.bonus.ApiClubCard
import geo.api.data.ApiCity
import java.time.LocalDate
import kotlin.random.Random
import kotlinx.coroutines.delay
import app.api2.ProfileApi
import app.rewards.api.ApiAppealTypeData
import app.rewards.api.ApiAuthData
import app.rewards.api.ApiAuthSimpleData
import app.rewards.api.ApiBonusProgramInfoData
import app.rewards.api.ApiBonusProgramProgressData
import app.rewards.api.ApiCallCenterData
import app.rewards.api.ApiDocumentData
import app.rewards.api.ApiPhoneExistsData
import app.rewards.api.ApiProfileData
import app.rewards.api.ApiSocialNetworkExistsData
import app.rewards.api.ApiSportsmanListData
import app.rewards.api.ApiUnreadMessagesData
import app.rewards.api.ApiUserGateData
import app.rewards.api.ApiUserGateTokenData
import api.model.ApiAppealSubject
import api.model.ApiAppealType
import api.model.ApiAppealTypeItem
import api.model.ApiBonusCoupon
import api.model.ApiDocument
import api.model.ApiHouse
import api.model.ApiMessage
import api.model.ApiProfileBanner
import api.model.ApiTabSlot
import api.model.PromoCode2
import api.model.Social
import api.model.Sportsman2
import api.model.Street
import api.model.Token
import app.profile.params.ClubUserLinkParams
import app.profile.params.CommunicationCodeParams
import app.profile.params.CreateAppealParams
import app.profile.params.DeleteProfileParams
import app.profile.params.DeleteSportsmanParams
import app.profile.params.DeviceAuthParams
import app.profile.params.InviteSportsmanParams
import app.profile.params.IsSocialNetworkExistsParams
import app.profile.params.LocationParams
import app.profile.params.SignInBySmsParams
import app.profile.params.SignInBySocialNetworkParams
import app.profile.params.SignUpBySocialNetworkParams
import app.profile.params.SignUpParams2
import app.profile.params.UpdateProfileParams
import app.profile.params.UpdatePushTokenParams
import app.profile.params.VerificationTokenParams
import ru.belmevo.profile.data.remote.model.ApiWelsarix
import ru.belmevo.profile.data.remote.model.ApiProfile
import ru.belmevo.profile.data.remote.model.bonus.ApiBonusAmountItem
import ru.belmevo.profile.data.remote.model.bonus.ApiBonusLevelCode
import ru.belmevo.profile.data.remote.model.bonus.ApiPrivatePersonType

/**
 * Each instance starts with the same 14 sportsmen, so deletions last only as long as the instance
 * that received them.
 */
class MockProfileApiService : ProfileApi {

    /**
     * Returns at once, with no delay, and the push token in params is not stored anywhere.
     */
    override suspend fun updatePushToken(params: UpdatePushTokenParams): EmptyResponse {
        return EmptyResponse()
    }

    /**
     * Waits one second and then returns a newly built guest profile (isSaved false). The update
     * params are never read, so the response does not reflect what the caller sent.
     */
    override suspend fun updateProfile(params: UpdateProfileParams): ValueResponse<ApiProfileData> {
        delay(1000)
        val profile = createProfile(false)
        return ValueResponse(ApiProfileData(profile))
    }

    /**
     * Logging out gives a guest auth result with new tokens, so a caller that replaces its session
     * with this response ends up in a guest state.
     */
    override suspend fun logout(params: LocationParams): ValueResponse<ApiAuthData> {
        delay(500)
        return ValueResponse(buildAuthResult(false))
    }

    /**
     * Has no delay, unlike most calls here. It pairs new tokens with a guest profile, the same
     * shape that deleteAccount returns.
     */
    override suspend fun signInAnonymously(params: DeviceAuthParams): ValueResponse<ApiAuthSimpleData> {
        return ValueResponse(ApiAuthSimpleData(createTokens(), createProfile(false)))
    }

    /**
     * Unlike updateProfile, this returns a REGISTERED profile, because createProfile receives
     * true.
     */
    override suspend fun changePhone(params: VerificationTokenParams): ValueResponse<ApiProfileData> {
        delay(500)
        val profile = createProfile(true)
        return ValueResponse(ApiProfileData(profile))
    }

    /**
     * Uses the registered branch of buildAuthResult, as do the social-network sign-in and both
     * sign-up calls.
     */
    override suspend fun signInBySms(params: SignInBySmsParams): ValueResponse<ApiAuthData> {
        delay(1000)
        return ValueResponse(buildAuthResult(true))
    }

    /**
     * After a two-second wait, both constructor flags are always false, whatever link params are
     * passed in.
     */
    override suspend fun checkAndUpdateClubProId(params: ClubUserLinkParams): ValueResponse<ApiUserGateData> {
        delay(2000)
        return ValueResponse(ApiUserGateData(false, false))
    }

    /**
     * The response has the same shape as signInAnonymously: new tokens plus a guest profile,
     * returned after half a second.
     */
    override suspend fun deleteAccount(params: DeleteProfileParams): ValueResponse<ApiAuthSimpleData> {
        delay(500)
        return ValueResponse(ApiAuthSimpleData(createTokens(), createProfile(false)))
    }


    /**
     * userBalance and bonusBurnAmount are fixed. monthCashValue and monthPromoValue each come from
     * their own coin flip, so all four zero/non-zero combinations appear across calls, each about
     * a quarter of the time.
     */
    override suspend fun getBonusShortInfo(): ValueResponse<ApiBonusProgramInfoData> {
        delay(50)
        return ValueResponse(
            ApiBonusProgramInfoData(
                ApiBonusShortInfo(
                    userBalance = 1250,
                    bonusBurnAmount = 5,
                    monthCashValue = if (Random.nextBoolean()) 1000 else 0,
                    monthPromoValue = if (Random.nextBoolean()) 250 else 0,
                    bonusLevel = when (Random.nextInt(3)) {
                        // Random.nextInt(3) yields 0, 1 or 2. Value 2 falls through to the else
                        // branch, so each of the three levels is picked about one time in three.
                        0 -> ApiBonusLevel("Стандартный", ApiBonusLevelCode.STANDARD)
                        1 -> ApiBonusLevel("Серебряный", ApiBonusLevelCode.SILVER)
                        else -> ApiBonusLevel("Золотой", ApiBonusLevelCode.GOLD)
                    },
                    clubCard = ApiClubCard("qr_loyality_B5EAF28BE54D85678AA1FAFC6E124F0A0429D0AE2C94C87A1D21438F675357787D528B8CC7024706915999A94D54949ADE156F2E048B154C449E158615B6BCF4"),
                    amounts = listOf(
                        ApiBonusAmountItem(
                            ApiBonusAmountItem.Type.CASHBACK,
                            500,
                            LocalDate.now()
                        ),
                        ApiBonusAmountItem(ApiBonusAmountItem.Type.PROMO, 250, LocalDate.now())
                    ),
                    privatePersonType = ApiPrivatePersonType(ApiPrivatePersonType.Type.EMPLOYEE)
                )
            )
        )
    }

    /**
     * Has no delay and ignores slot. It builds three banners with default constructor values.
     */
    override suspend fun getBanners(slot: String): ListResponse<ApiProfileBanner> {
        val items = ArrayList<ApiProfileBanner>(3)
        for (i in 0..2) {
            items.add(ApiProfileBanner())
        }
        // Every list response in this class wraps its items in a PagedList whose first argument is
        // 2.
        val page = PagedList(2, items)
        return ListResponse(page)
    }

    /**
     * The six-second wait is the longest delay in the class.
     */
    override suspend fun inviteSportsman(params: InviteSportsmanParams): EmptyResponse {
        delay(6000)
        return EmptyResponse()
    }

    /**
     * Always reports that the phone does not exist, whatever the token.
     */
    override suspend fun isPhoneExists(params: VerificationTokenParams): ValueResponse<ApiPhoneExistsData> {
        delay(1000)
        return ValueResponse(ApiPhoneExistsData(isExists = false))
    }

    // In-memory sportsmen returned by getSportsmanList and shrunk by deleteSportsman
    val sportsmen = arrayListOf<Sportsman2>().apply {
        // Positions run 0 to 13. isPaid is true where position % 4 == 1, which gives positions 1,
        // 5, 9 and 13, so four paid entries. Each invitationCode includes its position, so codes
        // are unique, and deleteSportsman matches on them.
        repeat(14) { position ->
            add(
                Sportsman2(
                    invitationCode = "invitationCode $position",
                    phone = "name $position",
                    name = "firstName$position",
                    surname = "lastName$position",
                    currentProgramPoints = if (position == 1) "+7900000000$position" else if (position == 2) "79990002222" else "89990001111",
                    isPaid = (position % 4 == 1)
                )
            )
        }
    }

    override suspend fun deleteSportsman(params: DeleteSportsmanParams): EmptyResponse {
        delay(3000)
        // Codes are unique, so at most one entry is removed. An unknown code leaves the list
        // unchanged and still gives EmptyResponse. The removal runs after the three-second delay,
        // so a getSportsmanList call made during that wait still sees the entry.
        sportsmen.removeIf { it.invitationCode == params.invitationCode }
        return EmptyResponse()
    }

    /**
     * Has no delay and returns a registered profile. Its id comes from the current time, so it
     * changes from call to call.
     */
    override suspend fun getProfile(): ValueResponse<ApiProfileData> {
        val profile = createProfile(true)
        return ValueResponse(ApiProfileData(profile))
    }

    /**
     * streetId and houseNumber are not read. The result is always 15 houses, with ids "0" to "14"
     * and each name equal to its id.
     */
    override suspend fun findHouse(streetId: String, houseNumber: String): ListResponse<ApiHouse> {
        delay(400)

        val items = ArrayList<ApiHouse>(15)
        for (i in 0..14) {
            items.add(ApiHouse(id = i.toString(), name = i.toString()))
        }
        val page = PagedList(2, items)
        val result = ListResponse(page)
        return result
    }

    /**
     * Always returns seven streets with ids "0" to "6", whatever cityId and streetName are.
     */
    override suspend fun findStreet(cityId: String, streetName: String): ListResponse<Street> {
        delay(400)

        val items = ArrayList<Street>(7)
        for (i in 0..6) {
            items.add(
                Street(
                    id = i.toString(),
                    name = "city name $i"
                )
            )
        }
        val page = PagedList(2, items)
        val result = ListResponse(page)
        return result
    }

    /**
     * One entry is made per day between the two dates, each with a random signed amount. The loop
     * comment describes how the range is walked.
     */
    override suspend fun getGalveTra(
        dateFrom: LocalDate,
        dateTo: LocalDate,
    ): ListResponse<ApiGalveTraItem> {
        delay(400)

        val list = arrayListOf<ApiGalveTraItem>()
        var currentDate = dateFrom
        // Walks one day at a time from dateFrom towards dateTo, backwards when dateTo is earlier,
        // and stops on the first day whose year and day-of-year equal dateTo's. dateTo itself is
        // never added. Example: dateFrom 10 March and dateTo 7 March give
        // entries for 10, 9 and 8 March. Equal dates give an empty list.
        while (dateTo.dayOfYear != currentDate.dayOfYear || dateTo.year != currentDate.year) {
            // nextInt(2000) yields 0 to 1999. Subtracting 1000 gives -1000 to 999, so a draw of
            // 1500 becomes 500 and a draw of 200 becomes -800.
            val amount = Random.nextInt(2000) - 1000
            list.add(
                ApiGalveTraItem(
                    date = currentDate,
                    amount = amount,
                    message = "Описание транзакции $amount"
                )
            )
            // The direction compares the original dateFrom and dateTo, not currentDate, so it is
            // fixed for the whole loop and the walk cannot turn around.
            currentDate = if (dateFrom.isAfter(dateTo)) currentDate.minusDays(1) else currentDate.plusDays(1)
        }
        return ListResponse(
            PagedList(
                2,
                list
            )
        )
    }

    override suspend fun getPromoCodes(): ListResponse<PromoCode2> {
        delay(400)

        val items = ArrayList<PromoCode2>(15)
        // Fifteen codes are built, each with its own coin flips. A promocode is the first 8
        // letters of a shuffled A–Z list, so it has eight distinct uppercase letters and no
        // repeats. validUntilDate is either today or 4000 days from now.
        for (i in 0..14) {
            items.add(
                PromoCode2(
                    brandRefDate = if (Random.nextBoolean()) LocalDate.now() else null,
                    validUntilDate = if (Random.nextBoolean()) LocalDate.now() else LocalDate.now()
                        .plusDays(4000),
                    validStartDate = if (Random.nextBoolean()) LocalDate.now() else null,
                    promocode = ('A'..'Z').toList().toMutableList().apply { shuffle() }
                        .subList(0, 8).joinToString(""),
                    // index 3 is past the end, leaving the promo code without an image
                    backgroundImageUrl = listOf(
                        "https://cdn.store.example/upload/content/mobile_app/promocode_obuv.png",
                        "https://cdn.store.example/upload/content/mobile_app/promocode_winter.png",
                        "https://cdn.store.example/upload/content/mobile_app/promocode_tennis.png"
                    ).getOrNull(Random.nextInt(4)),
                    ctaText = if (Random.nextBoolean()) "Подробнее" else null,
                    textColor = if (Random.nextBoolean()) "#4BA221" else null
                )
            )
        }
        return ListResponse(
            PagedList(
                2,
                items
            )
        )
    }

    /**
     * The five fixed coupons cover each date layout: no dates, equal start and end, start only,
     * end only, and both. They also mix null and empty-string text fields. All of this comes after
     * a three-second wait.
     */
    override suspend fun getAvailableBonusForActivation(): ListResponse<ApiBonusCoupon> {
        delay(3000)
        val items = listOf(
            ApiBonusCoupon(
                title = "500 бонусов на обувь без даты",
                validStartDate = null,
                validUntilDate = null,
                description = "Промокод многоразовый. Не суммируется с другими скидками и бонусами. Если скидка по акции составляет не более 30% от стоимости покупки. Кроме товаров с маркировкой «Лучшая цена» и «Финальная цена». Если скидка по акции составляет не 30% от стоимости.",
                ctaText = "Пример Какой-то",
                textColor = null,
                backgroundImageUrl = "https://cdn.store.example/upload/content/mobile_app/promocode_obuv.png",
                ctaUrl = "https://www.store.example/news/31690304/"
            ),
            ApiBonusCoupon(
                title = "Одинаковая дата",
                validStartDate = LocalDate.now(),
                validUntilDate = LocalDate.now(),
                description = "",
                ctaText = "",
                textColor = "",
                backgroundImageUrl = "https://cdn.store.example/upload/content/mobile_app/promocode_winter.png",
                ctaUrl = ""
            ),
            ApiBonusCoupon(
                title = "500 только начальная дата",
                validStartDate = LocalDate.now().minusYears(1),
                validUntilDate = null,
                description = "",
                ctaText = "Ссылка 441",
                textColor = "#FFFFFF",
                backgroundImageUrl = "https://cdn.store.example/upload/content/mobile_app/promocode_tennis.png",
                ctaUrl = null
            ),
            ApiBonusCoupon(
                title = "500 только конечная дата",
                validStartDate = null,
                validUntilDate = LocalDate.now().plusYears(2),
                description = null,
                ctaText = "Ссылка 2",
                textColor = "",
                backgroundImageUrl = "",
                ctaUrl = null
            ),
            ApiBonusCoupon(
                title = "Скидка 15% по промокоду на товары для командных видов спорта",
                validStartDate = LocalDate.now().minusMonths(4),
                validUntilDate = LocalDate.now().plusYears(2),
                description = "",
                ctaText = "",
                textColor = "#217DFF",
                backgroundImageUrl = "",
                ctaUrl = "https://www.store.example/news/31690304/"
            )
        )
        return ListResponse(
            PagedList(
                2,
                items
            )
        )
    }

    /**
     * Returns at once, with a token object built from default constructor values.
     */
    override suspend fun getUserGateToken(): ValueResponse<ApiUserGateTokenData> {
        return ValueResponse(ApiUserGateTokenData())
    }

    /**
     * appealCode is not read. The type has one default subject, and both of its flags are true.
     */
    override suspend fun getAppealType(appealCode: String): ValueResponse<ApiAppealTypeData> {
        return ValueResponse(
            ApiAppealTypeData(
                ApiAppealType(
                    subjectsList = listOf(ApiAppealSubject()),
                    isInFutureShown = true,
                    isInPastShown = true
                )
            )
        )
    }

    /**
     * After two seconds it returns five placeholder socials, numbered 0 to 4 in both url and icon.
     */
    override suspend fun getSocials(): ListResponse<Social> {
        delay(2000)

        val socials = arrayListOf<Social>()
        repeat(5) { position ->
            socials.add(Social(url = "url $position", icon = "icon $position"))
        }

        val page = PagedList(2, socials)
        return ListResponse(page)
    }

    /**
     * After one second it wraps a document built from default constructor values.
     */
    override suspend fun getContactDocument(): ValueResponse<ApiDocumentData> {
        delay(1000)
        return ValueResponse(ApiDocumentData(ApiDocument()))
    }

    /**
     * dateFrom and dateTo are not read. The items always start from today instead.
     */
    override suspend fun getBonusDetails(
        dateFrom: LocalDate,
        dateTo: LocalDate,
    ): ListResponse<ApiBonusDetailItem> {
        delay(100)

        val details = arrayListOf<ApiBonusDetailItem>()
        var currentDate = LocalDate.now()
        // Produces 100 items dated today through today plus 99 days, each with a random amount
        // from 0 to 1999.
        repeat(100) {
            details.add(
                ApiBonusDetailItem(currentDate, Random.nextInt(2000))
            )
            currentDate = currentDate.plusDays(1)
        }

        return ListResponse(PagedList(2, details))
    }

    /**
     * Waits half a second. The appeal params are not kept.
     */
    override suspend fun createAppeal(params: CreateAppealParams): EmptyResponse {
        delay(500)
        return EmptyResponse()
    }

    /**
     * Passes the sportsmen list itself, so the result reflects any earlier deleteSportsman calls.
     * The first argument is the literal 14.
     */
    override suspend fun getSportsmanList(): ValueResponse<ApiSportsmanListData> {
        delay(1000)
        return ValueResponse(ApiSportsmanListData(14, sportsmen))
    }

    /**
     * The code argument is not checked, so any value gives the same empty success after two
     * seconds.
     */
    override suspend fun activateBonuses(code: String): EmptyResponse {
        delay(2000)
        return EmptyResponse()
    }

    /**
     * Returns at once, with a single appeal type item built from default values.
     */
    override suspend fun getAppealTypes(): ListResponse<ApiAppealTypeItem> {
        return ListResponse(PagedList(2, listOf(ApiAppealTypeItem())))
    }

    /**
     * Only page 0 has content: four messages, two of them marked isNew. Any other page gives an
     * empty list, which gives a pager a place to stop. size and communicationCode are not read.
     */
    override suspend fun getNotificationMessages(
        page: Int,
        size: Int,
        communicationCode: String?,
    ): ListResponse<ApiMessage> {
        delay(1000)
        return ListResponse(
            PagedList(
                2,
                if (page == 0) listOf(
                    ApiMessage(
                        id = "1",
                        sentDate = LocalDate.of(2021, 6, 15),
                        text = null,
                        imageUrl = null,
                        isNew = false
                    ),
                    ApiMessage(
                        id = "2",
                        sentDate = LocalDate.of(2021, 6, 13),
                        text = "belmevo://bribelia",
                        imageUrl = "https://cdn.store.example/upload/news/top1920.png",
                        isNew = false
                    ),
                    ApiMessage(
                        id = "3",
                        sentDate = LocalDate.of(2021, 6, 10),
                        text = null,
                        imageUrl = null,
                        isNew = true
                    ),
                    ApiMessage(
                        id = "4",
                        sentDate = LocalDate.of(2021, 6, 5),
                        text = null,
                        imageUrl = null,
                        isNew = true
                    )
                ) else listOf()
            )
        )
    }

    /**
     * After three seconds it returns call-center data built from default constructor values.
     */
    override suspend fun getCallCenterPhone(): ValueResponse<ApiCallCenterData> {
        delay(3000)
        return ValueResponse(
            ApiCallCenterData()
        )
    }

    /**
     * Returns four tabs, each built with the same string for both constructor arguments.
     */
    override suspend fun getNotificationTabs(): ListResponse<ApiTabSlot> {
        delay(1000)
        return ListResponse(
            PagedList(
                2,
                listOf(
                    ApiTabSlot("Заказы", "Заказы"),
                    ApiTabSlot("Новинки", "Новинки"),
                    ApiTabSlot("Для вас", "Для вас"),
                    ApiTabSlot("Мероприятия", "Мероприятия"),
                )
            )
        )
    }

    /**
     * Nothing is sent. The call only waits one second and returns an empty success.
     */
    override suspend fun sendEmailForConfirmation(): EmptyResponse {
        delay(1000)
        return EmptyResponse()
    }

    /**
     * speedSport 1600000 plus slowSport 400000 equals nextLevelSum 2000000, and currentSum is 0.
     * The level range goes from STANDARD up to SILVER, and the month counter stands at 5 of 100.
     */
    override suspend fun getBonusProgress(): ValueResponse<ApiBonusProgramProgressData> {
        delay(100)
        return ValueResponse(
            ApiBonusProgramProgressData(
                ApiBonusProgramProgress(
                    minBonusLevel = ApiBonusLevel("Стандартный", ApiBonusLevelCode.STANDARD),
                    maxBonusLevel = ApiBonusLevel("Серебряный", ApiBonusLevelCode.SILVER),
                    currentSum = ApiMoney("RUB", 0),
                    nextLevelSum = ApiMoney("RUB", 2000000),
                    speedSport = ApiMoney("RUB", 1600000),
                    slowSport = ApiMoney("RUB", 400000),
                    monthNumber = 5,
                    totalMonthNumber = 100
                )
            )
        )
    }

    /**
     * Like signInBySms, this returns a registered profile, but after only half a second.
     */
    override suspend fun signInBySocialNetwork(params: SignInBySocialNetworkParams): ValueResponse<ApiAuthData> {
        delay(500)
        return ValueResponse(buildAuthResult(true))
    }

    /**
     * exists is always false, yet a phone object is still supplied alongside it.
     */
    override suspend fun isSocialNetworkExists(params: IsSocialNetworkExistsParams): ValueResponse<ApiSocialNetworkExistsData> {
        delay(300)
        return ValueResponse(
            ApiSocialNetworkExistsData(
                exists = false,
                phone = ApiPhone(
                    phone = "9990003333",
                    length = 7,
                    comment = null
                )
            )
        )
    }

    /**
     * Builds the same registered auth result as the sign-in calls. The sign-up params are not
     * read.
     */
    override suspend fun signUpBySocialNetwork(params: SignUpBySocialNetworkParams): ValueResponse<ApiAuthData> {
        delay(500)
        return ValueResponse(buildAuthResult(true))
    }

    /**
     * The communication code is not recorded, so the messages that getNotificationMessages returns
     * keep their isNew flags.
     */
    override suspend fun markMessage(params: CommunicationCodeParams): EmptyResponse {
        delay(1000)
        return EmptyResponse()
    }

    /**
     * Always answers with the fixed arguments true and 5, whatever messages have been marked.
     */
    override suspend fun hasUnreadMessages(): ValueResponse<ApiUnreadMessagesData> {
        delay(1000)
        return ValueResponse(ApiUnreadMessagesData(true, 5))
    }

    /**
     * Returns a registered auth result after one second, the same as signInBySms.
     */
    override suspend fun signUpBySms(params: SignUpParams2): ValueResponse<ApiAuthData> {
        delay(1000)
        return ValueResponse(buildAuthResult(true))
    }


    /**
     * Placing the factories in the companion lets them be called without an instance of the
     * service.
     */
    companion object {

        /**
         * Each call creates new tokens and a new profile. isSaved is passed straight to
         * createProfile to pick REGISTERED or GUEST.
         */
        fun buildAuthResult(isSaved: Boolean): ApiAuthData {
            val tokens = createTokens()
            val profile = createProfile(isSaved)
            return ApiAuthData(tokens, profile)
        }

        /**
         * The profile id and the city id come from two separate clock reads, so they can differ by
         * a millisecond. Two profiles built within the same millisecond share an id. Every other
         * field is fixed, apart from type.
         */
        fun createProfile(isSaved: Boolean): ApiProfile {
            return ApiProfile(
                id = System.currentTimeMillis().toString(),
                city = ApiCity(
                    id = System.currentTimeMillis().toString(),
                    name = "Москва",
                    timezone = "UTC+3"
                ),
                type = if (isSaved) ApiProfile.Type.REGISTERED else ApiProfile.Type.GUEST,
                isPillarsClicked = false,
                userType = ApiProfile.UserType.TRAINER,
                welsarix = ApiWelsarix(name = "Константин", age = 2046),
                isInGymClub = false
            )
        }

        /**
         * expiresIn is always 100L. The token and the refresh token each add a separate clock
         * read, so tokens created in the same millisecond are identical.
         */
        fun createTokens() = Token(
            expiresIn = 100L,
            token = "super token " + System.currentTimeMillis(),
            refreshToken = "one time refresh " + System.currentTimeMillis()
        )
    }
}
