package betsonboarding

/** What an onboarding page reports to the onboarding screen that holds it. */
interface OnboardingPageListener {

    /** The rules box on the last page was ticked or cleared. */
    fun setFirstPageShown(value: Boolean)

    /** A page laid out: the room above its title (the height of its picture) and its position. */
    fun onPageMoved(pageHeight: Int, position: Int)

    /** The participate button of the last page. */
    fun onNextClicked()
}
