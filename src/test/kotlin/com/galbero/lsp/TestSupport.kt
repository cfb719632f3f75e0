package com.galbero.lsp

import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.nio.ByteBuffer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.eclipse.lsp4j.DidOpenTextDocumentParams
import org.eclipse.lsp4j.MessageActionItem
import org.eclipse.lsp4j.MessageParams
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.PublishDiagnosticsParams
import org.eclipse.lsp4j.RegistrationParams
import org.eclipse.lsp4j.ShowMessageRequestParams
import org.eclipse.lsp4j.TextDocumentIdentifier
import org.eclipse.lsp4j.TextDocumentItem
import org.eclipse.lsp4j.launch.LSPLauncher
import org.eclipse.lsp4j.services.LanguageClient
import org.eclipse.lsp4j.services.LanguageServer
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject

/** A language client that records what the server sends it; every wait is bounded. */
class RecordingClient : LanguageClient {
    val diagnostics = LinkedBlockingQueue<PublishDiagnosticsParams>()
    val registrations = LinkedBlockingQueue<RegistrationParams>()

    override fun publishDiagnostics(params: PublishDiagnosticsParams) = diagnostics.put(params)
    override fun registerCapability(params: RegistrationParams): CompletableFuture<Void> {
        registrations.put(params)
        return CompletableFuture.completedFuture(null)
    }
    override fun telemetryEvent(obj: Any?) {}
    override fun showMessage(params: MessageParams) {}
    override fun showMessageRequest(params: ShowMessageRequestParams): CompletableFuture<MessageActionItem?> =
        CompletableFuture.completedFuture(null)
    override fun logMessage(params: MessageParams) {}

    /** The next diagnostics published for [uri] within [millis], skipping other documents'. */
    fun next(uri: String, millis: Long = 15_000): PublishDiagnosticsParams? = diagnostics.pollFirst(millis) { it.uri == uri }
}

/** The next element that matches [wanted] within [millis], dropping those that don't; null on time-out. */
fun <T> LinkedBlockingQueue<T>.pollFirst(millis: Long, wanted: (T) -> Boolean): T? {
    val deadline = System.currentTimeMillis() + millis
    while (true) {
        val left = deadline - System.currentTimeMillis()
        if (left <= 0) return null
        val next = poll(left, TimeUnit.MILLISECONDS) ?: return null
        if (wanted(next)) return next
    }
}

/** A server at [tier] connected to [client], with an exit hook that keeps the JVM. */
fun server(
    tier: SeatKeyValidator.Tier = SeatKeyValidator.Tier.FULL,
    client: RecordingClient = RecordingClient(),
) = EpmLanguageServer(exitHandler = {}, tier = tier).also { it.connect(client) }

fun LanguageServer.open(uri: String, text: String) =
    textDocumentService.didOpen(DidOpenTextDocumentParams(TextDocumentItem(uri, "groovy", 1, text)))

fun doc(uri: String) = TextDocumentIdentifier(uri)
fun pos(line: Int, character: Int) = Position(line, character)

fun syncFile(uri: String, name: String, plantype: String?, kind: String, text: String) = SyncWorkspaceFile().also {
    it.uri = uri; it.name = name; it.plantype = plantype; it.kind = kind; it.text = text
}

/** Replaces the server's in-memory corpus with [files]. */
fun EpmLanguageServer.sync(vararg files: SyncWorkspaceFile) =
    syncWorkspace(SyncWorkspaceParams().also { it.files = files.toList() })

/** A JVM that runs [mainClass] on the tests' classpath. */
fun javaMain(mainClass: String) =
    ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "-cp", System.getProperty("java.class.path"), mainClass)

/** The stdio start, `com.galbero.lsp.MainKt`, in its own JVM, driven through lsp4j's client launcher. */
class StdioProcess(env: Map<String, String> = emptyMap()) : AutoCloseable {
    val client = RecordingClient()
    val process: Process = javaMain("com.galbero.lsp.MainKt").also {
        it.environment().remove("GALBERO_LSP_TIER")
        it.environment().putAll(env)
        it.redirectError(ProcessBuilder.Redirect.DISCARD)
    }.start()
    val server: LanguageServer = LSPLauncher.createClientLauncher(client, process.inputStream, process.outputStream)
        .also { it.startListening() }.remoteProxy

    /** The exit code, or null if the process is still running after ten seconds. */
    fun exitCode(): Int? = if (process.waitFor(10, TimeUnit.SECONDS)) process.exitValue() else null

    override fun close() {
        process.destroyForcibly()
    }
}

fun freePort(): Int = ServerSocket(0).use { it.localPort }

/** Starts an [EpmLspWebSocketServer] on a free loopback port. */
internal fun startWebSocketServer(publicKey: String? = null, requireAuth: Boolean = false): EpmLspWebSocketServer {
    val server = EpmLspWebSocketServer(InetSocketAddress("127.0.0.1", freePort()), publicKey, requireAuth)
    server.start()
    // onStart is a no-op, so readiness is seen as the port accepting connections.
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline &&
        runCatching { Socket("127.0.0.1", server.port).close() }.isFailure
    ) Thread.sleep(50)
    return server
}

/** A WebSocket client that speaks LSP framing and records the server's messages and close. */
class LspSocket(port: Int, headers: Map<String, String> = emptyMap()) :
    WebSocketClient(URI("ws://127.0.0.1:$port/"), headers) {
    val messages = LinkedBlockingQueue<JSONObject>()
    val closed = CountDownLatch(1)
    @Volatile var closeCode = -1
    @Volatile var closeReason: String? = null

    override fun onOpen(handshake: ServerHandshake) {}
    override fun onMessage(message: String) = onMessage(ByteBuffer.wrap(message.toByteArray()))
    override fun onMessage(bytes: ByteBuffer) {
        val text = Charsets.UTF_8.decode(bytes).toString()
        messages.put(JSONObject(text.substringAfter("\r\n\r\n")))
    }
    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        closeCode = code
        closeReason = reason
        closed.countDown()
    }
    override fun onError(ex: Exception) {}

    fun lsp(message: JSONObject) {
        val body = message.put("jsonrpc", "2.0").toString()
        send("Content-Length: ${body.toByteArray().size}\r\n\r\n$body")
    }

    /** The next message whose [key] equals [value], within ten seconds. */
    fun await(key: String, value: Any): JSONObject? = messages.pollFirst(10_000) { it.opt(key) == value }

    fun awaitClose(): Boolean = closed.await(10, TimeUnit.SECONDS)

    /** Connects and waits for the server to close the socket: the close code and reason. */
    fun closeAfterConnect(): Pair<Int, String?> {
        connectBlocking(10, TimeUnit.SECONDS)
        awaitClose()
        return closeCode to closeReason
    }
}
