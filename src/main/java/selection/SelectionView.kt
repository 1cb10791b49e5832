package selection

/**
 * A screen whose items can be picked for a batch action: it says whether it is in selection mode,
 * opens the selection and hears when the selection changes.
 */
interface SelectionView {

    fun openSelection()

    fun isSelectionMode(): Boolean

    fun onSelectionChanged()
}
