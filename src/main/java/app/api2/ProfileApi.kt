/*
 * Declares the profile, authentication, bonus, geo, appeal and notification endpoints as a
 * Retrofit service interface, each call a suspend function bound to a relative path and an HTTP
 * method. Retrofit generates the implementation from these annotations, and ToggledProfileApi also
 * implements the interface by forwarding every call to whichever ProfileApi the toggle currently
 * exposes. Results come wrapped in EmptyResponse, ValueResponse or ListResponse, so callers unwrap
 * the envelope themselves. Request bodies are the params classes, serialized by the converter of
 * the Retrofit instance.
 */
package app.api2

import api.model.ApiAppealTypeItem
import api.model.ApiBonusCoupon
import api.model.ApiHouse
import api.model.ApiMessage
import api.model.ApiProfileBanner
import api.model.ApiTabSlot
import api.model.PromoCode2
import api.model.Social
import api.model.Street
import api.bonus.ApiBonusDetailItem
import api.bonus.ApiGalveTraItem
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.ValueResponse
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
import java.time.LocalDate
import retrofit2.http.Body as BodyParameter
import retrofit2.http.GET as HttpGet
import retrofit2.http.HTTP as HttpRequest
import retrofit2.http.Path as PathParameter
import retrofit2.http.POST as PostRequest
import retrofit2.http.Header as HeaderParameter
import retrofit2.http.Headers as StaticHeaders
import retrofit2.http.PUT as PutRequest
import retrofit2.http.Query as QueryParameter

/**
 * Because every method is suspend, Retrofit returns the converted body directly and throws
 * HttpException for non-2xx responses instead of handing back a Response wrapper.
 */
interface ProfileApi {

	@PostRequest("v1/profile/pushToken")
	suspend fun updatePushToken(@BodyParameter params: UpdatePushTokenParams): EmptyResponse

	@PutRequest("v1/profile")
	suspend fun updateProfile(@BodyParameter params: UpdateProfileParams): ValueResponse<ApiProfileData>

	/**
	 * Logout posts a location body and returns ApiAuthData, the same type the sign-in and sign-up
	 * calls return, rather than an empty result.
	 */
	@PostRequest("v1/auth/logout")
	suspend fun logout(@BodyParameter params: LocationParams): ValueResponse<ApiAuthData>

	/**
	 * The static header Android-User-Id-Required: false is attached to this request only; no other
	 * method here declares it.
	 */
	@PostRequest("v1/auth/anonym")
	@StaticHeaders("Android-User-Id-Required: false")
	suspend fun signInAnonymously(@BodyParameter params: DeviceAuthParams): ValueResponse<ApiAuthSimpleData>

	/**
	 * changePhone and isPhoneExists share VerificationTokenParams but return different data: the
	 * updated profile versus an existence answer.
	 */
	@PostRequest("v1/profile/changePhone")
	suspend fun changePhone(@BodyParameter params: VerificationTokenParams): ValueResponse<ApiProfileData>

	@PostRequest("v1/auth/signInBySms")
	suspend fun signInBySms(@BodyParameter params: SignInBySmsParams): ValueResponse<ApiAuthData>

	@PostRequest("v1/profile/_check-user-gate-uid-and-club-pro-id")
	suspend fun checkUserGateUidAndClubProId(@BodyParameter params: ClubUserLinkParams): ValueResponse<ApiUserGateData>

	@PostRequest("v1/profile/deleteAccount")
	suspend fun deleteAccount(@BodyParameter params: DeleteProfileParams): ValueResponse<ApiAuthSimpleData>

	@HttpGet("v2/bonus/shortInfo")
	suspend fun getBonusShortInfo(): ValueResponse<ApiBonusProgramInfoData>

	/**
	 * Tags travel in the X-Pers-Tags header rather than the query; Retrofit sends the string as
	 * given, so joining several tags into one value has to happen before the call.
	 */
	@HttpGet("v1/profile/banners")
	suspend fun getBanners(@HeaderParameter("X-Pers-Tags") tags: String): ListResponse<ApiProfileBanner>

	@PostRequest("v1/cardPro/inviteSportsman")
	suspend fun inviteSportsman(@BodyParameter params: InviteSportsmanParams): EmptyResponse

	@PostRequest("v1/auth/isPhoneExists")
	suspend fun isPhoneExists(@BodyParameter params: VerificationTokenParams): ValueResponse<ApiPhoneExistsData>

	/**
	 * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
	 * hasBody = true is used to send the params as a DELETE body.
	 */
	@HttpRequest(hasBody = true, method = "DELETE", path = "v1/cardPro/deleteSportsman")
	suspend fun deleteSportsman(@BodyParameter params: DeleteSportsmanParams): EmptyResponse

	@HttpGet("v1/profile")
	suspend fun getProfile(): ValueResponse<ApiProfileData>

	/**
	 * Both query values are non-null strings; an empty query is still sent, as query with no
	 * value.
	 */
	@HttpGet("v1/geo/house")
	suspend fun getHouses(@QueryParameter("streetId") streetId: String, @QueryParameter("query") query: String): ListResponse<ApiHouse>

	@HttpGet("v1/geo/street")
	suspend fun getStreets(@QueryParameter("cityId") cityId: String, @QueryParameter("query") query: String): ListResponse<Street>

	/**
	 * Retrofit turns each LocalDate into text through the converter's string conversion, by
	 * default toString, which gives ISO year-month-day form; the two dates are sent as given, with
	 * no check that dateBegin precedes dateEnd.
	 */
	@HttpGet("v1/bonus/history")
	suspend fun getGalveTra(
		@QueryParameter("dateBegin") dateBegin: LocalDate,
		@QueryParameter("dateEnd") dateEnd: LocalDate
	): ListResponse<ApiGalveTraItem>

	@HttpGet("v2/promocode")
	suspend fun getPromocodes(): ListResponse<PromoCode2>

	@HttpGet("v1/bonus/getAvailableBonusForActivation")
	suspend fun getAvailableBonusForActivation(): ListResponse<ApiBonusCoupon>

	/**
	 * code fills the {code} path segment and is URL-encoded by Retrofit, since encoded is not set.
	 */
	@HttpGet("v1/appeal/types/{code}")
	suspend fun getAppealType(@PathParameter("code") code: String): ValueResponse<ApiAppealTypeData>

	@HttpGet("v1/info/socials")
	suspend fun getSocials(): ListResponse<Social>

	/**
	 * CONTACTS is a fixed part of the path, not a parameter.
	 */
	@HttpGet("v2/documents/CONTACTS")
	suspend fun getContacts(): ValueResponse<ApiDocumentData>

	@HttpGet("v1/bonus/detailsByDay")
	suspend fun getBonusDetailsByDay(@QueryParameter("dateBegin") dateBegin: LocalDate, @QueryParameter("dateEnd") dateEnd: LocalDate): ListResponse<ApiBonusDetailItem>

	@PostRequest("v1/appeal/create")
	suspend fun createAppeal(@BodyParameter params: CreateAppealParams): EmptyResponse

	@HttpGet("v1/cardPro/sportsmanList")
	suspend fun getSportsmanList(): ValueResponse<ApiSportsmanListData>

	/**
	 * Although this is a POST, accrualCode travels as a query parameter and there is no body
	 * parameter.
	 */
	@PostRequest("v1/bonus/activateBonuses")
	suspend fun activateBonuses(@QueryParameter("accrualCode") accrualCode: String): EmptyResponse

	@HttpGet("v1/profile/userGateToken")
	suspend fun getUserGateToken(): ValueResponse<ApiUserGateTokenData>

	@HttpGet("v1/appeal/types")
	suspend fun getAppealTypes(): ListResponse<ApiAppealTypeItem>

	/**
	 * A null slot is left out of the URL, because Retrofit skips null query values; offset and
	 * limit are sent on every call.
	 */
	@HttpGet("v2/notifications/getMessages")
	suspend fun getMessages(
		@QueryParameter("offset") offset: Int,
		@QueryParameter("limit") limit: Int,
		@QueryParameter("slot") slot: String?
	): ListResponse<ApiMessage>

	@HttpGet("v1/info/callCenterPhone")
	suspend fun getCallCenterPhone(): ValueResponse<ApiCallCenterData>

	@HttpGet("v1/notifications/tabs")
	suspend fun getNotificationTabs(): ListResponse<ApiTabSlot>

	/**
	 * Posts without any body parameter and expects only the empty envelope back.
	 */
	@PostRequest("v1/profile/sendEmailForConfirmation")
	suspend fun sendEmailForConfirmation(): EmptyResponse

	@HttpGet("v1/bonus/progress")
	suspend fun getBonusProgress(): ValueResponse<ApiBonusProgramProgressData>

	@PostRequest("v1/auth/signInBySocialNetwork")
	suspend fun signInBySocialNetwork(@BodyParameter params: SignInBySocialNetworkParams): ValueResponse<ApiAuthData>

	@PostRequest("v1/auth/isSocialNetworkExists")
	suspend fun isSocialNetworkExists(@BodyParameter params: IsSocialNetworkExistsParams): ValueResponse<ApiSocialNetworkExistsData>

	/**
	 * The parameter and result types are written fully qualified instead of imported; they live in
	 * the same app.profile.params package as the other params.
	 */
	@PostRequest("v1/auth/vk/exchangeSilentToken")
	suspend fun exchangeVkSilentToken(@BodyParameter params: app.profile.params.VkSilentTokenParams): ValueResponse<app.profile.params.ApiVkSilentTokenData>

	/**
	 * SignUpBySocialNetworkParams is an import alias of ApiSignUpBySocialNetworkParams; this
	 * sign-up uses the v2 path while social sign-in stays on v1.
	 */
	@PostRequest("v2/auth/signUpBySocialNetwork")
	suspend fun signUpBySocialNetwork(@BodyParameter params: SignUpBySocialNetworkParams): ValueResponse<ApiAuthData>

	@PostRequest("v1/notifications/markMessages")
	suspend fun markMessages(@BodyParameter params: CommunicationCodeParams): EmptyResponse

	@HttpGet("v1/notifications/hasUnreadMessages")
	suspend fun hasUnreadMessages(): ValueResponse<ApiUnreadMessagesData>

	/**
	 * SMS sign-up takes SignUpParams2 and returns the same ApiAuthData as the sign-in calls.
	 */
	@PostRequest("v1/auth/signUpBySms")
	suspend fun signUpBySms(@BodyParameter params: SignUpParams2): ValueResponse<ApiAuthData>
}
