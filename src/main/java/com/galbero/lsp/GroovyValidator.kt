package com.galbero.lsp

import groovy.lang.GroovyClassLoader
import groovy.transform.CompileStatic
import org.codehaus.groovy.control.CompilerConfiguration
import org.codehaus.groovy.control.MultipleCompilationErrorsException
import org.codehaus.groovy.control.customizers.ASTTransformationCustomizer
import org.codehaus.groovy.control.customizers.ImportCustomizer
import org.codehaus.groovy.control.messages.ExceptionMessage
import org.codehaus.groovy.control.messages.SyntaxErrorMessage
import org.eclipse.lsp4j.Diagnostic
import org.eclipse.lsp4j.DiagnosticSeverity
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.Range

/**
 * Compiles Groovy source at request time and returns LSP Diagnostics for
 * any syntax / parse errors.
 *
 * The CompilerConfiguration carries:
 *   - A shared ImportCustomizer:
 *       * Star imports for java.text, groovy.json, groovy.xml, org.json
 *         and com.jayway.jsonpath
 *       * Star imports for every package in EpmPackageManifest
 *       * The manifest-derived static-star imports from InnerClassManifest
 *   - @CompileStatic, so semantic errors (unknown methods, type
 *     mismatches, unresolved symbols) surface as Diagnostic — not just
 *     syntax.
 */
class GroovyValidator {

    companion object {
        private const val DIAGNOSTIC_SOURCE = "galbero"

        /**
         * Inner-class outers that are not static-star imported, so their
         * members must stay qualified in user scripts.
         */
        private val QUALIFIER_REQUIRED_INNER_OUTERS = setOf(
            "oracle.epm.api.grid.DataGridBuilder",
        )

        /**
         * Shared across every validate() call. Lazy-initialized; the customizer
         * is only mutated before it is handed to a CompilerConfiguration.
         */
        private val SHARED_IMPORTS: ImportCustomizer by lazy {
            val ic = ImportCustomizer()
            ic.addStarImports(
                "java.text",
                "groovy.json",
                "groovy.xml",
                "org.json",
                "com.jayway.jsonpath",
            )
            for (pkg in EpmPackageManifest.packages) {
                ic.addStarImports(pkg)
            }
            for (outer in InnerClassManifest.outers) {
                if (outer in QUALIFIER_REQUIRED_INNER_OUTERS) continue
                ic.addStaticStars(outer)
            }
            ic
        }

        /** Matches `%Template(...)` and `%Script(...)` invocations regardless of arity. */
        private val MACRO_REGEX = Regex("""%(?:Template|Script)\s*\([^)]*\)""")
        private val IMPORT_STATEMENT_REGEX = Regex(
            """^\s*import\s+(?:static\s+)?[A-Za-z_][\w.]*\s*(?:\.\*)?\s*;?\s*$"""
        )

        private val EPM_AUTOMATE_IDENTIFIER_REGEX = Regex("""\bepmAutomate\b""")
        private val EPM_AUTOMATE_DECLARATION_REGEX = Regex("""\bEpmAutomate\s+(\w+)\s*[=;]""")

        /** Errors that indicate a root-cause failure. Their messages produce cascading
         *  follow-up diagnostics we want to suppress. */
        private val ROOT_CAUSE_PATTERNS = listOf(
            Regex("""variable \[.+] is undeclared"""),
            Regex("""variable '.+' is undeclared"""),
            Regex("""[Uu]nable to resolve class"""),
        )

        /** Error messages that look like cascade effects of a root-cause failure.
         *  When a root-cause failure is present in the same compile, these get dropped. */
        private val CASCADE_PATTERNS = listOf(
            Regex("""for class: java\.lang\.Object\b"""),
            Regex("""java\.lang\.Object#"""),
        )
    }

    private fun buildConfig(): CompilerConfiguration {
        val config = CompilerConfiguration()
        config.scriptBaseClass = "com.galbero.lsp.EpmScriptBase"
        config.addCompilationCustomizers(
            SHARED_IMPORTS,
            ASTTransformationCustomizer(CompileStatic::class.java),
        )
        return config
    }

    /**
     * Compile [source] and return any diagnostics.
     *
     * Macro references are blanked before compilation so `%Template(...)` and
     * `%Script(...)` calls don't fail at the compile stage.
     *
     * Cascade reduction: when a root-cause failure like `variable X is undeclared`
     * is present, the trailing `Object#`-style failures that only exist because
     * `X` is a fallback Object are suppressed — the user's actual fix is one edit
     * to the declaration, not five.
     */
    fun validate(source: String): List<Diagnostic> {
        val diagnostics = mutableListOf<Diagnostic>()
        val prepped = stripMacros(source)

        val gcl = GroovyClassLoader(javaClass.classLoader, buildConfig())
        try {
            gcl.parseClass(prepped, "Script.groovy")
        } catch (e: MultipleCompilationErrorsException) {
            for (msg in e.errorCollector.errors) {
                when (msg) {
                    is SyntaxErrorMessage -> diagnostics.add(toDiagnostic(msg))
                    is ExceptionMessage -> diagnostics.add(fallbackDiagnostic(
                        msg.cause.message ?: "Unknown compilation error",
                    ))
                    else -> diagnostics.add(fallbackDiagnostic(msg.toString()))
                }
            }
        } catch (t: Throwable) {
            // Any other compiler failure becomes a single diagnostic.
            diagnostics.add(fallbackDiagnostic(
                "Internal validator error: ${t.javaClass.simpleName}: ${t.message}",
            ))
        } finally {
            gcl.close()
        }
        diagnostics += epmSpecificDiagnostics(source)
        return suppressCascades(diagnostics)
    }

    private fun epmSpecificDiagnostics(source: String): List<Diagnostic> {
        val code = stripCommentsAndStrings(source)
        return importStatementDiagnostics(code) + epmAutomatePropertyDiagnostics(code)
    }

    private fun importStatementDiagnostics(code: String): List<Diagnostic> {
        return code.lines().mapIndexedNotNull { lineNo, line ->
            val match = IMPORT_STATEMENT_REGEX.find(line) ?: return@mapIndexedNotNull null
            Diagnostic(
                Range(Position(lineNo, match.range.first), Position(lineNo, match.range.last + 1)),
                "Calc Manager Groovy rules cannot use import statements. " +
                    "EPM Workbench auto-imports the supported EPM, Java, and Groovy packages.",
                DiagnosticSeverity.Error,
                DIAGNOSTIC_SOURCE,
            )
        }
    }

    private fun epmAutomatePropertyDiagnostics(code: String): List<Diagnostic> {
        val diagnostics = mutableListOf<Diagnostic>()
        var declaresEpmAutomate = false

        code.lines().forEachIndexed { lineNo, line ->
            if (line.isBlank()) return@forEachIndexed

            val declaration = EPM_AUTOMATE_DECLARATION_REGEX.find(line)
            if (declaration?.groupValues?.get(1) == "epmAutomate") {
                declaresEpmAutomate = true
            }

            EPM_AUTOMATE_IDENTIFIER_REGEX.findAll(line).forEach { match ->
                val start = match.range.first
                val end = match.range.last + 1
                val isQualified = previousNonWhitespace(line, start) == '.'
                val isDeclarationName = declaration?.groupValues?.get(1) == "epmAutomate"
                if (!isQualified && !isDeclarationName && !declaresEpmAutomate) {
                    diagnostics.add(
                        Diagnostic(
                            Range(Position(lineNo, start), Position(lineNo, end)),
                            "Calc Manager does not expose bare epmAutomate. Use getEpmAutomate() and assign it to an EpmAutomate variable.",
                            DiagnosticSeverity.Error,
                            DIAGNOSTIC_SOURCE,
                        )
                    )
                }
            }
        }

        return diagnostics
    }

    /**
     * Blank comments and string literals with whitespace, preserving line and
     * column layout while preventing comment/string contents from satisfying
     * EPM-specific symbol checks.
     */
    private fun stripCommentsAndStrings(source: String): String {
        fun blank(out: CharArray, from: Int, to: Int) {
            for (k in from until to) if (out[k] != '\n' && out[k] != '\r') out[k] = ' '
        }

        val out = source.toCharArray()
        val n = out.size
        var i = 0
        while (i < n) {
            val c = out[i]
            if (c == '/' && i + 1 < n && out[i + 1] == '/') {
                var j = i
                while (j < n && out[j] != '\n') j++
                blank(out, i, j); i = j; continue
            }
            if (c == '/' && i + 1 < n && out[i + 1] == '*') {
                var j = i + 2
                while (j + 1 < n && !(out[j] == '*' && out[j + 1] == '/')) j++
                val end = if (j + 1 < n) j + 2 else n
                blank(out, i, end); i = end; continue
            }
            if (c == '"' || c == '\'') {
                val triple = (i + 2 < n && out[i + 1] == c && out[i + 2] == c)
                val delimLen = if (triple) 3 else 1
                val interpolable = c == '"'
                blank(out, i, i + delimLen)
                var j = i + delimLen
                while (j < n) {
                    if (out[j] == '\\') {
                        blank(out, j, minOf(j + 2, n))
                        j += 2; continue
                    }
                    if (interpolable && out[j] == '$' && j + 1 < n && out[j + 1] == '{') {
                        j = preserveInterpolation(out, j)
                        continue
                    }
                    if (interpolable && out[j] == '$' && j + 1 < n && out[j + 1].isJavaIdentifierStart()) {
                        j = preserveBracelessInterpolation(out, j)
                        continue
                    }
                    if (triple) {
                        if (j + 2 < n && out[j] == c && out[j + 1] == c && out[j + 2] == c) {
                            blank(out, j, j + 3); j += 3; break
                        }
                        if (j + 2 < n) {
                            blank(out, j, j + 1); j++; continue
                        }
                        blank(out, j, n); j = n; break
                    }
                    if (out[j] == c) {
                        blank(out, j, j + 1); j++; break
                    }
                    if (out[j] == '\n') break
                    blank(out, j, j + 1); j++
                }
                i = minOf(j, n); continue
            }
            i++
        }
        return String(out)
    }

    /**
     * Keep GString interpolation source visible to EPM-specific checks while
     * blanking string literals nested inside the expression. Returns the index
     * just past the closing brace.
     */
    private fun preserveInterpolation(out: CharArray, start: Int): Int {
        val n = out.size
        var depth = 0
        var j = start + 1
        while (j < n) {
            when (out[j]) {
                '"', '\'' -> {
                    val quote = out[j]
                    j++
                    while (j < n) {
                        if (out[j] == '\\') {
                            for (k in j until minOf(j + 2, n)) if (out[k] != '\n' && out[k] != '\r') out[k] = ' '
                            j += 2; continue
                        }
                        if (out[j] == quote) {
                            j++; break
                        }
                        if (out[j] == '\n' || out[j] == '\r') j++ else { out[j] = ' '; j++ }
                    }
                    if (j >= n) return n
                    continue
                }
                '{' -> depth++
                '}' -> {
                    depth--
                    if (depth == 0) return j + 1
                }
            }
            j++
        }
        return n
    }

    private fun preserveBracelessInterpolation(out: CharArray, start: Int): Int {
        val n = out.size
        var j = start + 1
        while (j < n && out[j].isJavaIdentifierPart()) j++
        while (j + 1 < n && out[j] == '.' && out[j + 1].isJavaIdentifierStart()) {
            j += 2
            while (j < n && out[j].isJavaIdentifierPart()) j++
        }
        return j
    }

    private fun previousNonWhitespace(line: String, start: Int): Char? {
        var i = start - 1
        while (i >= 0 && line[i].isWhitespace()) i--
        return if (i >= 0) line[i] else null
    }

    /**
     * Drop cascade diagnostics when a root-cause failure is present in the same
     * compile. No-op when the user has only cascade errors (no actual root cause).
     */
    private fun suppressCascades(diagnostics: List<Diagnostic>): List<Diagnostic> {
        val hasRootCause = diagnostics.any { d ->
            ROOT_CAUSE_PATTERNS.any { it.containsMatchIn(d.message) }
        }
        if (!hasRootCause) return diagnostics
        return diagnostics.filterNot { d ->
            CASCADE_PATTERNS.any { it.containsMatchIn(d.message) }
        }
    }

    /** SyntaxErrorMessage carries a `cause` that's a SyntaxException with line/column. */
    private fun toDiagnostic(msg: SyntaxErrorMessage): Diagnostic {
        val cause = msg.cause
        val startLine = (cause.startLine - 1).coerceAtLeast(0)
        val startCol = (cause.startColumn - 1).coerceAtLeast(0)
        val endLine = (cause.endLine - 1).coerceAtLeast(startLine)
        val endCol = (cause.endColumn - 1).coerceAtLeast(0)
        // A zero-width range confuses some clients — clamp at least one char.
        val safeEndCol = if (endLine == startLine && endCol <= startCol) startCol + 1 else endCol
        return Diagnostic(
            Range(Position(startLine, startCol), Position(endLine, safeEndCol)),
            cause.message ?: cause.originalMessage ?: "Syntax error",
            DiagnosticSeverity.Error,
            DIAGNOSTIC_SOURCE,
        )
    }

    /** Single fallback diagnostic anchored at 0:0 — used when we lost position info. */
    private fun fallbackDiagnostic(message: String): Diagnostic = Diagnostic(
        Range(Position(0, 0), Position(0, 1)),
        message,
        DiagnosticSeverity.Error,
        DIAGNOSTIC_SOURCE,
    )

    private fun stripMacros(source: String): String {
        val sb = StringBuilder(source)
        for (m in MACRO_REGEX.findAll(source)) {
            for (i in m.range) sb[i] = if (sb[i] == '\n' || sb[i] == '\r') sb[i] else ' '
        }
        return sb.toString()
    }
}
