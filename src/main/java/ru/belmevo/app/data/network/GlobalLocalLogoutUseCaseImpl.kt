/*
 * Clears local user state in a fixed order. Profile data goes first, through the profile logout
 * use case, then the in-memory favorites, cart, comparison list and full cart, and last all
 * database tables.
 */
package ru.belmevo.app.data.network

import catalog.productstate.CartStorage
import logout.GlobalLocalLogoutUseCase
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.ordering.data.db.DatabaseStorage
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.profile.domain.ProfileLocalLogoutUseCase
import app.media.metadata.InstanceHolder
import app.coroutines.UnitTask

class GlobalLocalLogoutUseCaseImpl(
    private val profileLocalLogoutUseCase: ProfileLocalLogoutUseCase,
    private val favoriteProductsStorage: FavoriteProductsStorage,
    private val cartStorage: CartStorage,
    private val comparisonListStorage: ComparisonListStorage,
    private val fullCartStorage: FullCartStorage,
    private val databaseStorage: DatabaseStorage
) : GlobalLocalLogoutUseCase, UnitTask {
    /**
     * The steps run one after another with no error handling, so an exception from one step skips
     * the later ones and reaches the caller.
     */
    override suspend fun execute() {
        profileLocalLogoutUseCase.execute(InstanceHolder)
        favoriteProductsStorage.clear()
        cartStorage.clear()
        comparisonListStorage.clear()
        fullCartStorage.clear()
        databaseStorage.clearAllTables()
    }

    /** The same sign-out, as the callers that hold it as a plain task run it. */
    override suspend fun run() = execute()
}
