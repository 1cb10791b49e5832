// Stands in for the VK bridge's message contracts (vk.bridge.messages, not in the tree): the parameters a page sends
// with a request, and an answer that can be tied to the request's id.
package vk.bridge.messages

interface RequestParams

interface ResponseMessage {
    fun withRequestId(requestId: String): ResponseMessage
}
