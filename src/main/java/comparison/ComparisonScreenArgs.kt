/*
 * Holder for comparison screen arguments, built from the shared storage.
 */
package comparison

import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

class ComparisonScreenArgs(
    appScreenArgsStorage: AppScreenArgsStorage
)
