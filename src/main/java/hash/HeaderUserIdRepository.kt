package hash

/**
 * Handed to MetadataInterceptor with the other header helpers (ApiServiceModule.HeaderRepositories);
 * the interceptor reads the user id header from AppInfoProvider and asks nothing of it.
 */
interface HeaderUserIdRepository
