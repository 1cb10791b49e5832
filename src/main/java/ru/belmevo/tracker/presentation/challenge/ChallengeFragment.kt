/*
 * Shows one challenge, loaded by the id from the navigation arguments, and lets the user join,
 * retry or finish it. The fragment watches four view model streams: challenge state,
 * recommendations, participation result and the route chosen after a participate click. The
 * private companion extension bindChallenge copies a Challenge into the hero image, the reward
 * cards, the status badge, the action buttons and the progress block, and it then schedules
 * updatePaddings. Fragment result listeners handle a finished sign-in, which reloads the challenge
 * and sets participateOnStart so that participation resumes on its own, and a tracker status
 * change, which rebuilds the tracker back stack.
 */
package ru.belmevo.tracker.presentation.challenge

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.Insets
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.auth.SignInResult
import tracker.DateFormatter
import tracker.TrackerTextFormatter
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.statistic.model.Challenge
import app.statistic.model.ChallengeReward
import app.plugins.StatusBarPlugin
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.recommendations.api.presentation.embedded.EmbeddedRecommendationsGroupsAdapter
import ru.belmevo.tracker.data.model.ParticipatingStatus
import ru.belmevo.tracker.data.model.PossibleAction
import ru.belmevo.tracker.data.model.TargetStatus
import ru.belmevo.tracker.databinding.FragmentChallengeBinding
import ru.belmevo.tracker.domain.ParticipateClickRouteUseCase
import ru.belmevo.tracker.managers.GoogleFitManager
import ru.belmevo.tracker.presentation.base.BaseTrackerFragment
import ru.belmevo.tracker.presentation.view.ProgressBlockView
import app.theme.getColorFromAttr
import by.kirich1409.viewbindingdelegate.viewBinding
import tracker.challenge.ui.ChallengeFragmentArgs
import tracker.challenge.ui.ChallengeToStatisticDialogAction
import tracker.challenge.ui.ChallengeViewModel

class ChallengeFragment : BaseTrackerFragment(R.layout.fragment_challenge) {

    @Inject
    lateinit var signInResult: SignInResult
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "FitnessTracker",
            deepLink = "exampleapp://tracker/challenge/$challengeId"
        )
    }
    override val isNestedFragment: Boolean
        get() = false

    private val args by navArgs<ChallengeFragmentArgs>()
    /**
     * Public because the companion extension and the result listeners pass it to the view model
     * and to navigation.
     */
    val challengeId by lazy { args.id }
    private val binding by viewBinding(FragmentChallengeBinding::bind)

    val viewModel by viewModels<ChallengeViewModel> { viewModelFactory }

    @Inject
    lateinit var googleFitManager: GoogleFitManager

    @Inject
    lateinit var embeddedRecommendationsAdapter: EmbeddedRecommendationsGroupsAdapter

    @Inject
    lateinit var dataTypeFormatter: TrackerTextFormatter

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Both paddings are lazy because resources can only be read once the fragment is attached;
     * they are used only by updatePaddings.
     */
    private val challengePaddingBottom by lazy {
        resources.getDimensionPixelSize(R.dimen.challenge_padding_bottom)
    }

    private val challengeWithRecsPaddingBottom by lazy {
        resources.getDimensionPixelSize(R.dimen.challenge_with_recs_padding_bottom)
    }

    /**
     * Found in onSetupLayout; it stays null when no StatusBarPlugin is registered, and then the
     * null-safe calls skip every status bar change.
     */
    private var statusBarController: StatusBarPlugin? = null

    override fun onViewReady() {
        // participateOnStart is read later by the challenge state observer, which uses it to start
        // participation on its own once a loaded challenge allows it.
        viewModel.loadChallenge(challengeId)
        viewModel.participateOnStart = args.participateOnStart
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        with(viewModel) {
            // renderLoadableResult switches the state flipper between loading, error and content;
            // only a Success value is bound into the views.
            observe(challengeStateLiveData) { state ->
                renderLoadableResult(binding.stateViewFlipper, state, false)
                if (state is Result.Success) {
                    state.value.bindChallenge(fragment = this@ChallengeFragment)
                    // Auto-start needs the flag, a status other than PARTICIPATING and a TRY or
                    // TRY_AGAIN action; for example, flag true, NOT_PARTICIPATING and TRY calls
                    // onParticipateClick, while FINISH does nothing.
                    if (viewModel.participateOnStart &&
                        state.value.participatingStatus != ParticipatingStatus.PARTICIPATING &&
                        state.value.possibleAction in listOf(PossibleAction.TRY, PossibleAction.TRY_AGAIN)
                    ) {
                        viewModel.onParticipateClick()
                    }
                }
                with(binding) {
                    // On success the hero image and gradient lie under the toolbar, so a light
                    // status bar and a colorOnPrimary icon are used. In other states the plain
                    // background needs colorOnBackground.
                    if (state is Result.Success) {
                        imageViewBackground.visibility = View.VISIBLE
                        imageGradientView.visibility = View.VISIBLE
                        statusBarController?.setLightStatusBar(true)
                        toolbar.setNavigationIconTint(
                            requireContext().getColorFromAttr(R.attr.colorOnPrimary)
                        )
                    } else {
                        imageViewBackground.visibility = View.GONE
                        imageGradientView.visibility = View.GONE
                        statusBarController?.setLightStatusBar(false)
                        toolbar.setNavigationIconTint(
                            requireContext().getColorFromAttr(R.attr.colorOnBackground)
                        )
                    }
                }
            }

            observe(recommendationsStateLiveData) { state ->
                if (state is Result.Success) {
                    // Visibility has to be set before updatePaddings, because that method chooses
                    // the background and paddings from this very visibility.
                    binding.contentChallenge.linearLayoutRecommendations.isVisible = state.value.isNotEmpty()
                    updatePaddings()
                    // The callbacks are set again on each Success emission; they turn product ids
                    // into deep links supplied by outDestinations.
                    embeddedRecommendationsAdapter.run {
                        onCartClick = { productId ->
                            viewModel.navigate(viewModel.outDestinations.getAddToCartHelperDeepLink(productId))
                        }
                        onItemClick = { productId ->
                            viewModel.navigate(viewModel.outDestinations.getProductDeepLink(productId))
                        }
                        // deepLinkFinder.create can return null, and in that case the "all" click
                        // does nothing.
                        onAllClick = { subQuery ->
                            viewModel.deepLinkFinder.create(subQuery)?.let { viewModel.navigate(it) }
                        }
                    }
                    embeddedRecommendationsAdapter.setItems(state.value)
                } else {
                    binding.contentChallenge.linearLayoutRecommendations.isGone = true
                }
            }

            // The same participation state is passed to all four buttons that can start or finish
            // participation, so they all show the same result.
            observe(participateStateLiveData) { state ->
                listOf(
                    binding.buttonPossibleActionTry,
                    binding.contentChallenge.buttonPossibleActionTryAgain,
                    binding.contentChallenge.buttonPossibleActionFinish,
                    binding.contentChallenge.progressBlockView.connectButton
                ).forEach { button ->
                    button.bindResult(state)
                }
                // The returned challenge replaces the shown one, so the badge, buttons and
                // progress block show the new status without another load.
                if (state is Result.Success) {
                    val trackerChallenge = state.value
                    trackerChallenge.bindChallenge(this@ChallengeFragment)
                    // Tracks the start or the finish of the challenge, depending on its status
                    viewModel.analyticViewModel.trackTrackerChallengeStart(trackerChallenge)
                } else if (state is Result.Error) {
                    showParsedErrorSnackbar(state.error)
                }
            }

            // The route use case decides what a participate click needs first: sign-in, a fitness
            // connection screen, or nothing.
            observe(participateClickEventLive) { state ->
                listOf(
                    binding.buttonPossibleActionTry,
                    binding.contentChallenge.buttonPossibleActionTryAgain,
                    binding.contentChallenge.buttonPossibleActionFinish,
                    binding.contentChallenge.progressBlockView.connectButton
                ).forEach { button ->
                    button.bindResult(state)
                }
                if (state is Result.Success) {
                    when (state.value) {
                        ParticipateClickRouteUseCase.Result.SIGN_IN -> viewModel.navigate(viewModel.signInCommand())
                        ParticipateClickRouteUseCase.Result.CONNECTION -> viewModel.navigate(
                            NavigationCommand.ToDirection(
                                ActionOnlyNavDirections(R.id.action_challengeFragment_to_googleFitConnectionFragment)
                            )
                        )
                        // NONE means nothing is missing, so the participation request is sent
                        // straight away for this challengeId; any other result value is ignored.
                        ParticipateClickRouteUseCase.Result.NONE -> viewModel.participateInChallenge(challengeId)
                        else -> {}
                    }
                } else if (state is Result.Error) {
                    showParsedErrorSnackbar(state.error)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // Only the first matching plugin is used; null if none exists.
            statusBarController = plugins.filterIsInstance<StatusBarPlugin>().firstOrNull()
            // The toolbar gets the top system bar inset as a margin, and the returned insets drop
            // the top side. For insets left 0, top 80, right 0, bottom 40, the toolbar sits 80 px
            // down and the root is padded only by the bottom 40.
            root.fitInsetsWithPadding { _, windowInsets, _ ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbar.setMargins(top = insets.top)
                // The toolbar takes the top inset, so the content keeps only the other sides
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(insets.left, 0, insets.right, insets.bottom)
                    )
                    .build()
            }
            // Hidden until a successful load, when the challenge observer shows it.
            imageViewBackground.visibility = View.GONE
            toolbar.setNavigationOnClickListener { viewModel.navigate(viewModel.backAction()) }
            // The retry button of the error state reloads the same challenge.
            stateViewFlipper.setRetryMethod { viewModel.loadChallenge(challengeId) }
            with(contentChallenge) {
                // The title shows once the scroll reaches the end: with a child 2000 px tall and a
                // 1500 px viewport, it appears at scrollY 500 or more. When the content is shorter
                // than the viewport the difference is negative, so the title shows at any scroll
                // position.
                nestedScrollView.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                        val isScrollPastBottom = with(nestedScrollView) {
                            ((getChildAt(0).measuredHeight - measuredHeight) <= scrollY)
                        }
                        if (isScrollPastBottom) {
                            toolbar.title = getString(R.string.tracker_title)
                            toolbar.subtitle = getString(R.string.tracker_challenge_subtitle)
                        } else {
                            toolbar.title = ""
                            toolbar.subtitle = ""
                        }
                    }
                )
                // The adapter is attached here once; its items and click callbacks arrive later
                // from the recommendations observer.
                recyclerViewRecommendations.adapter = embeddedRecommendationsAdapter
            }
        }
        // After sign-in, Loading is posted to participateState and the challenge is reloaded.
        // participateOnStart is set so that the reloaded challenge triggers the participate click
        // again, and the dashboard is then told to refresh through its own result key.
        setFragmentResultListener(
            "success_sign_in_request_code",
            signInResult.createSignInResultListener {
                viewModel.run {
                    participateState.postValue(Result.Loading())
                    loadChallenge(challengeId)
                    participateOnStart = true
                }
                setFragmentResult("need_dashboard_update_request_code", Bundle.EMPTY)
            }
        )

        // Reopens the tracker graph from scratch and then the challenge participation screen
        setFragmentResultListener(
            "tracker_status_changed_request_code"
        ) { _, _ ->
            viewModel.navigate(
                NavigationCommand.Stack(
                    listOf(
                        NavigationCommand.DeepLink(
                            navDeepLinkRequest = NavDeepLinkRequest(
                                getString(R.string.deep_link_to_tracker_graph).toUri(),
                                null,
                                null
                            ),
                            navOptions = navOptions {
                                // Inclusive popUpTo removes the current tracker graph, this screen
                                // included, before the graph opens again. The second deep link
                                // then opens the participation screen for the same challengeId
                                // with its boolean set to true.
                                popUpTo(R.id.tracker_graph) {
                                    inclusive = true
                                }
                            }
                        ),
                        NavigationCommand.DeepLink(
                            navDeepLinkRequest = NavDeepLinkRequest(
                                getString(
                                    R.string.deep_link_to_challenge_participation_template,
                                    challengeId,
                                    true
                                ).toUri(),
                                null,
                                null
                            ),
                            navOptions = null
                        )
                    )
                )
            )
        }
    }

    /**
     * The how-to-receive link shows only when the target is COMPLETED and the reward has a
     * howToReceiveId; clicking it navigates to that id parsed as a URI.
     */
    private fun setupRewardLink(
        linkView: TextView,
        reward: ChallengeReward,
        status: TargetStatus?
    ) {
        linkView.isVisible = status == TargetStatus.COMPLETED && reward.howToReceiveId != null
        // The listener is set only when an id exists; without one the link view stays hidden by
        // the line above.
        reward.howToReceiveId?.let { link ->
            linkView.setOnClickListener { findNavController().navigate(link.toUri()) }
        }
    }

    companion object {

        /**
         * Called on each successful challenge load and each successful participation. Every branch
         * therefore sets visibility both ways, so views left by an earlier bind are reset to match
         * the current challenge.
         */
        private fun Challenge.bindChallenge(fragment: ChallengeFragment) {
            val contentBinding = fragment.binding.contentChallenge
            fragment.binding.imageViewBackground.load(
                url = image,
                placeHolder = R.drawable.ic_placeholder_m,
                error = R.drawable.ic_placeholder_m
            )
            contentBinding.textViewDescription.text = description
            val targetStatus = target.status
            val regularRewardBinding = fragment.binding.contentChallenge.viewChallengeRegularReward
            // A null reward hides both the card and its section title; otherwise the card gets the
            // image, text and link gated by the regular target status.
            if (regularReward == null) {
                regularRewardBinding.root.isGone = true
                fragment.binding.contentChallenge.textViewRegularRewardTitle.isGone = true
            } else {
                regularRewardBinding.root.isVisible = true
                fragment.binding.contentChallenge.textViewRegularRewardTitle.isVisible = true
                regularRewardBinding.coverImage.load(
                    url = regularReward.image,
                    placeHolder = R.drawable.ic_prize_placeholder,
                    error = R.drawable.ic_prize_placeholder
                )
                regularRewardBinding.rewardTitleText.text = regularReward.title
                regularRewardBinding.rewardDescriptionText.text = regularReward.description
                fragment.setupRewardLink(
                    linkView = regularRewardBinding.howToReceiveRewardText,
                    reward = regularReward,
                    status = targetStatus
                )
            }

            // superTarget is nullable, so its status can be null, and a null status never equals
            // COMPLETED, which hides the super reward link.
            val superTargetStatus = superTarget?.status
            val superRewardBinding = fragment.binding.contentChallenge.viewChallengeSuperReward
            if (superReward == null) {
                superRewardBinding.root.isGone = true
                fragment.binding.contentChallenge.textViewSuperRewardTitle.isGone = true
            } else {
                superRewardBinding.root.isVisible = true
                fragment.binding.contentChallenge.textViewSuperRewardTitle.isVisible = true
                superRewardBinding.coverImage.load(
                    url = superReward.image,
                    placeHolder = R.drawable.ic_prize_placeholder,
                    error = R.drawable.ic_prize_placeholder
                )
                superRewardBinding.rewardTitleText.text = superReward.title
                superRewardBinding.rewardDescriptionText.text = superReward.description
                fragment.setupRewardLink(
                    linkView = superRewardBinding.howToReceiveRewardText,
                    reward = superReward,
                    status = superTargetStatus
                )
            }

            with(fragment.binding) {
                val possiblePreviewAction = possibleAction
                // Each button is compared with a different action value, so at most one of the
                // three is visible. The TRY button lives in the outer layout and the other two in
                // the content.
                buttonPossibleActionTry.isVisible = possiblePreviewAction == PossibleAction.TRY
                contentChallenge.run {
                    buttonPossibleActionTryAgain.isVisible = possiblePreviewAction == PossibleAction.TRY_AGAIN
                    buttonPossibleActionFinish.isVisible = possiblePreviewAction == PossibleAction.FINISH
                }

                // updatePaddings reads the TRY button's measuredHeight, which is only valid after
                // layout, so it runs just before the next draw.
                buttonPossibleActionTry.doOnPreDraw {
                    fragment.updatePaddings()
                }
                val hasFitPermissions = fragment.googleFitManager.hasFitPermissions()
                with(contentChallenge) {
                    // The badge text and icon follow the status and, for PARTICIPATING and
                    // ON_PROCESSING, the fitness permissions. PARTICIPATING without permissions
                    // shows the on-pause text with the alarm icon, and with permissions it shows
                    // the participating text with icon 0. FINISHED and ON_PROCESSING use the
                    // trackerSurface colour instead of the default colorPrimary.
                    when (participatingStatus) {
                        ParticipatingStatus.NOT_PARTICIPATING -> {
                            // No text is passed, so the hidden badge keeps its earlier text and
                            // only its visibility, default colour and icon change.
                            fragment.setBadge(isVisible = false)
                        }
                        ParticipatingStatus.UNKNOWN -> {
                            fragment.setBadge(isVisible = false)
                        }
                        ParticipatingStatus.PARTICIPATING -> {
                            fragment.setBadge(
                                text = root.context.getString(
                                    if (hasFitPermissions) {
                                        R.string.tracker_challenge_participating_status_participating
                                    } else {
                                        R.string.tracker_challenge_participating_status_on_pause
                                    }
                                ),
                                iconResId = if (hasFitPermissions) {
                                    0
                                } else {
                                    R.drawable.tracker_ic_alarm
                                },
                                isVisible = true
                            )
                        }
                        ParticipatingStatus.FINISHED -> {
                            fragment.setBadge(
                                text = fragment.getString(R.string.tracker_challenge_participating_status_finished),
                                colorResId = R.attr.trackerSurface,
                                isVisible = true
                            )
                        }
                        ParticipatingStatus.ON_PAUSE -> {
                            fragment.setBadge(
                                text = fragment.getString(R.string.tracker_challenge_participating_status_on_pause),
                                iconResId = R.drawable.tracker_ic_alarm,
                                isVisible = true
                            )
                        }
                        ParticipatingStatus.ON_PROCESSING -> {
                            fragment.setBadge(
                                text = fragment.getString(
                                    if (hasFitPermissions) {
                                        R.string.tracker_challenge_participating_status_on_processing
                                    } else {
                                        R.string.tracker_challenge_participating_status_on_pause
                                    }
                                ),
                                iconResId = if (hasFitPermissions) {
                                    0
                                } else {
                                    R.drawable.tracker_ic_alarm
                                },
                                colorResId = R.attr.trackerSurface,
                                isVisible = true
                            )
                        }
                    }
                    // Reads the visibility that setBadge has just set, so the title sits lower
                    // when the badge is shown.
                    val marginTop =
                        if (!badgeViewParticipatingStatus.isVisible) {
                            R.dimen.challenge_without_badge_title_margin_top
                        } else {
                            R.dimen.challenge_with_badge_title_margin_top
                        }
                    textViewTitle.text = title
                    textViewTitle.setMargins(top = fragment.resources.getDimensionPixelSize(marginTop))
                }

                // TRY, TRY_AGAIN and the connect button all go through onParticipateClick and so
                // through the route checks; FINISH uses its own handler.
                buttonPossibleActionTry.setOnClickListener { fragment.viewModel.onParticipateClick() }
                contentChallenge.run {
                    buttonPossibleActionTryAgain.setOnClickListener { fragment.viewModel.onParticipateClick() }
                    buttonPossibleActionFinish.setOnClickListener { fragment.viewModel.onFinishClick() }

                    progressBlockView.run {
                        setupFormatters(fragment.dataTypeFormatter, fragment.dateFormatter)
                        // The trailing lambda opens the statistics dialog only for the four
                        // statuses listed below; NOT_PARTICIPATING and UNKNOWN do nothing.
                        bind(
                            this@bindChallenge,
                            fragment.googleFitManager.hasFitPermissions()
                        ) {
                            if (this@bindChallenge.participatingStatus in listOf(
                                    ParticipatingStatus.PARTICIPATING,
                                    ParticipatingStatus.FINISHED,
                                    ParticipatingStatus.ON_PAUSE,
                                    ParticipatingStatus.ON_PROCESSING
                                )
                            ) {
                                fragment.viewModel.navigate(
                                    NavigationCommand.ToDirection(
                                        ChallengeToStatisticDialogAction(fragment.challengeId)
                                    )
                                )
                            }
                        }
                        connectButton.setOnClickListener { fragment.viewModel.onParticipateClick() }
                    }
                    // The details handler gets the challenge bound here, so the view model needs
                    // no separate lookup.
                    textViewDetails.setOnClickListener { fragment.viewModel.onDetailsClick(this@bindChallenge) }
                }
            }
        }

        /**
         * colorResId is a theme attribute, not a colour resource, and is resolved through
         * getColorFromAttr. The icon and colour are written on each call, while the text changes
         * only when non-null.
         */
        private fun ChallengeFragment.setBadge(
            @AttrRes colorResId: Int = R.attr.colorPrimary,
            @DrawableRes iconResId: Int = 0,
            text: String? = null,
            isVisible: Boolean
        ) {
            with(binding.contentChallenge.badgeViewParticipatingStatus) {
                this.isVisible = isVisible
                setBadgeColor(context.getColorFromAttr(colorResId))
                setBadgeIcon(iconResId)
                text?.let { setBadgeText(it) }
            }
        }
    }

    /**
     * Called from the recommendations observer and after each challenge bind; it depends on the
     * recommendations visibility and on the TRY button's visibility and measured height.
     */
    fun updatePaddings() =
        with(binding) {
            val hasRecs = contentChallenge.linearLayoutRecommendations.isVisible
            // With recommendations the scroll view gets colour 0, which is fully transparent, so
            // the layouts behind it show; without them it uses trackerBackground.
            val backgroundColor = if (hasRecs) {
                0
            } else {
                root.context.getColorFromAttr(R.attr.trackerBackground)
            }
            contentChallenge.nestedScrollView.setBackgroundColor(backgroundColor)

            // The dark block gets extra bottom padding only when recommendations follow it; only
            // the bottom side changes.
            contentChallenge.linearLayoutDarkBackground.setPadding(
                contentChallenge.linearLayoutDarkBackground.paddingLeft,
                contentChallenge.linearLayoutDarkBackground.paddingTop,
                contentChallenge.linearLayoutDarkBackground.paddingRight,
                if (hasRecs) {
                    challengeWithRecsPaddingBottom
                } else {
                    0
                }
            )

            // Only the floating TRY button is checked, because the other action buttons sit inside
            // the scrolling content.
            val hasActionButton = (buttonPossibleActionTry.visibility == View.VISIBLE)
            contentChallenge.linearLayoutContent.setPadding(
                contentChallenge.linearLayoutContent.paddingLeft,
                contentChallenge.linearLayoutContent.paddingTop,
                contentChallenge.linearLayoutContent.paddingRight,
                if (hasActionButton) {
                    // The content must scroll clear of the floating button: with
                    // challengePaddingBottom 16 px and a 48 px button the padding is 16 × 2 + 48 =
                    // 80 px, and without the button it is 16 px.
                    challengePaddingBottom * 2 +
                        buttonPossibleActionTry.measuredHeight
                } else {
                    challengePaddingBottom
                }
            )
        }
}
