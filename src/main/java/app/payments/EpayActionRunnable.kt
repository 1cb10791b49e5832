/*
 * Dispatches on kind. Kinds 0 and 1 pass the same repository, request and callback, cast to
 * nullable types, to EpayRepository.u or EpayRepository.h respectively. Any other kind casts its
 * three values to non-null types, so a mismatched or null value throws at the cast.
 */
package app.payments

import com.ss.halykepay.data.network.EpayRepository
import com.ss.halykepay.utils.EpayCallback
import db.sql.SqlQuery
import db.support.CartOperationsHost
import db.support.ObtainPoint2
import requests.EpayRequest

class EpayActionRunnable(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
    val arg2: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> EpayRepository.u(
                target as EpayRepository?,
                arg as EpayRequest?,
                arg2 as EpayCallback?
            )
            1 -> EpayRepository.h(
                target as EpayRepository?,
                arg as EpayRequest?,
                arg2 as EpayCallback?
            )
            else -> {
                target as CartOperationsHost
                arg as SqlQuery
                arg2 as ObtainPoint2

                arg.toSql()
                // always ends in a call on a null reference
                throw NullPointerException()
            }
        }
    }
}
