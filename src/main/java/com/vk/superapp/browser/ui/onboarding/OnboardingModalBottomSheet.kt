/*
 * Shows a paged bottom-sheet dialog that walks the user through onboarding steps passed in through
 * fragment arguments. The parcelled steps are rewritten with localized button labels and handed to
 * the adapter behind a ViewPager2 whose swiping is disabled, while a TabLayout mirrors the pager
 * as position dots. The positive button and tab selection both set stepIndex and call showStep.
 * showStep moves the pager and relabels the buttons, or dismisses once the index passes the last
 * step. The negative button dismisses at once, as does any configuration change.
 */
package com.vk.superapp.browser.ui.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vk.core.extensions.setOnClickAction
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.browser.ui.onboarding.OnboardingModalBottomSheet.OnboardingStep.Companion.withButtons

import kz.belmevo.android.app.R

class OnboardingModalBottomSheet : ModalBottomSheet() {

    /**
     * Falls back to an empty step list when there are no arguments or no parcel under the class's
     * qualified name. With zero steps, the first showStep call dismisses the sheet straight away.
     */
    private val modalArguments by lazy {
        arguments?.getParcelable<OnboardingModalArguments>(OnboardingModalArguments::class.qualifiedName)
            ?: OnboardingModalArguments(emptyList())
    }

    /**
     * Only the last step gets the okay label and every earlier step gets next, while all steps get
     * skip as negative text. With three steps, indices 0 and 1 show next and index 2 shows okay.
     * The list is lazy, so getString first runs in onCreateDialog.
     */
    private val steps by lazy {
        modalArguments.steps.mapIndexed { index, step ->
            if (index == modalArguments.steps.size - 1) step.withButtons(
                getString(R.string.vk_onboarding_sheet_okay),
                getString(R.string.vk_onboarding_sheet_skip)
            ) else step.withButtons(
                getString(R.string.vk_onboarding_sheet_next),
                getString(R.string.vk_onboarding_sheet_skip)
            )
        }
    }

    /**
     * Position in steps of the page on screen. It can reach one past the end, which showStep
     * treats as completion.
     */
    private var stepIndex = DEFAULT_INDEX

    private var positiveButton: TextView? = null
    private var negativeButton: TextView? = null
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    // Set once the user has gone past the last step or skipped
    private var finished = false

    private val adapter = OnboardingAdapter()

    /**
     * The parcel layout is the step count followed by each step's fields. ArgumentsCreator must
     * read it back in the same order.
     */
    class OnboardingModalArguments(val steps: List<OnboardingStep>) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(steps.size)
            for (step in steps) {
                step.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OnboardingModalArguments> = ArgumentsCreator()
        }
    }

    /**
     * Holds the data for one page. Equality, hashCode and toString cover all seven constructor
     * fields but not the lazily decoded bitmap.
     */
    class OnboardingStep(
        val title: String,
        val subtitle: String,
        val positiveButtonText: String,
        val sourceMimeType: String,
        val negativeButtonText: String?,
        val url: String?,
        val blob: String?
    ) : Parcelable {
        // Image decoded from the base64 blob, if one is given
        val bitmap: Bitmap? by lazy {
            if (blob != null) {
                // Strips a leading base64, marker before decoding. Malformed base64 makes
                // Base64.decode throw, and bytes that are not an image make decodeByteArray return
                // null.
                val decodedString = Base64.decode(blob.removePrefix("base64,"), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            } else null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardingStep) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (positiveButtonText != other.positiveButtonText) return false
            if (sourceMimeType != other.sourceMimeType) return false
            if (negativeButtonText != other.negativeButtonText) return false
            if (url != other.url) return false
            if (blob != other.blob) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + positiveButtonText.hashCode()
            result = 31 * result + sourceMimeType.hashCode()
            result = 31 * result + (negativeButtonText?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (blob?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnboardingStep(title=$title, subtitle=$subtitle, positiveButtonText=$positiveButtonText, sourceMimeType=$sourceMimeType, negativeButtonText=$negativeButtonText, url=$url, blob=$blob)"
        }

        override fun describeContents(): Int = 0
        /**
         * The field order must match StepCreator.createFromParcel, which reads the first four
         * strings back with !!.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(subtitle)
            out.writeString(positiveButtonText)
            out.writeString(sourceMimeType)
            out.writeString(negativeButtonText)
            out.writeString(url)
            out.writeString(blob)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OnboardingStep> = StepCreator()

            /**
             * Copies the step with new button labels and leaves the text, mime type, url and blob
             * unchanged.
             */
            fun OnboardingStep.withButtons(
                positiveButtonText: String,
                negativeButtonText: String?
            ): OnboardingStep =
                OnboardingStep(
                    title = title,
                    subtitle = subtitle,
                    positiveButtonText = positiveButtonText,
                    sourceMimeType = sourceMimeType,
                    negativeButtonText = negativeButtonText,
                    url = url,
                    blob = blob
                )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            tabLayout = findViewById(R.id.tab_layout)
            viewPager = findViewById<ViewPager2>(R.id.view_pager).apply {
                adapter = this@OnboardingModalBottomSheet.adapter
                // Keeps up to two pages on each side of the current one created.
                offscreenPageLimit = 2
                this@OnboardingModalBottomSheet.adapter.steps = steps
                // With swiping off, the page changes only through setCurrentItem in showStep.
                isUserInputEnabled = false
                // The mediator creates one tab per adapter item and keeps tab selection in step
                // with the pager. Its empty configure callback leaves the tabs unlabelled.
                tabLayout?.let { t -> TabLayoutMediator(t, this) { _, _ -> }.attach() }
            }
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Selecting a tab, whether by tap or through the mediator following the pager,
                    // copies its position into stepIndex before rendering.
                    stepIndex = tabLayout?.selectedTabPosition ?: 0
                    showStep()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            tabLayout?.run {
                // The dots are shown only when there is more than one step.
                visibility = if (steps.size > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            positiveButton = findViewById<TextView>(R.id.button_positive).apply {
                setOnClickAction {
                    // On the last step the increment reaches steps.size, so showStep dismisses
                    // instead of paging.
                    stepIndex++
                    showStep()
                }
            }
            negativeButton = findViewById<TextView>(R.id.button_negative).apply {
                setOnClickAction {
                    // Skip ends onboarding immediately from any step.
                    finished = true
                    dismiss()
                }
            }
            // Renders step zero for the first time, and dismisses right away if the list is empty.
            showStep()
        }
    }

    private fun showStep() {
        // An index past the end ends the flow: with three steps, index 3 dismisses.
        if (stepIndex >= steps.size) {
            finished = true
            dismiss()
            return
        }

        val step = steps[stepIndex]

        // Scrolls with animation, and the mediator then moves the selected dot to match.
        viewPager?.setCurrentItem(stepIndex, true)

        positiveButton?.text = step.positiveButtonText
        // A null negative label leaves the TextView showing empty text.
        negativeButton?.text = step.negativeButtonText
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Closes the sheet on any configuration change delivered here, such as a rotation, instead
        // of keeping the current step on screen.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {

        private class ArgumentsCreator : Parcelable.Creator<OnboardingModalArguments> {
            /**
             * Reads the count first and then that many steps in sequence, mirroring writeToParcel,
             * with the list presized to that count.
             */
            override fun createFromParcel(parcel: Parcel): OnboardingModalArguments {
                val size = parcel.readInt()
                val steps = ArrayList<OnboardingStep>(size)
                repeat(size) {
                    steps.add(OnboardingStep.CREATOR.createFromParcel(parcel))
                }
                return OnboardingModalArguments(steps)
            }

            override fun newArray(size: Int) = arrayOfNulls<OnboardingModalArguments?>(size)
        }

        private class StepCreator : Parcelable.Creator<OnboardingStep> {
            /**
             * Reads the fields in the order writeToParcel wrote them. A null in any of the first
             * four strings throws.
             */
            override fun createFromParcel(parcel: Parcel) =
                OnboardingStep(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<OnboardingStep?>(size)
        }

        /**
         * Onboarding always starts at the first step.
         */
        private const val DEFAULT_INDEX = 0
    }
}
