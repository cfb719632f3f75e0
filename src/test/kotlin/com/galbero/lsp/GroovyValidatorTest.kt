/*
 * Checks GroovyValidator directly, without a server, by comparing the messages or ranges it
 * returns for short scripts. They cover what the script base makes available, the line a type
 * error lands on, the constructs refused outright, and how errors that follow from an earlier one
 * are dropped so that only the root cause is reported.
 */
package com.galbero.lsp

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The rules GroovyValidator checks under the EpmScriptBase script base (job 8). */
class GroovyValidatorTest {
    private val validator = GroovyValidator()

    private fun messages(source: String) = validator.validate(source).map { it.message }

    @Test
    fun `the script base gives operation and rtps, and the EPM packages are imported`() {
        assertEquals(emptyList<String>(), messages("def cube = operation.application.getCube(\"Plan1\")\nprintln rtps.Scenario\n"))
        // getEpmAutomate comes from the script base, and EpmAutomate resolves without any import
        // line.
        assertEquals(emptyList<String>(), messages("EpmAutomate automate = getEpmAutomate()\n"))
    }

    @Test
    fun `a type error is reported on its own line`() {
        val diagnostics = validator.validate("def ok = 1\nint n = \"x\"\n")
        assertEquals(1, diagnostics.size)
        assertEquals(1, diagnostics.single().range.start.line)
    }

    @Test
    fun `import statements and bare epmAutomate are refused, but not in strings or comments`() {
        assertTrue(messages("import java.util.List\n").single().contains("cannot use import statements"))
        assertTrue(messages("epmAutomate.toString()\n").single().contains("bare epmAutomate"))
        // The same word in a comment or a string literal is not flagged.
        assertEquals(emptyList<String>(), messages("// epmAutomate\nString s = \"epmAutomate\"\n"))
    }

    @Test
    fun `cascade errors are dropped after a root cause, macros are blanked`() {
        // The macro line is blanked before compiling, so it gives no error; "missing" is
        // undeclared, and the call on x that depends on it is not reported.
        val diagnostics = messages("%Template(name := \"Helpers\")\ndef x = missing\nx.foo()\n")
        assertEquals(1, diagnostics.size, diagnostics.toString())
        assertTrue(diagnostics.single().contains("is undeclared"))
    }
}
