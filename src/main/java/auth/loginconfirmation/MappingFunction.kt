/*
 * Wraps a lambda as a ThrowingFunction and checks the class of its result by a numeric code. Codes
 * 0 to 9 expect ResultModel, List, ProfileShortInfo, EmailCreationResponse, WebIdentityCardData,
 * Boolean, JSONArray, Pair, ResultModel and BrowserResult, and any other code expects a String.
 */
package auth.loginconfirmation

import app.account.ProfileShortInfo
import result.BrowserResult
import result.ResultModel
import com.vk.superapp.api.dto.identity.WebIdentityCardData
import email.EmailCreationResponse
import function.ThrowingFunction
import org.json.JSONArray

class MappingFunction(val type: Int, val func: (Any) -> Any) : ThrowingFunction<Any, Any> {
    override fun apply(obj: Any): Any {
        // The result is returned as is when the cast passes. A mismatch throws, for example type 5
        // with a lambda returning a String.
        when (type) {
            0 -> {
                return func(obj) as ResultModel
            }
            1 -> {
                // Only the outer class is checked, not the element types.
                return func(obj) as List<*>
            }
            2 -> {
                return func(obj) as ProfileShortInfo
            }
            3 -> {
                return func(obj) as EmailCreationResponse
            }
            4 -> {
                return func(obj) as WebIdentityCardData
            }
            5 -> {
                return func(obj) as Boolean
            }
            6 -> {
                return func(obj) as JSONArray
            }
            7 -> {
                return func(obj) as Pair<*, *>
            }
            8 -> {
                return func(obj) as ResultModel
            }
            9 -> {
                return func(obj) as BrowserResult
            }
            else -> return func(obj) as String
        }
    }
}
