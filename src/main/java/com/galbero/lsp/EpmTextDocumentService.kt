/*
 * Keeps the editor's open documents in memory and answers language requests against them by
 * handing each one to an engine. Open and change events store the full text in documentBuffers,
 * then run validation. An open validates at once. A change is debounced on a single background
 * thread, which re-reads the latest buffer when it fires. Validation holds the corpus read lock
 * and publishes through publishLock. Closing a document removes its buffer and clears its
 * diagnostics under the same lock, so a late validation cannot publish again after the clear. Most
 * queries answer with an empty result when the document is not open.
 */
package com.galbero.lsp

import java.net.URI
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

import org.eclipse.lsp4j.CodeAction
import org.eclipse.lsp4j.CodeActionParams
import org.eclipse.lsp4j.Command
import org.eclipse.lsp4j.CompletionItem
import org.eclipse.lsp4j.CompletionList
import org.eclipse.lsp4j.CompletionParams
import org.eclipse.lsp4j.DefinitionParams
import org.eclipse.lsp4j.DidChangeTextDocumentParams
import org.eclipse.lsp4j.DidCloseTextDocumentParams
import org.eclipse.lsp4j.DidOpenTextDocumentParams
import org.eclipse.lsp4j.DidSaveTextDocumentParams
import org.eclipse.lsp4j.DocumentLink
import org.eclipse.lsp4j.DocumentLinkParams
import org.eclipse.lsp4j.DocumentSymbol
import org.eclipse.lsp4j.DocumentSymbolParams
import org.eclipse.lsp4j.FoldingRange
import org.eclipse.lsp4j.FoldingRangeRequestParams
import org.eclipse.lsp4j.Hover
import org.eclipse.lsp4j.HoverParams
import org.eclipse.lsp4j.Location
import org.eclipse.lsp4j.LocationLink
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.PublishDiagnosticsParams
import org.eclipse.lsp4j.Range
import org.eclipse.lsp4j.ReferenceParams
import org.eclipse.lsp4j.RenameParams
import org.eclipse.lsp4j.SignatureHelp
import org.eclipse.lsp4j.SignatureHelpParams
import org.eclipse.lsp4j.SymbolInformation
import org.eclipse.lsp4j.WorkspaceEdit
import org.eclipse.lsp4j.jsonrpc.messages.Either
import org.eclipse.lsp4j.services.LanguageClient
import org.eclipse.lsp4j.services.TextDocumentService

/**
 * IDE-facing LSP service. Holds the open [documentBuffers], the debounce scheduler,
 * and thin dispatchers over the language engines. Corpus reads go through [corpusLock]'s
 * read lock.
 */
class EpmTextDocumentService(
    private val clientSupplier: () -> LanguageClient?,
    private val workspaceIndex: WorkspaceIndex,
    private val templateCache: TemplateCache,
    private val corpusLock: ReentrantReadWriteLock = ReentrantReadWriteLock(),
) : TextDocumentService {

    /**
     * Hover and references share ruleIntelligence::resolve and templateCache::getContent, and
     * completion, signature help and hover share one typeResolution instance, so these features
     * resolve names the same way.
     */
    private val ruleValidation = RuleValidation(workspaceIndex, templateCache)
    private val templateExpander = TemplateExpander(workspaceIndex, templateCache)
    private val ruleIntelligence = RuleIntelligence(workspaceIndex)
    private val codeActionProvider = CodeActionProvider(workspaceIndex, templateCache, ruleIntelligence)
    private val typeResolution = TypeResolution()
    private val completionEngine = CompletionEngine(typeResolution)
    private val signatureHelpEngine = SignatureHelpEngine(typeResolution)
    private val hoverEngine = HoverEngine(typeResolution, ruleIntelligence::resolve, templateCache::getContent)
    private val referenceEngine = ReferenceEngine(workspaceIndex, templateCache::getContent, ruleIntelligence::resolve)
    private val renameEngine = RenameEngine()

    /**
     * Maps a URI string to the document's whole current text. A key is present only while the
     * document is open, and the publish callback in validateAndPublish relies on that to drop
     * results for closed documents.
     */
    private val documentBuffers = ConcurrentHashMap<String, String>()
    /**
     * Makes the close-and-clear in didClose and each diagnostics publish mutually exclusive, so a
     * publish can never land after the clearing empty list.
     */
    private val publishLock = Any()
    /**
     * With one thread, validations never overlap. Being a daemon thread, it does not keep the JVM
     * alive on exit.
     */
    private val validationScheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "galbero-validation").apply { isDaemon = true }
    }
    /**
     * Holds at most one pending debounced validation per URI. scheduleValidation replaces the
     * entry while it holds the object's monitor.
     */
    private val pendingValidations = ConcurrentHashMap<String, ScheduledFuture<*>>()
    /**
     * Example: changes at 0 ms and 400 ms cancel the first task, so a single validation runs at
     * about 1400 ms on the newest buffer.
     */
    private val debounceMillis = 1000L

    /**
     * Unlike didChange, this validates synchronously on the calling thread with no debounce.
     */
    override fun didOpen(params: DidOpenTextDocumentParams) {
        val uri = params.textDocument.uri
        val text = params.textDocument.text
        documentBuffers[uri] = text
        validateAndPublish(uri, text)
    }

    override fun didChange(params: DidChangeTextDocumentParams) {
        // Uses only the first change's text as the whole document, which fits full-text sync. With
        // an empty change list the buffer is left unchanged and nothing is scheduled.
        val text = params.contentChanges.firstOrNull()?.text ?: return
        val uri = params.textDocument.uri
        documentBuffers[uri] = text
        scheduleValidation(uri)
    }

    override fun didClose(params: DidCloseTextDocumentParams) {
        val uri = params.textDocument.uri
        // cancel(true) interrupts a validation that is already running. If one has already reached
        // its publish, the buffer check under publishLock still suppresses it.
        pendingValidations.remove(uri)?.cancel(true)
        synchronized(publishLock) {
            documentBuffers.remove(uri)
            clientSupplier()?.publishDiagnostics(PublishDiagnosticsParams(uri, emptyList()))
        }
    }

    override fun didSave(params: DidSaveTextDocumentParams) {
        val uri = params.textDocument.uri
        // Drops the cached template for the saved file. A malformed or non-file URI throws inside
        // runCatching and is ignored, and no revalidation follows.
        runCatching { templateCache.invalidate(Paths.get(URI(uri))) }
    }

    fun revalidateOpenDocuments() {
        // Runs synchronously on the caller's thread. A RuntimeException for one document is logged
        // and the loop continues; any other Throwable is rethrown and stops the remaining
        // documents.
        documentBuffers.forEach { (uri, text) ->
            try {
                validateAndPublish(uri, text)
            } catch (e: Throwable) {
                System.err.println("Revalidation failed for $uri: ${e.message}")
                if (e !is RuntimeException) throw e
            }
        }
    }

    @Synchronized
    private fun scheduleValidation(uri: String) {
        // cancel(false) lets a validation that is already running finish. Only a task that has not
        // started yet is dropped.
        pendingValidations.remove(uri)?.cancel(false)
        // After dispose, a change schedules nothing. The shutdown check and the caught
        // RejectedExecutionException both cover this, because the executor can shut down between
        // the two.
        if (validationScheduler.isShutdown) return
        val future = try {
            scheduleValidationTask(uri)
        } catch (_: RejectedExecutionException) {
            return
        }
        pendingValidations[uri] = future
    }

    private fun scheduleValidationTask(uri: String): ScheduledFuture<*> =
        validationScheduler.schedule(Runnable {
            // The text is read when the task fires, not when it is scheduled, so the newest edit
            // is validated. If the document closed in the meantime, nothing runs.
            val current = documentBuffers[uri] ?: return@Runnable
            try {
                validateAndPublish(uri, current)
            } catch (e: Throwable) {
                System.err.println("Validation failed for $uri: ${e.message}")
                if (e !is RuntimeException) throw e
            }
        }, debounceMillis, TimeUnit.MILLISECONDS)

    override fun completion(params: CompletionParams): CompletableFuture<Either<List<CompletionItem>, CompletionList>> {
        val uri = params.textDocument.uri
        val source = documentBuffers[uri] ?: return CompletableFuture.completedFuture(
            Either.forLeft(mutableListOf())
        )
        // The engine takes the raw buffer for the cursor context and the template-expanded text as
        // the source of declarations.
        val declarationSource = expandedForCompletion(uri, source)
        return CompletableFuture.completedFuture(
            Either.forLeft(completionEngine.complete(source, params.position, declarationSource).toMutableList())
        )
    }

    /** Read path only — never mutates corpus; falls back to buffer source on failure. */
    private fun expandedForCompletion(uri: String, source: String): String {
        // Looks up the plantype from the index metadata, which is null when the URI is not
        // indexed. Any exception, including a bad URI, yields the unexpanded buffer.
        return runCatching {
            corpusLock.read {
                val plantype = workspaceIndex.findByUri(uri)?.metadata?.plantype
                templateExpander.expand(source, URI(uri), plantype).expandedSource
            }
        }.getOrDefault(source)
    }

    override fun signatureHelp(params: SignatureHelpParams): CompletableFuture<SignatureHelp> {
        val uri = params.textDocument.uri
        val source = documentBuffers[uri]
            ?: return CompletableFuture.completedFuture(SignatureHelp(emptyList(), null, null))
        // Returns an empty SignatureHelp rather than null, both when the document is not open and
        // when the engine finds nothing.
        val help = signatureHelpEngine.signatureHelp(source, params.position)
            ?: SignatureHelp(emptyList(), null, null)
        return CompletableFuture.completedFuture(help)
    }

    override fun definition(params: DefinitionParams): CompletableFuture<Either<List<out Location>, List<out LocationLink>>> {
        val uri = params.textDocument.uri
        val location = lookupMacroLocation(uri, params.position)
        // Produces zero or one location.
        val result = if (location == null) mutableListOf<Location>() else mutableListOf(location)
        return CompletableFuture.completedFuture(Either.forLeft(result))
    }

    override fun hover(params: HoverParams): CompletableFuture<Hover?> {
        val source = documentBuffers[params.textDocument.uri]
        if (source == null) return CompletableFuture.completedFuture(null)
        return CompletableFuture.completedFuture(hoverEngine.hover(params.textDocument.uri, source, params.position))
    }

    override fun references(params: ReferenceParams): CompletableFuture<List<out Location>> {
        val uri = params.textDocument.uri
        val source = documentBuffers[uri]
        if (source == null) return CompletableFuture.completedFuture(mutableListOf())
        // When the client sends no context, the declaration is excluded.
        val includeDeclaration = params.context?.isIncludeDeclaration ?: false
        val result = referenceEngine.references(uri, source, params.position, includeDeclaration)
        return CompletableFuture.completedFuture(result.toMutableList())
    }

    override fun rename(params: RenameParams): CompletableFuture<WorkspaceEdit?> {
        val uri = params.textDocument.uri
        val source = documentBuffers[uri]
        if (source == null) return CompletableFuture.completedFuture(WorkspaceEdit())
        // Returns an empty WorkspaceEdit when the document is not open or the engine declines, so
        // the client never receives null.
        val edit = renameEngine.rename(uri, source, params.position, params.newName) ?: WorkspaceEdit()
        return CompletableFuture.completedFuture(edit)
    }

    override fun documentSymbol(params: DocumentSymbolParams): CompletableFuture<List<Either<SymbolInformation, DocumentSymbol>>> {
        val uri = params.textDocument.uri
        // Unlike the other queries, symbols also work for unopened files by reading them from
        // disk. An empty list is returned only if that read also fails.
        val source = documentBuffers[uri] ?: readFileSafe(uri)
            ?: return CompletableFuture.completedFuture(mutableListOf())
        val symbols = SymbolExtractor.extract(source).map { Either.forRight<SymbolInformation, DocumentSymbol>(it) }
        return CompletableFuture.completedFuture(symbols.toMutableList())
    }

    override fun codeAction(params: CodeActionParams): CompletableFuture<List<Either<Command, CodeAction>>> {
        val uri = params.textDocument.uri
        val source = documentBuffers[uri] ?: return CompletableFuture.completedFuture(mutableListOf())
        // Code actions are computed from the diagnostics that the client sends with the request,
        // not from diagnostics stored here.
        val diagnostics = params.context?.diagnostics ?: emptyList()
        val actions = codeActionProvider.compute(uri, source, diagnostics).map { Either.forRight<Command, CodeAction>(it) }
        return CompletableFuture.completedFuture(actions.toMutableList())
    }

    override fun foldingRange(params: FoldingRangeRequestParams): CompletableFuture<List<FoldingRange>> {
        val source = documentBuffers[params.textDocument.uri] ?: return CompletableFuture.completedFuture(mutableListOf())
        return CompletableFuture.completedFuture(FoldingRangeComputer.compute(source).toMutableList())
    }

    override fun documentLink(params: DocumentLinkParams): CompletableFuture<List<DocumentLink>> {
        val source = documentBuffers[params.textDocument.uri] ?: return CompletableFuture.completedFuture(mutableListOf())
        val links = mutableListOf<DocumentLink>()
        // Each macro reference that resolves to MacroResolution.Resolved becomes a link over its
        // name range. Every other outcome is skipped without any output.
        MacroTokenizer.findAll(source).forEach { ref ->
            val file = (ruleIntelligence.resolve(params.textDocument.uri, ref) as? MacroResolution.Resolved)?.file ?: return@forEach
            DocumentLink(ref.nameRange, file.uri.toString()).also { links.add(it) }
        }
        return CompletableFuture.completedFuture(links)
    }

    private fun lookupMacroLocation(uri: String, position: Position): Location? {
        val source = documentBuffers[uri] ?: return null
        val ref = MacroTokenizer.atPosition(source, position) ?: return null
        val file = (ruleIntelligence.resolve(uri, ref) as? MacroResolution.Resolved)?.file ?: return null
        return Location(file.uri.toString(), Range(Position(0, 0), Position(0, 0)))
    }

    private fun validateAndPublish(uri: String, text: String) {
        // With no client connected, validation does not run at all.
        val client = clientSupplier() ?: return
        // The read lock is held for the whole validation, including every publish, so publishLock
        // is always taken inside the read lock.
        corpusLock.read {
            ruleValidation.validate(uri, text) { targetUri, diagnostics ->
                synchronized(publishLock) {
                    // Skip publishing once the document has been closed.
                    if (!documentBuffers.containsKey(uri)) return@synchronized
                    client.publishDiagnostics(PublishDiagnosticsParams(targetUri, diagnostics))
                }
            }
        }
    }

    fun dispose() {
        // shutdownNow interrupts a running validation and discards queued ones. Entries left in
        // pendingValidations are not cleared.
        validationScheduler.shutdownNow()
    }

    private fun readFileSafe(uriString: String): String? {
        // Returns null for an unparsable URI, a missing path, anything that is not a regular file,
        // or a failed read.
        val path = runCatching { Paths.get(URI(uriString)) }.getOrNull() ?: return null
        if (!Files.exists(path) || !Files.isRegularFile(path)) return null
        return runCatching { Files.readString(path) }.getOrNull()
    }
}
