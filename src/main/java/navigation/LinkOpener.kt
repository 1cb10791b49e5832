package navigation

/**
 * Takes note of a link the app opens (a short link resolved to its full link, for the analytics of
 * how the app was opened).
 */
interface LinkOpener {
    fun openLink(link: String)
}
