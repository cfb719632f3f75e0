package com.galbero.lsp

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import org.json.JSONObject

/**
 * Verifies a client authenticity proof: a base64url payload signed with Ed25519
 * and checked against the supplied public key.
 */
object ClientAuthenticityVerifier {
    data class VerifiedClient(val nonce: String, val clientVersion: String)

    // Allowed difference, in either direction, between the proof timestamp and the server clock.
    private const val MAX_CLOCK_SKEW_SECONDS = 300L
    /**
     * Ed25519 signatures are always 64 bytes, so any other length is rejected before the key is
     * even parsed.
     */
    private const val ED25519_SIGNATURE_BYTES = 64
    private val PAYLOAD_FIELDS = setOf("nonce", "clientVersion", "timestamp")
    private val BASE64_URL_PATTERN = Regex("^[A-Za-z0-9_-]+$")
    private val NONCE_PATTERN = Regex("^[A-Za-z0-9_-]{8,128}$")

    fun verify(
        payloadSegment: String?,
        signatureSegment: String?,
        publicKeyBase64: String,
        // Defaults to the current time in epoch seconds.
        nowEpochSeconds: Long = System.currentTimeMillis() / 1000L
    ): VerifiedClient? {
        // Any failure while validating the proof rejects it.
        return try {
            // A null segment becomes the empty string, which fails the one-or-more-character
            // pattern and is rejected.
            val payload = payloadSegment?.trim().orEmpty()
            val signature = signatureSegment?.trim().orEmpty()

            // Only canonical unpadded base64url is accepted.
            val signatureBytes = decodeBase64Url(signature) ?: return null
            if (!payload.matches(BASE64_URL_PATTERN) ||
                signatureBytes.size != ED25519_SIGNATURE_BYTES
            ) return null

            // The key is standard base64, not base64url, of an X.509 SubjectPublicKeyInfo; a
            // malformed key throws and yields null.
            val publicKey = KeyFactory.getInstance("Ed25519")
                .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyBase64.trim())))
            val verifier = Signature.getInstance("Ed25519")
            verifier.initVerify(publicKey)

            // The signature covers the encoded payload bytes exactly.
            verifier.update(payload.toByteArray(StandardCharsets.UTF_8))
            // The signature is checked before decoding, so unsigned payloads never reach the JSON
            // parser.
            if (!verifier.verify(signatureBytes)) return null

            // The decoded payload must contain exactly the expected fields.
            val decodedPayload = decodeBase64Url(payload) ?: return null
            val body = JSONObject(String(decodedPayload, StandardCharsets.UTF_8))
            if (body.keySet() != PAYLOAD_FIELDS) return null

            // All three fields must be present with the expected types.
            val nonce = body.opt("nonce") as? String ?: return null
            val version = body.opt("clientVersion") as? String ?: return null
            val timestamp = safeLong(body.opt("timestamp")) ?: return null

            // Check the nonce format, the version length and the timestamp freshness.
            if (!nonce.matches(NONCE_PATTERN) || version.isBlank() || version.length > 64) return null
            // The window is inclusive: with now = 1000, timestamps 700 through 1300 pass.
            if (timestamp < nowEpochSeconds - MAX_CLOCK_SKEW_SECONDS ||
                timestamp > nowEpochSeconds + MAX_CLOCK_SKEW_SECONDS
            ) return null

            VerifiedClient(nonce, version)
        } catch (e: Throwable) {
            // Catching Throwable also turns a missing Ed25519 provider or a decoder exception into
            // a plain rejection.
            null
        }
    }

    // Accepts only finite whole numbers.
    private fun safeLong(value: Any?): Long? {
        val number = value as? Number ?: return null
        val asDouble = number.toDouble()
        // Going through Double lets 1700000000.0 count as 1700000000, while 12.5, NaN and
        // infinities return null.
        if (!asDouble.isFinite() || asDouble % 1.0 != 0.0) return null
        return asDouble.toLong()
    }

    // Accepts only canonical unpadded base64url; input that does not re-encode
    // to the same text is rejected.
    private fun decodeBase64Url(segment: String): ByteArray? {
        if (!segment.matches(BASE64_URL_PATTERN)) return null

        // A length leaving one character over throws here and is caught by the caller's handler.
        val decoded = Base64.getUrlDecoder().decode(segment)

        // The round trip rejects non-zero leftover bits: "AB" decodes to one zero byte, which
        // re-encodes as "AA".
        return decoded.takeIf { Base64.getUrlEncoder().withoutPadding().encodeToString(it) == segment }
    }
}
