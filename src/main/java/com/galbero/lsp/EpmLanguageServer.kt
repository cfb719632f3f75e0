package com.galbero.lsp

import java.net.URI
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write
import kotlin.system.exitProcess
import org.eclipse.lsp4j.CompletionOptions
import org.eclipse.lsp4j.DidChangeWatchedFilesRegistrationOptions
import org.eclipse.lsp4j.DocumentLinkOptions
import org.eclipse.lsp4j.FileSystemWatcher
import org.eclipse.lsp4j.InitializeParams
import org.eclipse.lsp4j.InitializeResult
import org.eclipse.lsp4j.InitializedParams
import org.eclipse.lsp4j.Registration
import org.eclipse.lsp4j.RegistrationParams
import org.eclipse.lsp4j.ServerCapabilities
import org.eclipse.lsp4j.SetTraceParams
import org.eclipse.lsp4j.SignatureHelpOptions
import org.eclipse.lsp4j.TextDocumentSyncKind
import org.eclipse.lsp4j.WatchKind
import org.eclipse.lsp4j.jsonrpc.messages.Either
import org.eclipse.lsp4j.jsonrpc.services.JsonNotification
import org.eclipse.lsp4j.services.LanguageClient
import org.eclipse.lsp4j.services.LanguageClientAware
import org.eclipse.lsp4j.services.LanguageServer
import org.eclipse.lsp4j.services.TextDocumentService
import org.eclipse.lsp4j.services.WorkspaceService

/**
 * lsp4j [LanguageServer] implementation for EPM-WB.
 *
 * The [SeatKeyValidator.Tier] gates the workspace features: at FREE tier the
 * workspace is neither walked nor watched, and the `epm/syncWorkspace*`
 * notifications are refused.
 */
class EpmLanguageServer(
    /**
     * Hook invoked from [exit] with whether `shutdown` was requested first.
     * The default terminates the JVM: exit code 0 after a graceful
     * `shutdown`, exit code 1 otherwise.
     */
    private val exitHandler: (Boolean) -> Unit = { clean ->
        exitProcess(if (clean) 0 else 1)
    },
    /**
     * Seat-key tier. Defaults to [SeatKeyValidator.Tier.FREE].
     */
    private val tier: SeatKeyValidator.Tier = SeatKeyValidator.Tier.FREE,
    /**
     * If true and [tier] is not FREE, the workspace folders are indexed at
     * initialize() time and a watcher for `.groovy` files is registered.
     */
    private val allowFilesystemCorpus: Boolean = false,
) : LanguageServer, LanguageClientAware {

    // ---------------------------------------------------------------
    // Lifecycle flags
    // ---------------------------------------------------------------
    @Volatile
    private var client: LanguageClient? = null

    @Volatile
    private var shutdownRequested: Boolean = false

    // ---------------------------------------------------------------
    // Per-session state
    // ---------------------------------------------------------------
    internal val workspaceIndex: WorkspaceIndex = WorkspaceIndex()
    private val templateCache: TemplateCache = TemplateCache()
    // This lock is shared with the text document service. Every corpus mutation in this class
    // takes the write lock.
    private val corpusLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    // ---------------------------------------------------------------
    // Text document service
    // ---------------------------------------------------------------
    private val textDocumentService: EpmTextDocumentService = EpmTextDocumentService(
        clientSupplier = { client },
        workspaceIndex = workspaceIndex,
        templateCache = templateCache,
        corpusLock = corpusLock,
    )

    private val workspaceService: EpmWorkspaceService = EpmWorkspaceService(
        workspaceIndex = workspaceIndex,
        templateCache = templateCache,
    )

    override fun connect(client: LanguageClient) {
        this.client = client
    }

    /**
     * Initialize handshake. Builds the workspace index when
     * [allowFilesystemCorpus] is set and the tier is not FREE, then
     * advertises the server capabilities.
     */
    override fun initialize(params: InitializeParams): CompletableFuture<InitializeResult> {
        // Workspace folders take precedence over rootUri. URI.create throws on a malformed URI,
        // and that happens outside the walk's try block.
        val roots: List<URI> = when {
            params.workspaceFolders != null -> params.workspaceFolders
                .map { URI.create(it.uri) }
            params.rootUri != null -> listOf(URI.create(params.rootUri))
            else -> emptyList()
        }

        // Walk the workspace only when the tier and the opt-in allow it.
        val shouldWalk = allowFilesystemCorpus && tier != SeatKeyValidator.Tier.FREE && roots.isNotEmpty()

        if (shouldWalk) {
            try {
                // The rebuild runs synchronously, so the initialize response is sent only after
                // the walk finishes or fails.
                workspaceIndex.rebuild(roots)
            } catch (t: Throwable) {
                // On any walk failure, still advertise capabilities and
                // respond to the handshake.
                System.err.println("WorkspaceIndex: rebuild failed: ${t.message}")
            }
        }

        val capabilities = ServerCapabilities().apply {
            // With Full sync, the client sends the whole document text on every change.
            setTextDocumentSync(TextDocumentSyncKind.Full)
            // No completionItem/resolve. Completion triggers on ".".
            completionProvider = CompletionOptions(false, listOf("."))
            // Signature help triggers on "(" and again on "," between arguments.
            signatureHelpProvider = SignatureHelpOptions(listOf("(", ","))
            setDefinitionProvider(true)
            setHoverProvider(true)
            setReferencesProvider(true)
            setRenameProvider(true)
            // Links are returned complete, with no documentLink/resolve step.
            documentLinkProvider = DocumentLinkOptions(false)
            setDocumentSymbolProvider(true)
            setWorkspaceSymbolProvider(true)
            setFoldingRangeProvider(true)
            setCodeActionProvider(true)
        }

        return CompletableFuture.completedFuture(InitializeResult(capabilities))
    }

    override fun initialized(params: InitializedParams) {
        // Without the filesystem corpus (or at FREE tier) no watcher is registered.
        if (!allowFilesystemCorpus || tier == SeatKeyValidator.Tier.FREE) return

        // If connect() has not run yet, there is no client to register with, and no watcher is set
        // up.
        val client = client ?: return
        // The watch kind is a bit mask over create, change and delete events.
        val fsw = FileSystemWatcher(
            Either.forLeft("**/*.groovy"),
            WatchKind.Create or WatchKind.Change or WatchKind.Delete,
        )
        val options = DidChangeWatchedFilesRegistrationOptions(listOf(fsw))
        val registration = Registration(
            UUID.randomUUID().toString(),
            "workspace/didChangeWatchedFiles",
            options,
        )
        client.registerCapability(RegistrationParams(listOf(registration)))
    }

    @JsonNotification("epm/syncWorkspace")
    fun syncWorkspace(params: SyncWorkspaceParams) {
        if (tier == SeatKeyValidator.Tier.FREE) {
            System.err.println("epm/syncWorkspace refused: tier=FREE (no valid Offline/Full Seat Key)")
            return
        }
        // Conversion happens before the lock is taken, so the write lock is held only for the
        // swap.
        val files = params.files.map { it.toInMemoryFile() }
        // The index rebuild, cache swap and revalidation happen under one write lock, so holders
        // of the read lock in the text document service never see a new index paired with an old
        // cache.
        corpusLock.write {
            workspaceIndex.rebuildFromMemory(files)
            // If two files map to the same memory path, associate keeps the later one's text.
            templateCache.replaceInMemory(files.associate {
                WorkspaceIndex.memoryPath(it.name, it.plantype, it.kind).toString() to it.text
            })
            textDocumentService.revalidateOpenDocuments()
        }
    }

    @JsonNotification("epm/syncWorkspaceFile")
    fun syncWorkspaceFile(params: SyncWorkspaceFile) {
        if (tier == SeatKeyValidator.Tier.FREE) {
            System.err.println("epm/syncWorkspaceFile refused: tier=FREE (no valid Offline/Full Seat Key)")
            return
        }
        val file = params.toInMemoryFile()
        corpusLock.write {
            // If the entry's path changed, drop the stale cache key before
            // inserting under the new one.
            val existing = workspaceIndex.findByUri(file.uri)
            // Read the old path before the upsert, because the upsert replaces the entry that
            // holds it.
            val staleKey = existing?.path?.toString()
            workspaceIndex.upsertInMemory(file)
            val newKey = WorkspaceIndex.memoryPath(file.name, file.plantype, file.kind).toString()
            if (staleKey != null && staleKey != newKey) {
                templateCache.removeInMemory(staleKey)
            }
            templateCache.putInMemory(newKey, file.text)
            textDocumentService.revalidateOpenDocuments()
        }
    }

    @JsonNotification("epm/removeWorkspaceFile")
    fun removeWorkspaceFile(params: RemoveWorkspaceFileParams) {
        corpusLock.write {
            // An unknown URI returns null and leaves the cache untouched, but open documents are
            // still revalidated.
            val removed = workspaceIndex.removeInMemoryByUri(params.uri)
            if (removed != null) templateCache.removeInMemory(removed.path.toString())
            textDocumentService.revalidateOpenDocuments()
        }
    }

    override fun shutdown(): CompletableFuture<Any?> {
        // exit() reads this flag. An exit without a prior shutdown passes false, which gives exit
        // code 1 under the default handler.
        shutdownRequested = true
        return CompletableFuture.completedFuture(null)
    }

    override fun exit() {
        // Dispose first, because the default exitHandler terminates the JVM and nothing after it
        // runs.
        dispose()
        exitHandler(shutdownRequested)
    }

    /**
     * Release per-session resources held by the text document service.
     * Called from [exit].
     */
    fun dispose() {
        textDocumentService.dispose()
    }

    override fun setTrace(params: SetTraceParams) { /* no-op */ }

    override fun getTextDocumentService(): TextDocumentService = textDocumentService
    override fun getWorkspaceService(): WorkspaceService = workspaceService
}

/** Helper: lowercase-match TemplateKind. */
internal fun kindFromString(kind: String): TemplateKind = when (kind.lowercase()) {
    "template" -> TemplateKind.TEMPLATE
    "script" -> TemplateKind.SCRIPT
    "rule" -> TemplateKind.RULE
    else -> TemplateKind.UNKNOWN
}
