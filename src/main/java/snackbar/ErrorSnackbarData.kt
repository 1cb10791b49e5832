package snackbar

/** An error snackbar's text: the error's own message, or [title] when it has none. */
data class ErrorSnackbarData(val message: String?, val title: String)
