package com.galbero.lsp

import java.nio.ByteBuffer
import org.java_websocket.drafts.Draft
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.enums.CloseHandshakeType
import org.java_websocket.enums.HandshakeState
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.handshake.HandshakeBuilder
import org.java_websocket.handshake.Handshakedata
import org.java_websocket.handshake.ServerHandshakeBuilder

/**
 * A WebSocket protocol draft that answers a plain HTTP GET for one of the bundled catalog
 * routes ([ApiReferenceCatalog.ROUTE], [CalcScriptReferenceCatalog.ROUTE]) with the catalog JSON.
 * Any other request, and every genuine WebSocket upgrade, is NOT_MATCHED.
 */
class ApiReferenceHttpDraft : Draft_6455() {

    // Set by acceptHandshakeAsServer; returned from createHandshake.
    private var pending: List<ByteBuffer>? = null

    /**
     * Stores the response in pending. createHandshake later sends those buffers in place of an
     * upgrade reply.
     */
    override fun acceptHandshakeAsServer(handshakedata: ClientHandshake): HandshakeState {
        // A request carrying an explicit Upgrade: websocket is a genuine WebSocket handshake.
        val upgrade = handshakedata.getFieldValue("Upgrade")
        // Any Upgrade value containing websocket is left to the normal WebSocket draft.
        if (upgrade.contains("websocket", ignoreCase = true)) return HandshakeState.NOT_MATCHED

        // Strip any query string before matching.
        val path = (handshakedata.resourceDescriptor ?: "").substringBefore('?')
        // Case-sensitive exact path. A trailing slash or a different prefix is NOT_MATCHED.
        val catalog = when (path) {
            ApiReferenceCatalog.ROUTE -> ApiReferenceCatalog.bytes to ApiReferenceCatalog.etag
            CalcScriptReferenceCatalog.ROUTE -> CalcScriptReferenceCatalog.bytes to CalcScriptReferenceCatalog.etag
            else -> return HandshakeState.NOT_MATCHED
        }

        // A blank If-None-Match is treated as absent, so the reply is always a full 200.
        val ifNoneMatch = handshakedata.getFieldValue("If-None-Match").takeIf { it.isNotBlank() }
        pending = ApiReferenceHttp.response(
            ifNoneMatch = ifNoneMatch,
            body = catalog.first,
            etag = catalog.second
        ).toByteBuffers()
        return HandshakeState.MATCHED
    }

    /**
     * Returned unchanged because createHandshake ignores it and sends the prebuilt HTTP response.
     */
    override fun postProcessHandshakeResponseAsServer(
        request: ClientHandshake,
        response: ServerHandshakeBuilder
    ): HandshakeBuilder = response

    /**
     * If pending is unset, this always falls back to a full 200 with the ApiReferenceCatalog body,
     * never a 304.
     */
    override fun createHandshake(handshakedata: Handshakedata): List<ByteBuffer> =
        pending ?: ApiReferenceHttp.response(null).toByteBuffers()

    // Plain HTTP responses need no close frame.
    override fun getCloseHandshakeType() = CloseHandshakeType.NONE

    /**
     * Each copy starts with pending null, so one connection's response never leaks into another.
     */
    override fun copyInstance(): Draft = ApiReferenceHttpDraft()
}
