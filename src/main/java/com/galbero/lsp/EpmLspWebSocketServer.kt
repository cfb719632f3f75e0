/*
 * Runs a WebSocket server that gives each accepted connection its own LSP session. Connections
 * negotiated by ApiReferenceHttpDraft are closed at once. Every other connection passes an IP rate
 * limit, then client verification, then seat-key entitlement lookup, before an LSP4J launcher is
 * wired between a ChannelInputStream and a WebSocketOutputStream. The resulting Session is stored
 * as the socket attachment. Incoming frames feed that Session's input, and onClose tears it down
 * and reports usage.
 */
package com.galbero.lsp

import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.Future
import org.eclipse.lsp4j.launch.LSPLauncher
import org.java_websocket.WebSocket
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * clientPublicKey is only read when requireClientAuthenticity is true; a null key in that mode
 * turns every connection away as unauthorized.
 */
internal class EpmLspWebSocketServer(
    address: InetSocketAddress,
    private val clientPublicKey: String?,
    private val requireClientAuthenticity: Boolean
) : WebSocketServer(address, listOf(ApiReferenceHttpDraft(), Draft_6455())) {

    /**
     * One limiter is shared by all connections and keyed by the IP that resolveClientIp returns.
     */
    private val connectionLimiter = IpRateLimiter()

    init {
        isReuseAddr = true
        // In Java-WebSocket this value is in seconds: connections that stop answering pings are
        // dropped after about this long.
        connectionLostTimeout = 30
    }

    override fun onStart() {
        // no-op
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        // Connections handled by ApiReferenceHttpDraft are plain HTTP requests
        // and get no LSP session.
        if (conn.draft is ApiReferenceHttpDraft) {
            conn.close(CloseFrame.NORMAL)
            return
        }
        val clientIp = resolveClientIp(conn, handshake)
        // The rate check runs before signature verification, so refused connections never reach
        // the verifier.
        if (!connectionLimiter.allow(clientIp)) {
            conn.close(CloseFrame.POLICY_VALIDATION, "rate limited")
            return
        }

        // Null here means either verification failed or no public key is configured.
        val verified = resolveClient(handshake)
        if (verified == null) {
            conn.close(CloseFrame.POLICY_VALIDATION, "unauthorized")
            return
        }

        val entitlement = resolveEntitlement(handshake)
        val tier = entitlement.tier
        val input = ChannelInputStream()
        val output = WebSocketOutputStream(conn)
        // The exit handler closes the socket, which routes a client-requested exit through the
        // same onClose cleanup as any other close.
        val lspServer = EpmLanguageServer(exitHandler = { conn.close(CloseFrame.NORMAL, "client exit") }, tier = tier)
        val launcher = LSPLauncher.createServerLauncher(lspServer, input, output)
        // The remote proxy is handed to the server before startListening, so the server can reach
        // the client from the first message it handles.
        lspServer.connect(launcher.remoteProxy)
        val future = launcher.startListening()
        // Until this attachment is set, both onMessage overloads find no session and drop frames.
        conn.setAttachment(
            Session(
                server = lspServer,
                input = input,
                listening = future,
                clientVersion = verified.clientVersion,
                tier = tier,
                org = entitlement.org,
                openedAtMs = System.currentTimeMillis()
            )
        )
        System.err.println(
            "LSP session opened for client ${verified.clientVersion} " +
                "from $clientIp (tier=$tier)"
        )
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val session = conn.getAttachment<Session?>() ?: return
        val input = session.input ?: return
        // Text frames are re-encoded as UTF-8, so the launcher reads the same byte stream whether
        // the client sends text or binary frames.
        val bytes = message.toByteArray(StandardCharsets.UTF_8)
        input.feed(bytes)
    }

    override fun onMessage(conn: WebSocket, message: ByteBuffer) {
        // The buffer is drained before the session lookup, so its bytes are consumed even when
        // they are dropped.
        val bytes = ByteArray(message.remaining())
        message.get(bytes)
        val session = conn.getAttachment<Session?>() ?: return
        session.input?.feed(bytes)
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        // Connections closed before a Session was attached (HTTP, rate-limited or unauthorized)
        // return here and are neither cleaned up nor reported.
        val session = conn.getAttachment<Session?>() ?: return
        // Closing the input first ends the stream the listener reads; cancel(true) then stops the
        // listening task, and only then is the server disposed.
        session.input?.close()
        session.listening?.cancel(true)
        session.server?.dispose()
        // Usage is reported only for sessions tied to an organisation.
        session.org?.let { org ->
            SessionReporter.report(
                org = org,
                tier = session.tier,
                clientVersion = session.clientVersion,
                openedAtMs = session.openedAtMs,
                closedAtMs = System.currentTimeMillis(),
                closeCode = code
            )
        }
        System.err.println(
            "LSP session closed for client ${session.clientVersion} (code=$code)"
        )
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        // conn is null for errors not tied to a connection, and then the address suffix is empty.
        val sock = conn?.let { " on ${it.getRemoteSocketAddress()}" } ?: ""
        System.err.println("WebSocket error$sock: ${ex.message}")
    }

    /**
     * With authenticity checks off, every client is accepted under placeholder "development"
     * values.
     */
    private fun resolveClient(handshake: ClientHandshake): ClientAuthenticityVerifier.VerifiedClient? {
        if (!requireClientAuthenticity) {
            return ClientAuthenticityVerifier.VerifiedClient("development", "development")
        }
        val publicKey = clientPublicKey ?: return null
        return ClientAuthenticityVerifier.verify(
            payloadSegment = handshake.getFieldValue("X-Galbero-Client-Payload"),
            signatureSegment = handshake.getFieldValue("X-Galbero-Client-Signature"),
            publicKeyBase64 = publicKey
        )
    }

    private fun resolveClientIp(conn: WebSocket, handshake: ClientHandshake): String {
        // Use the X-Forwarded-For entry appended by a local reverse proxy
        // when the connection comes from one; otherwise the peer address.
        val peer = conn.getRemoteSocketAddress().address
        if (peer.isLoopbackAddress || peer.isSiteLocalAddress) {
            val xff = handshake.getFieldValue("X-Forwarded-For")
            if (!xff.isNullOrBlank()) {
                val last = xff.substringAfterLast(',').trim()
                if (last.isNotEmpty()) return last
            }
        }
        // For peers that are neither loopback nor site-local, any X-Forwarded-For header is
        // ignored.
        return peer.hostAddress
    }

    private fun resolveEntitlement(handshake: ClientHandshake): SeatKeyValidator.Entitlement {
        val seatKey = handshake.getFieldValue("X-Galbero-Seat-Key")
        return SeatKeyValidator.resolveEntitlement(seatKey)
    }

    /**
     * Holds per-connection state for onMessage and onClose. openedAtMs is paired with the close
     * time when usage is reported.
     */
    private class Session(
        val server: EpmLanguageServer,
        val input: ChannelInputStream,
        val listening: Future<Void>,
        val clientVersion: String,
        val tier: SeatKeyValidator.Tier,
        val org: String?,
        val openedAtMs: Long
    )
}
