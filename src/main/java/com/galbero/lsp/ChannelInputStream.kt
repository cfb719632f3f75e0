package com.galbero.lsp

import java.io.InputStream
import java.util.concurrent.LinkedBlockingQueue

/**
 * An [java.io.InputStream] backed by a byte-chunk queue. Chunks are pushed via [feed];
 * [read] blocks until data is available (or the stream ends). [close] signals
 * end-of-stream so a blocked [read] unblocks with `-1`.
 */
internal class ChannelInputStream : InputStream() {
    private val queue = LinkedBlockingQueue<ByteArray>()
    @Volatile private var closed = false
    private var current = ByteArray(0)
    private var pos = 0

    fun feed(bytes: ByteArray) {
        // Bytes fed after close are dropped. Empty chunks are skipped because they carry no data.
        if (!closed && bytes.isNotEmpty()) queue.put(bytes)
    }

    override fun read(): Int {
        if (!advance()) return -1
        return current[pos++].toInt() and 0xFF
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        if (!advance()) return -1
        // Returns at most the rest of one chunk. For example, len 100 with 10 unread bytes returns
        // 10.
        val n = minOf(len, current.size - pos)
        System.arraycopy(current, pos, b, off, n)
        pos += n
        return n
    }

    /** Ensure [current] has unread bytes; returns false at end-of-stream. */
    private fun advance(): Boolean {
        while (pos >= current.size) {
            // After close, chunks already queued are still drained before -1 is returned.
            if (closed && queue.isEmpty()) return false
            val next = try {
                queue.take()
            } catch (_: InterruptedException) {
                // Restore the interrupt flag. The read then reports end-of-stream.
                Thread.currentThread().interrupt()
                return false
            }
            // Identity check, so only the sentinel ends the stream and not any other empty array.
            if (next === POISON) return false
            current = next
            pos = 0
        }
        return true
    }

    override fun close() {
        closed = true
        // The sentinel wakes a reader blocked in take.
        queue.put(POISON)
    }

    private companion object {
        val POISON = ByteArray(0)
    }
}
