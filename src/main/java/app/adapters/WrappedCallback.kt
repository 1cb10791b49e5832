/*
 * Bundles several unrelated callbacks into one class that carries two captured objects, first and
 * second, which each method casts to the types it needs: window insets, a three-step fallback
 * read, an image-picker activity result, scroll-driven elevation, video track selection and a
 * screenshot upload. Only onScrollChange reads kind. Every other method relies on the constructor
 * having received objects of the types it casts to, and a mismatch surfaces as ClassCastException
 * when that method runs. None of the methods reassigns the three fields.
 */
package app.adapters

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import app.view2.OnApplyWindowInsetsListener
import app.view2.WindowInsetsCompat
import app.mediasource.TrackGroup
import app.mediautil.ListenerSet
import app.trackselection.DefaultTrackSelector
import app.feedback.ui.ScreenshotRequest
import app.network.RequestQueue
import app.callbacks10.CallbackAdapter
import app.databinding.ScreenWithToolbarBinding
import app.binding4.ProductTormeLorScreenBinding
import app.functions.AddressSelectionCallback
import app.reactive.Emitter
import app.reactive.OnSubscribe
import com.google.common.collect.ImmutableList
import java.io.File
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.productoperations.ProductActionClickListener
import ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import ru.ixrenia.sdk.api.network.entities.ScreenshotResult
import xyz.dramenia.ApiEndpoint
import xyz.dramenia.BitmapLoader

/** Callback adapter whose behaviour is selected by [kind] and the two captured objects. */
class WrappedCallback(val kind: Int, val first: Any, val second: Any) :
        ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, io.sentry.j0_2.b_2,
        NestedScrollView.OnScrollChangeListener,
        OnApplyWindowInsetsListener,
        ActivityResultCallback<Any?>, OnSubscribe {

    override fun onApplyWindowInsets(
            v: View,
            insets: WindowInsetsCompat
    ): WindowInsetsCompat =
            (first as AddressSelectionCallback).invoke(v, insets, (second as Rect)) as WindowInsetsCompat

    override fun b(): Any {
        val reader = second as io.sentry.k0_2
        // Each later call runs only if the one before threw an Exception; an exception from the
        // third call propagates to the caller.
        return try {
            reader.G()
        } catch (e: Exception) {
            try {
                reader.B()
            } catch (e1: Exception) {
                reader.L()
            }
        }
    }

    override fun invoke(it: Any) = (it as ApiQuestionAnswer).onEvent()

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val resultCode = activityResult.resultCode
        val data = activityResult.data?.data
        // -1 is Activity.RESULT_OK. A success with a Uri hands the file at its path to the
        // picker's listener, and a missing path ends silently. A success without data falls
        // through and is ignored, since -1 cannot equal 64.
        if (resultCode == -1 && data != null) {
            data.path?.let { path -> (second as ImagePickerHelper).listener.onFilePicked(File(path)) }
            return
        }
        // Code 64 is handled as an error whose text comes from the "extra.error" extra, defaulting
        // to "Unknown Error!"; any other code is ignored.
        if (resultCode == 64) {
            val fragment = first as BaseFragment
            val helper = second as ImagePickerHelper
            val error =
                    activityResult.data?.getStringExtra("extra.error")
                            ?: "Unknown Error!"
            // A camera-permission denial is recognised only by comparing the text with the
            // localized string, so the two must match exactly.
            if (error == fragment.getString(R.string.permission_camera_denied)) {
                // When no rationale should be shown, the denial is treated as permanent and a
                // dialog offers the app settings; otherwise nothing is shown. Both paths return
                // without a snackbar.
                if (!fragment.shouldShowRequestPermissionRationale(
                                android.Manifest.permission.CAMERA
                        )
                ) {
                    // The dialog uses the helper's fragment context, not the fragment in first; if
                    // that fragment or its context is null, no dialog appears.
                    helper.getFragment()?.context?.let { context ->
                        AlertDialog.Builder(context)
                                .setTitle(
                                        R.string
                                                .permission_denied_permanent_dialog_title
                                )
                                .setMessage(
                                        R.string
                                                .permission_denied_permanent_dialog_description
                                )
                                .setPositiveButton(
                                        R.string
                                                .permission_denied_permanent_dialog_button_settings_label,
                                        ProductActionClickListener(1, context, helper)
                                )
                                .setNegativeButton(
                                        R.string
                                                .permission_denied_permanent_dialog_button_cancel_label,
                                        null
                                )
                                .show()
                    }
                }
                return
            }
            // Any other error shows a snackbar with the extra's text, falling back to error, which
            // already holds the same value; the bottom margin is read from the helper's getter at
            // this moment.
            helper.getFragment()?.let { targetFragment ->
                targetFragment.showErrorSnackbarDefaults(
                        description =
                                activityResult.data?.getStringExtra(
                                        "extra.error"
                                )
                                        ?: error,
                        snackbarMarginBottom = helper.getSnackbarMarginBottomGetter().invoke(),
                )
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            // Kind 3 needs first to be the screen binding and second the fragment; any other kind
            // expects an OrderFragment and its toolbar binding.
            3 -> {
                val binding = first as ProductTormeLorScreenBinding
                val fragment = second as ProductTormeLorFragment
                // canScrollVertically(-1) is true once content is scrolled away from the top, so
                // the frame takes the app bar elevation then and stays flat at the top.
                binding.contentFrame.elevation =
                        if (v.canScrollVertically(-1)) {
                            fragment.getAppBarElevation().value
                        } else {
                            0f
                        }
            }
            else ->
                    OrderFragment.handleScrollChange(
                            first as OrderFragment,
                            second as ScreenWithToolbarBinding,
                            v
                    )
        }
    }

    override fun selectTracks(
            groupIndex: Int,
            group: TrackGroup,
            support: IntArray
    ): List<DefaultTrackSelector.VideoTrackInfo> {
        // Marks each track as within or above a pixel limit derived from the viewport in the
        // parameters; second supplies a value per group indexed by groupIndex, while support holds
        // one value per track.
        val chooser = first as DefaultTrackSelector.Parameters
        val supportedFormats = second as IntArray
        val formatSupport = supportedFormats[groupIndex]
        val chooserMaxWH = chooser.viewportWidth
        val chooserMaxHeight = chooser.viewportHeight
        var maxPixelLimit = Int.MAX_VALUE
        // If either viewport dimension is unbounded, the limit stays at Int.MAX_VALUE and every
        // track is marked within it.
        if (chooserMaxWH != Int.MAX_VALUE && chooserMaxHeight != Int.MAX_VALUE) {
            maxPixelLimit = Int.MAX_VALUE
            for (trackIndex in 0 until group.length) {
                val fmt = group.formats[trackIndex]
                val fw = fmt.width
                val fh = fmt.height
                if (fw > 0 && fh > 0) {
                    val maxW: Int
                    val maxH: Int
                    // When orientation may change and the track's landscape or portrait sense
                    // differs from the viewport's, width and height are swapped: a 1080x1920 track
                    // against a 1920x1080 viewport is fitted into 1080x1920.
                    if (chooser.viewportOrientationMayChange && ((fw > fh) != (chooserMaxWH > chooserMaxHeight))) {
                        maxW = chooserMaxHeight
                        maxH = chooserMaxWH
                    } else {
                        maxW = chooserMaxWH
                        maxH = chooserMaxHeight
                    }

                    // Largest size with the format's aspect ratio that fits the viewport, rounded up.
                    val currentViewport: Point =
                            if (fw * maxH >= fh * maxW) {
                                // Example: a 1920x1080 track in a 1280x720 viewport gives 1920 *
                                // 720 >= 1080 * 1280, so the point is (1280, (1382400 + 1919) /
                                // 1920) = (1280, 720).
                                Point(
                                        maxW,
                                        (fh * maxW + fw - 1) / fw
                                )
                            } else {
                                Point((fw * maxH + fh - 1) / fh, maxH)
                            }

                    val viewport = currentViewport
                    val area = fw * fh
                    // A track qualifies only if it covers at least 98% of the fitted size in both
                    // directions, and the smallest qualifying area becomes the limit. In the
                    // example, 1920x1080 passes (1920 >= 1254, 1080 >= 705) and sets the limit to
                    // 2073600, while 640x360 does not qualify.
                    if (fw >= (viewport.x * 0.98f).toInt() &&
                                    fh >= (viewport.y * 0.98f).toInt() &&
                                    area < maxPixelLimit
                    ) {
                        maxPixelLimit = area
                    }
                }
            }
        }
        val builder = ImmutableList.Builder<DefaultTrackSelector.VideoTrackInfo>()
        for (trackIndex in 0 until group.length) {
            val format = group.formats[trackIndex]
            // With the limit 2073600, a 640x360 track (230400 pixels) is within it and a 3840x2160
            // track is not; a track with pixel count -1 is within the limit only when no limit
            // applies, which includes the case where no track qualified.
            val isFormatSupported = maxPixelLimit == Int.MAX_VALUE || (format.pixelCount != -1 && format.pixelCount <= maxPixelLimit)
            builder.add(
                    DefaultTrackSelector.VideoTrackInfo(
                            groupIndex, group, trackIndex, chooser, support[trackIndex], formatSupport, isFormatSupported
                    )
            )
        }
        return builder.build()
    }

    override fun uploadScreenshot(result: Emitter) {
        val screenshot = first as ScreenshotResult
        val loader = second as BitmapLoader
        // The request targets the screenshots endpoint through the loader's URL builder.
        val urlBuilder = loader.urlBuilder.newRequest(ApiEndpoint.POST_SCREENSHOTS)
        // The emitter is given to both callback objects passed with the request; this method emits
        // nothing itself and returns once the request is queued.
        val request =
                ScreenshotRequest(
                        screenshot,
                        urlBuilder,
                        com.chuckerteam.chucker.internal.ui.transaction.a_2(result, 19),
                        CallbackAdapter(result, 10)
                )
        (loader.requestQueue.value as RequestQueue).add(request)
    }
}
