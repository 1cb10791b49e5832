/*
 * Copies the given pages into a list with a cursor starting at 0 and logs a page event on
 * construction; currentPage throws if items was empty.
 */
package app.feedback.ui

import reflect.PageEvent
import ru.ixrenia.sdk.api.network.entities.Page
import xyz.dramenia.logPageEvent

class PageQueue(items: Array<Page>) {
    val pages = ArrayList<Page>()
    var currentIndex: Int

    init {
        logPageEvent(PageEvent.COMPLETED)
        currentIndex = 0

        this.pages.addAll(items)
    }

    val currentPage: Page get() = pages[currentIndex]
}
