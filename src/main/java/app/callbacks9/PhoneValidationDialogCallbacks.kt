/*
 * Bundles unrelated callbacks over one receiver/argument pair. kind matters only inside invoke;
 * every other override casts the pair to its own expected types.
 */
package app.callbacks9

import android.content.DialogInterface
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.vk.auth.validation.internal.PhoneValidationContract.ValidationDialogMetaInfo
import com.vk.auth.validation.internal.PhoneValidationView
import app.callbacks9.l_2
import java.io.IOException

class PhoneValidationDialogCallbacks(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : w6.a_2.a_3, w8.o_2.a_2, qk.b_2, io.sentry.instrumentation.file.a_2.a_3 {

    override fun a(which: Int) {
        val view = this.receiver as PhoneValidationView
        val metaInfo = this.argument as ValidationDialogMetaInfo

        // Negative goes to J only when metaInfo.d.canSkip() is true, otherwise to t; neutral
        // always goes to J.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                view.b.H(metaInfo)
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                if (metaInfo.d.canSkip()) {
                    view.b.J(metaInfo)
                } else {
                    view.b.t(metaInfo)
                }
            }

            DialogInterface.BUTTON_NEUTRAL -> {
                view.b.J(metaInfo)
            }
        }
    }

    @Throws(IOException::class)
    override fun call(): Any {
        val stream = this.receiver as io.sentry.instrumentation.file.i_2
        val buffer = this.argument as ByteArray

        // Returns buffer.size because the whole array is written in one call and write itself
        // yields no count.
        stream.a.write(buffer)
        return buffer.size
    }

    override fun execute(): Any? {
        val uploader = this.receiver as l_2
        val droppedCounts = this.argument as Map<*, *>

        // Keys must be String and counts Int, or the casts throw; every count is recorded with the
        // same drop reason, widened to Long.
        for ((key, count) in droppedCounts) {
            uploader.i.f((count as Int).toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key as String)
        }

        return null
    }

    override fun invoke(o: Any?) {
        when (this.kind) {
            1 -> (o as a7.b_2).J0()
            else -> (o as a7.b_2).Q(this.receiver as a7.b_2.a_2, this.argument as a8.m_2)
        }
    }
}
