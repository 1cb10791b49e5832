/*
 * Lifecycle observer that forwards a value to a function target for kinds 0 to 2. For any other
 * kind it fills a transaction overview fragment's views. In that case the value is a pair of an
 * optional HTTP transaction and a flag, and the binding's text views are set from the
 * transaction's fields. A missing transaction leaves most text empty, while the SSL, TLS and
 * cipher groups manage their own visibility.
 */
package transaction.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionOverviewFragment
import kz.belmevo.android.app.R

// One observer type for several bodies; kind picks the body that runs.
class OverviewObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val t = target as (Any?) -> Unit
                t(it)
            }

            1 -> {
                val t = target as (Any?) -> Unit
                t(it)
            }

            2 -> {
                val t = target as (Any?) -> Unit
                t(it)
            }

            else -> {
                val thisRef = target as TransactionOverviewFragment
                // The target must be the fragment and the value a Pair; because of erasure, only
                // the Pair itself is checked here.
                val (transaction, showFullText) = it as Pair<HttpTransaction?, Boolean>
                thisRef.overviewBinding.apply {
                        textUrl.text = transaction?.getFormattedUrl(showFullText)
                        textMethod.text = transaction?.method
                        textProtocol.text = transaction?.protocol
                        // With no transaction or no status this shows the text "null", since
                        // toString on a null value yields that.
                        textStatus.text = transaction?.status.toString()
                        textResponse.text = transaction?.responseSummaryText
                        val ssl = transaction?.isSsl()
                        // Null SSL info hides the group; true or false shows it with the yes or no
                        // string.
                        if (ssl == null) {
                            groupSSL.isGone = true
                        } else {
                            if (ssl) {
                                groupSSL.isVisible = true
                                textSsl.setText(R.string.chucker_yes)
                            } else {
                                groupSSL.isVisible = true
                                textSsl.setText(R.string.chucker_no)
                            }
                        }
                        // These groups are only ever made visible here, so after a null they keep
                        // whatever visibility they had before.
                        transaction?.responseTlsVersion?.let {
                            textTlsVersion.text = it
                            groupTlsVersion.isVisible = true
                        }
                        transaction?.responseCipherSuite?.let {
                            textCipherSuite.text = it
                            groupCipherSuite.isVisible = true
                        }
                        textRequestTime.text = transaction?.requestDateString
                        textResponseTime.text = transaction?.responseDateString
                        textDuration.text = transaction?.durationString
                        textRequestSize.text = transaction?.requestSizeString
                        textResponseSize.text = transaction?.responseSizeString
                        textTotalSize.text = transaction?.totalSizeString
                    }
            }
        }
    }
}
