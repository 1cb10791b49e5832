package auth

import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import io.reactivex.rxjava3.core.Single

/**
 * A screen that reports sign-in errors itself: the delegate that shows common API errors, a plain
 * error text, and a request wrapped so that its errors reach this screen.
 */
interface ErrorReporter {
    val errorViewDelegate: DefaultCommonApiErrorViewDelegate

    fun showError(error: String)

    fun <T : Any> applyErrorHandling(single: Single<T>): Single<T>
}
