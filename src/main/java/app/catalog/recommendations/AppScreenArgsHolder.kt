/*
 * Holds one AppScreenArgsStorage reference as a read-only constructor property.
 */
package app.catalog.recommendations

import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

class AppScreenArgsHolder(
    val appScreenArgsStorage: AppScreenArgsStorage,
)
