/*
 * Wraps one ScrollStateRestorer so scroll state is passed around as a single object.
 */
package services

import app.slider.ScrollStateRestorer

class ScrollStateWrapper(
    val scrollStateHolder: ScrollStateRestorer
)
