/*
 * Adapts a Kotlin function from Any? to AuthResult into an RxJava Function by calling it directly.
 */
package com.vk.auth

import com.vk.auth.api.models.AuthResult

import io.reactivex.rxjava3.functions.Function

class Function1Mapper(
    val function: Function1<Any?, AuthResult>
) : Function<Any, AuthResult> {

    override fun apply(t: Any): AuthResult {
        return function(t)
    }
}
