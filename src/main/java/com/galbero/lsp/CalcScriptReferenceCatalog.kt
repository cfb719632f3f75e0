package com.galbero.lsp

import java.security.MessageDigest
import org.json.JSONObject

object CalcScriptReferenceCatalog {

    /** HTTP route that serves the bundled catalog JSON. */
    const val ROUTE: String = "/calc-script-reference/latest.json"

    val bytes: ByteArray = run {
        val stream = CalcScriptReferenceCatalog::class.java.getResourceAsStream(ROUTE)
        // A missing resource yields an empty body. The etag is then the hash of zero bytes.
        stream?.use { it.readBytes() } ?: ByteArray(0)
    }

    val etag: String = "\"" + sha256Hex(bytes) + "\""

    /** The bundled snapshot's catalogVersion, or null if it can't be read. */
    val catalogVersion: String? = try {
        // Missing or blank catalogVersion gives null. Empty or malformed JSON throws and also
        // gives null.
        JSONObject(String(bytes, Charsets.UTF_8)).optString("catalogVersion").takeIf { it.isNotBlank() }
    } catch (e: Throwable) {
        null
    }

    private fun sha256Hex(data: ByteArray): String =
        MessageDigest.getInstance("SHA-256")
            .digest(data)
            .joinToString("") { "%02x".format(it) }
}
