/*
 * Builds a request by name and stores its parameters as strings in one map. Each put method checks
 * the value's range or length before storing it, and throws IllegalArgumentException when the
 * check fails. getUrl returns the method name, and getParams returns the same map object. loader
 * returns the parser passed to the constructor, so a DataSource consumer reads the name,
 * parameters and parser from this one object.
 */
package app.api.request

import com.vk.dto.common.id.UserId
import data.source.DataSource
import data.source.Resolver

class ApiRequest<T>(
    internal val methodName: String,
    private val parser: Resolver<T>
) : DataSource<T> {

    val version: String = "5.214"

    override fun getTitle(): String {
        return version
    }

    override val loader: Resolver<T>
        get() = parser


    /**
     * Keys are parameter names, and putting the same name again replaces the earlier value.
     * Changes made to the map returned by getParams are seen here too.
     */
    private val params = hashMapOf<String, String>()

    override fun getParams(): HashMap<String, String> {
        return params
    }

    override fun getUrl(): String {
        return methodName
    }

    /**
     * Put param as Int.
     */
    fun putIntParam(
        name: String,
        value: Int,
        minValue: Int = Integer.MIN_VALUE,
        maxValue: Int = Integer.MAX_VALUE,
    ) {
        // Both bounds are inclusive. For example, value 5 with bounds 1..5 is stored as "5", and
        // value 6 throws.
        if (value in minValue..maxValue) {
            params[name] = value.toString()
        } else {
            throw IllegalArgumentException("Param $name not in $minValue..$maxValue")
        }
    }

    /*
 * Put param as String.
 */
    fun putStringParam(
        name: String,
        value: String?,
        minLen: Int = 0,
        maxLen: Int = Integer.MAX_VALUE
    ) {
        // A null value is skipped without error, so any earlier value stored under that name
        // stays.
        value?.let {
            // Both length bounds are inclusive.
            if (value.length in minLen..maxLen) {
                params[name] = value
            } else {
                throw IllegalArgumentException("Param $name not in $minLen..$maxLen")
            }
        }
    }

    /*
* Put values as a comma-separated String.
*/
    fun putListParam(
        name: String,
        values: Iterable<*>
    ) {
        // The joined text goes through putStringParam with its default bounds, so any length
        // passes. For example, [1, 2, 3] becomes "1,2,3".
        putStringParam(
            name, values.joinToString(",")
        )
    }

    /*
 * Put boolean as String.
 */
    fun putBooleanParam(
        name: String,
        value: Boolean
    ) {
        // true is stored as "1" and false as "0".
        params[name] = (if (value) 1 else 0).toString()
    }

    /*
 * Put user id as its numeric String.
 */
    fun putUserIdParam(
        name: String,
        value: UserId?,
        minValue: Long = Long.MIN_VALUE,
        maxValue: Long = Long.MAX_VALUE
    ) {
        // A null id is skipped. Otherwise the id's numeric value is checked against the inclusive
        // Long bounds and stored in decimal.
        value?.let {
            if (it.value in minValue..maxValue) {
                params[name] = value.value.toString()
            } else {
                throw IllegalArgumentException("Param $name not in $minValue..$maxValue")
            }
        }
    }

}
