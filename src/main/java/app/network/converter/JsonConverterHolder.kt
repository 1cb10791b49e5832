/*
 * Converts an optional API document into a Document by passing each of its four fields through
 * prepare.
 */
package app.network.converter

import app.api.documents.ApiDocument
import app.document2.Document
import app.glue.prepare
import app.json2.JsonConverter

class JsonConverterHolder(
    val jsonConverterWrapper: JsonConverter
) {
    companion object {

        /**
         * A null document still yields a Document, and each field gets whatever prepare returns
         * for null.
         */
        fun convert(document: ApiDocument?) = Document(
            id = document?.id.prepare(),
            name = document?.name.prepare(),
            content = document?.content.prepare(),
            chpu = document?.chpu.prepare()
        )
    }
}
