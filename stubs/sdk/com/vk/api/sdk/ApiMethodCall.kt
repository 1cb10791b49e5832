// Stands in for the VK API SDK's method call and its builder (com.vk.api.sdk.ApiMethodCall, com.vk:android-sdk-core,
// not served): what the tree's extended request reaches: a builder that builds the call and switches on the access
// token ([authorize]) and the answer's check ([validate]).
package com.vk.api.sdk

open class ApiMethodCall(builder: Builder) {
    val authorize: Boolean = builder.authorize
    val validate: Boolean = builder.validate

    open class Builder {
        var authorize: Boolean = false
        var validate: Boolean = false

        open fun build(): ApiMethodCall = ApiMethodCall(this)

        open fun withAuthorization(): Builder {
            authorize = true
            return this
        }

        open fun withValidation(): Builder {
            validate = true
            return this
        }
    }
}
