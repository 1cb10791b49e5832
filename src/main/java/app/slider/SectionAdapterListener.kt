package app.slider

/** Tells a section decoration which list positions open a new section. */
interface SectionAdapterListener {
    fun isSectionStart(position: Int): Boolean
}
