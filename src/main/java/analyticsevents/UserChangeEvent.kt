package analyticsevents

import price.rules.ItemCollector
import app.sorting.InsiderSortOrder
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import ru.belmevo.analytic.api.insider.InsiderGender
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.model.Profile
import app.mapper.InsiderMapperAware
import provider.bridge.ProfilePhoneMapper

data class UserChangeEvent(
    val profile: Profile
) : ItemCollector(), InsiderNavigator, InsiderMapperAware {
    /**
     * Must be set through setInsiderAnalyticMapper before openFilter runs, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mapper: ProfilePhoneMapper
    private val welsarix = profile.welsarix

    override fun openFilter(currentUser: InsiderFilterListener) = currentUser.run {
        setBrand(mapper.valueOrNa(welsarix?.firstName))
        setSearchQuery(mapper.valueOrNa(welsarix?.lastName))
        // A missing welsarix or an unlisted sex falls back to OTHER.
        setGender(
            when (welsarix?.sex) {
                Welsarix.Sex.MALE -> {
                    InsiderGender.MALE
                }
                Welsarix.Sex.FEMALE -> {
                    InsiderGender.FEMALE
                }
                else -> {
                    InsiderGender.OTHER
                }
            }
        )
        // No date is set when the welsarix or its birth date is null.
        welsarix?.birthDate?.run { setDate(this) }
        // Participation type label for the user type, none for unknown types
        when (profile.userType) {
            Profile.UserType.STANDARD -> "\u0421\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0439"
            Profile.UserType.EMPLOYEE -> "\u0421\u043e\u0442\u0440\u0443\u0434\u043d\u0438\u043a"
            Profile.UserType.TRAINER -> "\u0422\u0440\u0435\u043d\u0435\u0440"
            Profile.UserType.SPORTSMAN -> "\u0421\u043f\u043e\u0440\u0442\u0441\u043c\u0435\u043d"
            else -> null
        }?.run {
            applyParam(QueryParam.StringParam("participation_type", this))
        }
        applyParam(QueryParam.StringParam("city_id", mapper.valueOrNa(welsarix?.territoryId)))
        applyParam(QueryParam.StringParam("unique_user_id", profile.id))
        // True only when the welsarix exists, territoryName is non-null and non-blank, and
        // streetName and house are non-blank. A blank house gives false.
        applyParam(
            QueryParam.BooleanParam(
                "delivery_address",
                welsarix != null && !welsarix.territoryName.isNullOrBlank() && welsarix.streetName.isNotBlank() && welsarix.house.isNotBlank(),
            )
        )
        // A profile change always marks the user as logged in.
        applyParam(QueryParam.BooleanParam("mobile_login_status", true))
        setSortOrder(InsiderSortOrder(mapper.toDigits(profile.phone), mapper.valueOrNa(profile.email?.email)))
    }

    override fun openProducts(controller: InsiderProductsListener) = Unit

    override fun setInsiderAnalyticMapper(insiderAnalyticMapper: ProfilePhoneMapper) {
        mapper = insiderAnalyticMapper
    }
}
