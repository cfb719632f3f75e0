/*
 * Tests completion, signature help and hover through the text document service on one rule URI.
 * Each helper reopens that URI with a new source and queries at a zero-based line and character,
 * so one test can try several sources in turn. The expected doc text comes from the API docs
 * bundled with the server, and the macro hover test syncs templates first.
 */
package com.galbero.lsp

import org.eclipse.lsp4j.CompletionItem
import org.eclipse.lsp4j.CompletionParams
import org.eclipse.lsp4j.HoverParams
import org.eclipse.lsp4j.SignatureHelp
import org.eclipse.lsp4j.SignatureHelpParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Completion (job 10), signature help (job 11) and hover (job 12), with the bundled API docs. */
class EditorFeaturesTest {
    private val server = server()
    private val uri = "file:///w/App/Plan1/rules/R.groovy"
    private val text = server.textDocumentService

    private fun complete(source: String, line: Int, character: Int): List<CompletionItem> {
        server.open(uri, source)
        // completion returns an Either; .left is the plain list form that this server is expected
        // to return.
        return text.completion(CompletionParams(doc(uri), pos(line, character))).get().left
    }

    /** Signature help with the cursor at the end of a one-line [source]. */
    private fun signature(source: String): SignatureHelp {
        server.open(uri, source)
        return text.signatureHelp(SignatureHelpParams(doc(uri), pos(0, source.length))).get()
    }

    private fun hover(source: String, line: Int, character: Int): String? {
        server.open(uri, source)
        // Null when there is no hover or when its contents are not in the markup form.
        return text.hover(HoverParams(doc(uri), pos(line, character))).get()?.contents?.right?.value
    }

    @Test
    fun `completion lists receiver members with docs and named snippets, rtps, source classes and bare identifiers`() {
        // Character 22 is just after the last dot of operation.application., so the application's
        // members are listed.
        val members = complete("operation.application.", 0, 22).associateBy { it.label }
        // A method with parameters inserts a snippet that names each one, here ${1:cubeName}.
        assertEquals("getCube(\${1:cubeName})", members.getValue("getCube").insertText)
        assertTrue("each" in members, "Groovy DGM methods")
        val application = complete("operation.", 0, 10).single { it.label == "getApplication" }
        assertTrue(application.documentation.right.value.startsWith("Returns the application"))
        // A lone quote inside a closed triple-quoted string leaves the cursor in code.
        assertTrue(complete("def t = '''it's'''; operation.", 0, 30).any { it.label == "getApplication" })

        // rtps members come from the RTPS comment, in the order they are declared there.
        assertEquals(listOf("Scenario", "Year"), complete("/* RTPS: {Scenario} {Year} */\nrtps.", 1, 5).map { it.label })

        val person = "class Person {\n    String name = \"n\"\n    def greet(String who) { who }\n}\ndef p = new Person()\np."
        // A class declared in the buffer supplies the members of its instance: the method greet
        // and the property name.
        assertEquals(listOf("greet", "name"), complete(person, 5, 2).map { it.label })

        // At the start of an empty line, bare completion offers the script's own helper and Foo,
        // plus names from the script base and API such as operation, cscParams and Cube.
        val bare = complete("def helper(String s) { s }\nclass Foo {}\n\n", 2, 0).associateBy { it.label }
        assertTrue(listOf("helper", "Foo", "operation", "cscParams", "Cube").all { it in bare }, bare.keys.toString())
        assertTrue(bare.getValue("Cube").documentation.left.isNotBlank())
    }

    @Test
    fun `signature help lists overloads with parameter names and counts commas for the active one`() {
        val getCube = signature("def c = operation.application.getCube(")
        // Parameter labels join the type and the name, the name coming from the parameter-name
        // index.
        assertEquals("String cubeName", getCube.signatures.single().parameters.single().label.left)

        val cscParams = signature("cscParams(")
        // Both overloads of cscParams are listed, each as its own signature.
        assertEquals(2, cscParams.signatures.size)
        assertTrue(cscParams.signatures.all { it.label.startsWith("cscParams(") })

        // After one comma the active parameter index is 1, the second parameter.
        val second = signature("operation.application.getMlModel(\"p\", ")
        assertEquals(1, second.activeParameter)
        assertEquals("String modelName", second.signatures[second.activeSignature].parameters[1].label.left)
    }

    @Test
    fun `hover shows rtps, API member and class docs`() {
        val rtps = "/* RTPS: {Scenario} */\nprintln rtps.Scenario\nprintln rtps.Year\n"
        // Character 16 falls inside the member name on each line; Scenario is declared in the RTPS
        // comment and Year is not.
        assertTrue(hover(rtps, 1, 16)!!.startsWith("**RTP `Scenario`**\n"))
        assertTrue(hover(rtps, 2, 16)!!.contains("(not declared)"))
        assertTrue(hover("def a = operation.application", 0, 22)!!.contains("Returns the application associated with this operation."))
        // Hovering the type name Rule shows its class doc.
        assertTrue(hover("Rule r = null", 0, 1)!!.contains("A representation of a Business Rule."))
    }

    @Test
    fun `hover on a macro previews, or says not found or ambiguous`() {
        server.sync(
            syncFile("epm://a/Helpers.groovy", "Helpers", "Plan1", "template", "def helper() { 1 }"),
            syncFile("epm://a/Shared.groovy", "Shared", "Plan8", "template", "def s() { 1 }"),
            syncFile("epm://b/Shared.groovy", "Shared", "Plan9", "template", "def s() { 2 }"),
        )
        val source = "%Template(name := \"Helpers\")\n%Template(name := \"Nope\")\n%Template(name := \"Shared\")\n"
        // Character 20 is inside the quoted template name on each macro line.
        assertTrue(hover(source, 0, 20)!!.contains("def helper() { 1 }"))
        assertTrue(hover(source, 1, 20)!!.contains("not found"))
        assertTrue(hover(source, 2, 20)!!.contains("is ambiguous"))
    }
}
