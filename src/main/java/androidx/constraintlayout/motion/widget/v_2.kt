/*
 * Runs one of several unrelated actions, picked by taskType when run() is called, on the target
 * and payload given at construction. Each branch casts target and payload to the types it expects,
 * so whoever builds the task must pair a taskType with matching objects or run() throws
 * ClassCastException. Values 0 through 10 select a fixed branch, and every other value, negative
 * ones included, falls to the last branch. No state is kept between runs, and a task only reads
 * its three constructor fields.
 */
package androidx.constraintlayout.motion.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding5.RecyclerLayout
import app.callbacks11.DispatchTask
import app.feedback.ui.ActivityTracker
import app.feedback.ui.CampaignController
import app.http.HttpRequest
import app.http.ResponseBody
import app.scanner.PreviewFrameCallback
import app.scanner.ScannerCamera
import app.slider.ScrollStateRestorer
import app.tasks4.PerfTraceTask
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.perf.util.Timer
import com.vk.api.sdk.VKScheduler
import com.vk.api.sdk.ui.VKCaptchaActivity
import io.sentry.SentryOptions
import java.lang.ref.WeakReference
import logging.file.StreamLogWriter
import ru.belmevo.catalog.presentation.sports.SportsFragment
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionSliderBannerViewHolder

class v_2(val taskType: Int, val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val tagOwner = target as x_2
                val views = payload as Array<View>

                // A value of -1 in p or q skips that step. Otherwise every view first gets the
                // current nanoTime under tag key p, and then its tag under key q is set to null.
                if (tagOwner.p != -1) {
                    for (view in views) {
                        view.setTag(tagOwner.p, System.nanoTime())
                    }
                }

                if (tagOwner.q != -1) {
                    for (view in views) {
                        view.setTag(tagOwner.q, null)
                    }
                }
            }
            1 -> {
                val thisViewModelDispatcher = target as androidx.lifecycle.h_2
                val viewModelDispatcherRunnable = payload as Runnable

                // offer returns false instead of blocking when queue d cannot take another
                // element, and that becomes an IllegalStateException. a() is reached only after
                // the runnable was queued.
                if (!thisViewModelDispatcher.d.offer(viewModelDispatcherRunnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                }

                thisViewModelDispatcher.a()
            }
            2 -> {
                val eventEntry = target as com.google.android.exoplayer2.drm.b_2.a_2
                val eventTarget = payload as com.google.android.exoplayer2.drm.b_2

                eventTarget.o0(eventEntry.a, eventEntry.b)
            }
            3 -> {
                target as AdsMediaSource.a_2

                // this path always ends in a NullPointerException
                throw NullPointerException()
            }
            4 -> {
                val thisPerfTraceTask = target as PerfTraceTask
                val timer = payload as Timer

                val timerTrace = thisPerfTraceTask.findTrace(timer)

                // findTrace may yield null, and then traces is left unchanged.
                if (timerTrace != null) {
                    thisPerfTraceTask.traces.add(timerTrace)
                }
            }
            5 -> {
                val scannerCamera = target as ScannerCamera
                val frameCallback = payload as PreviewFrameCallback

                val cameraManager = scannerCamera.cameraManager
                val camera = cameraManager.a

                // The callback is installed only when camera a exists and flag e is set, and
                // otherwise the frame callback is dropped silently. The payload is stored in the
                // shared callback m before registering it, so the single frame that
                // setOneShotPreviewCallback delivers reaches this payload.
                if (camera != null && cameraManager.e) {
                    val previewCallback = cameraManager.m
                    previewCallback.a = frameCallback

                    camera.setOneShotPreviewCallback(previewCallback)
                }
            }
            6 -> {
                val url = target as String
                val thisVKCaptchaActivity = payload as VKCaptchaActivity

                var responseBody: ResponseBody? = null

                var bytes: ByteArray? = null

                try {
                    val requestBuilder = HttpRequest.Builder()

                    requestBuilder.url(url)

                    val request = requestBuilder.build()

                    // execute is synchronous, so this branch blocks whichever thread runs the task
                    // until a response or a failure arrives.
                    val response = FirebasePerfOkHttpClient.execute(com.vk.api.sdk.e_2.a_2().a().a(request))

                    responseBody = response?.body

                    if (responseBody != null) {
                        bytes = responseBody.bytes()
                    }
                } catch (e: Exception) {
                } finally {
                    // The finally block closes the body whether bytes() succeeded or threw. Any
                    // exception above leaves bytes null, so no bitmap is posted.
                    responseBody?.close()
                }

                if (bytes != null) {
                    // decodeByteArray returns null for data it cannot decode, which ends run()
                    // without posting. A decoded bitmap goes to VKScheduler wrapped together with
                    // the captcha activity.
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return

                    VKScheduler.a(
                        DispatchTask(
                            3,
                            thisVKCaptchaActivity,
                            bitmap
                        )
                    )
                }
            }
            7 -> {
                val thisStreamLogWriter = target as StreamLogWriter
                val string = payload as String

                synchronized(thisStreamLogWriter.lock) {
                    // this path always ends in a NullPointerException
                    throw NullPointerException()
                }
            }
            8 -> {
                val sentryTarget = target as io.sentry.x_2
                val optionsSentry = payload as SentryOptions

                sentryTarget.a(optionsSentry.flushTimeoutMillis)
            }
            9 -> {
                val thisRecyclerView = target as RecyclerView
                val thisSportsFragment = payload as SportsFragment

                thisRecyclerView.addItemDecoration(thisSportsFragment.stickyDecorator)
            }
            10 -> {
                val thisMainSectionSliderBannerViewHolder = target as MainSectionSliderBannerViewHolder
                val recyclerLayout = payload as RecyclerLayout

                val recyclerViewTracker = thisMainSectionSliderBannerViewHolder.recyclerViewTracker

                if (recyclerViewTracker != null) {
                    // Restoring is skipped when the view holder has no tracker.
                    ScrollStateRestorer.restore(recyclerViewTracker, recyclerLayout.recyclerView, thisMainSectionSliderBannerViewHolder)
                }
            }
            else -> {
                val thisActivityTracker = target as ActivityTracker
                val activityWeakReference = payload as WeakReference<Activity>

                val currentCampaign = thisActivityTracker.initializer.outer.currentCampaign

                // With taskType 12 and a pending campaign, isPending becomes false, the weak
                // activity reference is stored, and a new CampaignController is built from the
                // campaign's context and renders. If renderPage throws, the campaign is cancelled
                // and the exception goes no further. Because isPending is cleared first, a second
                // run for the same campaign does nothing.
                if (currentCampaign?.isPending == true) {
                    currentCampaign.isPending = false

                    currentCampaign.currentActivityHelper.setActivityRef(activityWeakReference)

                    currentCampaign.campaignController = CampaignController(currentCampaign.context)

                    try {
                        currentCampaign.campaignController?.renderPage()
                    } catch (e: Exception) {
                        currentCampaign.cancel()
                    }
                }
            }
        }
    }
}
