/*
 * A no-op handler that ignores any Result2, including null.
 */
package ru.belmevo.catalog.presentation.product

import app.result.Result2

internal object OnBindViewModelLambda2 : Function1<Result2<*>?, Unit> {

    override fun invoke(it: Result2<*>?) = Unit
}
