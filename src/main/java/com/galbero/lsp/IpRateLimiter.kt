/*
 * Grants or refuses attempts per IP using a sliding window of timestamps. Inside the map's per-key
 * compute, allow() drops timestamps at or before now minus the window, then records the new one
 * only if fewer than maxAttempts remain; every 1,024th call sweeps all keys and removes emptied
 * ones.
 */
package com.galbero.lsp

import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Simple in-memory sliding-window rate limiter keyed by client IP.
 *
 * It is intentionally not a distributed limiter: state lives in this process only.
 */
class IpRateLimiter(
    private val maxAttempts: Int = 30,
    private val windowMillis: Long = 60_000,
) {
    private val attemptsByIp = ConcurrentHashMap<String, ArrayDeque<Long>>()
    private val checkCount = AtomicLong()

    fun allow(ip: String, nowMillis: Long = System.currentTimeMillis()): Boolean {
        var allowed = false
        attemptsByIp.compute(ip) { _, existing ->
            val attempts = existing ?: ArrayDeque()
            val cutoff = nowMillis - windowMillis
            // With the 60,000 ms window and now at 100,000, the cutoff is 40,000, so a timestamp
            // of exactly 40,000 already counts as expired.
            while (attempts.isNotEmpty() && attempts.first <= cutoff) attempts.removeFirst()
            // Refused attempts are not recorded, so refusals do not extend the window.
            if (attempts.size < maxAttempts) {
                attempts.addLast(nowMillis)
                allowed = true
            }
            attempts
        }
        // Periodically drop IPs whose attempts have all expired.
        if (checkCount.incrementAndGet() % PRUNE_EVERY_CHECKS == 0L) {
            pruneExpired(nowMillis)
        }
        return allowed
    }

    private fun pruneExpired(nowMillis: Long) {
        val cutoff = nowMillis - windowMillis
        for (ip in attemptsByIp.keys) {
            attemptsByIp.computeIfPresent(ip) { _, attempts ->
                while (attempts.isNotEmpty() && attempts.first <= cutoff) attempts.removeFirst()
                // Returning null from computeIfPresent removes the IP's entry from the map.
                if (attempts.isEmpty()) null else attempts
            }
        }
    }

    private companion object {
        const val PRUNE_EVERY_CHECKS = 1_024L
    }
}
