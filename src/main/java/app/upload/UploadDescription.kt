package app.upload

/** What an upload reply to the page describes; [code] is the reply's status. */
open class UploadDescription(val code: Int)
