package app.di.core

/**
 * Where the favourite stores screen leads; its one destination, the store details, is
 * ActionFavoriteStoresFragmentToStoreDetailFragment.
 */
interface FavoriteStoresInDestinations
