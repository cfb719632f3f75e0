/*
 * Connects LSP workspace notifications to a shared WorkspaceIndex and TemplateCache. A created or
 * changed file is re-indexed, a deleted file is removed from the index, and in both cases the
 * cached templates for that path are invalidated. Symbol searches go to a WorkspaceSymbolProvider
 * built on the same two instances, so file events are reflected in later queries. Configuration
 * changes are accepted and ignored.
 */
package com.galbero.lsp

import java.net.URI
import java.nio.file.Paths
import java.util.concurrent.CompletableFuture
import org.eclipse.lsp4j.DidChangeConfigurationParams
import org.eclipse.lsp4j.DidChangeWatchedFilesParams
import org.eclipse.lsp4j.FileChangeType
import org.eclipse.lsp4j.SymbolInformation
import org.eclipse.lsp4j.WorkspaceSymbol
import org.eclipse.lsp4j.WorkspaceSymbolParams
import org.eclipse.lsp4j.jsonrpc.messages.Either
import org.eclipse.lsp4j.services.WorkspaceService

/**
 * Handles workspace-level LSP notifications: watched file changes,
 * configuration changes and workspace symbol searches.
 *
 * Most real work happens on the indexer / cache; this class is the wiring that
 * the LSP4J dispatcher talks to.
 */
class EpmWorkspaceService(
    private val workspaceIndex: WorkspaceIndex,
    private val templateCache: TemplateCache
) : WorkspaceService {

    private val symbolProvider = WorkspaceSymbolProvider(workspaceIndex, templateCache)

    override fun didChangeConfiguration(params: DidChangeConfigurationParams) {
        // Configuration changes are not used.
    }

    override fun didChangeWatchedFiles(params: DidChangeWatchedFilesParams) {
        params.changes.orEmpty().forEach { event ->
            val path = try { Paths.get(URI(event.uri)) } catch (_: Throwable) { return@forEach }
            when (event.type) {
                FileChangeType.Created,
                FileChangeType.Changed -> {
                    workspaceIndex.addOrUpdate(path)
                    // The cache is invalidated on every change as well as on creation, so the next
                    // read rebuilds templates from the updated file.
                    templateCache.invalidate(path)
                }
                FileChangeType.Deleted -> {
                    workspaceIndex.remove(path)
                    templateCache.invalidate(path)
                }
                // A null change type does nothing; together with the enum cases it makes the when
                // exhaustive.
                null -> { /* ignore */ }
            }
        }
    }

    override fun symbol(params: WorkspaceSymbolParams): CompletableFuture<Either<List<out SymbolInformation>, List<out WorkspaceSymbol>>> {
        // A null query is passed as an empty string. Results are always returned as the
        // SymbolInformation side of the Either, in an already-completed future.
        val results = symbolProvider.query(params.query ?: "").toMutableList()
        return CompletableFuture.completedFuture(Either.forLeft(results))
    }
}
