/*
 * Routes an API answer that demands validation according to its ValidationType. SMS and CALL_RESET
 * only choose a CodeState factory. After the when, a non-null factory starts a phone-validation
 * request, and the request's success and error handlers both receive that factory. Every other
 * listed type hands off at once to a routing call, most of them after invoking d, and starts no
 * request. Types not listed fall to else and do nothing.
 */
package com.vk.auth.handlers

import android.content.Context
import com.vk.auth.commonerror.CommonApiErrorHandler
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpRouter
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.states.VkAuthState
import com.vk.superapp.core.api.models.ValidationType
import listeners.ListenerRegistry
import ui.animation.DisposableUtils
import app.auth.flow.PhoneValidationErrorHandler
import app.auth.flow.PhoneValidationSuccessHandler
import verification.CodeStateMapper
import vk.auth.ui.VkErrorMapper

class NeedValidationHandler(
    private val context: Context,
    private val authMetaInfo: VkAuthMetaInfo,
    private val c: ((VkErrorMapper.VkError) -> Unit)?,
    private val d: (() -> Unit)?,
    private val e: ListenerRegistry?
) : CommonApiErrorHandler {

    /**
     * Both values are read from AuthLib.c() once, when the handler is constructed, and are reused
     * for every later call.
     */
    private val f = AuthLib.c().b
    private val g = AuthLib.c().c

    fun a(
        answer: com.vk.superapp.core.api.models.a_2,
        authState: VkAuthState,
        disposable: mr.a_2
    ) {
        val sid = answer.o
        // Stays null for every type except SMS and CALL_RESET, so only those two reach the request
        // block after the when.
        var stateFactory: (() -> CodeState)? = null
        when (answer.m) {
            // The timestamp is taken each time the factory is invoked, not when this branch runs.
            ValidationType.SMS -> stateFactory = { CodeState.SmsWait(System.currentTimeMillis(), CodeState.c) }
            ValidationType.APP -> {
                d?.invoke()
                val snapshot = CodeState.AppWait(System.currentTimeMillis())
                app.activity.contracts.F(snapshot, authState, answer.q, answer.o, answer.v, answer.F)
            }

            ValidationType.PUSH -> {
                d?.invoke()
                val snapshot = CodeState.PushWait(System.currentTimeMillis(), answer.w)
                app.activity.contracts.F(snapshot, authState, answer.q, answer.o, answer.v, answer.F)
            }

            ValidationType.EMAIL -> {
                d?.invoke()
                val snapshot = CodeState.SmsWait(System.currentTimeMillis())
                // Both states come from the same SmsWait snapshot: answer.m is mapped to the
                // current state, and answer.n is mapped into a NotReceive(0), which is then passed
                // to the current state's c.
                val newState = CodeStateMapper.map(answer.m, snapshot, answer)
                val nextState =
                    CodeState.NotReceive(0).apply { c(CodeStateMapper.map(answer.n, snapshot, answer)) }
                app.activity.contracts.F(newState.apply { c(nextState) }, authState, answer.q, answer.o, answer.v, answer.F)
            }

            ValidationType.CALL_RESET -> stateFactory =
                { CodeState.CallResetWait(System.currentTimeMillis(), CodeState.c) }
            // If authState.b() or its a is null, LIBVERIFY does nothing. This branch also never
            // invokes d.
            ValidationType.LIBVERIFY -> authState.b()?.a?.let {
                app.activity.contracts.C(
                    LibverifyScreenData.Auth(it, answer.o, answer.p, authState, answer.q)
                )
            }
            ValidationType.PHONE -> {
                d?.invoke()
                f.x(authState, sid)
            }
            ValidationType.PHONE_OAUTH -> {
                d?.invoke()
                // The sid is stored into g.b.m before the router call that also receives it.
                g.b.m = sid
                SignUpRouter.a_2.a(g.c, sid, null, null, authMetaInfo, 6)
            }
            ValidationType.URL -> {
                d?.invoke()
                app.activity.contracts.A(authState, answer.l)
            }

            ValidationType.PHONE_OAUTH_CONFIRMATION -> {
                d?.invoke()
                f.z(answer.q, sid)
            }

            else -> Unit
        }

        stateFactory?.let {
            val sender = AuthLibBridge.c()
            // The request info is built from the same sid that the branches above use.
            val info = com.vk.auth.f_2.e_2(sid, null, AuthLibBridge.e().q().h(), true, true)
            val callbacks = com.vk.auth.f_2.d_2(ValidatePhoneResultCallback(sender), ValidatePhoneErrorCallback(sender))
            // The success and error handlers get identical arguments: this handler, the auth
            // state, answer.q, answer.o, the chosen factory and answer.F.
            val observer = com.vk.auth.f_2.e(info, callbacks).subscribe(
                PhoneValidationSuccessHandler(this, authState, answer.q, answer.o, it, answer.F),
                PhoneValidationErrorHandler(this, authState, answer.q, answer.o, it, answer.F)
            )
            // The subscription goes into the caller-supplied disposable, and this handler keeps no
            // reference to it.
            DisposableUtils.add(disposable, observer)
        }
    }

    /**
     * Returns the registry passed to the constructor, which may be null.
     */
    override fun i(): ListenerRegistry? = e
}
