/*
 * Shows the screen that follows a finished audio episode. The episode comes from navigation
 * arguments and is pushed into the view model, whose LiveData then drives the screen: a
 * description, a button for the next episode or for the list, replay, and an optional share
 * button. Each emission rebinds the texts and replaces the click listeners. Navigation goes
 * through the view model's navigate, both from these listeners and from the back callback. The
 * close button is routed into that same back callback. Share clicks are wrapped by sharingManager,
 * which initPlugins registers as a plugin.
 */
package ru.belmevo.renlatra.presentation.finish

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.marginTop
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import app.renlatra.finishedtrack.RenlatraFinishedTrackFragmentArgs
import finishedtrack.RenlatraFinishedTrackFragmentDirections
import app.renlatra.finishedtrack.RenlatraFinishedTrackViewModel
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.renlatra.databinding.RenlatraFragmentFinishedTrackBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.setMargins
import ui.events.ShareEventHandler
import by.kirich1409.viewbindingdelegate.viewBinding

class RenlatraFinishedTrackFragment :
    BaseFragment(R.layout.renlatra_fragment_finished_track) {

    /**
     * Set to true here; the actual back behaviour is the dispatcher callback registered in
     * onSetupLayout.
     */
    override val isCustomBackEnabled: Boolean = true
    /**
     * Resolves views from requireView(), so it works only while the fragment has a view. Twelve
     * ids are checked in order, but only seven views are kept in the binding. The close,
     * finished-image, gradient, replay, share image and title views are only checked for presence.
     * A missing view ends the chain with missingId set to its id.
     */
    private val binding: RenlatraFragmentFinishedTrackBinding by viewBinding bind@{ fragment: RenlatraFinishedTrackFragment ->
        val view = fragment.requireView()
        // Id of the view that is looked up last, reported when it is missing
        var missingId = R.id.frameLayoutCloseWrapper
        val frameLayoutCloseWrapper = ViewBindings.findChildViewById<android.view.View>(view, R.id.frameLayoutCloseWrapper) as FrameLayout?
        if (frameLayoutCloseWrapper != null) {
            missingId = R.id.frameLayoutReplayWrapper
            val frameLayoutReplayWrapper = ViewBindings.findChildViewById<android.view.View>(view, R.id.frameLayoutReplayWrapper) as FrameLayout?
            if (frameLayoutReplayWrapper != null) {
                missingId = R.id.frameLayoutShareWrapper
                val frameLayoutShareWrapper = ViewBindings.findChildViewById<android.view.View>(view, R.id.frameLayoutShareWrapper) as FrameLayout?
                if (frameLayoutShareWrapper != null) {
                    missingId = R.id.imageViewClose
                    if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.imageViewClose) as ImageView?) != null) {
                        missingId = R.id.imageViewFinishedImage
                        if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.imageViewFinishedImage) as ShapeableImageView?) != null) {
                            missingId = R.id.imageViewGradient
                            if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.imageViewGradient) as ImageView?) != null) {
                                missingId = R.id.imageViewReplay
                                if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.imageViewReplay) as ImageView?) != null) {
                                    missingId = R.id.imageViewShare
                                    if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.imageViewShare) as ImageView?) != null) {
                                        missingId = R.id.linearLayoutNextEpisode
                                        val linearLayoutNextEpisode =
                                            ViewBindings.findChildViewById<android.view.View>(view, R.id.linearLayoutNextEpisode) as LinearLayout?
                                        if (linearLayoutNextEpisode != null) {
                                            missingId = R.id.textViewFinishedDescription
                                            val textViewFinishedDescription =
                                                ViewBindings.findChildViewById<android.view.View>(view, R.id.textViewFinishedDescription) as TextView?
                                            if (textViewFinishedDescription != null) {
                                                missingId = R.id.textViewFinishedTitle
                                                if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.textViewFinishedTitle) as TextView?) != null) {
                                                    missingId = R.id.textViewNextEpisode
                                                    val textViewNextEpisode =
                                                        ViewBindings.findChildViewById<android.view.View>(view, R.id.textViewNextEpisode) as TextView?
                                                    if (textViewNextEpisode != null) {
                                                        // The root must be a ConstraintLayout, or the cast
                                                        // throws.
                                                        return@bind RenlatraFragmentFinishedTrackBinding(
                                                            view as ConstraintLayout,
                                                            frameLayoutCloseWrapper,
                                                            frameLayoutReplayWrapper,
                                                            frameLayoutShareWrapper,
                                                            linearLayoutNextEpisode,
                                                            textViewFinishedDescription,
                                                            textViewNextEpisode,
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Scoped to this fragment's own viewModelStore, so the instance is not shared with the
     * activity or with sibling fragments; the factory comes from viewModelFactory.
     */
    internal val viewModel: RenlatraFinishedTrackViewModel by createViewModelLazy(
        RenlatraFinishedTrackViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory },
    )
    private val navArgs by navArgs<RenlatraFinishedTrackFragmentArgs>()
    /**
     * Read from navArgs on every access rather than cached. The arguments are parsed lazily on
     * first use.
     */
    private val audioEpisode: AudioEpisode
        get() = navArgs.audioEpisode
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            pageType = "Renlatra",
            deepLink = "exampleapp://renlatra.example/track/{id}/finished".replace("{id}", audioEpisode.id),
        )
    }
    /**
     * Created once per fragment instance and handed to the base class in initPlugins, before any
     * share click can use shareOnce.
     */
    private val sharingManager = ShareEventHandler()

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(sharingManager)
    }

    override fun onViewReady() {
        // Copies the argument episode into the view model's LiveData, which feeds the observer set
        // up in onBindViewModel.
        viewModel.audioEpisode.value = audioEpisode
    }

    override fun onBindViewModel() {
        with(viewModel) {
            // Passes the view model to the fragment's navigate. Inside this with block, a bare
            // navigate(command) resolves to the view model's member, because viewModel is the
            // closer implicit receiver.
            this@RenlatraFinishedTrackFragment.navigate(this)
            // Here audioEpisode is the view model's LiveData, not the fragment property, because
            // the with(viewModel) receiver is closer. Every emission reassigns all texts and
            // listeners below.
            observeLiveData(audioEpisode) { episode ->
                with(binding) {
                    textViewFinishedDescription.text = getString(
                        R.string.renlatra_finish_description,
                        episode.episodeName,
                        episode.name
                    )
                    // This is true only when nextEpisodeId has non-whitespace text; null, "" and "
                    // " all give false.
                    val showNextEpisode = episode.nextEpisodeId.isNullOrBlank().not()
                    textViewNextEpisode.text = when {
                        showNextEpisode.not() -> getString(R.string.renlatra_move_to_list)
                        else -> episode.nextEpisodeName
                    }
                    // The label shows either the fallback text or a non-blank next name. For
                    // example, nextEpisodeId "7" with a null name hides the label, while
                    // linearLayoutNextEpisode keeps its click listener.
                    textViewNextEpisode.isVisible = showNextEpisode.not() or episode.nextEpisodeName.isNullOrBlank().not()
                    // The listener captures showNextEpisode and the episode from this emission, so
                    // it always acts on the latest bound episode.
                    linearLayoutNextEpisode.setOnClickListener {
                        if (showNextEpisode) {
                            // Opens the loader screen for the next episode's id.
                            navigate(
                                NavigationCommand.ToDirection(
                                    RenlatraFinishedTrackFragmentDirections.actionRenlatraFinishedTrackFragmentToRenlatraLoaderFragment(
                                        episode.nextEpisodeId
                                    )
                                )
                            )
                        } else {
                            // Goes to the start screen, the same destination the back callback
                            // uses.
                            navigate(
                                NavigationCommand.ToDirection(
                                    ActionOnlyNavDirections(R.id.action_renlatraFinishedTrackFragment_to_renlatraStartFragment)
                                )
                            )
                        }
                    }

                    val showShare = !episode.shareLink.isNullOrBlank()
                    if (!showShare) {
                        frameLayoutShareWrapper.isVisible = false
                    } else {
                        frameLayoutShareWrapper.isVisible = true
                        frameLayoutShareWrapper.setOnClickListener {
                            viewModel.shareText(episode.shareLink.orEmpty())
                        }
                    }

                    // Passes the current episode's id back to the loader, so the same episode
                    // starts again.
                    frameLayoutReplayWrapper.setOnClickListener {
                        navigate(
                            NavigationCommand.ToDirection(
                                RenlatraFinishedTrackFragmentDirections.actionRenlatraFinishedTrackFragmentToRenlatraLoaderFragment(
                                    episode.id
                                )
                            )
                        )
                    }

                    // Copying shareLink into a local val lets isNullOrBlank smart-cast it to a
                    // non-null String. The lambda below can then pass it without orEmpty().
                    val shareLink = episode.shareLink
                    if (shareLink.isNullOrBlank()) {
                        frameLayoutShareWrapper.isVisible = false
                        // Besides hiding the button, this clears any listener an earlier emission
                        // may have left on it.
                        frameLayoutShareWrapper.setOnClickListener(null)
                    } else {
                        frameLayoutShareWrapper.isVisible = true
                        frameLayoutShareWrapper.setOnClickListener {
                            // This is the listener the share button ends up with. It replaces the
                            // one set a few lines above, because a view keeps only its last click
                            // listener.
                            sharingManager.shareOnce {
                                viewModel.shareText(shareLink)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // Captured once, before the insets listener, so each inset pass adds to the layout
            // margin instead of to a margin already raised. With 16 px in the layout and a 24 px
            // bar, the top margin stays 40 on every pass, not 64 on the second.
            val initialCloseTopMargin = frameLayoutCloseWrapper.marginTop
            root.fitInsetsWithPadding { _, insets, _ ->
                // 7 selects the system bars insets
                val systemBars = insets.getInsets(7)
                frameLayoutCloseWrapper.setMargins(top = systemBars.top.plus(initialCloseTopMargin))
                insets
            }

            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            // If activity is null, no callback is added.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                viewModel.navigate(
                    NavigationCommand.ToDirection(
                        ActionOnlyNavDirections(R.id.action_renlatraFinishedTrackFragment_to_renlatraStartFragment)
                    )
                )
            }
            // Sends the click through the dispatcher, so it reaches the callback registered above
            // and ends on the start screen, like the system back action.
            frameLayoutCloseWrapper.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
