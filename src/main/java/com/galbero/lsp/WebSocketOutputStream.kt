package com.galbero.lsp

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import org.java_websocket.WebSocket

/**
 * WebSocketOutputStream buffers bytes as they are written and, on flush,
 * sends the buffered chunk as one binary WebSocket frame if the connection
 * is open.
 */
internal class WebSocketOutputStream(private val conn: WebSocket) : OutputStream() {
    private val buffer = ByteArrayOutputStream(16 * 1024)

    @Synchronized
    override fun write(b: Int) {
        buffer.write(b)
    }

    @Synchronized
    override fun write(b: ByteArray, off: Int, len: Int) {
        buffer.write(b, off, len)
    }

    @Synchronized
    override fun flush() {
        // An empty flush sends nothing, so no zero-length frames go out.
        if (buffer.size() == 0) return
        // One frame per flush, however many writes came before it.
        val frame = buffer.toByteArray()
        // The buffer is cleared before the open check, so bytes flushed while closed are dropped,
        // not resent later.
        buffer.reset()
        if (conn.isOpen) conn.send(frame)
    }
}
