/*
 * Holds the string resource ids of the map and list tab titles in page order, and its size sets
 * the pickup pager's page count.
 */
package di.factory

import kz.belmevo.android.app.R

internal object StoresTabTitles {

    val TITLES = listOf(
        R.string.stores_tab_map_title,
        R.string.stores_tab_list_title
    )
}
