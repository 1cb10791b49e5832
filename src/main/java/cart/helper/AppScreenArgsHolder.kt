/*
 * Wraps an AppScreenArgsStorage so it can be injected as a single dependency.
 */
package cart.helper

import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

public class AppScreenArgsHolder(public val appScreenArgsStorage: AppScreenArgsStorage)
