/*
 * Pairs a product big row view holder with a snackbar error value.
 */
package app.zalrabex

import app.zalrabex.data.AppError

class PushScreenHolder(
    val view: ProductBigRowViewHolder,
    val data: AppError.SnackbarError
)
