/*
 * Shows a paged game onboarding flow and leads the user into participation in the game.
 * restoreState builds the pager adapter and wires the toolbar, indicator, next-page button, retry
 * action and fragment-result listeners. setupViews observes three view-model streams: onboarding
 * data, the participation result and the game profile. Loaded pages are wrapped with rules and
 * button texts and pushed into the adapter, and per-page image heights kept on the view model size
 * the left and right images whenever onItemMoved reports a page. A profile that is already
 * participating short-cuts to the participating result, and any other profile starts
 * participation.
 */
package ru.belmevo.game.presentation.onboarding

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.SignInResult
import databinding.GameFragmentOnBoardingBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.game.onboarding.GameOnBoardingFragmentArgs
import app.game.onboarding.GameOnBoardingPageListener
import app.game.onboarding.ItemMoveListener
import app.game.onboarding.OnBoardingPagerAdapter
import app.game.onboarding.OnBoardingView
import app.result.Result2 as Result
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.OnBoardingPageWithInfo
import ru.belmevo.game.domain.ParticipateUseCase
import ru.belmevo.game.presentation.base.BaseGameFragment
import extensions.orZero
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding

class GameOnBoardingFragment :
    BaseGameFragment(R.layout.game_fragment_on_boarding),
    ItemMoveListener,
    OnBoardingView {

    val binding by viewBinding(GameFragmentOnBoardingBinding::bind)
    private val viewModel by appViewModels<OnBoardingViewModel>()
    private val navArgs by navArgs<GameOnBoardingFragmentArgs>()
    val shouldShowToolbar: Boolean = true
    private val imageMargin by lazy { resources.getDimensionPixelSize(R.dimen.game_onboarding_image_margin) }
    var pagerAdapter: OnBoardingPagerAdapter? = null
    var currentPage: Int? = null

    @Inject
    lateinit var signInResult: SignInResult

    override fun onViewReady() {
        // Starts the load whose result reaches the onBoardingData observer in setupViews.
        viewModel.loadOnBoardingData()
    }

    override val isPluginsEnabled = false

    fun isBottomNavigationVisible() = false

    override fun setupViews() {
        navigate(viewModel)

        observe(viewModel.onBoardingData) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            when (result) {
                is Result.Loading, is Result.Failure -> Unit
                is Result.Success -> {
                    val (pages, rules, buttonText, rulesError) = result.value
                    val onBoardingPages = mutableListOf<OnBoardingPageWithInfo>()
                    // Heights restart at one zero per page, and onItemMoved fills them in later,
                    // so an image drawn before that gets zero height.
                    viewModel.imageHeights = MutableList(pages.size) { 0 }
                    pages.forEach { page ->
                        onBoardingPages.add(
                            OnBoardingPageWithInfo(
                                data = page,
                                rulesText = rules,
                                nextButtonText = buttonText ?: getString(R.string.game_onboarding_button_participate),
                                rulesErrorText = rulesError ?: getString(R.string.game_onboarding_rules_error),
                                isRulesAccepted = viewModel.isRulesAccepted,
                            )
                        )
                    }
                    // Replaces the adapter's pages as a whole; nothing happens while pagerAdapter
                    // is still null, before restoreState has built it.
                    pagerAdapter?.apply {
                        this.pages.clear()
                        this.pages.addAll(onBoardingPages)
                        notifyDataSetChanged()
                    }
                    // Returns to the tracked page without animation when currentPage holds an
                    // index.
                    currentPage?.also { index -> binding.viewPager.setCurrentItem(index, false) }

                    binding.pageIndicator.setupWithViewPager(binding.viewPager)
                    // Open on the last page and move the indicator along with it
                    if (!navArgs.isAtStartPage && !viewModel.isNavigating) {
                        // With 4 pages lastIndex is 3, so the pager jumps to index 3 and the
                        // indicator steps forward three times. With no adapter, itemCount becomes
                        // 0 and lastIndex becomes -1, and repeat(-1) runs zero times.
                        val lastIndex = pagerAdapter?.itemCount.orZero() - 1
                        binding.viewPager.setCurrentItem(lastIndex, false)
                        repeat(lastIndex) { binding.pageIndicator.selectNext() }
                        // Setting the flag on the view model keeps later reloads from jumping to
                        // the end again.
                        viewModel.isNavigating = true
                    }
                    // Runs in the view lifecycle scope, so the call is cancelled if the view is
                    // destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.markOnBoardingAsShown() }
                }
            }
        }
        observe(viewModel.participateResult) { result ->
            when (result) {
                is Result.Loading -> Unit
                is Result.Failure -> showParsedErrorSnackbar(result.error)
                is Result.Success -> Unit
            }
            // A failure was already shown as a snackbar above, so only a success is forwarded
            // here.
            when (result) {
                is Result.Loading, is Result.Failure -> Unit
                is Result.Success -> viewModel.handleParticipateResult(result.value)
            }
        }

        observe(viewModel.gameProfile) { result ->
            when (result) {
                is Result.Loading -> Unit
                is Result.Failure -> showParsedErrorSnackbar(result.error)
                is Result.Success -> Unit
            }
            when (result) {
                is Result.Loading, is Result.Failure -> Unit
                is Result.Success -> {
                    // A player who already takes part gets the PARTICIPATING outcome without a new
                    // participate request.
                    if (result.value.isParticipating) {
                        viewModel.handleParticipateResult(ParticipateUseCase.Result.PARTICIPATING)
                    } else {
                        viewModel.participate()
                    }
                }
            }
        }
    }

    override fun restoreState(bundle: Bundle?) {
        with(binding) {
            toolbar.apply {
                setNavigationOnClickListener { findNavController().popBackStack() }
                fitTopInsetsWithPadding()
            }
            pagerAdapter = OnBoardingPagerAdapter(this@GameOnBoardingFragment)
            viewPager.apply {
                adapter = pagerAdapter
                registerOnPageChangeCallback(GameOnBoardingPageListener(this@GameOnBoardingFragment, binding))
            }
            pageIndicator.setupWithViewPager(viewPager)
            // Each tap moves one page forward with animation.
            floatingActionButtonNextPage.setOnClickListener { viewPager.setCurrentItem(viewPager.currentItem + 1, true) }
            stateViewFlipper.setRetryMethod { viewModel.loadOnBoardingData() }
        }

        // The email screen result retries participation, while a sign-in result refetches the
        // profile and leaves the decision to the gameProfile observer.
        setFragmentResultListener("request_key_set_email") { _, _ -> viewModel.participate() }
        setFragmentResultListener(
            signInResult.REQUEST_KEY_SUCCESS_SIGN_IN,
            signInResult.createSignInResultListener { viewModel.getGameProfile() }
        )
    }

    /**
     * Sizes and loads the left image for this position, then prepares the right image for the next
     * page when one exists.
     */
    fun updateLeftImage(position: Int) {
        pagerAdapter?.apply {
            binding.imageViewLeft.apply {
                val lp = layoutParams as ViewGroup.LayoutParams
                // The position indexes both imageHeights and the adapter pages, and a null heights
                // list yields 0 through orZero.
                lp.height = viewModel.imageHeights?.get(position).orZero()
                layoutParams = lp
                load(pages[position].data.imageUrl)
            }
            val nextIndex = position + 1
            if (nextIndex < itemCount) updateRightImage(nextIndex)
        }
    }

    fun updateRightImage(position: Int) {
        binding.imageViewRight.apply {
            val lp = layoutParams as ViewGroup.LayoutParams
            lp.height = viewModel.imageHeights?.get(position).orZero()
            layoutParams = lp
            // The image URL comes from the same adapter pages list that updateLeftImage reads.
            pagerAdapter?.let { load(it.pages[position].data.imageUrl) }
        }
    }

    override fun setNextEnabled(enabled: Boolean) {
        // This flag is passed as isRulesAccepted to the pages built on the next data load.
        viewModel.isRulesAccepted = enabled
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        with(binding) {
            // For example, fromPosition 500 with a 24 px margin stores 476 as the height of page
            // toPosition. The image is redrawn only when that page is the current page (left
            // image) or the page right after it (right image).
            viewModel.imageHeights?.set(toPosition, fromPosition - imageMargin)
            currentPage?.also { current ->
                when (toPosition) {
                    current -> updateLeftImage(toPosition)

                    current + 1 -> updateRightImage(toPosition)
                }
            }
        }
    }

    /**
     * Passes the view model's loading state for participation to the pages through OnBoardingView.
     */
    override fun getParticipateState() = viewModel.participateLoading

    override fun onParticipateClicked() {
        viewModel.participate()
    }

    override fun getProfileState() = viewModel.gameProfileLoading
}
