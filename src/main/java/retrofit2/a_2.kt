/*
 * Turns a service-method invocation into its return value. a(args) packs the request factory, call
 * factory, response converter and args into a new ObtainPoint2 for each invocation, then passes it
 * with the args to the subclass's c. a_3 returns the adapter d's result directly. c_2 and b_2
 * adapt the call, take the caller's continuation from the last argument, and enqueue the adapted
 * call with a callback bound to that continuation.
 */
package retrofit2

import fs.Continuation
import ht.CurrencyBalance
import ht.ResponseBody
import iu.AltPotentialOrders
import iu.ApiQuestionAnswer
import iu.BodyCallback
import iu.CompareList
import iu.ExtPickup
import iu.FragmentResults
import iu.NullableBodyCallback
import iu.ObtainPoint2
import iu.ResponseCallback
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt
import kotlinx.coroutines.d_2

/**
 * ResponseT is the converter's output type and ReturnT is the type a reports; the final cast to
 * ReturnT? is unchecked.
 */
abstract class a_2<ResponseT, ReturnT>(
    val a: ExtPickup,
    val b: CurrencyBalance.MockCatalogReviewApiServiceDefaults,
    val c: CompareList<ResponseBody, ResponseT>,
) : FragmentResults<ReturnT>() {

    /**
     * Final, so every subclass shares the same call construction and differs only in c.
     */
    final override fun a(args: Array<Any?>): ReturnT? {
        return c(
            ObtainPoint2(
                a,
                args,
                b,
                c,
            ),
            args,
        ) as ReturnT?
    }

    /**
     * The args are passed again so that the suspending variants can reach the continuation in the
     * last slot.
     */
    abstract fun c(
        call: ObtainPoint2<ResponseT>,
        args: Array<Any?>,
    ): Any?

    class a_3<ResponseT, ReturnT>(
        requestFactory: ExtPickup,
        callFactory: CurrencyBalance.MockCatalogReviewApiServiceDefaults,
        responseConverter: CompareList<ResponseBody, ResponseT>,
        val d: AltPotentialOrders<ResponseT, ReturnT>,
    ) : a_2<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {
        // Returns the adapter's result as is, with no continuation involved.
        override fun c(call: ObtainPoint2<ResponseT>, args: Array<Any?>): Any? {
            return d.adapt(call)
        }
    }

    class c_2<ResponseT>(
        requestFactory: ExtPickup,
        callFactory: CurrencyBalance.MockCatalogReviewApiServiceDefaults,
        responseConverter: CompareList<ResponseBody, ResponseT>,
        val d: AltPotentialOrders<ResponseT, ApiQuestionAnswer<ResponseT>>,
    ) : a_2<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        override fun c(call: ObtainPoint2<ResponseT>, args: Array<Any?>): Any? {
            // The cast and the continuation lookup sit outside the try, so a wrong adapted type or
            // an empty args array throws directly and does not go through KotlinExtensions.a.
            val adapted = d.adapt(call) as ApiQuestionAnswer<ResponseT>
            // The caller's continuation is passed as the last argument.
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                // The steps run in order: wrap the continuation, register a handler built from the
                // adapted call, enqueue with a ResponseCallback bound to the wrapper, then return
                // t()'s result.
                val cancellable = d_2<Any?>(1, IntrinsicsKt__IntrinsicsJvmKt.c(continuation))
                cancellable.w(`KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1`(adapted))
                adapted.enqueue(ResponseCallback(cancellable))
                cancellable.t()
            } catch (e: Exception) {
                // Any exception raised during setup or enqueue is passed with the continuation to
                // KotlinExtensions.a, and that call's result is returned in its place.
                KotlinExtensions.a(e, continuation)
            }
        }
    }

    class b_2<ResponseT>(
        requestFactory: ExtPickup,
        callFactory: CurrencyBalance.MockCatalogReviewApiServiceDefaults,
        responseConverter: CompareList<ResponseBody, ResponseT>,
        val d: AltPotentialOrders<ResponseT, ApiQuestionAnswer<ResponseT>>,
    ) : a_2<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        val e = false

        override fun c(call: ObtainPoint2<ResponseT>, args: Array<Any?>): Any? {
            val adapted = d.adapt(call) as ApiQuestionAnswer<ResponseT>
            // The caller's continuation is passed as the last argument.
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                val result: Any?
                if (e) {
                    val cancellable = d_2<Any?>(1, IntrinsicsKt__IntrinsicsJvmKt.c(continuation))
                    cancellable.w(`KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$2`(adapted))
                    adapted.enqueue(NullableBodyCallback(cancellable))
                    result = cancellable.t()
                } else {
                    // Same sequence as c_2, except that it pairs the lambda$1 handler with a
                    // BodyCallback rather than a ResponseCallback.
                    val cancellable = d_2<Any?>(1, IntrinsicsKt__IntrinsicsJvmKt.c(continuation))
                    cancellable.w(`KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1`(adapted))
                    adapted.enqueue(BodyCallback(cancellable))
                    result = cancellable.t()
                }
                result
            } catch (e: Exception) {
                KotlinExtensions.a(e, continuation)
            }
        }
    }
}
