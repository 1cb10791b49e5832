/*
 * Lists the stores tab title resources in tab order: map, then list.
 */
package catalog.availability

import kz.belmevo.android.app.R

object StoresTabTitles {
    val tabTitleResIds = listOf(
        R.string.stores_tab_map_title,
        R.string.stores_tab_list_title
    )
}
