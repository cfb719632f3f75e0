package com.galbero.lsp

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/**
 * Session reports (job 7). The build file points SESSION_INGEST_URL and SESSION_INGEST_SECRET
 * at this test's loopback receiver.
 */
class SessionReporterTest {

    @Test
    fun `a report is one POST of JSON with the ingest secret`() {
        val received = LinkedBlockingQueue<Triple<String, String?, String>>()
        val receiver = HttpServer.create(InetSocketAddress("127.0.0.1", System.getProperty("ingest.test.port").toInt()), 0)
        receiver.createContext("/ingest") { exchange ->
            received.put(Triple(exchange.requestMethod, exchange.requestHeaders.getFirst("x-ingest-secret"),
                exchange.requestBody.readAllBytes().decodeToString()))
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        receiver.start()
        try {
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
        } finally {
            receiver.stop(0)
        }
    }
}
