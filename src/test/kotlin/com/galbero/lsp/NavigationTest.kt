package com.galbero.lsp

import java.nio.file.Files
import java.nio.file.Path
import org.eclipse.lsp4j.CodeActionContext
import org.eclipse.lsp4j.CodeActionParams
import org.eclipse.lsp4j.DefinitionParams
import org.eclipse.lsp4j.DocumentLinkParams
import org.eclipse.lsp4j.DocumentSymbolParams
import org.eclipse.lsp4j.FoldingRangeKind
import org.eclipse.lsp4j.FoldingRangeRequestParams
import org.eclipse.lsp4j.Range
import org.eclipse.lsp4j.ReferenceContext
import org.eclipse.lsp4j.ReferenceParams
import org.eclipse.lsp4j.RenameParams
import org.eclipse.lsp4j.WorkspaceSymbolParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

/** Navigation and editing over documents and the corpus (jobs 13 to 20). */
class NavigationTest {
    private val client = RecordingClient()
    private val server = server(client = client)
    private val text = server.textDocumentService
    private val helpers = "epm://App/Plan1/templates/Helpers.groovy"
    private val r1 = "epm://App/Plan1/rules/R1.groovy"
    private val r2 = "epm://App/Plan1/rules/R2.groovy"
    private val r1Text = "%Template(name := \"Helpers\")\nhelper()\n"

    init {
        server.sync(
            syncFile(helpers, "Helpers", "Plan1", "template", "def helper() { 1 }\n"),
            syncFile(r1, "R1", "Plan1", "rule", r1Text),
            syncFile(r2, "R2", "Plan1", "rule", "String a = \"\"\n    %Template(name := \"Helpers\")\n"),
        )
        server.open(r1, r1Text)
    }

    @Test
    fun `a macro leads to its template, its references and its document link`() {
        // Character 20 lies inside "Helpers" on R1's macro line, so definition resolves to the
        // template's URI.
        val definition = text.definition(DefinitionParams(doc(r1), pos(0, 20))).get().left.single()
        assertEquals(helpers, definition.uri)

        // With includeDeclaration false, both macro uses are found, R1 before R2. The R2 range
        // from 23 to 30 covers only the seven letters of Helpers, after four spaces of indent and
        // %Template(name := ".
        val references = text.references(ReferenceParams(doc(r1), pos(0, 20), ReferenceContext(false))).get()
        assertEquals(listOf(r1 to 0, r2 to 1), references.map { it.uri to it.range.start.line })
        assertEquals(Range(pos(1, 23), pos(1, 30)), references[1].range)

        val link = text.documentLink(DocumentLinkParams(doc(r1))).get().single()
        assertEquals(helpers, link.target)
        assertEquals(Range(pos(0, 19), pos(0, 26)), link.range)
    }

    @Test
    fun `rename changes code occurrences only, and refuses an invalid name`() {
        val uri = "file:///w/rename.groovy"
        server.open(uri, "def total = 1\nprintln total // total\nString s = \"total\"\ntotal++\n")
        val edits = text.rename(RenameParams(doc(uri), pos(0, 5), "sum")).get().changes.getValue(uri)
        assertEquals(listOf(0, 1, 3), edits.map { it.range.start.line })
        assertTrue(edits.all { it.newText == "sum" })
        // 1x is not a valid identifier, so no edits are returned.
        assertTrue(text.rename(RenameParams(doc(uri), pos(0, 5), "1x")).get().changes.isNullOrEmpty())
    }

    @Test
    fun `document symbols come from the buffer, else the file on disk, and workspace symbols from the corpus`(@TempDir dir: Path) {
        // The file has not been opened yet, so symbols come from disk: Box with its method open
        // nested inside it, and the top-level close.
        val onDisk = dir.resolve("Disk.groovy")
        Files.writeString(onDisk, "class Box {\n    def open() { 1 }\n}\ndef close() { 2 }\n")
        val uri = onDisk.toUri().toString()
        val disk = text.documentSymbol(DocumentSymbolParams(doc(uri))).get().map { it.right }
        assertEquals(listOf("Box", "close"), disk.map { it.name })
        assertEquals(listOf("open"), disk[0].children.map { it.name })
        // Once the file is open, the buffer takes precedence over the file on disk.
        server.open(uri, "def edited() { 3 }\n")
        assertEquals(listOf("edited"), text.documentSymbol(DocumentSymbolParams(doc(uri))).get().map { it.right.name })

        // The query HELP finds helper in the template, so workspace symbol matching ignores case.
        val found = server.workspaceService.symbol(WorkspaceSymbolParams("HELP")).get().left.single()
        assertEquals("helper" to helpers, found.name to found.location.uri)
    }

    @Test
    fun `folding covers def and class blocks, block comments and triple strings`() {
        val uri = "file:///w/fold.groovy"
        server.open(uri, "def a() {\n  1\n}\n/*\n note\n*/\nString s = \"\"\"\nx\n\"\"\"\nif (true) {\n}\n")
        val ranges = text.foldingRange(FoldingRangeRequestParams(doc(uri))).get()
        assertEquals(listOf(0 to 2, 3 to 5, 6 to 8), ranges.map { it.startLine to it.endLine })
        assertEquals(FoldingRangeKind.Comment, ranges[1].kind)
    }

    @Test
    fun `code actions add a template import for a missing method and set the plan type of an ambiguous macro`() {
        server.syncWorkspaceFile(syncFile("epm://x/Shared.groovy", "Shared", "Plan8", "template", "def s() { 1 }"))
        server.syncWorkspaceFile(syncFile("epm://y/Shared.groovy", "Shared", "Plan9", "template", "def s() { 2 }"))
        val uri = "file:///w/App/Plan1/rules/Fix.groovy"
        val source = "%Template(name := \"Shared\")\nString s = helper()\n"
        server.open(uri, source)
        val diagnostics = client.next(uri)!!.diagnostics
        // The diagnostics published for the file are passed back, so the code actions can be
        // matched to them.
        val actions = text.codeAction(CodeActionParams(doc(uri), Range(pos(0, 0), pos(1, 0)), CodeActionContext(diagnostics)))
            .get().map { it.right }
        assertEquals(
            listOf(
                "Add %Template import: Helpers (Plan1) (defines helper)",
                "Set Template Plan Type to \"Plan8\"",
                "Set Template Plan Type to \"Plan9\"",
            ),
            actions.map { it.title },
        )
        val importEdit = actions[0].edit.changes.getValue(uri).single()
        assertEquals("%Template(name:=\"Helpers\",plantype:=\"Plan1\")\n" to pos(1, 0), importEdit.newText to importEdit.range.start)
        // Plan type edits start at character 26, the closing parenthesis just after "Shared".
        assertEquals(pos(0, 26), actions[1].edit.changes.getValue(uri).single().range.start)

        // A macro call that closes on a later line gets the import after its `)`, not inside it.
        server.open(uri, "%Template(name := \"Shared\",\n    plantype := \"Plan8\")\nString s = helper()\n")
        val multiLine = text.codeAction(CodeActionParams(doc(uri), Range(pos(0, 0), pos(2, 0)), CodeActionContext(diagnostics)))
            .get().first().right.edit.changes.getValue(uri).single()
        assertEquals(pos(2, 0), multiLine.range.start)
    }
}
