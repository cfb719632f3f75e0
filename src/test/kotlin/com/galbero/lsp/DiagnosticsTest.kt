/*
 * Tests how diagnostics reach the client through the text document service, using RecordingClient
 * to wait for each publish per URI. The first test follows one rule file through open, change and
 * close. The others sync template files and open rules that splice them with %Template macros,
 * then check which file and which line each diagnostic lands on. Each test instance builds a fresh
 * server and client, so synced files do not carry over between tests.
 */
package com.galbero.lsp

import org.eclipse.lsp4j.DiagnosticSeverity
import org.eclipse.lsp4j.DidChangeTextDocumentParams
import org.eclipse.lsp4j.DidCloseTextDocumentParams
import org.eclipse.lsp4j.TextDocumentContentChangeEvent
import org.eclipse.lsp4j.VersionedTextDocumentIdentifier
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Diagnostics through the text document service (job 8) and template expansion in them (job 9). */
class DiagnosticsTest {
    private val client = RecordingClient()
    private val server = server(client = client)
    private val rule = "file:///w/App/Plan1/rules/R.groovy"

    @Test
    fun `didOpen validates at once, didChange after the debounce, didClose clears`() {
        // Assigning a String to an int is a type error, so exactly one diagnostic is expected.
        server.open(rule, "int n = \"x\"\n")
        assertEquals(1, client.next(rule, 5_000)!!.diagnostics.size)

        server.textDocumentService.didChange(DidChangeTextDocumentParams(
            VersionedTextDocumentIdentifier(rule, 2), listOf(TextDocumentContentChangeEvent("int n = 1\n")),
        ))
        // No publish within 600 ms shows that didChange waits out a debounce; the empty list then
        // arrives within 5 s once the corrected text is validated.
        assertNull(client.next(rule, 600))
        assertEquals(0, client.next(rule, 5_000)!!.diagnostics.size)

        server.open(rule, "int n = \"x\"\n")
        // Drains the publish from reopening, so the next publish read is the one caused by
        // didClose.
        client.next(rule)
        server.textDocumentService.didClose(DidCloseTextDocumentParams(doc(rule)))
        assertEquals(0, client.next(rule, 5_000)!!.diagnostics.size)
    }

    @Test
    fun `an error inside a spliced template is published on the template at its own line`() {
        val template = "epm://App/Plan1/templates/Broken.groovy"
        server.sync(syncFile(template, "Broken", "Plan1", "template", "def ok() { 1 }\nint n = \"x\"\n"))
        server.open(rule, "String a = \"a\"\n%Template(name := \"Broken\")\nok()\n")
        val onTemplate = client.next(template)!!.diagnostics.single()
        assertEquals(1, onTemplate.range.start.line)
        assertEquals(DiagnosticSeverity.Error, onTemplate.severity)
    }

    @Test
    fun `missing and ambiguous references warn on the macro, and a cycle is cut`() {
        server.sync(
            syncFile("epm://a/Shared.groovy", "Shared", "Plan1", "template", "def shared() { 1 }"),
            syncFile("epm://b/Shared.groovy", "Shared", "Plan2", "template", "def shared() { 2 }"),
            syncFile("epm://A.groovy", "A", "Plan3", "template", "%Template(name := \"B\")\ndef a() { 1 }"),
            syncFile("epm://B.groovy", "B", "Plan3", "template", "%Template(name := \"A\")\ndef b() { 2 }"),
        )
        val loose = "file:///w/loose.groovy"
        server.open(loose, "%Template(name := \"Nope\")\n%Template(name := \"Shared\")\n%Template(name := \"A\", plantype := \"Plan3\")\na()\nb()\n")
        val diagnostics = client.next(loose)!!.diagnostics
        assertEquals(listOf(0, 1), diagnostics.map { it.range.start.line })
        assertTrue(diagnostics.all { it.severity == DiagnosticSeverity.Warning })
        assertEquals("Template \"Nope\" not found in the workspace.", diagnostics[0].message)
        assertTrue(diagnostics[1].message.contains("ambiguous"))
    }
}
