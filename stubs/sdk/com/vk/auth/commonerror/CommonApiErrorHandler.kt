// Stands in for the VK ID kit's handler of common API errors (com.vk.auth.commonerror.CommonApiErrorHandler, not
// served): the kit's presenters and delegates that show a request's common errors themselves. Only the type, as the
// tree's request actions take such a handler; none of its members is called from the built code.
package com.vk.auth.commonerror

interface CommonApiErrorHandler
