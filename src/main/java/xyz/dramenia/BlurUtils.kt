/*
 * Captures an activity's screen as a bitmap and holds small view and system-bar helpers.
 * captureBlur picks the path: when the manifest metadata has flutterEmbedding it tries to read a
 * bitmap from the Flutter renderer by reflection, and otherwise, or on failure, it calls
 * captureActivity, which uses PixelCopy on API 26 and later and the decor view's drawing cache
 * before that. The bitmap reaches the caller only through the callback.
 */
package xyz.dramenia

import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.feedback.ui.PixelCopyFinishedListener
import androidx.core.view.ViewCompat
import reflect.FieldEvent
import reflect.PageEvent
import ru.ixrenia.sdk.api.network.entities.ColorType

object BlurUtils {

/**
 * Truncates rather than rounds: with density 2.75, 10 dp gives 27.5 and returns 27.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Searches depth first and returns the first view in pre-order whose exact class name is the
 * Flutter embedding view; a subclass with another name is not matched.
 */
fun findFlutterView(view: View): View? {
    if (view is android.view.ViewGroup) {
        // Убеждаемся, что мы проверили класс текущей ViewGroup
        if (view.javaClass.name == "io.flutter.embedding.android.FlutterView") {
            return view
        }

        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            val found = findFlutterView(child)
            if (found != null) return found
        }
    } else {
        // Обработка случая, когда view не является ViewGroup (например, TextView, ImageView)
        if (view.javaClass.name == "io.flutter.embedding.android.FlutterView") {
            return view
        }
    }
    return null
}

fun captureActivity(
    activity: Activity,
    callback: (Bitmap) -> Unit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val pixelCopyCallback: (Bitmap) -> Unit = { callback(it) }
        // With no window the method returns and the callback is never called.
        val window: Window = activity.window ?: return
        val view: View = window.decorView
        // The top of the visible display frame is taken as the status bar height, and the target
        // bitmap is made that much shorter than the decor view.
        val statusBarHeight = Rect().run {
            window.decorView.getWindowVisibleDisplayFrame(this)
            top
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height - statusBarHeight, Bitmap.Config.ARGB_8888)
        val locations = IntArray(2)
        view.getLocationInWindow(locations)

        try {
            // The result arrives on the main looper through the listener, which is given the
            // callback and the target bitmap; if request throws, the exception is only printed and
            // the callback is not called.
            PixelCopy.request(
                window,
                Rect(locations[0], locations[1], locations[0] + view.width, locations[1] + view.height),
                bitmap,
                PixelCopyFinishedListener(pixelCopyCallback, bitmap),
                Handler(activity.mainLooper)
            )
        } catch (e: IllegalArgumentException) {
            // PixelCopy may throw IllegalArgumentException, make sure to handle it
            e.printStackTrace()
        }
    } else {
        val drawingCacheCallback: (Bitmap) -> Unit = { callback(it) }
        val decorView = activity.window.decorView
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        val bI = decorView.drawingCache
        val statusBarHeight = Rect().run {
            decorView.getWindowVisibleDisplayFrame(this)
            top
        }

        val disp = activity.windowManager.defaultDisplay
        val size = Point()
        disp.getSize(size)
        val width = size.x
        // Example: a 1080 x 2340 display with a 63 px status bar gives a 1080 x 2277 crop taken
        // from y = 63 of the drawing cache.
        val height = size.y - statusBarHeight
        val bmOverlay =
            Bitmap.createBitmap(bI, 0, statusBarHeight, width, height)
        // The cache is released after the crop is made, and the callback then runs synchronously
        // on the calling thread.
        decorView.destroyDrawingCache()
        drawingCacheCallback(bmOverlay)
    }
}

fun setLightStatusBar(window: Window, isActive: Boolean) {
    if(!isActive) return
    val sdkInt = Build.VERSION.SDK_INT
    val decorView = window.decorView
    // Only the navigation bar is made light. Above API 29 this goes through the compat insets
    // controller; below, the assignment replaces every other system UI visibility flag.
    if(sdkInt > Build.VERSION_CODES.Q) {
        val wih = ViewCompat.getWindowInsetsController(decorView)
        wih?.isAppearanceLightNavigationBars = true
    } else {
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

fun setTextColorType(view: TextView, colorType: ColorType) {
    view.setTextColor(ColorStateList.valueOf(colorType.intValue))
}

fun captureBlur(activity: Activity, callback: (Bitmap) -> Unit) {
    Log.i("UX_BLUR", "Activity: $activity")
    val ai = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
    // Проверяем, является ли это Flutter-приложением
    val isFlutter = ai.metaData?.containsKey("flutterEmbedding") ?: false
    if (isFlutter) {
        val flutterCallback: (Bitmap) -> Unit = { callback(it) }
        val rootView = activity.window.decorView.rootView
        logViewTree(rootView)

        val flutterView = findFlutterView(activity.window.decorView.rootView)

        if (flutterView != null) {
            try {
                // Путь: FlutterView -> flutterEngine -> renderer -> bitmap
                val fEngineField = flutterView.javaClass.getDeclaredField("flutterEngine")
                fEngineField.isAccessible = true
                val fEngine = fEngineField.get(flutterView)

                val rendererMethod = fEngine.javaClass.getDeclaredMethod("getRenderer")
                val renderer = rendererMethod.invoke(fEngine)

                val bitmapMethod = renderer.javaClass.getDeclaredMethod("getBitmap")
                val bm = bitmapMethod.invoke(renderer)

                if (bm != null) {
                    flutterCallback(bm as Bitmap)
                }
                // Returns even when the renderer gives null, so in that case the callback is never
                // called.
                return
            } catch (e: Exception) {
                // Fall back to capturing the window below
            }
        }
        captureActivity(activity, flutterCallback)
    } else {
        captureActivity(activity) {
            callback(it)
        }
    }
}

/**
 * Logs the class name of every view in pre-order under the UX_BLUR tag.
 */
fun logViewTree(view: View) {
    if (view is ViewGroup) {
        Log.i("UX_BLUR", "class name: ${view.javaClass.name}")
        for (i in 0 until view.childCount) {
            logViewTree(view.getChildAt(i))
        }
    } else {
        Log.i("UX_BLUR", "class name: ${view.javaClass.name}")
    }
}


    /** Draws the captured activity through the task (e.g. blurs it and hands it on). */
    fun capture(activity: Activity, task: (Bitmap) -> Unit) = captureBlur(activity, task)

    // Event markers the SDK calls at these points; nothing listens to them.
    fun noOpApplyM(block: () -> Unit) = Unit
    fun handle(event: Any) = Unit
    fun handleEvent(event: Any) = Unit
    fun trackPageEvent(event: Any) = Unit
    fun trackFieldEvent(event: Any) = Unit
    fun logPageEvent(event: Any) = Unit
}

/** The TextView form of [BlurUtils.setTextColorType]. */
fun TextView.setTextColorType(colorType: ColorType) = BlurUtils.setTextColorType(this, colorType)

/**
 * Like the markers in BlurUtils, these ignore their argument and return Unit.
 */
fun logPageEvent(event: PageEvent) = Unit
fun sendPageEvent(event: PageEvent) = Unit
fun sendFieldEvent(event: FieldEvent) = Unit

fun FieldEvent.noOpApplyM() = Unit
fun PageEvent.noOpApplyI() = Unit
fun FieldEvent.noOpApplyM2() = Unit
fun PageEvent.noOpApplyI2() = Unit
