/*
 * A no-op handler that ignores every non-null Result2 it receives.
 */
package ru.belmevo.catalog.presentation.product

import app.result.Result2

internal object OnBindViewModelLambda1 : Function1<Result2<*>, Unit> {

    override fun invoke(it: Result2<*>) = Unit
}
