/*
 * Animates two nested ray views: a repeating random scale on each and a stepped rotation on the
 * big one. bindLifecycle registers the lifecycle observer and plays a one-second keyframed scale
 * on both ray views; startPulse animates the big rays and startBounce the small rays, each from
 * its last target to a new random one. PulseLifecycleObserver cancels the animators and rotation
 * on pause, restarts them on resume and drops every reference on destroy. Rotation and the
 * observer need bindLifecycle to have been called, since rotate launches in the bound lifecycle's
 * scope.
 */
package ru.belmevo.renlatra.presentation.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import databinding.AudiorunsViewPulseBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.PulseResetOnEndListener
import app.listeners.PulseStartOnEndListener
import app.listeners.PulseStopOnEndListener
import kotlin.random.Random

class PulseView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the ray views belong to this FrameLayout.
     */
    private val binding = AudiorunsViewPulseBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Drives the big rays from startPulse, or both ray views after bindLifecycle; cancelled before
     * each replacement.
     */
    private var pulseAnimator: ValueAnimator? = null
    /**
     * Drives only the small rays, created by startBounce.
     */
    private var blinkAnimator: ValueAnimator? = null
    /**
     * Only raises the ceiling of the random scale targets in startPulse and startBounce.
     */
    private var isPlaying = false
    private var lifecycle: Lifecycle? = null
    private var rotationJob: Job? = null
    /**
     * Read on every frame by the scale setters, so toggling it also changes an animation already
     * running.
     */
    var noLimitsBehavior = false

    /**
     * Nine values spread evenly over 1000 ms give eight steps of 125 ms: the first step covers 0
     * to 0.2, each later one 0.1 or 0.2.
     */
    private val keyframes = floatArrayOf(0f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.8f, 0.9f, 1f)

    /**
     * Last target scale, used as the start of the next animation; it is stored as soon as the
     * animation begins, so a restart begins from the intended target rather than the drawn scale.
     */
    private var bigScale = 1f
    private var smallScale = 1f

    /**
     * One instance, so ON_DESTROY can remove the same observer that bindLifecycle added.
     */
    private val lifecycleObserver = PulseLifecycleObserver(this)

    init {
        // Runs once, after the big rays are measured and before they draw; the small rays get 60%
        // of that size, so 300 px becomes 180 px.
        binding.gradientRaysViewBig.doOnPreDraw {
            with(binding.gradientRaysViewSmall) {
                val params = layoutParams as ViewGroup.LayoutParams
                params.width = (binding.gradientRaysViewBig.measuredWidth * 0.6f).toInt()
                params.height = (binding.gradientRaysViewBig.measuredHeight * 0.6f).toInt()
                layoutParams = params
            }
        }
    }

    /**
     * With noLimitsBehavior every value is multiplied by 1.5, so an animated 0.8 is drawn as 1.2.
     */
    private fun setBigRaysScale(scale: Float) {
        with(binding.gradientRaysViewBig) {
            if (noLimitsBehavior) {
                val scaleFactor = 1.5f
                scaleX = scale * scaleFactor
                scaleY = scale * scaleFactor
            } else {
                scaleX = scale
                scaleY = scale
            }
        }
    }

    private fun setSmallRaysScale(scale: Float) {
        with(binding.gradientRaysViewSmall) {
            if (noLimitsBehavior) {
                val scaleFactor = 1.5f
                scaleX = scale * scaleFactor
                scaleY = scale * scaleFactor
            } else {
                scaleX = scale
                scaleY = scale
            }
        }
    }

    /**
     * Used only by the keyframed animation from bindLifecycle; the random animations each update a
     * single ray view.
     */
    private fun updateBothRays(animation: ValueAnimator) {
        setBigRaysScale(animation.animatedValue as Float)
        setSmallRaysScale(animation.animatedValue as Float)
    }

    private fun updateSmallRays(animation: ValueAnimator) {
        setSmallRaysScale(animation.animatedValue as Float)
    }

    private fun updateBigRays(animation: ValueAnimator) {
        setBigRaysScale(animation.animatedValue as Float)
    }

    /**
     * Cancels any earlier pulse animator before replacing it, so two animators never write the
     * same scale.
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(lifecycleObserver)
        pulseAnimator?.cancel()
        pulseAnimator = ValueAnimator.ofFloat(*keyframes).apply {
            addUpdateListener { updateBothRays(it) }
            addListener(PulseResetOnEndListener(this@PulseView))
            duration = 1000
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    fun startPulse() {
        pulseAnimator?.cancel()
        // nextDouble returns a value from 0 up to but not including the ceiling: below 0.85 when
        // idle, below 1.0 while playing.
        val maxScale = if (!isPlaying) 0.85 else 1.0
        val newScale = Random.nextDouble(maxScale).toFloat()
        pulseAnimator =
            ValueAnimator.ofFloat(bigScale, newScale).apply {
                addUpdateListener { updateBigRays(it) }
                addListener(PulseStartOnEndListener(this@PulseView))
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        // For example, a previous target of 0.7 and a draw of 0.4 animate 0.7 to 0.4 over 300 ms,
        // and 0.4 becomes the next start.
        bigScale = newScale
        pulseAnimator?.start()
    }

    fun startBounce() {
        blinkAnimator?.cancel()
        // The playing ceiling of 1.1 lets the small rays exceed their natural size, up to 1.65
        // with noLimitsBehavior.
        val maxScale = if (!isPlaying) 0.85 else 1.1
        val newScale = Random.nextDouble(maxScale).toFloat()
        blinkAnimator = ValueAnimator.ofFloat(smallScale, newScale).apply {
            addUpdateListener { updateSmallRays(it) }
            addListener(PulseStopOnEndListener(this@PulseView))
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        smallScale = newScale
        blinkAnimator?.start()
    }

    // Turns the big rays by one step every 200 ms, relaunching itself in the lifecycle scope.
    private fun rotate() {
        rotationJob = lifecycle?.coroutineScope?.launch {
            with(binding.gradientRaysViewBig) {
                rotation -= angleStep
            }
            delay(200)
            rotate()
        }
    }

    /**
     * A null state counts as not playing.
     */
    fun setIsPlayingState(isPlaying: Boolean?) {
        this.isPlaying = isPlaying ?: false
    }

    fun setRayColor(color: Int) {
        binding.gradientRaysViewSmall.setRayColor(color)
        binding.gradientRaysViewBig.setRayColor(color)
    }

    fun setRayCount(rayCount: Int) {
        binding.gradientRaysViewSmall.rayCount = rayCount
        binding.gradientRaysViewBig.rayCount = rayCount
    }

    /**
     * Holds the view strongly until ON_DESTROY, where it unregisters itself and releases
     * everything the view started.
     */
    class PulseLifecycleObserver(
        private val pulseView: PulseView
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    // The listeners added at creation are cleared before the references are
                    // nulled, so they no longer call into the view.
                    pulseView.lifecycle?.removeObserver(pulseView.lifecycleObserver)
                    pulseView.blinkAnimator?.removeAllListeners()
                    pulseView.pulseAnimator?.removeAllListeners()
                    pulseView.rotationJob?.cancel()
                    pulseView.lifecycle = null
                    pulseView.rotationJob = null
                    pulseView.pulseAnimator = null
                    pulseView.blinkAnimator = null
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // Cancel leaves the animators in place, so ON_RESUME's isRunning check finds
                    // them stopped and restarts them.
                    pulseView.pulseAnimator?.cancel()
                    pulseView.blinkAnimator?.cancel()
                    pulseView.rotationJob?.cancel()
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Comparing with false skips a null animator, so resume restarts only
                    // animators that were created earlier.
                    if (pulseView.pulseAnimator?.isRunning == false) {
                        pulseView.startPulse()
                    }
                    if (pulseView.blinkAnimator?.isRunning == false) {
                        pulseView.startBounce()
                    }
                    // The old loop is cancelled first so two rotation loops never run at once.
                    pulseView.rotationJob?.cancel()
                    pulseView.rotate()
                }
                else -> Unit
            }
        }
    }
}
