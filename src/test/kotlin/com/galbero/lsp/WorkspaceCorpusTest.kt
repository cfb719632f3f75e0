/*
 * Tests the workspace corpus in two ways. An in-process server is fed through sync, upsert and
 * remove calls, and the "not found" diagnostic on an open rule appears and clears as a template
 * named Helpers comes and goes. A separate stdio JVM is initialized on a temp directory; with tier
 * "full" it registers a groovy watcher, resolves templates from disk and from watched-file events,
 * and answers workspace symbols, while with the tier variable removed it does none of this. Every
 * wait is bounded, so a missing publish fails instead of hanging.
 */
package com.galbero.lsp

import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import org.eclipse.lsp4j.DidChangeWatchedFilesParams
import org.eclipse.lsp4j.FileChangeType
import org.eclipse.lsp4j.FileEvent
import org.eclipse.lsp4j.InitializeParams
import org.eclipse.lsp4j.InitializedParams
import org.eclipse.lsp4j.WorkspaceSymbolParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

/** The in-memory corpus of the epm/ notifications (job 21) and the disk corpus of the stdio start (job 22). */
class WorkspaceCorpusTest {

    @Test
    fun `sync replaces, upserts and trims the corpus and revalidates open documents`() {
        val client = RecordingClient()
        val server = server(client = client)
        val rule = "file:///w/App/Plan1/rules/R.groovy"
        // The first corpus holds only Old, so the rule's reference to Helpers has nothing to
        // resolve.
        server.sync(syncFile("epm://Old.groovy", "Old", "Plan1", "template", "def old() {}"))
        server.open(rule, "%Template(name := \"Helpers\")\nhelper()\n")
        // next returns null after fifteen seconds, so the !! turns a missing publish into a test
        // failure.
        assertTrue(client.next(rule)!!.diagnostics.any { it.message == "Template \"Helpers\" not found in the workspace." })

        // A full sync replaces the corpus, so Old is gone afterwards, and the open rule is
        // published again.
        server.sync(syncFile("epm://H.groovy", "Helpers", "Plan1", "template", "def helper() { 1 }\n"))
        assertEquals(emptyList<Any>(), client.next(rule)!!.diagnostics)
        assertEquals(listOf("Helpers"), server.workspaceIndex.allFiles().map { it.name })

        // An upsert under a new name moves the entry; the old name no longer resolves.
        server.syncWorkspaceFile(syncFile("epm://H.groovy", "Helpers2", "Plan1", "template", "def helper() { 1 }\n"))
        // The upsert is keyed by the H.groovy URI, so renaming it to Helpers2 leaves no file named
        // Helpers.
        assertTrue(client.next(rule)!!.diagnostics.any { it.message.contains("not found") })
        // A different URI takes the name Helpers, which clears the diagnostic.
        server.syncWorkspaceFile(syncFile("epm://H3.groovy", "Helpers", "Plan1", "template", "def helper() { 3 }\n"))
        assertEquals(emptyList<Any>(), client.next(rule)!!.diagnostics)

        // Removal by URI drops only H3; the H.groovy entry, now named Helpers2, stays.
        server.removeWorkspaceFile(RemoveWorkspaceFileParams().also { it.uri = "epm://H3.groovy" })
        assertTrue(client.next(rule)!!.diagnostics.any { it.message.contains("not found") })
        assertEquals(listOf("Helpers2"), server.workspaceIndex.allFiles().map { it.name })
    }

    /**
     * Writes one template to disk and returns the URI of a rule file that is never written; the
     * rule's text reaches the server only through didOpen.
     */
    private fun workspace(dir: Path): String {
        Files.createDirectories(dir.resolve("App/Plan1/templates"))
        Files.createDirectories(dir.resolve("App/Plan1/rules"))
        Files.writeString(dir.resolve("App/Plan1/templates/Helpers.groovy"), "def helper(String s) {\n    return s\n}\n")
        return dir.resolve("App/Plan1/rules/R.groovy").toUri().toString()
    }

    /**
     * initialized is sent only after initialize has answered, with rootUri set to the temp
     * directory.
     */
    private fun StdioProcess.start(dir: Path) {
        server.initialize(InitializeParams().also { it.rootUri = dir.toUri().toString() }).get(20, TimeUnit.SECONDS)
        server.initialized(InitializedParams())
    }

    @Test
    fun `at a paid tier the stdio start walks the workspace, watches it and keeps the index current`(@TempDir dir: Path) {
        val rule = workspace(dir)
        StdioProcess(mapOf("GALBERO_LSP_TIER" to "full")).use { p ->
            p.start(dir)
            // The registration arrives some time after initialized, hence the bounded poll; single
            // fails unless exactly one is carried.
            val registration = p.client.registrations.poll(10, TimeUnit.SECONDS)!!.registrations.single()
            assertEquals("workspace/didChangeWatchedFiles", registration.method)
            val options = registration.registerOptions.toString()
            assertTrue(options.contains("**/*.groovy"), options)

            p.server.open(rule, "%Template(name := \"Helpers\")\nString s = helper(\"x\")\n")
            // An empty list shows Helpers was found on disk and helper accepted the string
            // argument.
            assertEquals(emptyList<Any>(), p.client.next(rule)!!.diagnostics)

            val second = dir.resolve("App/Plan1/templates/More.groovy")
            // The file is written before the Created event is sent, so it already exists when the
            // event arrives.
            Files.writeString(second, "def more() { 1 }\n")
            p.server.workspaceService.didChangeWatchedFiles(
                DidChangeWatchedFilesParams(listOf(FileEvent(second.toUri().toString(), FileChangeType.Created))),
            )
            // Reopening the same URI triggers a fresh publish; More can resolve only through the
            // event.
            p.server.open(rule, "%Template(name := \"More\")\nmore()\n")
            assertEquals(emptyList<Any>(), p.client.next(rule)!!.diagnostics)

            // Over the wire lsp4j may read the symbols as either form; both carry the name.
            val symbols = p.server.workspaceService.symbol(WorkspaceSymbolParams("helper")).get(10, TimeUnit.SECONDS)
            // symbol returns an Either, so whichever side is filled supplies the names.
            assertEquals(listOf("helper"), symbols.left?.map { it.name } ?: symbols.right.map { it.name })
        }
    }

    @Test
    fun `at FREE the stdio start neither walks nor watches`(@TempDir dir: Path) {
        val rule = workspace(dir)
        // No environment is passed and GALBERO_LSP_TIER is removed, so the child starts without a
        // tier.
        StdioProcess().use { p ->
            p.start(dir)
            p.server.open(rule, "%Template(name := \"Helpers\")\nString s = helper(\"x\")\n")
            val messages = p.client.next(rule)!!.diagnostics.map { it.message }
            assertTrue("Template \"Helpers\" not found in the workspace." in messages, messages.toString())
            // Checked after diagnostics arrived, by which time no registration had been recorded.
            assertTrue(p.client.registrations.isEmpty())
        }
    }
}
