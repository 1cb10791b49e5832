/*
 * Exposes the screen argument storage used to hand parameters between screens.
 */
package app.productset

import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

class AppScreenArgsHolder(val appScreenArgsStorage: AppScreenArgsStorage)
