package com.galbero.lsp

import java.nio.ByteBuffer

/**
 * Builds the pieces of a minimal HTTP/1.1 response.
 */
object ApiReferenceHttp {

    /**
     * A self-contained HTTP/1.1 response. The head (status line + headers + CRLF) and the body
     * are kept separate so [toByteBuffers] can hand the body over without copying it.
     */
    data class HttpResponse(
        val statusLine: String,
        val headers: List<Pair<String, String>>,
        val body: ByteArray
    ) {
        private fun headBytes(): ByteArray {
            val head = StringBuilder()
            head.append("HTTP/1.1 ").append(statusLine).append("\r\n")
            for ((key, value) in headers) {
                head.append(key).append(": ").append(value).append("\r\n")
            }
            // The blank line ends the head. Body bytes follow directly with no separator.
            head.append("\r\n")
            return head.toString().toByteArray(Charsets.UTF_8)
        }

        fun toBytes(): ByteArray {
            val head = headBytes()
            // A 304 has an empty body, so the head is returned alone.
            return if (body.isEmpty()) head else head + body
        }

        /** Separate buffers (head, then body when non-empty) so the body is never copied. */
        fun toByteBuffers(): List<ByteBuffer> {
            val head = ByteBuffer.wrap(headBytes())
            // The body buffer wraps the same array. Changing body afterward changes what is sent.
            return if (body.isEmpty()) listOf(head) else listOf(head, ByteBuffer.wrap(body))
        }
    }

    /**
     * Response for the bundled API-reference catalog, honoring conditional GET via If-None-Match.
     */
    fun response(ifNoneMatch: String?): HttpResponse =
        response(ifNoneMatch, ApiReferenceCatalog.bytes, ApiReferenceCatalog.etag)

    /** Generic response for a serialized JSON doc and its ETag, honoring If-None-Match. */
    fun response(ifNoneMatch: String?, body: ByteArray, etag: String): HttpResponse {
        // A 304 repeats the ETag but sends no Content-Type. Content-Length is 0.
        if (ifNoneMatch != null && matchesEtag(ifNoneMatch, etag)) {
            return HttpResponse(
                statusLine = "304 Not Modified",
                headers = listOf(
                    "ETag" to etag,
                    "Cache-Control" to "no-cache",
                    "Content-Length" to "0",
                    "Connection" to "close"
                ),
                body = ByteArray(0)
            )
        }
        return HttpResponse(
            statusLine = "200 OK",
            headers = listOf(
                "Content-Type" to "application/json; charset=utf-8",
                "Content-Length" to body.size.toString(),
                "ETag" to etag,
                // no-cache (NOT no-store): the client may cache the bytes but must revalidate with
                // If-None-Match before reuse.
                "Cache-Control" to "no-cache",
                "Connection" to "close"
            ),
            body = body
        )
    }

    /**
     * Exact comparison only. A weak W/"…" entry or an unquoted tag never matches.
     */
    private fun matchesEtag(ifNoneMatch: String, etag: String): Boolean {
        val trimmed = ifNoneMatch.trim()
        // A wildcard matches whatever the current etag is.
        if (trimmed == "*") return true
        // A list like "a", "b" becomes two candidates, each trimmed before comparing.
        return trimmed.split(',').any { it.trim() == etag }
    }
}
