package storedetail

/** Where the stores' store details lead (their actions live in the stores graph). */
interface StoreDetailDestinations
