/*
 * Runs the gift card creation screen. It loads card info through the view model, shows the loaded
 * state, and, when the info has images, builds a design header in which a swipeable pager and an
 * arc-shaped color list stay in step. User input reaches the view model through click callbacks,
 * fragment results for city and time, and the date picker. The view model's date, city, time and
 * selected-item streams write back into the form fields and the footer. On pay, the fragment
 * gathers the nominal, contacts, message, schedule and agreement state and passes it all to
 * invoiceGiftCard. Invoice results either navigate to payment or show a snackbar, and validation
 * errors scroll to the field at fault.
 */
package ru.belmevo.cydero.presentation.egc

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.setFragmentResultListener
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearSnapHelper

import by.kirich1409.viewbindingdelegate.viewBinding

import screen.tracking.ScreenInfo
import egc.binding.EditTextFormBinding
import egc.binding.EgcCreateScreenBinding as FragmentCreateEgcBinding
import egc.binding.RecipientFormBinding
import cydero.adapter.EgcImageAdapter
import app.cydero.EgcAdapterDataObserver
import app.cydero.EgcPageChangeCallback
import app.cydero.EgcScrollListener
import app.cydero.ToolbarColorListener
import egc.model.EgcImage
import geo.select2.GeoSelectContract as SelectGeoResult
import giftcard.DateFormatHolder
import app.result.Result2 as Result
import app.plugins.StatusBarPlugin
import app.phone.PriceFormatter
import app.backpress.BackPressCallbackHolder
import app.theme.getColorFromAttr
import app.theme.hideKeyboard
import usecase.EmptyParams
import app.format.DateUtils

import java.time.LocalTime

import javax.inject.Inject

import kz.belmevo.android.app.R

import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.cydero.managers.DatePickerHelper as DatePickerHelper2
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults as showErrorSnackbar
import ru.belmevo.cydero.presentation.base.BaseEgcFragment
import ru.belmevo.cydero.presentation.egc.giftcarddesign.list.EgcColorsAdapter
import ru.belmevo.cydero.presentation.egc.nominal.list.Nominal
import ru.belmevo.cydero.presentation.egc.validation.EgcValidationError
import ru.belmevo.cydero.presentation.views.ArcLayoutManager
import ru.belmevo.geo.api.data.models.City

class CreateEgcFragment : BaseEgcFragment(
    layoutId = R.layout.fragment_create_egc
) {

    /**
     * Bound from the fragment's view by the delegate, so it may only be touched while that view
     * exists, which covers every callback set up below.
     */
    val binding by viewBinding(FragmentCreateEgcBinding::bind)

    /**
     * Shared source of the loadable results, form selections and navigation that every observer in
     * onBindViewModel reads from or writes to.
     */
    private val viewModel by appViewModels<CreateEgcViewModel>()

    /**
     * Lazy so that getString runs only when the screen info is first requested, once the fragment
     * has resources, rather than at construction.
     */
    override val screenInfo by lazy {
        ScreenInfo(screenName = "Giftcard", deepLink = getString(R.string.deep_link_gift_card))
    }
    /**
     * Stays false until the arc list first reports position 0 through itemChangedCallback. Until
     * then, position reports do not move the pager.
     */
    var isInitialColorSelected = false

    /**
     * Null when none of the base fragment's plugins is a StatusBarPlugin, and then the light
     * status bar request below is skipped.
     */
    private val statusBarIconColorPlugin: StatusBarPlugin? by lazy {
        plugins.find { it is StatusBarPlugin } as? StatusBarPlugin?
    }

    /**
     * Public, and reset to 0 each time the arc list reports its first item centered.
     */
    var headerOffset = 0f

    /**
     * The footer's minimum height, used as the bottom margin of every snackbar here so that
     * snackbars appear above the footer.
     */
    private val snackBarMargin by lazy {
        resources.getDimensionPixelOffset(R.dimen.egift_card_create_footer_view_min_height)
    }

    // The footer shows once the card preview has scrolled above the viewport.
    private val scrollChangeListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        binding.createEgcFooterView.setFooterVisibility(scrollY > binding.content.headerDesign.root.bottom)
    }

    @Inject lateinit var egcImagesAdapter: EgcImageAdapter
    @Inject lateinit var egcColorsAdapter: EgcColorsAdapter
    @Inject lateinit var priceFormatter: PriceFormatter
    @Inject lateinit var selectGeoResult: SelectGeoResult
    /**
     * Its callback, when present, is invoked to produce the agreement mode given to the agreement
     * view. When there is no callback, the mode is null.
     */
    @Inject lateinit var cydeRoRemoteConfigManager: BackPressCallbackHolder
    @Inject lateinit var datePickerHelper: DatePickerHelper2

    /**
     * Supplies the formatter that the selectedDate observer uses to write the chosen date as text.
     */
    @Inject lateinit var dateFormatter: DateFormatHolder

    /**
     * Starts loading card info into mutableEgcInfo. The egcInfo observer in onBindViewModel
     * renders the result, and the retry handler in onSetupLayout repeats this same call.
     */
    override fun onViewReady() {
        with(viewModel) {
            launchLoadData(mutableEgcInfo, getEgcInfoUseCase.executeFlow(EmptyParams, null))
        }
    }

    var pendingIndex = 0
    var needsInitialLoad = true

    /**
     * Held so that a later Success result can unregister the previous observer before registering
     * a new one, which keeps at most one of these on the colors adapter.
     */
    private var egcAdapterDataObserver: EgcAdapterDataObserver? = null

    /**
     * Connects each view model stream to the views: the card info load, the invoice result,
     * validation errors, the date, city and time picks, and the selected-item list.
     */
    override fun onBindViewModel(): Unit = with(viewModel) {
        navigate(viewModel)

        observeLiveData(egcInfo) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)

            // Only a Success configures the screen. Loading and failure states are handled by
            // renderLoadableResult alone.
            if (result is Result.Success) {
                result.value.run {
                    val selectedEgcValues = egcValues
                    binding.createEgcFooterView.apply {
                        // The footer starts at a price of zero that keeps the rest of the minimum
                        // value, such as its currency. onPriceSelected replaces it once a nominal
                        // is picked.
                        setPrice(egcValues.minEgcValue.copy(value = 0), priceFormatter)
                    }
                    with(binding.content) {
                        // Hands the loaded values to the nominal view, whose adapter the pay
                        // handler and the NOMINAL validation branch later read through
                        // selectedPosition.
                        egcCreateNominalView.bind(selectedEgcValues, priceFormatter)
                    }
                    with(binding.content) {
                        // With no images, the plain header is shown, and the root, the toolbar and
                        // its title take the theme's background and text colors along with a back
                        // icon. Otherwise the design header is shown on colorPrimary.
                        if (egcImages.isEmpty()) {
                            header.root.visibility = View.VISIBLE
                            headerDesign.root.visibility = View.GONE
                            binding.root.setBackgroundColor(
                                getColorFromAttr(android.R.attr.colorBackground, requireContext())
                            )
                            with(binding.toolbar) {
                                setBackgroundColor(getColorFromAttr(android.R.attr.colorBackground, requireContext()))
                                setTitleTextColor(getColorFromAttr(android.R.attr.textColor, requireContext()))
                                setNavigationIcon(R.drawable.sm_ui_ic_back_24)
                            }
                        } else {
                            header.root.visibility = View.GONE
                            with(headerDesign) {
                                root.visibility = View.VISIBLE
                                // Requests a light status bar from the plugin, if one is present,
                                // to suit the colorPrimary background set on the next line.
                                statusBarIconColorPlugin?.setLightStatusBar(true)
                                binding.root.setBackgroundColor(
                                    getColorFromAttr(android.R.attr.colorPrimary, requireContext())
                                )
                                // The down arrow pulses without end: alpha goes from 1 to 0 and
                                // back every 1000 ms, and the translation animator below lifts the
                                // arrow by the dimension and lowers it again over the same period,
                                // so the two motions stay in phase.
                                val fadeAnimator =
                                    ObjectAnimator.ofFloat(imageViewArrowDown, "alpha", 1f, 0f).apply {
                                        duration = 1000
                                        repeatCount = ValueAnimator.INFINITE
                                        repeatMode = ValueAnimator.REVERSE
                                    }
                                fadeAnimator.start()
                                val translateAnimator =
                                    ObjectAnimator.ofFloat(
                                        imageViewArrowDown,
                                        "translationY",
                                        0f,
                                        -resources.getDimensionPixelSize(
                                            R.dimen.egift_card_color_array_translate
                                        ).toFloat()
                                    ).apply {
                                        duration = 1000
                                        repeatCount = ValueAnimator.INFINITE
                                        repeatMode = ValueAnimator.REVERSE
                                    }
                                translateAnimator.start()

                                // Настройка контента
                                egcImagesAdapter.submitList(egcImages)

                                // The pager and the color list are given the same egcImages list,
                                // so index n refers to the same image in both. The page callback
                                // and itemChangedCallback depend on this to keep them in sync.
                                viewPager.adapter = egcImagesAdapter
                                viewPager.registerOnPageChangeCallback(
                                    EgcPageChangeCallback(binding.content, this@CreateEgcFragment)
                                )

                                egcColorsAdapter.submitList(egcImages)
                                // Tapping a color scrolls the arc list to it only when no smooth
                                // scroll is already running, so a tap during a scroll is ignored.
                                // The item change that follows then moves the pager.
                                egcColorsAdapter.onItemClickListener = { position ->
                                    val layoutManager = recyclerViewColorList.layoutManager as ArcLayoutManager
                                    if (layoutManager.smoothScroller.isRunning.not()) {
                                        recyclerViewColorList.smoothScrollToPosition(position)
                                    }
                                }

                                // The snap helper settles the list so that one color is centered
                                // after a scroll or fling.
                                val snapHelper = LinearSnapHelper()
                                snapHelper.attachToRecyclerView(recyclerViewColorList)
                                recyclerViewColorList.layoutManager = ArcLayoutManager(requireContext())
                                recyclerViewColorList.adapter = egcColorsAdapter

                                (recyclerViewColorList.layoutManager as ArcLayoutManager).itemChangedCallback =
                                    { position ->
                                        if (isInitialColorSelected) {
                                            viewPager.setCurrentItem(position, true)
                                        }

                                        if (isInitialColorSelected.not()) {
                                            // Example: on first layout the list reports 0 while
                                            // the flag is false, so the pager stays put and the
                                            // flag becomes true. A later report of 2 then animates
                                            // the pager to page 2. If the first report is not 0,
                                            // the flag stays false.
                                            isInitialColorSelected = position == 0
                                        }

                                        with(viewModel) {
                                            // This rebuilds the list so that only the item at the
                                            // reported position is selected. If the current value
                                            // is null, the list becomes empty. If the position is
                                            // out of range, no item is selected. It is posted,
                                            // as this runs inside the list's own scroll.
                                            val updatedItems = mutableListOf<EgcImage>()
                                            mutableSelectedItems.value?.forEachIndexed { index, item ->
                                                if (index == position) {
                                                    // Stores the matched image on the view model, next
                                                    // to the rebuilt list that marks it as selected.
                                                    selectedImage = item
                                                    updatedItems.add(item.withSelected(true))
                                                } else {
                                                    updatedItems.add(item.withSelected(false))
                                                }
                                            }
                                            mutableSelectedItems.postValue(updatedItems)
                                        }
                                    }
                                (recyclerViewColorList.layoutManager as ArcLayoutManager).firstItemCenteredCallback =
                                    {
                                        headerOffset = 0f
                                    }

                                // Unregisters through the adapter currently set on the list, which
                                // is the injected egcColorsAdapter assigned just above.
                                egcAdapterDataObserver?.let {
                                    (recyclerViewColorList.adapter as EgcColorsAdapter).unregisterAdapterDataObserver(it)
                                }
                                egcAdapterDataObserver = EgcAdapterDataObserver(this@CreateEgcFragment).also {
                                    (recyclerViewColorList.adapter as EgcColorsAdapter).registerAdapterDataObserver(it)
                                }

                                recyclerViewColorList.addOnScrollListener(
                                    EgcScrollListener(this@CreateEgcFragment)
                                )
                            }
                        }
                    }
                    // Seeds the selection list with the images as they were loaded. The
                    // selectedItems observer pushes the list into the colors adapter, and
                    // itemChangedCallback later rewrites it with exactly one item selected. This
                    // is set directly because LiveData observers run on the main thread.
                    viewModel.mutableSelectedItems.value = egcImages
                }
            }
        }

        // One progress dialog is created per binding and reused for every invoice state that
        // follows.
        val progressDialog = getLoadableProgressDialog()
        observeLiveData(invoiceResult) { invoiceEgcState ->
            progressDialog.applyLoadState(invoiceEgcState)

            if (invoiceEgcState is Result.Success) {
                val invoicePayload = invoiceEgcState.value
                // On success, goes to payment with the invoice number from the result.
                navigate(outDestinations.toEgcPayment(invoicePayload.invoiceNumber))
            }
            // Only a Failure shows a snackbar, raised above the footer. Loading is shown only
            // through the progress dialog.
            if (invoiceEgcState !is Result.Loading) {
                if (invoiceEgcState is Result.Failure) {
                    showParsedErrorSnackbar(
                        error = invoiceEgcState.error,
                        bottomMargin = snackBarMargin
                    )
                }
            }
        }

        // Each validation error first scrolls to its field, and NOMINAL, PRIVACY and SEND_NOW then
        // add a hint on top.
        observeLiveData(validationError) { error ->
            with(binding.content) {
                val contactsViewBinding = RecipientFormBinding.bind(egcCreateContactsView)
                val dateView = egcCreateDateView
                val dateViewBinding = EditTextFormBinding.bind(dateView)

                // Each target adds the field's top within its form view to that form view's top
                // within content. Example: a contacts view at 800 px with the phone layout 120 px
                // inside it scrolls to 920. This when is an expression with no else, so any new
                // error kind needs a branch here before it will compile.
                val errorPosition = when (error) {
                    EgcValidationError.RECIPIENT_PHONE ->
                        egcCreateContactsView.top + contactsViewBinding.recipientPhoneLayout.top

                    EgcValidationError.RECIPIENT_EMAIL ->
                        egcCreateContactsView.top + contactsViewBinding.recipientEmailLayout.top

                    EgcValidationError.EMAIL_SENDER ->
                        egcCreateContactsView.top

                    EgcValidationError.PRIVACY ->
                        egcCreateAgreementView.top

                    EgcValidationError.SEND_NOW ->
                        dateView.top

                    EgcValidationError.SEND_CITY ->
                        dateView.top + dateViewBinding.cityLayout.top

                    EgcValidationError.SEND_DATE ->
                        dateView.top + dateViewBinding.dateLayout.top

                    EgcValidationError.SEND_TIME ->
                        dateView.top + dateViewBinding.timeLayout.top

                    EgcValidationError.NOMINAL ->
                        egcCreateNominalView.top
                }
                binding.nestedScrollView.smoothScrollTo(0, errorPosition)

                when (error) {
                    // For a custom amount, the range text turns the error color. For a preset
                    // nominal, or no selection at all (position -1), a snackbar is shown instead.
                    EgcValidationError.NOMINAL -> {
                        val selectedPosition = egcCreateNominalView.nominalAdapter.selectedPosition
                        val selectedItem = if (selectedPosition != -1) {
                            egcCreateNominalView.nominalAdapter.getItem(selectedPosition)
                        } else null

                        when (selectedItem) {
                            is Nominal.AnotherNominal -> {
                                egcCreateNominalView.binding.textViewRange.setTextColor(
                                    getColorFromAttr(R.attr.colorError, egcCreateNominalView.context)
                                )
                            }
                            else -> {
                                showErrorSnackbar(
                                    message = getString(R.string.create_egc_nominal_error),
                                    bottomMargin = snackBarMargin
                                )
                            }
                        }
                    }

                    EgcValidationError.PRIVACY -> {
                        showErrorSnackbar(
                            message = getString(R.string.create_egc_checkbox_error),
                            bottomMargin = snackBarMargin
                        )
                    }

                    EgcValidationError.SEND_NOW -> {
                        showErrorSnackbar(
                            message = getString(R.string.create_egc_send_now_error),
                            bottomMargin = snackBarMargin
                        )
                    }

                    else -> {}
                }
            }
        }

        // Writes the picked date into the date input using the injected formatter.
        observeLiveData(selectedDate) {
            with(binding.content.egcCreateDateView) {
                this.binding.dateInput.setText(dateFormatter.dateFormatter.format(it))
            }
        }
        observeLiveData(selectedCity) {
            with(binding.content.egcCreateDateView) {
                this.binding.cityInput.setText(it.name)
            }
        }

        observeLiveData(selectedTime) {
            with(binding.content.egcCreateDateView) {
                // Pads both hour and minute to two digits with spaces around the colon, so 9:05 is
                // shown as 09 : 05.
                this.binding.timeInput.setText(String.format(
                    "%02d : %02d", it.hour, it.minute
                ))
            }
        }

        // Each new list refreshes the colors adapter. When one item is selected, its main image
        // also goes to the footer card; the unselected seed list leaves the footer image as it
        // was.
        observeLiveData(selectedItems) {
            egcColorsAdapter.submitList(it)
            it.find { item -> item.isSelected }?.let { selectedItem ->
                binding.createEgcFooterView.setupCardImage(selectedItem.mainImage)
            }
        }
    }

    /**
     * Sets the click handlers and result listeners for this view. They pass user actions to the
     * view model, whose streams the observers in onBindViewModel render.
     */
    override fun onSetupLayout(savedInstanceState: Bundle?): Unit = with(binding) {
        root.fitKeyboardInsetsWithPadding()
        viewModel.run {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            content.textViewMore.setOnClickListener { navigate(outDestinations.toEgcRules()) }
            // Each nominal pick replaces the footer price, including the initial zero.
            content.egcCreateNominalView.onPriceSelected = {
                createEgcFooterView.setPrice(it, priceFormatter)
            }
            content.egcCreateAgreementView.run {
                openEgc = { viewModel.navigate(viewModel.outDestinations.toEgcRules()) }
                openPrivacy = { viewModel.navigate(viewModel.outDestinations.toPrivacy()) }
                openPrivacyPolicy = { viewModel.navigate(viewModel.outDestinations.toPrivacyPolicy()) }
                // Passes null as the mode when the holder has no callback.
                setAgreementMode(cydeRoRemoteConfigManager.getCallback()?.invoke())
            }
            content.egcCreateDateView.run {
                onCityClick = {
                    viewModel.navigate(viewModel.outDestinations.toSelectCity())
                }
                onDateClick = {
                    datePickerHelper.openDatePicker(this@CreateEgcFragment) {
                        // The picker returns epoch milliseconds, which are converted to a
                        // LocalDate. The selectedDate observer then fills the date input.
                        mutableSelectedDate.value = DateUtils.epochMillisToLocalDate(it)
                    }
                }
                onTimeClick = viewModel::selectTime
            }
            createEgcFooterView.run {
                // The footer starts hidden, and scrollChangeListener shows it once the design
                // header has been scrolled past.
                setFooterVisibility(false)
                onPayClick = {
                    hideKeyboard()
                    with(viewModel) {
                        with(this@CreateEgcFragment.binding.content) {
                            // Pay does nothing unless the card info has loaded successfully,
                            // because the range check needs the loaded minimum and maximum.
                            egcInfo.value?.valueOrNull()?.egcValues?.let { selectedValues ->
                                val nominalPrice: Price? = egcCreateNominalView.run {
                                    val selectedPosition = nominalAdapter.selectedPosition
                                    val selectedNominalItem = if (selectedPosition != -1) {
                                        nominalAdapter.getItem(selectedPosition)
                                    } else {
                                        null
                                    }
                                    // A preset item gives its own price. A custom amount gives a
                                    // price built from the input only when min <= input <= max,
                                    // both ends included: with a range of 1000 to 50000, an input
                                    // of 1000 passes and 50001 gives null. No selection also gives
                                    // null.
                                    when (selectedNominalItem) {
                                        is Nominal.AnotherNominal -> {
                                            val inputValue = buildPriceFromInput(selectedValues).value
                                            when (selectedValues.minEgcValue.value <= inputValue &&
                                                    inputValue <= selectedValues.maxEgcValue.value
                                            ) {
                                                true -> buildPriceFromInput(selectedValues)
                                                false -> null
                                            }
                                        }

                                        is Nominal.PriceItem -> selectedNominalItem.price
                                        else -> null
                                    }
                                }
                                val recipientPhoneInputLayout = egcCreateContactsView.recipientPhone
                                val recipientEmailInputLayout = egcCreateContactsView.recipientEmail
                                val senderEmailInputLayout = egcCreateContactsView.senderEmail
                                val sendNow = with(egcCreateDateView) {
                                    val nowRadio = binding.nowRadio.binding.button.isChecked
                                    val delayRadio = binding.delayRadio.binding.button.isChecked
                                    // This has three states: true when now is checked, false when
                                    // delay is checked, and null when neither is, so a missing
                                    // choice stays distinct from delayed sending.
                                    if (nowRadio || delayRadio) nowRadio else null
                                }
                                val messageTitleInput = egcCreatesMessageView.messageTitle
                                val messageTextInput = egcCreatesMessageView.messageText
                                val messageSignatureInput = egcCreatesMessageView.messageSignature

                                val city = egcCreateDateView.city
                                val date = egcCreateDateView.date
                                val time = egcCreateDateView.time

                                // Согласие с правилами требуется только если чекбокс показан
                                val agreementInputLayout =
                                    egcCreateAgreementView.binding.infoCheckboxRulesAgreement
                                val isVisible = agreementInputLayout.visibility == View.VISIBLE
                                // Example: a visible, unchecked box gives false, while a hidden
                                // box gives true whatever its checked state.
                                val isPrivacyAccepted = isVisible && agreementInputLayout.isChecked || !isVisible

                                // Everything gathered above goes to the view model in a single
                                // call, with the nominal passed as null when none resolved.
                                invoiceGiftCard(
                                    nominalPrice,
                                    recipientPhoneInputLayout,
                                    recipientEmailInputLayout,
                                    senderEmailInputLayout,
                                    sendNow,
                                    messageTitleInput,
                                    messageTextInput,
                                    messageSignatureInput,
                                    city,
                                    date,
                                    time,
                                    isPrivacyAccepted
                                )
                            }
                        }
                    }
                }
            }
            nestedScrollView.setOnScrollChangeListener(scrollChangeListener)
            // Retry repeats the exact load that onViewReady starts.
            stateViewFlipper.setRetryMethod {
                viewModel.launchLoadData(viewModel.mutableEgcInfo, viewModel.getEgcInfoUseCase.executeFlow(EmptyParams, null))
            }
            // The chosen city arrives as a fragment result under this key. A result with no city
            // is ignored; otherwise the selectedCity observer writes its name into the city input.
            setFragmentResultListener(
                "select_geo_request_code",
                selectGeoResult.selectGeoResultListener {
                    val selectedCity: City? = it.city
                    selectedCity?.let { city ->
                        viewModel.mutableSelectedCity.value = city
                    }
                }
            )
            // The chosen time arrives as a Serializable under selected_time. A missing value, or
            // one that is not a LocalTime, is dropped.
            setFragmentResultListener("time_selector_request_key") { _, bundle ->
                bundle.getSerializable("selected_time")?.let { selectedTime ->
                    if (selectedTime is LocalTime) {
                        viewModel.mutableSelectedTime.value = selectedTime
                    }
                }
            }
        }
    }

    /**
     * Fades the toolbar between the theme background and colorPrimary over 300 ms: forward goes to
     * colorPrimary, reverse goes back. The end listener then sets the final color directly,
     * whichever way the animation ran.
     */
    fun animateToolbar(reverse: Boolean) {
        val toolbar = binding.toolbar
        val colorFrom = getColorFromAttr(android.R.attr.colorBackground, requireContext())
        val colorTo = getColorFromAttr(android.R.attr.colorPrimary, requireContext())

        // ArgbEvaluator interpolates each color channel on its own, so the frame halfway through
        // is the channel-by-channel average of the two colors.
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
            addUpdateListener(ToolbarColorListener(toolbar))
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (reverse) {
                        toolbar.setBackgroundColor(colorFrom)
                    } else {
                        toolbar.setBackgroundColor(colorTo)
                    }
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            duration = 300
        }
        // Calling reverse on an animator that has not started plays it from its end value back to
        // its start, so this runs from colorTo to colorFrom.
        if (reverse) {
            animator.reverse()
        } else {
            animator.start()
        }
    }

    /**
     * The helper takes the fragment as an argument and reaches the pager through its public
     * binding, so it only works while that view exists.
     */
    companion object {
        // Сдвигает ViewPager и пружиной возвращает его на место
        fun animateViewPagerTranslation(fragment: CreateEgcFragment, offset: Float) {
            fragment.binding.content.headerDesign.run {
                // Jumps the pager by offset pixels, and the spring then pulls it back to 0. A
                // stiffness of 200 and a damping ratio of 0.2 match SpringForce's STIFFNESS_LOW
                // and DAMPING_RATIO_HIGH_BOUNCY, so the pager overshoots and swings a few times
                // before it settles.
                viewPager.translationX = offset
                // A new spring is made on each call, and the translation set just before it
                // becomes its starting value.
                val springAnimation = SpringAnimation(viewPager, DynamicAnimation.TRANSLATION_X)
                springAnimation.setSpring(
                    SpringForce()
                        .setFinalPosition(0f)
                        .setStiffness(200f)
                        .setDampingRatio(0.2f)
                )
                springAnimation.start()
            }
        }
    }
}
