package textevents

/** A change of a text field's text, as the sign-up's password field reports each edit: the text after it. */
interface TextChangeEvent {
    fun text(): CharSequence
}
