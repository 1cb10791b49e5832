/*
 * Implements ProfileApi by forwarding every call, with its arguments unchanged, to the object held
 * in apiServiceToggle.api, cast to ProfileApi. The cast is done inside each call rather than once
 * at construction, so if the toggle switches its api between calls, later requests go to the new
 * service without rebuilding this class. Return types are inferred from the delegated methods, so
 * they follow the interface without being restated here.
 */
package app.api2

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
import app.profile.params.ApiSignUpBySocialNetworkParams as SignUpBySocialNetworkParams
import app.profile.params.SignUpParams2
import app.profile.params.UpdateProfileParams
import app.profile.params.UpdatePushTokenParams
import app.profile.params.VerificationTokenParams
import java.time.LocalDate
import toggle.ApiServiceToggle

/**
 * Whenever a method here runs, apiServiceToggle.api must hold an object implementing ProfileApi;
 * otherwise the as cast throws ClassCastException before any request is made.
 */
class ToggledProfileApi(
	private val apiServiceToggle: ApiServiceToggle
) : ProfileApi {

	/**
	 * Every override has this shape: read api, cast, call the same method. No retry, caching or
	 * error mapping is added, so exceptions from the delegate reach the caller as they are.
	 */
	override suspend fun updatePushToken(params: UpdatePushTokenParams) =
		(apiServiceToggle.api as ProfileApi).updatePushToken(params)

	override suspend fun updateProfile(params: UpdateProfileParams) =
		(apiServiceToggle.api as ProfileApi).updateProfile(params)

	override suspend fun logout(params: LocationParams) =
		(apiServiceToggle.api as ProfileApi).logout(params)

	/**
	 * The overrides carry no Retrofit annotations of their own; the path, the static header and
	 * the parameter encoding come from the delegate the toggle returns.
	 */
	override suspend fun signInAnonymously(params: DeviceAuthParams) =
		(apiServiceToggle.api as ProfileApi).signInAnonymously(params)

	override suspend fun changePhone(params: VerificationTokenParams) =
		(apiServiceToggle.api as ProfileApi).changePhone(params)

	override suspend fun signInBySms(params: SignInBySmsParams) =
		(apiServiceToggle.api as ProfileApi).signInBySms(params)

	override suspend fun checkUserGateUidAndClubProId(params: ClubUserLinkParams) =
		(apiServiceToggle.api as ProfileApi).checkUserGateUidAndClubProId(params)

	override suspend fun deleteAccount(params: DeleteProfileParams) =
		(apiServiceToggle.api as ProfileApi).deleteAccount(params)

	override suspend fun getBonusShortInfo() =
		(apiServiceToggle.api as ProfileApi).getBonusShortInfo()

	override suspend fun getBanners(tags: String) =
		(apiServiceToggle.api as ProfileApi).getBanners(tags)

	override suspend fun inviteSportsman(params: InviteSportsmanParams) =
		(apiServiceToggle.api as ProfileApi).inviteSportsman(params)

	override suspend fun isPhoneExists(params: VerificationTokenParams) =
		(apiServiceToggle.api as ProfileApi).isPhoneExists(params)

	override suspend fun deleteSportsman(params: DeleteSportsmanParams) =
		(apiServiceToggle.api as ProfileApi).deleteSportsman(params)

	override suspend fun getProfile() =
		(apiServiceToggle.api as ProfileApi).getProfile()

	/**
	 * streetId and query are both Strings, so swapping them would still compile but send the wrong
	 * values; the order must match the interface.
	 */
	override suspend fun getHouses(streetId: String, query: String) =
		(apiServiceToggle.api as ProfileApi).getHouses(streetId, query)

	override suspend fun getStreets(cityId: String, query: String) =
		(apiServiceToggle.api as ProfileApi).getStreets(cityId, query)

	/**
	 * Both dates are LocalDate, so the compiler cannot catch them being passed in the wrong order
	 * either.
	 */
	override suspend fun getGalveTra(dateBegin: LocalDate, dateEnd: LocalDate) =
		(apiServiceToggle.api as ProfileApi).getGalveTra(dateBegin, dateEnd)

	override suspend fun getPromocodes() =
		(apiServiceToggle.api as ProfileApi).getPromocodes()

	override suspend fun getAvailableBonusForActivation() =
		(apiServiceToggle.api as ProfileApi).getAvailableBonusForActivation()

	override suspend fun getAppealType(code: String) =
		(apiServiceToggle.api as ProfileApi).getAppealType(code)

	override suspend fun getSocials() =
		(apiServiceToggle.api as ProfileApi).getSocials()

	override suspend fun getContacts() =
		(apiServiceToggle.api as ProfileApi).getContacts()

	override suspend fun getBonusDetailsByDay(dateBegin: LocalDate, dateEnd: LocalDate) =
		(apiServiceToggle.api as ProfileApi).getBonusDetailsByDay(dateBegin, dateEnd)

	override suspend fun createAppeal(params: CreateAppealParams) =
		(apiServiceToggle.api as ProfileApi).createAppeal(params)

	override suspend fun getSportsmanList() =
		(apiServiceToggle.api as ProfileApi).getSportsmanList()

	override suspend fun activateBonuses(accrualCode: String) =
		(apiServiceToggle.api as ProfileApi).activateBonuses(accrualCode)

	override suspend fun getUserGateToken() =
		(apiServiceToggle.api as ProfileApi).getUserGateToken()

	override suspend fun getAppealTypes() =
		(apiServiceToggle.api as ProfileApi).getAppealTypes()

	/**
	 * slot may be null and is passed on unchanged; offset and limit are forwarded without any
	 * bounds check.
	 */
	override suspend fun getMessages(offset: Int, limit: Int, slot: String?) =
		(apiServiceToggle.api as ProfileApi).getMessages(offset, limit, slot)

	override suspend fun getCallCenterPhone() =
		(apiServiceToggle.api as ProfileApi).getCallCenterPhone()

	override suspend fun getNotificationTabs() =
		(apiServiceToggle.api as ProfileApi).getNotificationTabs()

	override suspend fun sendEmailForConfirmation() =
		(apiServiceToggle.api as ProfileApi).sendEmailForConfirmation()

	override suspend fun getBonusProgress() =
		(apiServiceToggle.api as ProfileApi).getBonusProgress()

	override suspend fun signInBySocialNetwork(params: SignInBySocialNetworkParams) =
		(apiServiceToggle.api as ProfileApi).signInBySocialNetwork(params)

	override suspend fun isSocialNetworkExists(params: IsSocialNetworkExistsParams) =
		(apiServiceToggle.api as ProfileApi).isSocialNetworkExists(params)

	/**
	 * The parameter uses the same fully qualified VkSilentTokenParams type as the interface, which
	 * an override must match exactly.
	 */
	override suspend fun exchangeVkSilentToken(params: app.profile.params.VkSilentTokenParams) =
		(apiServiceToggle.api as ProfileApi).exchangeVkSilentToken(params)

	/**
	 * SignUpBySocialNetworkParams is the same import alias as in ProfileApi, which is what makes
	 * this signature match the interface.
	 */
	override suspend fun signUpBySocialNetwork(params: SignUpBySocialNetworkParams) =
		(apiServiceToggle.api as ProfileApi).signUpBySocialNetwork(params)

	override suspend fun markMessages(params: CommunicationCodeParams) =
		(apiServiceToggle.api as ProfileApi).markMessages(params)

	override suspend fun hasUnreadMessages() =
		(apiServiceToggle.api as ProfileApi).hasUnreadMessages()

	override suspend fun signUpBySms(params: SignUpParams2) =
		(apiServiceToggle.api as ProfileApi).signUpBySms(params)
}
