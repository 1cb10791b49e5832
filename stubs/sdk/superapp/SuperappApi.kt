// Stands in for the VK super-app kit's API (SuperappApi, not served): its auth API's sign-up call. The kit's server
// is not here (the app never sets the kit up): a sign-up is refused as incorrect login data.
package superapp

import android.net.Uri
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.core.api.models.VkGender
import io.reactivex.rxjava3.core.Observable

object SuperappApi {
    private val authApi = AuthApi()

    fun getAuthApi(): AuthApi = authApi

    class AuthApi {
        fun signUp(
            sid: String,
            login: String?,
            password: String?,
            avatarUri: Uri?,
            lastName: String?,
            patronymic: String?,
            fullName: String?,
            gender: VkGender,
            birthday: String?,
            code: String?,
            skipPassword: Boolean,
            sendPhone: Boolean,
            metaInfo: VkAuthMetaInfo,
        ): Observable<AuthResult> = Observable.error(AuthException.IncorrectLoginDataException())
    }
}
