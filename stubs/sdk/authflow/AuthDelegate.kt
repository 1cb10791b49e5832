// Stands in for the VK ID kit's sign-in delegate (renamed package authflow, not served): what a sign-up step hands the
// sign-in it ends in, to run and report.
package authflow

import com.vk.auth.api.models.AuthResult
import io.reactivex.rxjava3.core.Observable

interface AuthDelegate {
    fun proceed(authObservable: Observable<AuthResult>)
}
