package apibase

/**
 * Base of the response envelopes (ValueResponse, ListResponse, EmptyResponse); it adds no fields.
 */
open class HashUtils
