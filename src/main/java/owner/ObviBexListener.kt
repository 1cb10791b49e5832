package owner

/** The checkout's owner row (ObviBex): its edit/change button. */
interface ObviBexListener {
    fun onObviBexClick()
}
