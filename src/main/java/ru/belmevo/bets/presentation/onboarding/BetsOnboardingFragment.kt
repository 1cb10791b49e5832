/*
 * Shows a paged onboarding flow in a ViewPager with an indicator, a next-page button and two side
 * images sized to the measured page heights. Onboarding data from the navigation arguments goes to
 * the view model, and the onboarding observer rebuilds the adapter items from it, one per page,
 * with a height slot for each. Pages report their height through onPageMoved, which stores it and
 * resizes the left and right images around the current page. The final next action runs the
 * next-step use case, directly when authorized or from the sign-in result listener after signing
 * in; Success marks onboarding as shown and Failure shows an error snackbar.
 */
package ru.belmevo.bets.presentation.onboarding

import screen.tracking.ScreenInfo
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.auth.SignInResult
import betsonboarding.BetsOnboardingArgs
import betsonboarding.BetsOnboardingPagerAdapter
import betsonboarding.BetsOnboardingViewModel
import betsonboarding.OnboardingPageChangeCallback
import betsonboarding.OnboardingPageListener
import betsonboarding.OnboardingParentListener
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.bets.data.model.BetsOnboardingPageWithInfo
import ru.belmevo.bets.presentation.base.BaseBetsFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import startflow.BetsFragmentOnboardingBinding
import usecase.EmptyParams

class BetsOnboardingFragment : BaseBetsFragment(R.layout.bets_fragment_onboarding), OnboardingPageListener,
    OnboardingParentListener {

    val viewModel: BetsOnboardingViewModel by appViewModels()

    val binding: BetsFragmentOnboardingBinding by viewBinding(BetsFragmentOnboardingBinding::bind)

    private val navArgs: BetsOnboardingArgs by navArgs()

    /**
     * Read in onSetupLayout, so it must be assigned before then or the access throws.
     */
    lateinit var signInResult: SignInResult

    var pagerAdapter: BetsOnboardingPagerAdapter? = null

    /**
     * Nothing in this class assigns it; while it is null the observer keeps the pager position and
     * onPageMoved never resizes the images.
     */
    var currentPage: Int? = null

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo("Bets", deepLink = "storeapp://bets/onboarding")
    }

    /**
     * Lazy, so the dimension is read on first use rather than at construction, before resources
     * are reachable.
     */
    private val imageMargin by lazy {
        resources.getDimensionPixelSize(R.dimen.bets_onboarding_image_margin)
    }

    override val isNestedFragment: Boolean get() = false

    override fun onViewReady() {
        viewModel.mutableOnboardingData.value = navArgs.onboardingData
    }

    override fun onBindViewModel() {
        viewModel.apply {
            navigate(this)

            observeLiveData(onboardingData) { onboarding ->
                with(binding) {
                    val pages = arrayListOf<BetsOnboardingPageWithInfo>()
                    // One height per page, filled in later as the pages report their size
                    viewModel.pageHeights = MutableList(onboarding.pages.size) { 0 }
                    // Every page gets the same rules link, button text and error text;
                    // isRulesAccepted is read once here, so a later setFirstPageShown only shows
                    // up when the data emits again.
                    onboarding.pages.forEach { page ->
                        pages.add(
                            BetsOnboardingPageWithInfo(
                                page = page,
                                rules = onboarding.rulesLink,
                                buttonText = onboarding.short,
                                rulesError = onboarding.confirmationRulesError,
                                isRulesAccepted = viewModel.firstPageShown
                            )
                        )
                    }
                    // Items are replaced in place on the existing adapter; if onSetupLayout has
                    // not yet created it, this whole step is skipped.
                    pagerAdapter?.apply {
                        items.apply {
                            clear()
                            addAll(pages)
                        }
                        notifyDataSetChanged()
                    }
                    // Jumps without animation so a rebuilt list returns to the page the user was
                    // on.
                    currentPage?.let { page ->
                        viewPager.setCurrentItem(page, false)
                    }
                    // Relinked because the page count may have changed since onSetupLayout linked
                    // it.
                    pageIndicator.setupWithViewPager(viewPager)
                }
            }

            observeLiveData(nextStepState) { state ->
                val isLoading = state is Result2.Loading
                mutableLoadingState.value = isLoading
                // Loading only updates the loading flag; Failure and Success are acted on once the
                // request ends.
                if (!isLoading) {
                    when (state) {
                        is Result2.Failure -> {
                            showParsedErrorSnackbar(state.error)
                        }
                        is Result2.Success -> {
                            markOnBoardingAsShown()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {

            with(toolbar) {
                setNavigationOnClickListener { requireActivity().onBackPressed() }
                fitTopInsetsWithPadding()
            }

            pagerAdapter = BetsOnboardingPagerAdapter(this@BetsOnboardingFragment)

            viewPager.apply {
                adapter = pagerAdapter
                registerOnPageChangeCallback(OnboardingPageChangeCallback(this@BetsOnboardingFragment, this@with))
            }

            pageIndicator.setupWithViewPager(viewPager)

            // ViewPager2 clamps the index, so on the last page this tap does not move.
            floatingActionButtonNextPage.setOnClickListener { viewPager.currentItem = viewPager.currentItem + 1 }

            // Lets the next step continue after a successful sign-in opened by onNextClicked, with
            // no second tap.
            setFragmentResultListener(
                "success_sign_in_request_code",
                signInResult.createSignInResultListener {
                    val flow = viewModel.nextStepUseCase.executeFlow(EmptyParams, null)
                    viewModel.launchAndCollect(viewModel.mutableNextStepState, flow)
                }
            )
        }
    }

    /**
     * Example: with 3 pages, position 1 sets the left image from page 1 and the right from page 2;
     * position 2 sets only the left, since 3 is not below 3.
     */
    fun updateLeftImage(position: Int) = with(binding) {
        pagerAdapter?.run {
            with(imageViewLeft) {
                with(layoutParams) {
                    // A missing height list gives height 0; assigning the params back makes the
                    // view lay itself out again.
                    height = viewModel.pageHeights?.let { it[position] } ?: 0
                    layoutParams = this
                }
                load((items[position] as BetsOnboardingPageWithInfo).page.imageUrl)
            }
            if (position + 1 < itemCount) {
                updateRightImage(position + 1)
            }
        }
    }

    fun updateRightImage(position: Int) {
        with(binding.imageViewRight) {
            with(layoutParams) {
                height = viewModel.pageHeights?.let { it[position] } ?: 0
                layoutParams = this
            }
            pagerAdapter?.let { adapter ->
                load((adapter.items[position] as BetsOnboardingPageWithInfo).page.imageUrl)
            }
        }
    }

    override fun setFirstPageShown(value: Boolean) {
        viewModel.firstPageShown = value
    }

    override fun onPageMoved(pageHeight: Int, position: Int) {
        with(binding) {
            // Stores the height minus the image margin, e.g. 800 px with a 32 px margin gives 768.
            viewModel.pageHeights?.set(position, pageHeight - imageMargin)
            currentPage?.let {
                // Only the current page and the one after it resize images; other positions just
                // record their height.
                when (position) {
                    it -> updateLeftImage(position)
                    it + 1 -> updateRightImage(position)
                }
            }
        }
    }

    /**
     * Exposes the view model's loading flag, which the next-step observer updates.
     */
    override val viewLifecycleOwner2: MutableLiveData<Boolean>
        get() = viewModel.loadingState

    override fun onNextClicked() {
        with(viewModel) {
            // Without authorization it opens sign-in instead, and the fragment result listener
            // runs the use case later.
            if (authManager.isAuthorized()) {
                val flow = nextStepUseCase.executeFlow(EmptyParams, null)
                launchAndCollect(mutableNextStepState, flow)
            } else {
                val action = destinations.openSignInScreen()
                navigateTo(action)
            }
        }
    }
}
