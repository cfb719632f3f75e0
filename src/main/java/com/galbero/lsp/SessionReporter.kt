package com.galbero.lsp

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Fire-and-forget delivery of one session report to the ingest endpoint.
 * Best-effort by design: ANY failure — network, timeout, any non-2xx — is
 * logged once and dropped. There is no retry.
 *
 * Disabled unless BOTH SESSION_INGEST_URL and SESSION_INGEST_SECRET are set.
 */
object SessionReporter {
    /**
     * A value that is empty or only whitespace counts as unset.
     */
    private val url: String? = System.getenv("SESSION_INGEST_URL")?.trim()?.ifEmpty { null }
    private val secret: String? = System.getenv("SESSION_INGEST_SECRET")?.trim()?.ifEmpty { null }

    private val client: HttpClient by lazy {
        HttpClient.newBuilder()
            .connectTimeout(Duration.ofSeconds(10))
            .build()
    }

    // Daemon so a report never keeps the JVM alive. DiscardPolicy + the small
    // bounded queue caps memory: excess reports are dropped instead of piling up.
    private val executor = ThreadPoolExecutor(
        1, 1,
        30L, TimeUnit.SECONDS,
        LinkedBlockingQueue(100),
        { runnable -> Thread(runnable, "session-reporter").apply { isDaemon = true } },
        ThreadPoolExecutor.DiscardPolicy(),
    ).apply { allowCoreThreadTimeOut(true) }

    fun report(
        org: String,
        tier: SeatKeyValidator.Tier,
        clientVersion: String,
        openedAtMs: Long,
        closedAtMs: Long,
        closeCode: Int,
    ) {
        // When reporting is disabled this returns before anything is queued or the HTTP client is
        // built.
        val targetUrl = url ?: return
        val targetSecret = secret ?: return
        // The body is built on the caller's thread, so the queued task holds only the finished
        // string.
        val body = payloadJson(org, tier, clientVersion, openedAtMs, closedAtMs, closeCode)
        // Once one report is running and 100 are queued, DiscardPolicy drops further reports
        // without logging.
        executor.execute {
            try {
                // A malformed URL throws here and is logged on every report rather than at
                // startup.
                val request = HttpRequest.newBuilder(URI.create(targetUrl))
                    .timeout(Duration.ofSeconds(10))
                    .header("Content-Type", "application/json")
                    .header("x-ingest-secret", targetSecret)
                    .POST(HttpRequest.BodyPublishers.ofString(body))
                    .build()
                val response = client.send(request, HttpResponse.BodyHandlers.discarding())
                // The default client follows no redirects, so a 3xx is logged as rejected too.
                if (response.statusCode() !in 200..299) {
                    System.err.println("Session report rejected: HTTP ${response.statusCode()}")
                }
            } catch (e: Exception) {
                System.err.println("Session report failed: ${e.message}")
            }
        }
    }

    /**
     * Tier is sent in lowercase, the same spelling the seat-key payload uses.
     */
    internal fun payloadJson(
        org: String,
        tier: SeatKeyValidator.Tier,
        clientVersion: String,
        openedAtMs: Long,
        closedAtMs: Long,
        closeCode: Int,
    ): String = JSONObject()
        .put("org", org)
        .put("tier", tier.name.lowercase())
        .put("clientVersion", clientVersion)
        .put("openedAtMs", openedAtMs)
        .put("closedAtMs", closedAtMs)
        .put("closeCode", closeCode)
        .toString()
}
