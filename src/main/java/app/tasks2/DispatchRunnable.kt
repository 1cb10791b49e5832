/*
 * Runs one of several actions chosen by kind, first casting target and payload to the types that
 * branch expects, so a mismatched pair fails with a ClassCastException. Kind 0 hands a Typeface to
 * a font callback, kind 2 passes a decoder report to an audio holder, and kind 7 runs the catalog
 * pager height fit. Kind 3 packs a ZXing scan result into a result Intent set on the scanning
 * activity. Kinds 4 and 5 update shadow visibility from scroll state, and any other kind goes to
 * stream analytics.
 */
package app.tasks2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dashboard3.CatalogDashboardPagerHolder
import dashboard3.PagerHeightRunnable
import com.google.zxing.ResultMetadataType
import com.journeyapps.barcodescanner.`f_2$a`
import com.journeyapps.barcodescanner.b_2
import com.vk.core.ui.bottomsheet.`ModalBottomSheetDialog$setSeparatorScrollListener$1`
import com.vk.core.view.AppBarShadowView
import db.support.CartOperationsHost
import decoder.DecoderReport
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import logging.file.ChunkedLogWriter
import ru.belmevo.stream.presentation.stream.StreamFragment
import ru.belmevo.stream.presentation.stream.StreamWebViewAnalytics

/**
 * kind picks the branch in run, and target and payload must match the types that branch casts them
 * to.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The payload must be a non-null Typeface, because the non-null cast fails on
                // null.
                val callback = target as TypefaceLoader.Callback
                callback.onFontLoaded(payload as Typeface)
            }

            1 -> {
                val builder = target as CartOperationsHost
                val query = payload as String
                throw NullPointerException()
            }

            2 -> {
                val holder = target as com.google.android.exoplayer2.audio.b_2.a_2
                val audioCapabilities = payload as DecoderReport
                holder.b.u(audioCapabilities)
            }

            6 -> {
                val row = target as ChunkedLogWriter
                val line = payload as String
                synchronized(row.lock) {
                    row.checkChunkSize()
                    // Any failure while writing is swallowed
                    try {
                        row.writeHeader()
                        row.chunks.forEach { chunk ->
                            chunk.validate()
                        }
                        val writer = row.chunks[row.currentIndex].outputStream
                        throw NullPointerException()
                    } catch (e: Throwable) {
                        Unit
                    }
                }
            }

            7 -> {
                // The catalog pager's height fit (see dashboard3.PagerHeightRunnable).
                PagerHeightRunnable(target as View, payload as CatalogDashboardPagerHolder).run()
            }

            3 -> {
                val capture = target as `f_2$a`
                val resultWrapper = payload as b_2

                val scanCapture = capture.`this$0`

                var imagePath: String? = null
                // The frame is saved as an image only when the capture's d flag is true; otherwise
                // the result Intent carries no image path.
                if (scanCapture.d) {
                    val resultBytes = resultWrapper.b
                    val imageData = resultBytes.a
                    val size = Rect(0, 0, imageData.b, imageData.c)

                    val yuv = YuvImage(imageData.a, resultBytes.b, imageData.b, imageData.c, null)
                    val out = ByteArrayOutputStream()
                    // The YUV frame is turned into JPEG at quality 90 because BitmapFactory can
                    // decode JPEG bytes but not raw YUV.
                    yuv.compressToJpeg(size, 90, out)
                    val compressed = out.toByteArray()

                    val options = BitmapFactory.Options().apply {
                        // inSampleSize 2 halves each side, so a 1280x720 frame decodes to 640x360,
                        // a quarter of the pixels.
                        inSampleSize = 2
                    }
                    var bitmap = BitmapFactory.decodeByteArray(compressed, 0, compressed.size, options)

                    val rotation = resultBytes.c
                    // A nonzero rotation, in degrees, redraws the bitmap turned by that angle;
                    // zero keeps the decoded bitmap as it is.
                    if (rotation != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                    }

                    val activity = scanCapture.a
                    try {
                        // The file is created in the activity's cache directory under a generated
                        // name ending in .jpg; on an IOException a warning is logged and imagePath
                        // stays null.
                        val file = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir)
                        val output = file.outputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                        output.close()
                        imagePath = file.absolutePath
                    } catch (e: IOException) {
                        Log.w("f", "Unable to create temporary file and store bitmap! $e")
                    }
                }

                val launchedActivity = scanCapture.a
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                intent.putExtra("SCAN_RESULT", resultWrapper.a.text)
                intent.putExtra("SCAN_RESULT_FORMAT", resultWrapper.a.format.toString())

                val rawBytes = resultWrapper.a.rawBytes
                // Missing or empty raw bytes add no extra.
                if (rawBytes != null && rawBytes.size > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }

                val metadata = resultWrapper.a.messageArea
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            metadata[ResultMetadataType.UPC_EAN_EXTENSION].toString()
                        )
                    }
                    // Each metadata entry is optional, and an absent one adds no extra;
                    // orientation is stored as an Int whatever Number type it held.
                    val orientation = metadata[ResultMetadataType.ORIENTATION] as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val ecLevel = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel)
                    }
                    val byteSegments = metadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?
                    if (byteSegments != null) {
                        var index = 0
                        // Segments are numbered from 0, so two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (seg in byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$index", seg)
                            index++
                        }
                    }
                }

                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                }

                launchedActivity.setResult(Activity.RESULT_OK, intent)
                scanCapture.a()
            }

            4 -> {
                val listener = target as `ModalBottomSheetDialog$setSeparatorScrollListener$1`
                val recycler = payload as RecyclerView

                // The new offset is stored on the listener, then compared with the threshold:
                // above it the header shadow shows, at or below it the shadow is INVISIBLE and
                // still takes up its layout space.
                val newOffset = recycler.computeVerticalScrollOffset()
                listener.a = newOffset

                val scrolled = listener.f
                val headerShadow = scrolled.U
                    ?: throw UninitializedPropertyAccessException("lateinit property headerShadow has not been initialized")
                headerShadow.visibility = if (newOffset > com.vk.core.ui.bottomsheet.i_2.H0) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                // While the listener's d flag is true, listener.c is posted again after 16 ms,
                // about one frame at 60 Hz, so the check keeps following the scroll.
                if (listener.d) {
                    listener.b.value.postDelayed(listener.c, 16L)
                }
            }

            5 -> {
                val listener = target as AppBarShadowView.a_2
                val shadowView = payload as AppBarShadowView

                val scrollCoordinator = listener.k
                val targetAppBar = listener.l
                val scrollTarget = listener.m
                // If any of the three references is unset, the shadow is left unchanged.
                if (scrollCoordinator == null || targetAppBar == null || scrollTarget == null) {
                    return
                }

                // canScrollVertically(-1) is true when the target can still scroll up; mode is 1
                // at the top and 2 otherwise.
                val hasMoreContent = scrollTarget.canScrollVertically(-1)
                var mode: Int = if (!hasMoreContent) {
                    1
                } else {
                    2
                }

                val recycler = scrollTarget as? RecyclerView
                val layoutManager = recycler?.layoutManager as? LinearLayoutManager
                val isVertical = layoutManager != null && layoutManager.p == 1
                if (isVertical) {
                    val backward = !hasMoreContent
                    if (!backward) {
                        // For a RecyclerView whose LinearLayoutManager has p equal to 1 and that
                        // is not at the top, mode falls back to 1 when the view returned by f1
                        // gives 0 from RecyclerView.o_2.R.
                        val firstVisible = layoutManager!!.f1(0, layoutManager.I(), true, false)
                        if (firstVisible != null && RecyclerView.o_2.R(firstVisible) == 0) {
                            mode = 1
                        }
                    }
                }

                // When p is 0 and the shadow view's d flag is true, the computed mode is not
                // applied.
                val backwardForward = layoutManager != null && layoutManager.p == 0 && shadowView.d

                if (!backwardForward) {
                    // b is written and c() called only when the mode changes, so repeated scroll
                    // events in the same state do nothing.
                    if (shadowView.b != mode) {
                        shadowView.b = mode
                        shadowView.c()
                    }
                }
            }

            else -> {
                // Every kind not matched above, including negative values, reaches this branch and
                // must carry a StreamFragment and a String.
                val fragment = target as StreamFragment
                val command = payload as String
                StreamWebViewAnalytics.trackAnalyticEvent(fragment, command)
            }
        }
    }
}
