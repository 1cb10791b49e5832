/*
 * Describes an unfinished selection: a string resource, by default the not-selected message, plus
 * the ids of groups left unselected.
 */
package app.catalog.skus

import androidx.annotation.StringRes
import java.util.ArrayList
import kz.belmevo.android.app.R

data class FinishSelectError(
    @StringRes
    val errorRes: Int = R.string.catalog_sku_multi_selector_error_not_selected,
    val unselectedGroupIds: ArrayList<String>,
)
