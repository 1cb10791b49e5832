// Stands in for the VK super-app kit's API bridge (SuperappApi, not served): the kit's server calls (apps, auth,
// account...) go through it; the app never sets one up, so nothing here reaches a VK server.
package superapp

import app.account.AccountSignedResponse
import app.launch.AppPermissions
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.api.dto.group.WebGroupShortInfo
import io.reactivex.rxjava3.core.Observable
import org.json.JSONArray
import org.json.JSONObject
import vk.auth.models.CheckAccessResponse
import com.vk.superapp.api.internal.requests.app.ConfirmResult

interface SuperAppApiBridge {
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

    /** The apps API's calls a mini app's storage commands make. */
    val app: AppMethods

    /** The user's account data, signed for a mini app (the page's e-mail and phone number requests). */
    val account: AccountMethods

    /** The auth API's calls the VK ID kit's screens make. */
    val auth: AuthMethods

    /** The classic (login and password) auth API's calls. */
    fun classic(): ClassicMethods

    interface ClassicMethods {
        /** Checks the access [code] the user got (for the validation [sid], if any); answers the access token. */
        fun checkAccess(code: String, sid: String?): io.reactivex.rxjava3.core.Single<CheckAccessResponse>
    }

    interface AuthMethods {
        /** Puts off the phone validation [sid] asked for; answers whether the server agreed. */
        fun validateBySkippingPhone(sid: String): io.reactivex.rxjava3.core.Single<ConfirmResult>
    }

    interface AccountMethods {
        /** The user's e-mail ([AccountSignedResponse.data]) with its signature, for the page's request [requestId]. */
        fun getSignedEmail(requestId: Long, successHandler: (AccountSignedResponse?) -> Unit, failHandler: (Throwable) -> Unit)

        /** The user's phone number ([AccountSignedResponse.data]) with its signature, for the page's request [requestId]. */
        fun getSignedPhone(requestId: Long, successHandler: (AccountSignedResponse) -> Unit, failHandler: (Throwable) -> Unit)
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
