package app.injection.misc

/**
 * items starts empty and is a mutable list, so every holder of this object shares and changes the
 * same list.
 */
class MutableItemList {
    val items: ArrayList<Any> = ArrayList()

    /**
     * Replaces the items with the screens (fragment classes) on which the live-stream button may show; the
     * Application sets them at start-up.
     */
    fun setScreens(screens: Array<Class<*>>) {
        items.clear()
        items.addAll(screens)
    }

    /** The class names of those screens, as navigation destinations name their fragments. */
    val streamAvailableScreens: List<String>
        get() = items.filterIsInstance<Class<*>>().map { it.name }
}
