// Stands in for the VK super-app kit's API bridge (SuperappApi, not served): the kit's server calls (apps, auth,
// account...) go through it; the app never sets one up, so nothing here reaches a VK server.
package superapp

import app.account.AccountSignedResponse
import intents.ApiQuestionAnswer
import ordering.webstatus.WebGroupMessageStatus
import app.launch.AppPermissions
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.api.dto.group.WebGroupShortInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.vk.superapp.api.dto.identity.WebIdentityAddress
import com.vk.superapp.api.dto.identity.WebIdentityEmail
import com.vk.superapp.api.dto.identity.WebIdentityLabel
import com.vk.superapp.api.dto.identity.WebIdentityPhone
import org.json.JSONArray
import org.json.JSONObject
import vk.auth.models.CheckAccessResponse
import com.vk.superapp.api.internal.requests.app.ConfirmResult

interface SuperAppApiBridge {
    /** What the apps API suggests offering the user in app [appId] launched from [ref]; tells the API the suggestion
     *  [actionType] was shown in app [appId]; recommends app [appId] (apps.recommend). */
    fun sendGetActionSuggestion(appId: String, ref: String?): Observable<com.vk.superapp.api.internal.requests.app.AddActionSuggestion>
    fun webapp_notifyMessageReceive(appId: String, actionType: String): Observable<Boolean>
    fun appsRecommend(appId: String): Observable<Boolean>

    /** Whether the app [appId] holds the permission [key], and each later change of it. */
    fun observeGranted(appId: Long, key: String): Observable<Boolean>

    /** The app's permissions as the VK apps API lists them. */
    fun getAppPermissions(appId: Long): Observable<AppPermissions>

    /** Whether the user [userId] is a member of the community [groupId]. */
    fun isGroupMember(groupId: Long, userId: UserId): Observable<Boolean>

    /** Makes the user join the community [groupId]; answers whether the server did. */
    fun joinGroup(groupId: Long): Observable<Boolean>

    /** The community [groupId]. */
    fun getGroupById(groupId: Long): Observable<WebGroup>

    /** The identity cards' calls: add an address, a phone or an e-mail (by label and text, or as a whole card), list
     *  the labels of a card type, and save an edited card [id] (answering whether the server did). */
    fun identityAddressAdd(label: WebIdentityLabel, specifiedAddress: String, postalCode: String): Single<Boolean>
    fun identityAddressAdd(address: WebIdentityAddress): Single<Boolean>
    fun identityPhoneAdd(label: WebIdentityLabel, phone: String): Single<Boolean>
    fun identityPhoneAdd(phone: WebIdentityPhone): Single<Boolean>
    fun identityEmailAdd(label: WebIdentityLabel, email: String): Single<Boolean>
    fun identityEmailAdd(email: WebIdentityEmail): Single<Boolean>
    fun identityGetLabels(type: String): Single<List<WebIdentityLabel>>
    /** The user's identity card: phones, e-mails and addresses kept for mini apps. */
    fun identityGetCard(): Single<com.vk.superapp.api.dto.identity.WebIdentityCardData>
    fun identityPhoneEdit(id: Int): Single<Boolean>
    fun identityEmailEdit(id: Int): Single<Boolean>
    fun identityAddressEdit(id: Int): Single<Boolean>

    /** The apps API's calls a mini app's storage commands make. */
    val app: AppMethods

    /** The user's account data, signed for a mini app (the page's e-mail and phone number requests). */
    val account: AccountMethods

    /** The auth API's calls the VK ID kit's screens make. */
    val auth: AuthMethods

    /** Sends a mini app's conversion or retargeting pixel hit; answers whether the server took it. */
    fun hitConversionPixel(request: app.api4.ConversionPixelRequest): Observable<Boolean>
    fun hitRetargetingPixel(request: app.api4.RetargetingPixelRequest): Observable<Boolean>

    /** A mini app's signed hash of [payload] (apps.getSecretHash), for the app started at [startTime]. */
    fun getAppsSecretHash(startTime: Long, payload: String): Single<com.vk.superapp.api.dto.app.AppsSecretHash>

    /** Asks for a silent token for the mini app [appId] (auth.getSilentToken). */
    fun getSilentToken(appId: Long)

    /** The users.get answer (`response` array) for [userId], or the current user when null, for the app started at
     *  [startTime]. */
    fun getUserInfo(startTime: Long?, userId: Long?): Single<JSONObject>

    /** The mini app a VK link [url] names, with the URL to open (apps.resolveByUrl), opened from [ref] if given. */
    fun resolveApp(url: String, ref: String?): Single<app.launch.ResolvingResult>

    /** Asks the access factor [factor] (the SMS code) for the password check the token [token] started; answers the
     *  check's state. */
    fun authAlt(token: String, factor: com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor): Single<com.vk.superapp.api.dto.auth.InitPasswordCheckResponse>

    /** Checks the user's [password] for the password check the token [token] started; answers the access token. */
    fun checkPassword(token: String, password: String): Single<CheckAccessResponse>

    /** Sets the access token the kit's API calls go with ([token] null clears it back to the API's own). */
    fun setAccessToken(token: String?)

    /** The classic (login and password) auth API's calls. */
    fun classic(): ClassicMethods

    interface ClassicMethods {
        /** Checks the access [code] the user got (for the validation [sid], if any); answers the access token. */
        fun checkAccess(code: String, sid: String?): io.reactivex.rxjava3.core.Single<CheckAccessResponse>
    }

    interface AuthMethods {
        /** Puts off the phone validation [sid] asked for; answers whether the server agreed. */
        fun validateBySkippingPhone(sid: String): io.reactivex.rxjava3.core.Single<ConfirmResult>

        /** Sends the code of the phone validation [sid] asked for: no VK auth server here, so it fails. */
        fun validatePhone(sid: String): io.reactivex.rxjava3.core.Single<com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult> =
            io.reactivex.rxjava3.core.Single.error(UnsupportedOperationException("No VK auth API"))

        /** Checks the silent token [token] of the account [uuid] for the sign-in [authState]. */
        fun validateAccessToken(uuid: String, authState: com.vk.superapp.api.states.VkAuthState, token: String): io.reactivex.rxjava3.core.Completable

        /** The silent sign-in of the account [userId] that the exchange token [exchangeToken] stands for. */
        fun exchangeToken(exchangeToken: String, userId: UserId): Observable<com.vk.jalsavel.JalsaVelInfo>
    }

    interface AccountMethods {
        /** The user's e-mail ([AccountSignedResponse.data]) with its signature, for the page's request [requestId]. */
        fun getSignedEmail(requestId: Long, successHandler: (AccountSignedResponse?) -> Unit, failHandler: (Throwable) -> Unit)

        /** The user's phone number ([AccountSignedResponse.data]) with its signature, for the page's request [requestId]. */
        fun getSignedPhone(requestId: Long, successHandler: (AccountSignedResponse) -> Unit, failHandler: (Throwable) -> Unit)

        /** The three below have no server here and fail. Whether the user [userId] lets community [groupId] send the messages of [intents]. */
        fun getMessagesFromGroupStatus(userId: UserId, groupId: Long, intents: List<ApiQuestionAnswer>): Single<WebGroupMessageStatus> =
            Single.error(UnsupportedOperationException("No VK account API"))

        /** Lets community [groupId] send the user [userId] the messages of [intents] (the page's [key]); true when the server did. */
        fun allowMessagesFromGroup(userId: UserId, groupId: Long, intents: List<ApiQuestionAnswer>, key: String?): Single<Boolean> =
            Single.error(UnsupportedOperationException("No VK account API"))

        /** Community [groupId]. */
        fun getGroup(groupId: Long): Single<WebGroup> = Single.error(UnsupportedOperationException("No VK account API"))
    }

    interface AppMethods {
        /** The values of app [appId]'s storage [keys]. */
        fun getStorageValue(appId: Long, keys: Array<String>, successHandler: (JSONArray) -> Unit, failHandler: (Throwable) -> Unit)

        /** [count] of app [appId]'s storage keys from [offset]. */
        fun getStorageKeys(appId: Long, offset: Int, count: Int, successHandler: (JSONArray) -> Unit, failHandler: (Throwable) -> Unit)

        /** Community [groupId] with the user's membership in it. */
        fun getWebGroupsInfo(groupId: Long, onSuccess: (WebGroupShortInfo) -> Unit, onError: (Throwable) -> Unit)

        /** The widget preview of community [groupIds] with the community itself. */
        fun getGroupWidgetInfo(groupIds: Long, successHandler: (Pair<JSONObject, WebGroup>) -> Unit, failHandler: (Throwable) -> Unit)

        /** Makes the user leave community [groupId]; [onResult] gets whether the server did. */
        fun leaveWebGroup(groupId: Long, onResult: (Boolean) -> Unit, onError: (Throwable) -> Unit)
    }
}
