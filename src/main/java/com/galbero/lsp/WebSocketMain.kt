package com.galbero.lsp

import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

private const val CLIENT_AUTH_PAYLOAD_HEADER = "X-Galbero-Client-Payload"
private const val CLIENT_AUTH_SIGNATURE_HEADER = "X-Galbero-Client-Signature"
private const val SEAT_KEY_HEADER = "X-Galbero-Seat-Key"

/**
 * WebSocket LSP server entry point.
 *
 * Environment variables:
 *   PORT — HTTP/WebSocket listen port (default 8080)
 *   LSP_CLIENT_PUBLIC_KEY_B64 — client public key (Base64). Required when
 *       RAILWAY_ENVIRONMENT_NAME is set; local non-Railway runs may omit it.
 */
fun main() {
    suppressLsp4jUnmatchedCancelWarnings()
    // A non-numeric PORT throws here and aborts startup.
    val port = (System.getenv("PORT") ?: "8080").trim().toInt()

    // A whitespace-only value counts as unset.
    val isRailway = (System.getenv("RAILWAY_ENVIRONMENT_NAME")?.trim() ?: "").isNotEmpty()
    val clientPublicKey = System.getenv("LSP_CLIENT_PUBLIC_KEY_B64")?.trim()?.ifEmpty { null }
    // Auth depends only on the Railway variable; setting a key locally does not enable it.
    val authEnabled = isRailway

    // Refuse to start in Railway rather than run without a key.
    if (authEnabled && clientPublicKey == null) {
        error("LSP_CLIENT_PUBLIC_KEY_B64 is required in Railway environments")
    }

    if (!authEnabled) {
        System.err.println("WARNING: RAILWAY_ENVIRONMENT_NAME not set — accepting unsigned development clients.")
    }

    val server = EpmLspWebSocketServer(
        InetSocketAddress("0.0.0.0", port),
        clientPublicKey,
        authEnabled,
    )

    Runtime.getRuntime().addShutdownHook(Thread {
        // Waits up to 1000 ms; failures while stopping are ignored so shutdown continues.
        runCatching { server.stop(1000) }
    })

    server.start()
    System.err.println("EPM LSP WebSocket server listening on 0.0.0.0:$port")
    // Block forever — WebSocketServer runs on its own threads.
    CountDownLatch(1).await()
}
