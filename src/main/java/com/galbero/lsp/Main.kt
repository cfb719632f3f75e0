package com.galbero.lsp

import java.util.Locale
import java.util.logging.Filter
import java.util.logging.Logger
import org.eclipse.lsp4j.launch.LSPLauncher

// Start of lsp4j's log message for a cancel notification that matches no pending request.
private const val UNMATCHED_CANCEL_PREFIX = "Unmatched cancel notification for request id "

// Environment variable selecting the local seat tier.
private const val LOCAL_TIER_ENV = "GALBERO_LSP_TIER"

fun main() {
    suppressLsp4jUnmatchedCancelWarnings()
    val server = EpmLanguageServer(
        tier = parseLocalTier(System.getenv(LOCAL_TIER_ENV)),
        // The stdio process runs beside the editor and shares its files, so it indexes and watches them.
        allowFilesystemCorpus = true,
    )
    val launcher = LSPLauncher.createServerLauncher(server, System.`in`, System.out)
    // Connected before listening starts, so the server holds the client proxy before any message
    // is handled.
    server.connect(launcher.remoteProxy)
    // Blocks until the listener stops, normally when input closes; get() rethrows a listener
    // failure.
    launcher.startListening().get()
}

/** "offline" and "full" (trimmed, case-insensitive) select those tiers; anything else is FREE. */
fun parseLocalTier(value: String?): SeatKeyValidator.Tier =
    when (value?.trim()?.lowercase(Locale.ROOT)) {
        "offline" -> SeatKeyValidator.Tier.OFFLINE
        "full" -> SeatKeyValidator.Tier.FULL
        else -> SeatKeyValidator.Tier.FREE
    }

fun suppressLsp4jUnmatchedCancelWarnings() {
    val logger = Logger.getLogger("org.eclipse.lsp4j.jsonrpc.RemoteEndpoint")
    // The filter already installed is kept and still applies.
    val existing = logger.filter
    logger.filter = Filter { record ->
        val message = record.message
        val unmatchedCancel = message?.startsWith(UNMATCHED_CANCEL_PREFIX) == true
        // A record is logged only if it is not an unmatched-cancel message and the earlier filter,
        // if any, accepts it.
        !unmatchedCancel && (existing?.isLoggable(record) != false)
    }
}
