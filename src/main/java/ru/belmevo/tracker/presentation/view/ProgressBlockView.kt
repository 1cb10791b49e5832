/*
 * Draws a challenge's progress card. bind picks one of two layouts, depending on whether the user
 * takes part. It restyles and re-anchors the today, target and super-target rows inside a
 * ConstraintLayout, then sets the status texts, the connect button, the colours and the timing
 * block. Both formatters must be assigned before bind, because bind, setTimingBlock and the
 * formatting extensions read them. Each bind clears a row's anchors with resetConstraints before
 * adding new ones, so the view can be bound again for another status. bindTargets reads the today
 * row's visibility, so bind calls it only after setting that visibility.
 */
package ru.belmevo.tracker.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import app.binding3.ProgressBlockBinding
import databinding.ProgressItemBinding
import extensions.orZero as nonNullFloat
import extensions.orZero as nonNullLong
import extensions.orEmpty as nonNullText
import kz.belmevo.android.app.R
import app.statistic.model.Challenge
import app.statistic.model.ChallengeTargetType
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.commonui.extensions.setMarginsRelative
import ru.belmevo.tracker.data.model.ChallengeType
import ru.belmevo.tracker.data.model.DataType.CaloriesDataType as CALORIES
import ru.belmevo.tracker.data.model.DataType.DistanceDataType as DISTANCE
import ru.belmevo.tracker.data.model.DataType.MoveMinutesDataType as DURATION
import ru.belmevo.tracker.data.model.DataType.StepsDataType as STEPS
import ru.belmevo.tracker.data.model.DataType.Unknown as TIME_ON_SCREEN
import ru.belmevo.tracker.data.model.ParticipatingStatus
import ru.belmevo.tracker.data.model.ParticipatingStatus.NOT_PARTICIPATING
import ru.belmevo.tracker.data.model.ParticipatingStatus.ON_PAUSE
import ru.belmevo.tracker.data.model.ParticipatingStatus.ON_PROCESSING
import ru.belmevo.tracker.data.model.ParticipatingStatus.PARTICIPATING
import ru.belmevo.tracker.data.model.TargetStatus
import app.theme.setTextAppearanceAttr as applyTextAppearance
import app.theme.getColorFromAttr
import tracker.DateFormatter
import tracker.TrackerTextFormatter

class ProgressBlockView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Lateinit and read on every bind, by the circle, the minutes, days and dates texts and every
     * target value, so it must be set before the first bind.
     */
    lateinit var dataTypeFormatter: TrackerTextFormatter
    /**
     * Supplies shortDateFormatter for the period text and the start and end dates.
     */
    lateinit var dateFormatter: DateFormatter

    /**
     * Passes this view as the parent, so the inflated block becomes the children of this
     * LinearLayout.
     */
    private val binding = ProgressBlockBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Lazy, so the dimension is read from resources only on first use, inside bind, and then
     * reused.
     */
    private val margin16dp by lazy { resources.getDimensionPixelSize(R.dimen.tracker_margin_16) }
    private val margin32dp by lazy { resources.getDimensionPixelSize(R.dimen.tracker_margin_32) }

    fun bind(
        challenge: Challenge,
        isSmartWatchRequired: Boolean,
        onStatisticClickListener: () -> Unit
    ) {
        // Only NOT_PARTICIPATING takes the brief layout, with bold values and no circle. Every
        // other status, including FINISHED, takes the else branch with the progress circle.
        if (challenge.participatingStatus == NOT_PARTICIPATING) {
            // Бриф челленджа, когда еще не участвует
            binding.viewProgressCircle.isGone = true
            binding.itemToday.root.isGone = true
            // With a super target, the two rows stand side by side around the divider, each
            // vertical. Without one, the target row fills the width and is laid out horizontally.
            val hasSuperTarget = challenge.superTarget != null
            binding.itemTarget.apply {
                styleItem(
                    binding = this,
                    isBold = true,
                    isHorizontal = !hasSuperTarget
                )
            }
            binding.itemSuperTarget.apply {
                styleItem(
                    binding = this,
                    isBold = true,
                    isHorizontal = false // фиксированное значение
                )
            }
            binding.dividerTargets.isGone = !hasSuperTarget
            binding.itemSuperTarget.root.isGone = !hasSuperTarget
            // The target is pinned to the block's top, bottom and start, and its end goes either
            // to the block's end or to the divider's start.
            binding.itemTarget.root.apply {
                resetConstraints(this)
                (updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = binding.constraintLayoutBlock.id
                    topToTop = binding.constraintLayoutBlock.id
                    bottomToBottom = binding.constraintLayoutBlock.id
                    if (!hasSuperTarget) {
                        endToEnd = binding.constraintLayoutBlock.id
                    } else {
                        endToStart = binding.dividerTargets.id
                    }
                })
            }
            // With no super target this step is skipped and the row keeps its older anchors, which
            // does not matter because it was just hidden.
            binding.itemSuperTarget.root.takeIf { hasSuperTarget }?.apply {
                resetConstraints(this)
                (updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToTop = binding.constraintLayoutBlock.id
                    startToEnd = binding.dividerTargets.id
                    bottomToBottom = binding.constraintLayoutBlock.id
                    endToEnd = binding.constraintLayoutBlock.id
                })
            }
            // Each branch sets the divider's end margin itself (0 here, margin32dp in the other
            // branch), so a rebind with a new status undoes the previous value.
            binding.dividerTargets.setMarginsRelative(end = 0)
            bindTargets(challenge)
        } else {
            // Бриф челленджа, когда участвует
            binding.viewProgressCircle.apply {
                isVisible = true
                dataTypeFormatter = this@ProgressBlockView.dataTypeFormatter
                setChallenge(challenge = challenge)
            }
            binding.itemToday.root.apply {
                // ON_PAUSE, ON_PROCESSING and FINISHED hide the row even for a DAY_BY_DAY
                // challenge.
                isVisible = challenge.type == ChallengeType.DAY_BY_DAY && challenge.participatingStatus == PARTICIPATING
            }
            binding.itemTarget.apply {
                styleItem(binding = this, isBold = false, isHorizontal = false)
            }
            binding.itemTarget.root.apply {
                resetConstraints(this)
                // блок "сегодня" показан только при участии в ежедневном челлендже
                if (binding.itemToday.root.isVisible) {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = binding.itemToday.root.id
                        startToEnd = binding.viewProgressCircle.id
                        bottomToBottom = binding.constraintLayoutBlock.id
                        endToEnd = binding.constraintLayoutBlock.id
                    }
                } else {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToTop = binding.constraintLayoutBlock.id
                        startToEnd = binding.viewProgressCircle.id
                        endToEnd = binding.constraintLayoutBlock.id
                        bottomToBottom = binding.constraintLayoutBlock.id
                    }
                }
            }
            // Result states (FINISHED, ON_PROCESSING) get margin32dp as the start gap from the
            // circle, and the rest get margin16dp.
            binding.itemTarget.root.setMarginsRelative(
                start = if (challenge.isResultState()) margin32dp else margin16dp
            )
            binding.itemSuperTarget.apply {
                styleItem(binding = this, isBold = false, isHorizontal = false)
            }
            // Only cleared here; its anchors are set by the visibility cases below.
            binding.itemSuperTarget.root.apply {
                resetConstraints(this)
                isVisible = challenge.superTarget != null
            }
            binding.dividerTargets.apply {
                isVisible = challenge.superTarget != null
            }
            // With today and super target both visible, the super target sits beside the target
            // after the divider. With only the super target, it stacks under the target and the
            // divider is hidden. With no super target, neither case applies and the hidden super
            // row keeps no anchors.
            var itemTodayIsVisible = binding.itemToday.root.isVisible
            var itemSuperTargetIsVisible = binding.itemSuperTarget.root.isVisible
            if (itemTodayIsVisible && itemSuperTargetIsVisible) {
                binding.dividerTargets.isVisible = true
                // The super target hangs from the target's top with no bottom anchor, so the two
                // rows stay level even though the target is anchored below today.
                binding.itemSuperTarget.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToTop = binding.itemTarget.root.id
                    startToEnd = binding.dividerTargets.id
                    endToEnd = binding.constraintLayoutBlock.id
                    bottomToBottom = View.NO_ID
                }
                binding.itemTarget.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    endToStart = binding.dividerTargets.id
                }
            } else if (!itemTodayIsVisible && itemSuperTargetIsVisible) {
                // This overrides the visibility set a few lines above, because stacked rows need
                // no vertical divider.
                binding.dividerTargets.isVisible = false
                binding.itemSuperTarget.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToBottom = binding.itemTarget.root.id
                    startToEnd = binding.viewProgressCircle.id
                    endToEnd = binding.constraintLayoutBlock.id
                    bottomToBottom = binding.constraintLayoutBlock.id
                }
                // Together with the super target's topToBottom, this links the two rows into a
                // vertical pair beside the circle.
                binding.itemTarget.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomToTop = binding.itemSuperTarget.root.id
                }
            }
            binding.itemSuperTarget.root.setMarginsRelative(
                start = if (challenge.isResultState()) margin32dp else margin16dp
            )
            binding.dividerTargets.setMarginsRelative(end = margin32dp)
            bindTargets(challenge)
        }
        // The statistics link shows for every status except NOT_PARTICIPATING.
        binding.linearLayoutStatistic.isGone = challenge.participatingStatus == NOT_PARTICIPATING
        // NOT_PARTICIPATING also gets the progress title; only FINISHED and ON_PROCESSING get the
        // result title.
        binding.textViewStatus.text = context.getString(
            if (challenge.isResultState()) R.string.tracker_challenge_result else R.string.tracker_challenge_progress
        )
        // Setting the listener again on each bind replaces the lambda from the previous bind.
        binding.textViewStatistic.setOnClickListener { onStatisticClickListener() }
        setTimingBlock(challenge = challenge)
        // For example, PARTICIPATING with isSmartWatchRequired true hides the button, and
        // PARTICIPATING with false shows it.
        binding.buttonConnect.isVisible = challenge.participatingStatus == ON_PAUSE ||
                (challenge.participatingStatus == PARTICIPATING && !isSmartWatchRequired)
        binding.textViewAdditionalInfo.apply {
            // The info text shows for the button's cases plus ON_PROCESSING. ON_PROCESSING gets
            // the processing message, and the other two cases get the unconnected message.
            isVisible = challenge.participatingStatus == ON_PAUSE ||
                    challenge.participatingStatus == ON_PROCESSING ||
                    (challenge.participatingStatus == PARTICIPATING && !isSmartWatchRequired)
            text = context.getString(
                when (challenge.participatingStatus) {
                    ON_PROCESSING -> R.string.tracker_challenge_on_processing
                    else -> R.string.tracker_challenge_unconnected_fit
                }
            )
        }
        // Uses the same condition as the info text, so the muted secondary colour marks a paused,
        // processing or watch-free participation; every other case uses colorOnPrimary.
        val textColor =  if (
            challenge.participatingStatus == ON_PAUSE ||
            (challenge.participatingStatus == PARTICIPATING && !isSmartWatchRequired) ||
            challenge.participatingStatus == ON_PROCESSING
        ) {
            getColorFromAttr(R.attr.smUiColorOnBackgroundDarkSecondary, context)
        } else {
            getColorFromAttr(R.attr.colorOnPrimary, context)
        }
        binding.viewProgressCircle.updateColors(
            progressHighlightColor = textColor,
            titleTextColor = textColor,
        )
        // Runs for all three rows, hidden or not. The null tint clears a tint left by an earlier
        // bind with another status.
        listOf(binding.itemToday, binding.itemTarget, binding.itemSuperTarget).forEach { itemCandidate ->
            itemCandidate.textViewBlockValue.setTextColor(textColor)
            TextViewCompat.setCompoundDrawableTintList(
                itemCandidate.textViewBlockTitle,
                if (
                    challenge.participatingStatus == ON_PAUSE
                    || challenge.participatingStatus == ON_PROCESSING
                    || (challenge.participatingStatus == PARTICIPATING && !isSmartWatchRequired)
                ) {
                    ColorStateList.valueOf(getColorFromAttr(R.attr.smUiColorOnBackgroundDarkSecondary, context))
                } else {
                    null
                }
            )
        }
        binding.root.invalidate()
    }

    /**
     * Bold turns the value into an all-caps heading; otherwise it uses the body style with normal
     * case. Horizontal rows also show spaceView, and vertical rows hide it.
     */
    fun styleItem(
        binding: ProgressItemBinding,
        isBold: Boolean,
        isHorizontal: Boolean,
    ) {
        binding.textViewBlockValue.applyTextAppearance(
            when (isBold) {
                true -> R.attr.smUiFontHeading4Black
                else -> R.attr.smUiFontBody2Medium
            }
        )
        binding.textViewBlockValue.isAllCaps = isBold
        binding.root.orientation = when (isHorizontal) {
            true -> HORIZONTAL
            else -> VERTICAL
        }
        binding.spaceView.isVisible = isHorizontal
    }

    /**
     * Fills the timing row by status, then the dates, objective, top divider and background. The
     * divider must be set last because it reads the visibility of the three rows above it.
     */
    private fun setTimingBlock(challenge: Challenge) {
        var status: String? = null
        when (challenge.participatingStatus) {
            PARTICIPATING, ON_PAUSE -> {
                // A null minutesLeft gives a null status, and the timing row is hidden.
                status = challenge.minutesLeft?.let { minutesLeft ->
                    dataTypeFormatter.formatMinutes(minutesLeft.toInt())
                }
                binding.linearLayoutTiming.isGone = status == null
                binding.textViewTiming.text = context.getString(R.string.tracker_challenge_ends_in)
                binding.textViewTimingValue.apply {
                    text = status
                    // Remaining time is aligned to the end, while the period below is aligned to
                    // the start.
                    textAlignment = TEXT_ALIGNMENT_VIEW_END
                }
            }
            NOT_PARTICIPATING -> {
                // With a start date the text is "start-end", where end is start plus duration.
                // Without a start the builder stays blank, so the text falls back to the duration
                // in days. A blank day text, a missing duration or missing duration info leaves
                // status null and hides the row.
                status = challenge.duration?.let { durationInfo ->
                    durationInfo.duration?.let { duration ->
                        buildString {
                            durationInfo.start?.let { start ->
                                append(dateFormatter.shortDateFormatter.format(start))
                                append("-")
                                append(dateFormatter.shortDateFormatter.format(start.plus(duration)))
                            }
                        }.takeIf { it.isNotBlank() } ?: duration.toDays().toInt().formatDays().takeIf { it.isNotBlank() }
                    }
                }
                binding.linearLayoutTiming.isGone = status == null
                binding.textViewTiming.text = context.getString(R.string.tracker_challenge_period_title)
                binding.textViewTimingValue.apply {
                    text = status
                    textAlignment = TEXT_ALIGNMENT_VIEW_START
                }
            }
            else -> { binding.linearLayoutTiming.isGone = true }
        }

        // A missing start or end date is passed as null for formatDates to handle.
        val datesValue = dataTypeFormatter.formatDates(
            challenge.dates.startDate?.let { dateFormatter.shortDateFormatter.format(it) },
            challenge.dates.endDate?.let { dateFormatter.shortDateFormatter.format(it) },
        )

        binding.textViewDates.apply {
            // Dates are hidden in result states and whenever the formatted text is empty.
            isVisible = !challenge.isResultState() && datesValue.isNotEmpty()
            text = datesValue
        }

        // The per-day objective text is filled on every bind but shown only for a DAY_BY_DAY
        // challenge that is NOT_PARTICIPATING.
        val format = challenge.target.target.formatTarget(isWithUnits = true)
        binding.linearLayoutObjective.apply {
            isGone = challenge.type != ChallengeType.DAY_BY_DAY
                    || challenge.participatingStatus != NOT_PARTICIPATING
        }
        binding.textViewObjectiveValue.apply {
            text = context.getString(
                R.string.tracker_challenge_per_day,
                format
            )
        }

        binding.dividerTop.isVisible = binding.linearLayoutTiming.isVisible
                || binding.textViewDates.isVisible
                || binding.linearLayoutObjective.isVisible

        // Result states get the result background; every other status gets the other background.
        binding.imageViewBackground.setImageResource(
            if (challenge.isResultState()) R.drawable.tracker_img_background_result else R.drawable.tracker_img_background_go
        )
    }

    /**
     * The today row is filled only if bind has already made it visible. The target and
     * super-target value texts change only when their dayByDay is present; otherwise they keep
     * their previous text. Returns the super-target item binding, which bind does not use.
     */
    fun bindTargets(challenge: Challenge): ProgressItemBinding {
        if (binding.itemToday.root.isVisible) {
            binding.itemToday.textViewBlockTitle.text = context.getString(R.string.tracker_challenge_today_title)
            val targetCandidate = challenge.target
            // Values that do not parse as numbers count as 0. For example, "8000" of "10000" shows no
            // icon, and two unparsable values give 0 >= 0, which shows the completed icon.
            val currentValueNumber = targetCandidate.currentValue.value.toDoubleOrNull() ?: 0.0
            val targetNumber = targetCandidate.target.value.toDoubleOrNull() ?: 0.0
            // A null drawableRes becomes 0 below, which removes the end icon.
            val drawableRes = when (currentValueNumber >= targetNumber) {
                true -> R.drawable.ic_tracker_completed
                else -> null
            }
            binding.itemToday.textViewBlockTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes ?: 0, 0)

            // The current value is shown without units and the target with units, joined by " / ".
            binding.itemToday.textViewBlockValue.text = buildString {
                append(targetCandidate.currentValue.formatTarget(isWithUnits = false))
                append(" / ")
                append(targetCandidate.target.formatTarget(isWithUnits = true))
            }
        }
        binding.itemTarget.textViewBlockTitle.text = context.getString(R.string.tracker_challenge_target_title)
        // COMPLETED is checked first, so a FINISHED challenge with a completed target shows the
        // completed icon, not the failed one.
        val drawableRes = when {
            challenge.target.status == TargetStatus.COMPLETED -> R.drawable.ic_tracker_completed
            challenge.participatingStatus == ParticipatingStatus.FINISHED -> R.drawable.ic_tracker_failed
            else -> null
        }
        binding.itemTarget.textViewBlockTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes ?: 0, 0)
        val targetCandidate = challenge.target.dayByDay
        val challengeType = challenge.type
        targetCandidate?.also { dayByDay ->
            binding.itemTarget.textViewBlockValue.text = when (challengeType) {
                ChallengeType.DAY_BY_DAY -> {
                    dayByDay.targetDays.formatDays()
                }
                else -> {
                    challenge.target.target.formatTarget(isWithUnits = true)
                }
            }
        }
        val superTargetCandidate = challenge.superTarget
        superTargetCandidate?.also { superTarget ->
            binding.itemSuperTarget.textViewBlockTitle.text = context.getString(R.string.tracker_challenge_super_target_title)
            // Same order as for the target: completion wins over the FINISHED failure icon.
            val drawableRes = when {
                superTarget.status == TargetStatus.COMPLETED -> R.drawable.ic_tracker_completed
                challenge.participatingStatus == ParticipatingStatus.FINISHED -> R.drawable.ic_tracker_failed
                else -> null
            }
            binding.itemSuperTarget.textViewBlockTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes ?: 0, 0)
            superTarget.dayByDay?.also { dayByDay ->
                binding.itemSuperTarget.textViewBlockValue.text = when (challengeType) {
                    ChallengeType.DAY_BY_DAY -> {
                        dayByDay.targetDays.formatDays()
                    }
                    else -> {
                        superTarget.target.formatTarget(isWithUnits = true)
                    }
                }
            }
        }
        return binding.itemSuperTarget
    }

    /**
     * The result goes through nonNullText, so callers always get a String to assign.
     */
    fun Int.formatDays() : String = dataTypeFormatter.formatDays(this).nonNullText()
    /**
     * Parses the value text to Long or Float by data type. A failed parse gives null, which goes
     * through nonNullLong or nonNullFloat before formatting. TIME_ON_SCREEN always gives an empty
     * string.
     */
    fun ChallengeTargetType.formatTarget(isWithUnits: Boolean) = when (this.type) {
        STEPS -> dataTypeFormatter.formatSteps(this.value.toLongOrNull().nonNullLong(), isWithUnits)
        DISTANCE -> dataTypeFormatter.formatDistance(isWithUnits, this.value.toFloatOrNull().nonNullFloat())
        CALORIES -> dataTypeFormatter.formatCalories(this.value.toFloatOrNull().nonNullFloat(), isWithUnits, true)
        DURATION -> dataTypeFormatter.formatDuration(this.value.toLongOrNull().nonNullLong(), isWithUnits)
        TIME_ON_SCREEN -> ""
    }.nonNullText()

    /**
     * FINISHED and ON_PROCESSING count as the result state, which drives the margins, the status
     * title, the dates visibility and the background.
     */
    fun Challenge.isResultState() : Boolean =  listOf(ParticipatingStatus.FINISHED, ParticipatingStatus.ON_PROCESSING).contains(participatingStatus)
    companion object {
        const val INITIAL_STATE = 0
    }

    // Сбрасывает все вертикальные и горизонтальные привязки элемента
    fun resetConstraints(view: LinearLayout) {
        // Sets all eight anchors to UNSET but leaves margins and sizes alone, so bind sets the
        // start margins again after re-anchoring.
        view.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            startToStart = ConstraintLayout.LayoutParams.UNSET
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            endToStart = ConstraintLayout.LayoutParams.UNSET
            endToEnd = ConstraintLayout.LayoutParams.UNSET
        }
    }

    /**
     * Exposes the connect button, whose visibility bind controls, so callers can use it without
     * the binding.
     */
    val connectButton: StatefulMaterialButton
        get() = binding.buttonConnect

    /** The formatters of the targets' values and of the dates, before the first bind. */
    fun setupFormatters(dataTypeFormatter: TrackerTextFormatter, dateFormatter: DateFormatter) {
        this.dataTypeFormatter = dataTypeFormatter
        this.dateFormatter = dateFormatter
    }
}
