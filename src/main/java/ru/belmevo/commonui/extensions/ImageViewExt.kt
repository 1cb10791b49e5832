package ru.belmevo.commonui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import crash.CrashReporter
import com.bumptech.glide.load.Transformation as GlideTarget
import app.util.mappers.ImageUrlResolver
import app.theme.BitmapLoadListener
import app.theme.DrawableLoadCallback
import app.theme.DrawableLoadListener
import app.theme.FitHeightImageTarget
import viewsupport.LayoutChangeListener

private val imageUrlResolver = ImageUrlResolver

/**
 * Tries the drawn height, then the measured height, then the layout param; MATCH_PARENT and
 * WRAP_CONTENT are negative, so they are skipped. For example, an unmeasured view with
 * layoutParams.height 120 gives 120, and 0 means no size is known yet.
 */
val View.viewHeight: Int
    get() = height.takeIf { it > 0 }
        ?: measuredHeight.takeIf { it > 0 }
        ?: layoutParams.height.takeIf { it > 0 }
        ?: 0

/**
 * Same fallback chain as `viewHeight`, applied to width.
 */
val View.viewWidth: Int
    get() = width.takeIf { it > 0 }
        ?: measuredWidth.takeIf { it > 0 }
        ?: layoutParams.width.takeIf { it > 0 }
        ?: 0

/** Cancels the image request bound to this view and shows no image. */
fun ImageView.clearImage() {
    Glide.with(context).clear(this)
    setImageDrawable(null)
}

fun ImageView.load(
    url: String?,
    @DrawableRes placeHolder: Int? = null,
    @DrawableRes error: Int? = placeHolder,
    @DrawableRes fallback: Int? = placeHolder,
    loadOriginalSize: Boolean = false,
    transformations: List<GlideTarget<Bitmap>> = emptyList(),
    onFailure: (() -> Unit)? = null,
    onSuccess: ((Drawable) -> Unit)? = null
) {
    // Cancel any request still bound to this view
    Glide
        .with(context)
        .clear(this)

    // Fills the size placeholders of the url from the laid out view
    val loadCallback: (View) -> Unit = {
        loadInternal(
            view = this,
            placeHolder = placeHolder,
            error = error,
            fallback = fallback,
            url = imageUrlResolver.resolveUrl(it.viewWidth, it.viewHeight, url),
            transformations = transformations,
            onFailure = onFailure,
            onSuccess = onSuccess,
            loadOriginalSize = loadOriginalSize
        )
    }

    // Only urls with a size token need the view's size; all other urls, including null, go
    // straight to `loadInternal`.
    if (url != null && (url.contains("{width}") || url.contains("{height}"))) {
        // No Glide request exists yet while the view waits for a size, so the placeholder is set
        // by hand to show something right away.
        placeHolder?.let { setImageResource(it) }
        val viewWidth = viewWidth
        val viewHeight = viewHeight
        // Both sizes must be known; if either one is 0, the load is deferred.
        if (viewWidth != 0 && viewHeight != 0) {
            loadInternal(
                view = this,
                placeHolder = placeHolder,
                error = error,
                fallback = fallback,
                url = imageUrlResolver.resolveUrl(viewWidth, viewHeight, url),
                transformations = transformations,
                onFailure = onFailure,
                onSuccess = onSuccess,
                loadOriginalSize = loadOriginalSize
            )
        } else {
            // Size is not known yet, wait for the layout
            if (isLaidOut && !isLayoutRequested) {
                // The view is laid out with no new layout pending, but its size is still 0, so
                // waiting for a layout change would wait for ever; it loads at once with the
                // current size, and does nothing if the view is detached.
                if (isAttachedToWindow) loadCallback(this)
            } else {
                // The deferred load runs from this listener through `loadCallback`, which reads
                // the view's size again at that moment.
                addOnLayoutChangeListener(
                    LayoutChangeListener(
                        view = this,
                        action = loadCallback
                    )
                )
            }
        }
    } else {
        loadInternal(
            view = this,
            placeHolder = placeHolder,
            error = error,
            fallback = fallback,
            url = url,
            transformations = transformations,
            onFailure = onFailure,
            onSuccess = onSuccess,
            loadOriginalSize = loadOriginalSize
        )
    }
}

private fun loadInternal(
    view: ImageView,
    @DrawableRes placeHolder: Int?,
    @DrawableRes error: Int?,
    @DrawableRes fallback: Int?,
    url: String?,
    transformations: List<GlideTarget<Bitmap>>,
    onFailure: (() -> Unit)?,
    onSuccess: ((Drawable) -> Unit)?,
    loadOriginalSize: Boolean
) {
    if (url?.startsWith("http://") == true) {
        CrashReporter.getInstance().recordException(Exception("Loading http url $url"))
    }
    // Each `let` step below adds an option only when it is given, so Glide's defaults stay in
    // place otherwise. In Glide, `fallback` is shown for a null url and `error` is shown for a
    // failed load.
    Glide
        .with(view.context)
        .load(url)
        .let {
            if (placeHolder != null) {
                it.placeholder(placeHolder)
            } else {
                it
            }
        }
        .let {
            if (error != null) {
                it.error(error)
            } else {
                it
            }
        }
        .let {
            if (fallback != null) {
                it.fallback(fallback)
            } else {
                it
            }
        }
        .let {
            // ALL caches both the source data and the decoded, transformed result on disk.
            it.apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
        }
        .let {
            if (loadOriginalSize) {
                // Glide's shared centre-inside options: the image is not scaled up past its own size
                it.apply(RequestOptions.centerInsideTransform())
            } else {
                it
            }
        }
        .let {
            // A listener is attached only when there is a callback to run.
            if (onFailure != null || onSuccess != null) {
                it.listener(
                    DrawableLoadListener(
                        onFailure = onFailure,
                        onResource = onSuccess
                    )
                )
            } else {
                it
            }
        }
        .transform(*transformations.toTypedArray())
        .into(view)
}

/**
 * Blocks the calling thread until the bitmap is ready, and throws if the load fails, so it must
 * not run on the main thread. If `size` is null, no override is set and the request keeps Glide's
 * default size.
 */
fun Context.loadBitmap(
    url: String?,
    diskCacheStrategy: DiskCacheStrategy,
    @Px
    size: Int?
): Bitmap {
    if (url?.startsWith("http://") == true) {
        CrashReporter.getInstance().recordException(Exception("Loading http url $url"))
    }
    val builder = Glide
        .with(this)
        .asBitmap()
        .load(url)
        .diskCacheStrategy(diskCacheStrategy)
        .let {
            // `override(size, size)` asks for a bitmap bounded by a size-by-size square.
            if (size != null) {
                it.apply(RequestOptions().override(size, size))
            } else {
                it
            }
        }
    return builder.submit().get()
}

/**
 * Returns at once; the result reaches `onSuccess` or `onError` only through the listener, and the
 * future from `submit()` is not kept.
 */
fun Context.loadBitmap(
    url: String?,
    @Px
    size: Int,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    onError: () -> Unit = { },
    onSuccess: (Bitmap) -> Unit
) {
    if (url?.startsWith("http://") == true) {
        CrashReporter.getInstance().recordException(Exception("Loading http url $url"))
    }
    val builder = Glide
        .with(this)
        .asBitmap()
        .load(url)
        .diskCacheStrategy(diskCacheStrategy)
        .apply(
            RequestOptions()
                .override(size, size)
        )
        .listener(
            BitmapLoadListener(
                onFailure = onError,
                onResource = onSuccess
            )
        )
    builder.submit()
}

/**
 * Sets no placeholder or cache options; `origWidth` and `origHeight` are passed unchanged to the
 * target, which does the fitting.
 */
fun ImageView.loadSvgFitStart(
    url: String?,
    origWidth: Int,
    origHeight: Int,
    doOnFailure: () -> Unit,
    doOnSuccess: (Drawable) -> Unit = { }
) {
    if (url?.startsWith("http://") == true) {
        CrashReporter.getInstance().recordException(Exception("Loading http url $url"))
    }
    val builder = Glide
        .with(context)
        .load(url)
        .listener(
            DrawableLoadCallback(
                onFailure = doOnFailure,
                onResource = doOnSuccess
            )
        )
    builder.into(
        FitHeightImageTarget(
            origWidth,
            origHeight,
            this
        )
    )
}
