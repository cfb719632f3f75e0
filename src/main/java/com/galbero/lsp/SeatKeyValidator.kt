/*
 * Turns a dot-separated seat key into an Entitlement by checking its shape, finding a trusted key
 * by kid, decoding and validating the JSON payload, then verifying an Ed25519 signature and the
 * expiry. resolveEntitlement drives the whole path, with parsePayload, safeInteger and
 * decodeBase64Url as its helpers. Exceptions are caught in one place, so the helpers may throw.
 * The trusted-key list is built once from the environment and can be overridden per call for
 * tests.
 */
package com.galbero.lsp

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import kotlin.math.abs
import org.json.JSONObject

/**
 * Seat-key verifier. Verification is Ed25519 over the base64url-encoded
 * payload segment.
 *
 * Every failure path fails closed to free rather than throwing.
 */
object SeatKeyValidator {
    enum class Tier { FREE, OFFLINE, FULL }

    /**
     * FREE is the shared fallback value, with no org and no trial.
     */
    data class Entitlement(val tier: Tier, val org: String?, val trial: Boolean) {
        companion object {
            val FREE = Entitlement(Tier.FREE, null, false)
        }
    }

    data class TrustedPublicKey(val kid: String, val publicKeyBase64: String)

    private val REQUIRED_PAYLOAD_FIELDS = setOf("expiry", "org", "seats", "tier")
    private val BASE64_URL_PATTERN = Regex("^[A-Za-z0-9_-]+$")
    /**
     * Values outside ±2^53−1 may not round-trip through Double exactly, so safeInteger rejects
     * them.
     */
    private const val MAX_SAFE_INTEGER = 9007199254740991L
    private const val ED25519_SIGNATURE_BYTES = 64

    // dev-local is trusted only when RAILWAY_ENVIRONMENT_NAME is unset or blank.
    private val TRUSTED_PUBLIC_KEYS: List<TrustedPublicKey> = buildTrustedPublicKeys(
        includeDevLocal = System.getenv("RAILWAY_ENVIRONMENT_NAME").isNullOrBlank(),
    )

    /**
     * The dev-local entry is added first when enabled. The other key is always present.
     */
    internal fun buildTrustedPublicKeys(includeDevLocal: Boolean): List<TrustedPublicKey> =
        buildList {
            if (includeDevLocal) {
                add(
                    TrustedPublicKey(
                        "dev-local",
                        "MCowBQYDK2VwAyEAt16tMLg9jWi+gzBemdcBhWTxRybqemjz90iiuaFQMAE=",
                    ),
                )
            }
            add(
                TrustedPublicKey(
                    "prod-2026-1",
                    "MCowBQYDK2VwAyEAQdFXshmKqGblPL/FHlxClV9d8g8mfRscuXz5ORXQLSY=",
                ),
            )
        }

    fun resolveTier(
        rawSeatKey: String?,
        nowEpochSeconds: Long = System.currentTimeMillis() / 1000,
        trustedKeys: List<TrustedPublicKey> = TRUSTED_PUBLIC_KEYS,
    ): Tier = resolveEntitlement(rawSeatKey, nowEpochSeconds, trustedKeys).tier

    /**
     * The payload is parsed before the signature is checked, so malformed payloads are rejected
     * without doing any crypto. Expiry is compared only after the signature passes.
     */
    fun resolveEntitlement(
        rawSeatKey: String?,
        nowEpochSeconds: Long = System.currentTimeMillis() / 1000,
        trustedKeys: List<TrustedPublicKey> = TRUSTED_PUBLIC_KEYS,
    ): Entitlement {
        return try {
            val rawKey = rawSeatKey?.trim().orEmpty()
            if (rawKey.isEmpty()) return Entitlement.FREE

            val segments = rawKey.split('.')
            // "a..b" splits into three segments but has an empty middle one, and "a.b" has two, so
            // both are rejected.
            if (segments.size != 3 || segments.any { it.isEmpty() }) return Entitlement.FREE
            val (kid, payloadSegment, signatureSegment) = segments

            // A kid that is not in the list yields FREE. If a kid appears more than once, the
            // first match wins.
            val trustedKey = trustedKeys.firstOrNull { it.kid == kid } ?: return Entitlement.FREE

            val payloadBytes = decodeBase64Url(payloadSegment) ?: return Entitlement.FREE
            val payload = parsePayload(payloadBytes) ?: return Entitlement.FREE

            val signatureBytes = decodeBase64Url(signatureSegment) ?: return Entitlement.FREE
            if (signatureBytes.size != ED25519_SIGNATURE_BYTES) return Entitlement.FREE

            // Key material uses the standard alphabet with padding, unlike the key segments.
            val publicKeyDer = Base64.getDecoder().decode(trustedKey.publicKeyBase64)
            val publicKey = KeyFactory.getInstance("Ed25519")
                .generatePublic(X509EncodedKeySpec(publicKeyDer))
            val verifier = Signature.getInstance("Ed25519").apply {
                initVerify(publicKey)
                // The signature covers the ASCII text of the payload segment as sent, not the
                // decoded JSON.
                update(payloadSegment.toByteArray(Charsets.UTF_8))
            }
            val signatureValid = verifier.verify(signatureBytes)

            // The comparison is strict, so a key whose expiry equals the current second is still
            // accepted.
            if (!signatureValid || payload.expiry < nowEpochSeconds) return Entitlement.FREE
            Entitlement(payload.tier, payload.org, payload.trial)
        } catch (error: Throwable) {
            Entitlement.FREE
        }
    }

    private data class Payload(val tier: Tier, val expiry: Long, val org: String, val trial: Boolean)

    private fun parsePayload(bytes: ByteArray): Payload? {
        val json = JSONObject(String(bytes, Charsets.UTF_8))
        /**
         * Extra fields are allowed. Invalid JSON throws here and is caught by the caller.
         */
        if (!json.keySet().containsAll(REQUIRED_PAYLOAD_FIELDS)) return null

        // Garbage payloads and missing fields degrade to FREE.
        val org = json.opt("org") as? String ?: return null
        if (org.trim().isEmpty()) return null
        /**
         * Only the exact lowercase strings are matched, so "free" or "FULL" yields null.
         */
        val tier = when (json.opt("tier") as? String) {
            "offline" -> Tier.OFFLINE
            "full" -> Tier.FULL
            else -> return null
        }
        val seats = safeInteger(json.opt("seats")) ?: return null
        if (seats < 1) return null
        val expiry = safeInteger(json.opt("expiry")) ?: return null
        if (expiry < 0) return null
        /**
         * Only the JSON boolean true counts as a trial. A string "true" gives false.
         */
        val trial = json.opt("trial") == true
        return Payload(tier, expiry, org.trim(), trial)
    }

    private fun safeInteger(value: Any?): Long? {
        val number = value as? Number ?: return null
        val double = number.toDouble()
        // 3.0 becomes 3, while 2.5, NaN and 2^53 are all rejected.
        if (!double.isFinite() || double % 1.0 != 0.0 || abs(double) > MAX_SAFE_INTEGER) {
            return null
        }
        return double.toLong()
    }

    private fun decodeBase64Url(segment: String): ByteArray? {
        // The pattern shuts out padding and the characters + and /.
        if (!BASE64_URL_PATTERN.matches(segment)) return null
        // Only the canonical unpadded spelling of the decoded bytes is accepted.
        val decoded = Base64.getUrlDecoder().decode(segment)
        val canonical = Base64.getUrlEncoder().withoutPadding().encodeToString(decoded)
        // "QQ" decodes to one byte, which re-encodes as "QQ" and is accepted. "QR" decodes to the
        // same byte, but its canonical form is "QQ", so it is rejected.
        return if (canonical == segment) decoded else null
    }
}
