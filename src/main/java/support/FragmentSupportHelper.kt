package support

import app.ui.snackbar.SnackbarHelper

/**
 * The snackbar helper the injectors create for each fragment (`snackBarHelper = new
 * FragmentSupportHelper()`).
 */
class FragmentSupportHelper : SnackbarHelper()
