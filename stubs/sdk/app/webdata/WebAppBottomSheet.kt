// Stands in for the VK super-app kit's description of a bottom sheet a mini-app command asks the host to show (the
// kit's WebAppBottomSheetData, renamed into app.webdata, not served): its picture, texts, up to three buttons, and the
// listeners the sheet's answer goes to.
package app.webdata

class WebAppBottomSheet(
    val tag: String?,
    val iconResId: Int?,
    val imageUrl: String?,
    val imageRounded: Boolean?,
    val title: String,
    val subtitle: String,
    val positiveButton: WebAppBottomSheetButtonInfo?,
    val negativeButton: WebAppBottomSheetButtonInfo?,
    val neutralButton: WebAppBottomSheetButtonInfo?,
    val dismissListener: DismissListener?,
) {
    class WebAppBottomSheetButtonInfo(val text: String, val clickListener: ButtonClickListener?)

    fun interface ButtonClickListener {
        fun onClick()
    }

    fun interface DismissListener {
        fun onDismiss()
    }

    /** Told how a permission sheet ended: declined ([onShow]), accepted ([onHide]) or closed ([onReset]). */
    interface SheetStateListener {
        fun onShow()
        fun onHide()
        fun onReset()
    }
}
