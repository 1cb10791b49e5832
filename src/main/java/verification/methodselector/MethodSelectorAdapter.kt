/*
 * Lists RecoveryType items in a RecyclerView. getItemViewType and onCreateViewHolder pair
 * RestoreType items with RestoreViewHolder and VerificationType items with TypeViewHolder. Each
 * bound verification row starts disabled and runs a CountDownTimer for its timeoutSeconds, showing
 * the remaining time in infoView and enabling the row when the timer finishes. Timers are stored
 * per holder, so a rebind stops the earlier countdown before starting a new one.
 */
package verification.methodselector

import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ss.halykepay.ui.fragment.DispatchingClickListener2
import com.ss.halykepay.ui.fragment.MultiActionClickListener
import java.util.concurrent.TimeUnit
import recovery.RecoveryType

internal class MethodSelectorAdapter : ListAdapter<RecoveryType, RecyclerView.ViewHolder>(MethodSelectorDiffCallback()) {

    /**
     * Keyed by holder because each timer writes into that holder's views.
     */
    private val timers = HashMap<RecyclerView.ViewHolder, CountDownTimer>()

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RecoveryType.RestoreType -> RestoreViewHolder.RESTORE_VIEW_TYPE
        is RecoveryType.VerificationType -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(getItem(position)) {
            when (holder) {
                is TypeViewHolder -> {
                    // The cast relies on the view types: only VerificationType items get type 1,
                    // and type 1 always creates a TypeViewHolder.
                    this as RecoveryType.VerificationType
                    holder.layoutView.isEnabled = false
                    holder.imageView.setImageResource(this.iconResId)
                    holder.titleView.text = this.title
                    holder.layoutView.setOnClickListener(DispatchingClickListener2(3, null, this))
                    // Cancelling first stops the previous item's countdown from writing into a
                    // holder that now shows another item.
                    timers.remove(holder)?.cancel()
                    timers[holder] = object : CountDownTimer(TimeUnit.SECONDS.toMillis(this.timeoutSeconds), TimeUnit.SECONDS.toMillis(1)) {
                        override fun onTick(millisUntilFinished: Long) {
                            val seconds = millisUntilFinished / 1000
                            holder.infoView.text = "%01d:%02d".format(seconds / 60, seconds % 60)
                        }
                        override fun onFinish() {
                            holder.layoutView.isEnabled = true
                        }
                    }.start()
                }
                is RestoreViewHolder -> {
                    this as RecoveryType.RestoreType
                    holder.restoreButton.text = this.title
                    holder.restoreButton.setOnClickListener(MultiActionClickListener(null, 7))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            RestoreViewHolder.RESTORE_VIEW_TYPE -> RestoreViewHolder(parent)
            1 -> TypeViewHolder(parent)
            else -> error("Unknown viewType = $viewType")
        }

}
