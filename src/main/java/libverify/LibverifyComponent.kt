package libverify

/**
 * The libverify check's presenter as its screen attaches to it (LibverifyCheckFragment.attachToPresenter).
 */
interface LibverifyComponent {
    fun attachView(view: LibverifyView)
}
