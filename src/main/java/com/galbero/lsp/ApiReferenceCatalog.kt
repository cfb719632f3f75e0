package com.galbero.lsp

import java.security.MessageDigest
import org.json.JSONObject

object ApiReferenceCatalog {

    /** HTTP route that serves the bundled catalog JSON. */
    const val ROUTE: String = "/api-reference/latest.json"

    /**
     * Empty when the resource is missing; etag and catalogVersion below are then computed from
     * zero bytes.
     */
    val bytes: ByteArray = load()
    /**
     * Strong ETag: the 64-char hex SHA-256 in quotes, so it changes whenever the bundled bytes
     * change.
     */
    val etag: String = "\"" + sha256Hex(bytes) + "\""

    /** The bundled snapshot's catalogVersion, or null if it can't be read. */
    val catalogVersion: String? = try {
        // Missing or blank catalogVersion gives null. Empty or malformed JSON throws and also
        // gives null.
        JSONObject(String(bytes, Charsets.UTF_8)).optString("catalogVersion").takeIf { it.isNotBlank() }
    } catch (e: Throwable) {
        null
    }

    private fun load(): ByteArray {
        javaClass.getResourceAsStream(ROUTE)?.use { stream ->
            return stream.readBytes()
        }
        return ByteArray(0)
    }

    private fun sha256Hex(data: ByteArray): String =
        MessageDigest.getInstance("SHA-256")
            .digest(data)
            .joinToString("") { "%02x".format(it) }
}
