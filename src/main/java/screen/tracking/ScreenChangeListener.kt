/*
 * Callback that receives the name and page type of a newly shown screen.
 */
package screen.tracking

interface ScreenChangeListener {
    fun onScreenChanged(screenName: String, pageType: String)
}
