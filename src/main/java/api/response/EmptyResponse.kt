package api.response

import hashing.HashUtils

/**
 * Declares no fields of its own beyond those HashUtils provides.
 */
class EmptyResponse : HashUtils()
