/*
 * Tests three access checks: signed client proofs on WebSocket connections, a per-address
 * connection rate limit, and seat keys that choose an entitlement tier. JUnit builds a new
 * instance per test, so each test gets a new Ed25519 key pair. The public half, base64-encoded,
 * goes to the server or verifier, and proof signs with the private half, so the headers built here
 * pass only because both halves match. Each server test stops its server in finally, so a failed
 * assertion does not leave the port open.
 */
package com.galbero.lsp

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Client proofs (job 4), the connection rate limit (job 5) and seat keys (job 6). */
class AccessTest {
    private val keys: KeyPair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
    /**
     * keys.public.encoded is the X.509 encoding of the key, and it uses the padded standard
     * encoder, unlike b64url.
     */
    private val publicKey = Base64.getEncoder().encodeToString(keys.public.encoded)
    private val b64url = Base64.getUrlEncoder().withoutPadding()

    /**
     * The signature covers the base64url text of the payload, not the raw JSON bytes; the pair
     * returned is the payload and the signature, both unpadded base64url.
     */
    private fun proof(body: JSONObject): Pair<String, String> {
        val payload = b64url.encodeToString(body.toString().toByteArray())
        val signer = Signature.getInstance("Ed25519").apply { initSign(keys.private); update(payload.toByteArray()) }
        return payload to b64url.encodeToString(signer.sign())
    }

    /**
     * The timestamp is in seconds. The defaults give exactly the three fields the verifier
     * expects.
     */
    private fun body(timestamp: Long = System.currentTimeMillis() / 1000, nonce: String = "nonce-12345") =
        JSONObject().put("nonce", nonce).put("clientVersion", "1.2.3").put("timestamp", timestamp)

    private fun headers(p: Pair<String, String>) =
        mapOf("X-Galbero-Client-Payload" to p.first, "X-Galbero-Client-Signature" to p.second)

    @Test
    fun `in Railway mode a fresh proof opens a session and missing, tampered or stale ones are refused`() {
        val server = startWebSocketServer(publicKey, requireAuth = true)
        try {
            // A proof made now falls inside the time window, so the handshake succeeds and
            // initialize is answered with id 1.
            val fresh = LspSocket(server.port, headers(proof(body())))
            assertTrue(fresh.connectBlocking(10, TimeUnit.SECONDS))
            fresh.lsp(JSONObject().put("id", 1).put("method", "initialize").put("params", JSONObject()))
            assertNotNull(fresh.await("id", 1))
            fresh.close()

            // The tampered case sends a signature made over one body with a payload whose nonce
            // differs. The stale case is an hour old, far past the 300 s window tested below.
            val signature = proof(body()).second
            val tampered = b64url.encodeToString(body(nonce = "other-nonce").toString().toByteArray())
            for (h in listOf(
                emptyMap(),
                mapOf("X-Galbero-Client-Payload" to tampered, "X-Galbero-Client-Signature" to signature),
                headers(proof(body(timestamp = System.currentTimeMillis() / 1000 - 3600))),
            )) {
                // Each case must be refused with close code 1008 and reason unauthorized; the
                // empty map sends no proof headers at all.
                assertEquals(1008 to "unauthorized", LspSocket(server.port, h).closeAfterConnect())
            }
        } finally {
            server.stop(1000)
        }
    }

    @Test
    fun `verifier rules - exact fields, nonce pattern, canonical base64url and the 300 s window`() {
        // A fixed now makes the edges exact: now - 300 and now + 300 pass while now - 301 and now
        // + 301 fail, so the window includes both ends.
        val now = 1_700_000_000L
        fun verify(p: Pair<String, String>) = ClientAuthenticityVerifier.verify(p.first, p.second, publicKey, now)

        assertEquals("1.2.3", verify(proof(body(now)))?.clientVersion)
        assertNotNull(verify(proof(body(now - 300))))
        assertNotNull(verify(proof(body(now + 300))))
        assertNull(verify(proof(body(now - 301))))
        assertNull(verify(proof(body(now + 301))))
        // Adding a field or removing clientVersion fails, so the set of fields must match exactly.
        assertNull(verify(proof(body(now).put("extra", 1))))
        assertNull(verify(proof(body(now).apply { remove("clientVersion") })))
        // "short" and a nonce with spaces fail the nonce pattern, while the default "nonce-12345"
        // passes.
        assertNull(verify(proof(body(now, nonce = "short"))))
        assertNull(verify(proof(body(now, nonce = "has space 123"))))
        // The same bytes spelled with padding are not the canonical segment.
        val (payload, signature) = proof(body(now))
        assertNull(ClientAuthenticityVerifier.verify(payload, "$signature==", publicKey, now))
        // A public key string that is not base64 must give null without throwing.
        assertNull(ClientAuthenticityVerifier.verify(payload, signature, "not a key", now))
    }

    @Test
    fun `the 31st connection in a minute from one address is closed as rate limited`() {
        // The connections below send no proof headers and still open, so this default start does
        // not require a proof.
        val server = startWebSocketServer()
        try {
            // Loopback peers may name the client address, so this test's address is its own.
            val client = mapOf("X-Forwarded-For" to "203.0.113.7")
            // Thirty connections in quick succession each close normally with 1000, and the 31st,
            // still inside the same minute, must be refused.
            repeat(30) {
                val ok = LspSocket(server.port, client)
                assertTrue(ok.connectBlocking(10, TimeUnit.SECONDS))
                ok.closeBlocking()
                assertEquals(1000, ok.closeCode)
            }
            assertEquals(1008 to "rate limited", LspSocket(server.port, client).closeAfterConnect())
        } finally {
            server.stop(1000)
        }
    }

    @Test
    fun `rate limiter window edge and recovery`() {
        // Two attempts per 1000 ms window for each key, with times passed in so that no clock is
        // involved.
        val limiter = IpRateLimiter(maxAttempts = 2, windowMillis = 1000)
        assertTrue(limiter.allow("a", 0))
        assertTrue(limiter.allow("a", 500))
        // At 999 key a already has attempts at 0 and 500, so it is refused, while key b keeps its
        // own count.
        assertFalse(limiter.allow("a", 999))
        assertTrue(limiter.allow("b", 999))
        // The attempt at 0 is exactly one window old at 1000 and no longer counts.
        assertTrue(limiter.allow("a", 1000))
        // The refused attempt at 999 was not counted, or 500 and 999 would have blocked the call
        // at 1000; at 1001 the attempts at 500 and 1000 fill the window again.
        assertFalse(limiter.allow("a", 1001))
    }

    @Test
    fun `missing, malformed, unknown-kid and unverifiable seat keys give FREE, and FREE refuses sync`() {
        val payload = b64url.encodeToString(
            JSONObject().put("org", "acme").put("tier", "full").put("seats", 5).put("expiry", 4_000_000_000L)
                .toString().toByteArray(),
        )
        val noSignature = b64url.encodeToString(ByteArray(64))
        // In order: null, empty, two segments, an empty middle segment, an unknown key id, and a
        // known-looking key id with a signature of zeros. Each must resolve to FREE.
        for (key in listOf(null, "", "a.b", "a..c", "nobody.$payload.$noSignature", "prod-2026-1.$payload.$noSignature")) {
            assertEquals(SeatKeyValidator.Entitlement.FREE, SeatKeyValidator.resolveEntitlement(key))
        }

        // On a FREE server neither sync path adds to the workspace index, so its size stays 0.
        val free = server(SeatKeyValidator.Tier.FREE)
        free.sync(syncFile("epm://t/Helpers", "Helpers", "Plan1", "template", "def helper() {}"))
        free.syncWorkspaceFile(syncFile("epm://t/Other", "Other", "Plan1", "template", "def other() {}"))
        assertEquals(0, free.workspaceIndex.size())
    }
}
