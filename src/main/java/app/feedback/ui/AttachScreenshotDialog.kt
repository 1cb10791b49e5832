/*
 * Shows a styled dialog that hosts the given screenshot adapter in a list and puts selection
 * counts into an info line. Colors come from the Design. The attach button only dismisses the
 * dialog, and tapping the info icon reveals the count text. The count listener is attached to the
 * adapter at the end of onCreate, after the binding exists, because the listener writes into that
 * binding.
 */
package app.feedback.ui

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.dramenia.ScreenshotAdapter
import xyz.dramenia.ScreenshotSelectionListener

class AttachScreenshotDialog(
    private val activity: Activity,
    private val items: List<ImageData>,
    private val design: Design,
    val adapter: ScreenshotAdapter) : Dialog(activity, R.style.UXFBTranslucentNoTitleBarDialogStyle) {

    private lateinit var attachScreenshotDialogBinding: FboUxFormAttachScreenshotLayoutBinding

    var dismissCallback: ((List<ImageData>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        attachScreenshotDialogBinding = FboUxFormAttachScreenshotLayoutBinding.inflate(activity.layoutInflater)
        attachScreenshotDialogBinding.recyclerView.adapter = adapter

        attachScreenshotDialogBinding.recyclerView.addItemDecoration(ScreenshotItemDecoration(activity))

        attachScreenshotDialogBinding.root.setBackgroundColor(design.bgColor.intValue)
        attachScreenshotDialogBinding.attachButton.backgroundTintList = ColorStateList.valueOf(design.btnBgColor.intValue)
        attachScreenshotDialogBinding.attachButton.imageTintList = ColorStateList.valueOf(design.btnTextColor.intValue)

        attachScreenshotDialogBinding.attachButton.setOnClickListener {
            dismiss()
        }

        attachScreenshotDialogBinding.infoImageView.setOnClickListener {
            attachScreenshotDialogBinding.infoTextView.visibility = View.VISIBLE
        }

        setContentView(attachScreenshotDialogBinding.root)

        // This is set last so that no selection callback can reach the lateinit binding before it
        // is inflated.
        adapter.selectionListener = countUpdater
    }

    /**
     * Property initializers run at construction, so this object is ready when onCreate assigns it.
     * With one item in the list, the second format argument is "2".
     */
    private val countUpdater = object : ScreenshotSelectionListener {
     override fun updateCountText(index: Int) {
        attachScreenshotDialogBinding.infoTextView.text = activity.resources.getString(R.string.uxfb_screenshots_count_hint,
            index.toString(),
            (3 - items.count()).toString())
    }}
}
