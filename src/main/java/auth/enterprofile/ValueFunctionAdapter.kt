/*
 * Follows the same pattern as the other kind-switched wrappers. accept runs the lambda only for
 * its effect, and apply runs it and casts the result according to kind, throwing on a wrong type
 * or a null result.
 */
package auth.enterprofile

import android.graphics.Bitmap
import com.vk.superapp.core.api.models.VkGender
import app.survey.model.SurveyData
import function.ThrowingConsumer
import function.ThrowingFunction
import result.ResultModel

/**
 * Wraps a lambda; [kind] selects the result type expected from it.
 */
internal class ValueFunctionAdapter(kind: Int, val function: Function1<Any?, Any?>) :
    ThrowingFunction<Any?, Any?>, ThrowingConsumer<Any?> {
    val kind = kind

    override fun accept(o: Any?) {
        function.invoke(o)
    }

    /**
     * Kinds 3 and 5 both expect Boolean, and every kind other than 0 through 6 expects a Bitmap.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> {
                function.invoke(o) as String
            }
            1 -> {
                function.invoke(o) as VkGender
            }
            2 -> {
                function.invoke(o) as ResultModel
            }
            3 -> {
                function.invoke(o) as Boolean
            }
            4 -> {
                function.invoke(o) as List<*>
            }
            5 -> {
                function.invoke(o) as Boolean
            }
            6 -> {
                function.invoke(o) as SurveyData
            }
            else -> {
                function.invoke(o) as Bitmap
            }
        }
    }
}
