package xyz.dramenia

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import app.feedback.ui.ImageData
import app.feedback.ui.PreviewScreenshotDialogBinding
import app.feedback.ui.ScreenshotPreviewAdapter
import kz.belmevo.android.app.R

/**
 * The screenshots attached to a screenshot field, shown full size one page each (a tap on a preview in the field
 * opens it at that image); a tap on the image or the close button closes it.
 */
class ScreenshotStore(
    private val activity: Activity,
    val adapter: ScreenshotPreviewAdapter,
    val items: List<ImageData>,
) : Dialog(activity, R.style.UXFBTranslucentNoTitleBarDialogStyle) {

    lateinit var previewScreenshotDialogBinding: PreviewScreenshotDialogBinding

    init {
        adapter.onItemClickListener = android.view.View.OnClickListener { dismiss() }
        // the binding exists from the start, so the field can page to an image before the dialog is drawn
        prepare()
    }

    /** Builds the pages (once) and sets them to the current items. */
    fun prepare() {
        if (!::previewScreenshotDialogBinding.isInitialized) {
            previewScreenshotDialogBinding = PreviewScreenshotDialogBinding.inflate(activity.layoutInflater)
            previewScreenshotDialogBinding.pager.adapter = adapter
            previewScreenshotDialogBinding.closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(previewScreenshotDialogBinding.root)
    }
}
