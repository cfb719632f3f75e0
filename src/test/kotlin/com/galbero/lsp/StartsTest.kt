/*
 * Tests both ways the language server starts and the HTTP routes served beside the WebSocket. The
 * stdio test runs the server in a child process through StdioProcess and checks its exit codes.
 * The WebSocket tests run an in-process server and exchange raw JSON-RPC through LspSocket, and
 * each one stops its server in finally. One test launches the WebSocket main class with a
 * controlled environment to check that it refuses bad settings.
 */
package com.galbero.lsp

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import org.eclipse.lsp4j.InitializeParams
import org.eclipse.lsp4j.InitializedParams
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The two starts (jobs 1 and 2) and the HTTP catalogs on the WebSocket port (job 3). */
class StartsTest {

    @Test
    fun `stdio start answers initialize and exits 0 after shutdown, 1 on a bare exit`() {
        // A shutdown followed by exit must give exit code 0.
        StdioProcess().use { p ->
            val caps = p.server.initialize(InitializeParams()).get(20, TimeUnit.SECONDS).capabilities
            assertTrue(caps.hoverProvider.left)
            // The only completion trigger character is ".".
            assertEquals(".", caps.completionProvider.triggerCharacters.single())
            p.server.initialized(InitializedParams())
            p.server.shutdown().get(10, TimeUnit.SECONDS)
            p.server.exit()
            assertEquals(0, p.exitCode())
        }
        // exit without a preceding shutdown gives code 1, as the Language Server Protocol
        // specifies.
        StdioProcess().use { p ->
            p.server.initialize(InitializeParams()).get(20, TimeUnit.SECONDS)
            p.server.exit()
            assertEquals(1, p.exitCode())
        }
    }

    @Test
    fun `websocket session answers initialize and diagnostics, and exit closes the socket normally`() {
        val server = startWebSocketServer()
        try {
            val socket = LspSocket(server.port)
            assertTrue(socket.connectBlocking(10, TimeUnit.SECONDS))
            socket.lsp(JSONObject().put("id", 1).put("method", "initialize").put("params", JSONObject()))
            // The initialize result must carry a capabilities object.
            assertNotNull(socket.await("id", 1)!!.getJSONObject("result").getJSONObject("capabilities"))
            val open = JSONObject().put("textDocument", JSONObject().put("uri", "file:///ws/R.groovy")
                .put("languageId", "groovy").put("version", 1).put("text", "int n = \"x\"\n"))
            socket.lsp(JSONObject().put("method", "textDocument/didOpen").put("params", open))
            val published = socket.await("method", "textDocument/publishDiagnostics")!!
            // The same int-from-String type error as in the other tests gives one diagnostic.
            assertEquals(1, published.getJSONObject("params").getJSONArray("diagnostics").length())
            socket.lsp(JSONObject().put("id", 2).put("method", "shutdown"))
            socket.await("id", 2)
            socket.lsp(JSONObject().put("method", "exit"))
            // After shutdown and exit, the server closes the socket with normal closure code 1000.
            assertTrue(socket.awaitClose())
            assertEquals(1000, socket.closeCode)
        } finally {
            server.stop(1000)
        }
    }

    @Test
    fun `websocket start refuses Railway without a key and a non-numeric PORT`() {
        fun run(env: Map<String, String>): Pair<Int?, String> {
            // The child inherits this JVM's environment, so the three variables are removed first
            // and only the given map applies.
            val p = javaMain("com.galbero.lsp.WebSocketMainKt").redirectErrorStream(true).also {
                it.environment().keys.removeAll(listOf("RAILWAY_ENVIRONMENT_NAME", "LSP_CLIENT_PUBLIC_KEY_B64", "PORT"))
                it.environment().putAll(env)
            }.start()
            val exited = p.waitFor(20, TimeUnit.SECONDS)
            if (!exited) p.destroyForcibly()
            // A process still running after 20 s is killed and reported with a null code; stderr
            // is merged into the output that is read.
            return (if (exited) p.exitValue() else null) to p.inputStream.bufferedReader().readText()
        }
        val (railwayCode, railwayOut) = run(mapOf("RAILWAY_ENVIRONMENT_NAME" to "production", "PORT" to freePort().toString()))
        // A null code counts as 0 and fails the assertion, so the process must exit by itself with
        // a nonzero code.
        assertNotEquals(0, railwayCode ?: 0)
        assertTrue("LSP_CLIENT_PUBLIC_KEY_B64 is required" in railwayOut)
        val (portCode, portOut) = run(mapOf("PORT" to "eighty"))
        assertNotEquals(0, portCode ?: 0)
        // A PORT that is not a number fails to parse, and the exception name must appear in the
        // output.
        assertTrue("NumberFormatException" in portOut)
    }

    @Test
    fun `catalog routes answer 200 with an ETag, 304 on a match, and nothing else is served`() {
        val server = startWebSocketServer()
        try {
            val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
            fun get(path: String, ifNoneMatch: String? = null): HttpResponse<ByteArray> {
                val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${server.port}$path"))
                    .timeout(java.time.Duration.ofSeconds(10))
                ifNoneMatch?.let { request.header("If-None-Match", it) }
                return http.send(request.build(), HttpResponse.BodyHandlers.ofByteArray())
            }
            // The catalog's catalogVersion must equal the project.version property, and its
            // classes must include Operation.
            val api = get(ApiReferenceCatalog.ROUTE)
            assertEquals(200, api.statusCode())
            assertTrue(api.headers().firstValue("Content-Type").get().startsWith("application/json"))
            val json = JSONObject(String(api.body()))
            assertEquals(System.getProperty("project.version"), json.getString("catalogVersion"))
            assertTrue(json.getJSONObject("classes").has("oracle.epm.api.model.Operation"))
            // The ETag is the lowercase hex SHA-256 of the exact body bytes, wrapped in double
            // quotes.
            val sha = MessageDigest.getInstance("SHA-256").digest(api.body()).joinToString("") { "%02x".format(it) }
            val etag = api.headers().firstValue("ETag").get()
            assertEquals("\"$sha\"", etag)

            // Sending that ETag back in If-None-Match gives 304 with an empty body.
            val notModified = get(ApiReferenceCatalog.ROUTE, etag)
            assertEquals(304, notModified.statusCode())
            assertEquals(0, notModified.body().size)

            val calc = get(CalcScriptReferenceCatalog.ROUTE)
            assertEquals(200, calc.statusCode())
            assertEquals(System.getProperty("project.version"), JSONObject(String(calc.body())).getString("catalogVersion"))

            // Another path under api-reference is not answered with 200.
            assertNotEquals(200, get("/api-reference/other.json").statusCode())
        } finally {
            server.stop(1000)
        }
    }
}
