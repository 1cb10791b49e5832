package logout

/**
 * Signs the user out locally: clears the stored profile, carts, favourites and comparison lists.
 */
interface GlobalLocalLogoutUseCase {
    suspend fun execute()
}
