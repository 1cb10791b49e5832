/*
 * Text rows: a string-resource label with a value, optionally paired with extra info.
 */
package app.main.block

import androidx.annotation.StringRes

sealed class TextParam {
    data class Param(@StringRes val nameResId: Int, val value: String) : TextParam()
    data class ParamWithInfo(val param: Param, val info: String) : TextParam()
}
