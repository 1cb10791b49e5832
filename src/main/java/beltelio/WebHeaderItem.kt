/*
 * Holds a header title as a WebItem with the vk_holder_header layout.
 */
package beltelio

import kz.belmevo.android.app.R

class WebHeaderItem(
    val title: String
) : WebItem(R.layout.vk_holder_header)
