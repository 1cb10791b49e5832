/*
 * A response type that adds no fields to its HashUtils base.
 */
package api.response

import apibase.HashUtils

class EmptyResponse : HashUtils()
