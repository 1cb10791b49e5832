package cydero

import api.models.ApiMoney
import app.egc.ApiEgcDelayedSend as EgcDelayedSend
import app.egc.ApiEgcMessage as EgcMessage
import app.egc.ApiEgcReceiver as EgcReceiver
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each b_2 key matches its property name; delayedSend, message and imageType may be null.
 */
data class CydeRoInvoiceParams(
    @b_2("summ") val summ: ApiMoney,
    @b_2("senderEmail") val senderEmail: String,
    @b_2("receiver") val receiver: EgcReceiver,
    @b_2("delayedSend") val delayedSend: EgcDelayedSend?,
    @b_2("message") val message: EgcMessage?,
    @b_2("imageType") val imageType: Int?,
)
