package com.galbero.lsp

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/** A request the ingest receiver got: method, x-ingest-secret and body. */
private typealias Ingested = Triple<String, String?, String>

/** Runs [block] with a loopback receiver on the port that the build file's SESSION_INGEST_URL names. */
private fun withReceiver(block: (LinkedBlockingQueue<Ingested>) -> Unit) {
    val received = LinkedBlockingQueue<Ingested>()
    val receiver = HttpServer.create(InetSocketAddress("127.0.0.1", System.getProperty("ingest.test.port").toInt()), 0)
    receiver.createContext("/ingest") { exchange ->
        received.put(Triple(exchange.requestMethod, exchange.requestHeaders.getFirst("x-ingest-secret"),
            exchange.requestBody.readAllBytes().decodeToString()))
        exchange.sendResponseHeaders(204, -1)
        exchange.close()
    }
    receiver.start()
    try {
        block(received)
    } finally {
        receiver.stop(0)
    }
}

/** Session reports (job 7), run by the build with SESSION_INGEST_URL and SESSION_INGEST_SECRET set. */
class SessionReporterTest {
    @Test
    fun `a report is one POST of JSON with the ingest secret`() = withReceiver { received ->
        SessionReporter.report("acme", SeatKeyValidator.Tier.OFFLINE, "1.2.3", 1000L, 5000L, 1000)
        val (method, secret, body) = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("POST", method)
        assertEquals("test-ingest-secret", secret)
        val json = JSONObject(body)
        assertEquals("acme", json.getString("org"))
        assertEquals("offline", json.getString("tier"))
        assertEquals("1.2.3", json.getString("clientVersion"))
        assertEquals(4000L, json.getLong("closedAtMs") - json.getLong("openedAtMs"))
        assertEquals(1000, json.getInt("closeCode"))
        assertNull(received.poll(500, TimeUnit.MILLISECONDS))
    }
}

/** Run by the build with SESSION_INGEST_URL set and no secret. */
class SessionReporterWithoutSecretTest {
    @Test
    fun `without the secret nothing is sent`() = withReceiver { received ->
        SessionReporter.report("acme", SeatKeyValidator.Tier.FULL, "1.2.3", 1000L, 5000L, 1000)
        assertNull(received.poll(2, TimeUnit.SECONDS))
    }
}
