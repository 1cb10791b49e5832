/*
 * Shows the birthday onboarding pages in a ViewPager and runs the participate flow from them.
 * Onboarding data is loaded through the view model; each successful result rebuilds the adapter's
 * pages, restores the pager and indicator position, and marks onboarding as shown. Participate and
 * profile results feed back into handleParticipateResult, and sign-in or email results started
 * elsewhere restart the flow through fragment result listeners. Page position callbacks store
 * per-page image heights in the view model, which updateLeftImage and updateRightImage read when
 * sizing the two background images.
 */
package ru.belmevo.bday.presentation.onboarding

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import app.auth.SignInResult
import app.media.metadata.InstanceHolder
import app.result.Result2
import bday.onboarding.BDayOnBoardingFragmentArgs
import bday.onboarding.OnBoardingPageChangeCallback
import bday.onboarding.OnBoardingPagesAdapter
import bday.onboarding.OnBoardingView
import bday.onboarding.PagePositionListener
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.app.presentation.profile.SignInResultImpl
import ru.belmevo.bday.data.model.OnBoardingPageWithInfo
import ru.belmevo.bday.databinding.BdayFragmentOnBoardingBinding
import ru.belmevo.bday.domain.ParticipateUseCase
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import by.kirich1409.viewbindingdelegate.viewBinding

class BDayOnBoardingFragment :
    BaseBDayFragment(R.layout.bday_fragment_on_boarding),
    PagePositionListener, OnBoardingView {

    private val showToolbar = true
    var pagerAdapter: OnBoardingPagesAdapter? = null
    var currentPageIndex: Int? = null

    @Inject
    lateinit var signInResult: SignInResult

    internal val viewModel: OnBoardingViewModel by appViewModels()

    override val isNestedFragment = false
    /**
     * showToolbar is a constant true, so custom back handling is always enabled.
     */
    override val isCustomBackEnabled get() = showToolbar
    override val isPluginsEnabled = false

    override fun onParticipateClicked() {
        viewModel.participate()
    }

    override val participateLoading: LiveData<Boolean>
        get() = viewModel.participating
    override val profileLoading: LiveData<Boolean>
        get() = viewModel.profileLoading

    val navArgs by navArgs<BDayOnBoardingFragmentArgs>()
    val binding by viewBinding(BdayFragmentOnBoardingBinding::bind)
    val imageMargin by lazy { resources.getDimensionPixelSize(R.dimen.onboarding_image_margin) }

    override fun onViewReady() {
        // Loads onboarding data into mutableOnBoardingData; the retry handler in onSetupLayout
        // repeats the same call.
        viewModel.launchLoadData(
            viewModel.mutableOnBoardingData,
            viewModel.getOnBoardingUseCase.executeFlow(InstanceHolder, null)
        )
    }

    override fun onBindViewModel() {
        viewModel.apply {
            navigate(this)
            observeLiveData(onBoardingData) { result ->
                with(binding) {
                    // Renders loading and error states for every emission; the pager is rebuilt
                    // only on success.
                    renderLoadableResult(stateViewFlipper, result, false)
                    if (result is Result2.Success) {
                        with(result.value) {
                            // One zero height per page, so imageHeights can be read and written by page
                            // index; each successful load resets every stored height to 0.
                            viewModel.imageHeights = MutableList(pages.size) { 0 }
                            val pagesWithInfo = pages.map {
                                OnBoardingPageWithInfo(
                                    it,
                                    rules,
                                    buttonText ?: getString(R.string.bday_onboarding_button_participate),
                                    rulesNotAgreedErrorText ?: getString(R.string.bday_onboarding_rules_error),
                                    viewModel.isRulesAccepted
                                )
                            }

                            // The adapter's page list is replaced rather than the adapter, so the
                            // pager keeps its adapter across reloads; nothing happens if
                            // onSetupLayout has not created it yet.
                            pagerAdapter?.apply {
                                this.pages.clear()
                                this.pages.addAll(pagesWithInfo)
                                notifyDataSetChanged()
                            }
                            currentPageIndex?.let { viewPager.setCurrentItem(it, false) }
                            // Reattached after the item change so the indicator reflects the new
                            // page count and position.
                            pageIndicator.setupWithViewPager(viewPager)

                            // On the first load, unless asked to start from the beginning, open the last page
                            if (navArgs.isAtStartPage.not() && viewModel.isInitialized.not()) {
                                // For 4 pages startIndex is 3, and nextPage runs 3 times to move
                                // the indicator from 0 to 3. With no adapter startIndex is -1 and
                                // the loop does not run.
                                val startIndex = (pagerAdapter?.itemCount ?: 0) - 1
                                viewPager.setCurrentItem(startIndex, false)
                                for (i in 0 until startIndex) pageIndicator.nextPage()
                                // Prevents later reloads, such as a retry, from jumping to the
                                // last page again.
                                viewModel.isInitialized = true
                            }

                            // Runs in the view lifecycle scope, so it is cancelled if the view is
                            // destroyed first.
                            viewLifecycleOwner.lifecycleScope.launch { viewModel.markOnBoardingAsShown() }
                        }
                    }
                }
            }
            // Errors are shown as a snackbar; only a success value reaches
            // handleParticipateResult.
            observeLiveData(participateResult) { result ->
                if (result !is Result2.Loading) {
                    if (result is Result2.Error) showParsedErrorSnackbar(result.error)
                }
                if (result is Result2.Success) {
                    handleParticipateResult(result.value)
                }
            }
            observeLiveData(profileResult) { result ->
                if (result !is Result2.Loading) {
                    if (result is Result2.Error) showParsedErrorSnackbar(result.error)
                }
                if (result is Result2.Success) {
                    // A profile that already participates is handled as a PARTICIPATING result;
                    // otherwise participation is requested.
                    if (result.value.isParticipating) {
                        handleParticipateResult(ParticipateUseCase.Result.PARTICIPATING)
                    } else {
                        participate()
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                // Pops the whole onboarding navigation destination, inclusive, instead of a single
                // step back.
                findNavController().popBackStack(R.id.bday_fragment_on_boarding_navigation, true)
            }
            fitTopInsetsWithPadding()
        }

        binding.apply {
            pagerAdapter = OnBoardingPagesAdapter(this@BDayOnBoardingFragment)
            viewPager.adapter = pagerAdapter
            // The callback receives this fragment and the binding, and reports page changes to
            // onPositionChanged as a PagePositionListener.
            viewPager.registerOnPageChangeCallback(
                OnBoardingPageChangeCallback(
                    this@BDayOnBoardingFragment,
                    binding
                )
            )
            pageIndicator.setupWithViewPager(viewPager)

            floatingActionButtonNextPage.setOnClickListener { viewModel.participate() }
        }

        binding.stateViewFlipper.setRetryMethod {
            viewModel.launchLoadData(
                viewModel.mutableOnBoardingData,
                viewModel.getOnBoardingUseCase.executeFlow(InstanceHolder, null)
            )
        }

        // After an email has been set elsewhere, participation is retried.
        setFragmentResultListener("request_key_set_email") { _, _ -> viewModel.participate() }
        // The cast requires the injected SignInResult to be a SignInResultImpl; any other
        // implementation throws ClassCastException here.
        with(signInResult as SignInResultImpl) {
            val signInResultImplListener = createSignInResultListener {
                // A successful sign-in reloads the profile, whose observer then either handles
                // existing participation or calls participate.
                viewModel.getBdayProfile()
            }
            setFragmentResultListener("success_sign_in_request_code", signInResultImplListener)
        }
    }

    /**
     * Also fills the right image with the next page, when one exists: with 3 pages, position 1
     * updates the right image with page 2, while position 2 updates none.
     */
    fun updateLeftImage(position: Int) = with(binding) {
        pagerAdapter?.let { adapter ->

            imageViewLeft.layoutParams = imageViewLeft.layoutParams.apply {
                // A null imageHeights gives height 0.
                height = viewModel.imageHeights?.get(position) ?: 0
            }

            imageViewLeft.load(adapter.pages[position].page.backgroundPicture)
            if (position + 1 < adapter.itemCount) {
                updateRightImage(position + 1)
            }
        }
    }

    fun updateRightImage(position: Int) {
        with(binding) {
            // The height is applied even when there is no adapter; only the image load needs one.
            imageViewRight.layoutParams = imageViewRight.layoutParams.apply {
                height = viewModel.imageHeights?.get(position) ?: 0
            }
            pagerAdapter?.let { adapter ->
                imageViewRight.load(adapter.pages[position].page.backgroundPicture)
            }
        }
    }

    override fun setRulesAccepted(isAccepted: Boolean) {
        // The flag is kept in isRulesAccepted, which every page built on the next load
        // receives.
        viewModel.isRulesAccepted = isAccepted
    }

    override fun onPositionChanged(position: Int, offset: Int) {
        with(binding) {
            // Stores position minus imageMargin as the height for index offset; for example
            // position 500 and a margin of 40 store 460.
            viewModel.imageHeights?.set(offset, position - imageMargin)
            currentPageIndex?.let {
                // Only the current page index or the one after it triggers a redraw, filling the
                // left or right image respectively.
                when (offset) {
                    it -> {
                        updateLeftImage(offset)
                    }
                    it + 1 -> {
                        updateRightImage(offset)
                    }
                    else -> Unit
                }
            }
        }
    }
}
