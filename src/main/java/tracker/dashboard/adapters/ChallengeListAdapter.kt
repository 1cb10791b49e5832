/*
 * Binds challenge cards for the tracker dashboard. Each ChallengeViewHolder is built with the two
 * formatters, the adapter's click callback and the current highlighted flag. Each bind then fills
 * in the progress, colors, title and status from the item's targets and participating status. The
 * title shows either a countdown from the holder or a start/end interval, depending on the
 * challenge type and on whether the start has passed.
 */
package tracker.dashboard.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.statistic.model.ChallengeListItem
import app.theme.getColorFromAttr
import java.time.LocalDateTime
import ru.belmevo.commonui.extensions.load
import ru.belmevo.tracker.data.model.ChallengeType
import ru.belmevo.tracker.data.model.ParticipatingStatus
import ru.belmevo.tracker.data.model.TargetStatus
import ru.belmevo.tracker.presentation.dashboard.challengecard.ChallengeViewHolder
import kz.belmevo.android.app.R
import tracker.DateFormatter
import tracker.TrackerTextFormatter
import ui.adapter.BaseListAdapter

class ChallengeListAdapter(
    private val dataTypeFormatter: TrackerTextFormatter,
    private val dateFormatter: DateFormatter
) : BaseListAdapter<ChallengeListItem, RecyclerView.ViewHolder>() {

    /**
     * Read in onCreateViewHolder and again on every bind, so it must be assigned before items are
     * shown, or lateinit throws.
     */
    lateinit var onItemClick: (ChallengeListItem) -> Unit

    /**
     * Copied into each holder as isCompact when the holder is created. Changing it later affects
     * only holders created afterwards, not ones already bound.
     */
    var highlighted: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ChallengeViewHolder(
            parent = parent,
            dateFormatter = dateFormatter,
            dataTypeFormatter = dataTypeFormatter,
            onItemClick = onItemClick,
            isCompact = highlighted
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ChallengeViewHolder.
        val vh = holder as ChallengeViewHolder
        val item = getItem(position)
        val binding = vh.binding
        val progress = binding.targetProgressView
        progress.dataTypeFormatter = vh.dataTypeFormatter
        progress.challenge = item
        // The super target is shown only once the regular target is completed
        val target = item.superTarget.takeIf { item.target.status == TargetStatus.COMPLETED }
            ?: item.target
        progress.progress = target
        // Requests a redraw after the formatter, challenge and progress were replaced, since a
        // recycled view may still show the previous item.
        progress.invalidate()

        val context = binding.root.context

        when (item.participatingStatus) {
            // Only participating compact cards use colorOnPrimary for line and text; every other
            // visible status uses the secondary on-background color.
            ParticipatingStatus.PARTICIPATING -> {
                binding.targetProgressView.isVisible = true
                binding.targetProgressView.lineColor =
                    getColorFromAttr(
                        if (vh.isCompact) R.attr.colorOnPrimary else R.attr.smUiColorOnBackgroundDarkSecondary,
                        context
                    )
                binding.targetProgressView.textColor = getColorFromAttr(
                    if (vh.isCompact) R.attr.colorOnPrimary else R.attr.smUiColorOnBackgroundDarkSecondary,
                    context
                )
            }
            ParticipatingStatus.FINISHED, ParticipatingStatus.ON_PAUSE -> {
                binding.targetProgressView.isVisible = true
                binding.targetProgressView.lineColor =
                    getColorFromAttr(R.attr.smUiColorOnBackgroundDarkSecondary, context)
                binding.targetProgressView.textColor =
                    getColorFromAttr(R.attr.smUiColorOnBackgroundDarkSecondary, context)
            }
            ParticipatingStatus.ON_PROCESSING -> {
                binding.targetProgressView.isVisible = true
                binding.targetProgressView.lineColor =
                    getColorFromAttr(R.attr.smUiColorOnBackgroundDarkSecondary, context)
                binding.targetProgressView.textColor =
                    getColorFromAttr(R.attr.smUiColorOnBackgroundDarkSecondary, context)
            }
            // Not participating and unknown both hide the progress view entirely.
            ParticipatingStatus.NOT_PARTICIPATING -> {
                binding.targetProgressView.isVisible = false
            }
            ParticipatingStatus.UNKNOWN -> {
                binding.targetProgressView.isVisible = false
            }
        }

        // The listener is reset on each bind so that a recycled row reports its current item.
        vh.itemView.setOnClickListener { onItemClick(item) }
        binding.valueText.text = item.title
        // The same placeholder drawable is given for both fallback arguments of load.
        binding.imageViewBackground.load(item.image, R.drawable.ic_placeholder_s, R.drawable.ic_placeholder_s)

        // Example: a TARGET_PERIOD challenge that starts in the future with a 36-hour duration
        // shows the start label and date, then the end label and the start plus one day, because
        // toDays drops the partial day. A null duration leaves out the end part. A start that has
        // already passed, or any other type, shows getLeftDaysText.
        binding.titleText.text = if (item.type == ChallengeType.TARGET_PERIOD && item.duration?.start != null) {
            if (item.duration.start < LocalDateTime.now()) {
                vh.getLeftDaysText(item)
            } else {
                with(vh.binding) {
                    "${root.context.getString(R.string.tracker_challenges_interval_start_label)} ${vh.dateFormatter.fullDateFormatter.format(item.duration.start)}" +
                            (item.duration.duration?.let {
                                " ${root.context.getString(R.string.tracker_challenges_interval_end_label)} " +
                                        vh.dateFormatter.fullDateFormatter.format(item.duration.start.plusDays(it.toDays()))
                            } ?: "")
                }
            }
        } else {
            vh.getLeftDaysText(item)
        }

        with(vh.binding) {
            when (item.participatingStatus) {
                ParticipatingStatus.PARTICIPATING -> {
                    // takeIf keeps the participating string and icon 0 only for compact holders;
                    // otherwise the elvis supplies the on-pause string and the alarm icon.
                    vh.bindStatus(
                        text = root.context.getString(
                            R.string.tracker_challenge_participating_status_participating
                                .takeIf {
                                    vh.isCompact
                                }
                                ?: R.string.tracker_challenge_participating_status_on_pause
                        ),
                        isVisible = true,
                        iconRes = 0.takeIf { vh.isCompact } ?: R.drawable.tracker_ic_alarm
                    )
                }
                ParticipatingStatus.FINISHED -> {
                    // Passes R.attr.trackerSurface as the leading positional argument, with no
                    // icon argument.
                    vh.bindStatus(
                        R.attr.trackerSurface,
                        root.context.getString(R.string.tracker_challenge_participating_status_finished),
                        true
                    )
                }
                ParticipatingStatus.NOT_PARTICIPATING -> {
                    vh.bindStatus(text = null, isVisible = false)
                }
                ParticipatingStatus.ON_PROCESSING -> {
                    // Same compact switch as PARTICIPATING: the processing text and icon 0 when
                    // compact, the on-pause string and alarm icon otherwise.
                    vh.bindStatus(
                        R.attr.trackerSurface,
                        root.context.getString(
                            R.string.tracker_challenge_participating_status_on_processing
                                .takeIf { vh.isCompact }
                                ?: R.string.tracker_challenge_participating_status_on_pause
                        ),
                        true,
                        0.takeIf { vh.isCompact } ?: R.drawable.tracker_ic_alarm
                    )
                }
                ParticipatingStatus.ON_PAUSE -> {
                    vh.bindStatus(
                        text = root.context.getString(R.string.tracker_challenge_participating_status_on_pause),
                        isVisible = true,
                        iconRes = R.drawable.tracker_ic_alarm
                    )
                }
                // Unknown status hides the status the same way NOT_PARTICIPATING does.
                ParticipatingStatus.UNKNOWN -> {
                    vh.bindStatus(text = null, isVisible = false)
                }
            }
        }
    }
}
