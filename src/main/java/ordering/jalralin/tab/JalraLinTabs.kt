/*
 * Tab title resources in page order; the list's size sets the pager's page count.
 */
package ordering.jalralin.tab

import kz.belmevo.android.app.R

object JalraLinTabs {
    val tabTitles = listOf(
        R.string.stores_tab_map_title,
        R.string.stores_tab_list_title
    )
}
