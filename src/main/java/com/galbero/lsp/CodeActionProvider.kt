package com.galbero.lsp

import java.nio.file.Path
import org.eclipse.lsp4j.CodeAction
import org.eclipse.lsp4j.Diagnostic
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.Range
import org.eclipse.lsp4j.SymbolKind
import org.eclipse.lsp4j.TextEdit
import org.eclipse.lsp4j.WorkspaceEdit

/**
 * Offers quick fixes for two kinds of diagnostics:
 *
 * 1. A missing method or unresolved class. Offers an "Add %Template import"
 *    action for each template that defines the missing symbol and is not
 *    already referenced.
 * 2. A macro without `plantype` that resolves ambiguously. Offers a
 *    "Set ... Plan Type" action for each candidate plan type.
 */
class CodeActionProvider(
    private val workspaceIndex: WorkspaceIndex,
    private val templateCache: TemplateCache,
    private val ruleIntelligence: RuleIntelligence,
) {
    fun compute(
        uri: String,
        source: String,
        diagnostics: List<Diagnostic>
    ): List<CodeAction> {
        // With no diagnostics there is nothing to fix, so the source is not tokenized.
        if (diagnostics.isEmpty()) return emptyList()
        val existingImports = MacroTokenizer.findAll(source)
        val actions = mutableListOf<CodeAction>()
        // Keyed by symbol and template path, so repeated diagnostics for one symbol give one
        // action per template.
        val seen = mutableSetOf<Pair<String, Path>>()

        for (d in diagnostics) {
            // A message may match both patterns; each is checked on its own.
            val methodMatch = METHOD_NOT_FOUND_REGEX.find(d.message)
            if (methodMatch != null) {
                val name = methodMatch.groupValues[1]
                addImports(uri, source, name, existingImports, seen, SymbolKind.Method, actions)
            }
            // Treat an unresolved class name the same way as a missing method.
            val classMatch = CLASS_NOT_FOUND_REGEX.find(d.message)
            if (classMatch != null) {
                val name = classMatch.groupValues[1]
                addImports(uri, source, name, existingImports, seen, SymbolKind.Class, actions)
            }
        }

        // plantype ambiguity on API macros
        addAmbiguityFixes(uri, existingImports, diagnostics, actions)
        return actions
    }

    /** Find indexed templates that declare the missing symbol (method or
     *  class) and are not yet referenced, and propose a `%Template` import
     *  for each one not already offered. */
    private fun addImports(
        uri: String,
        source: String,
        symbolName: String,
        existingImports: List<MacroRef>,
        seen: MutableSet<Pair<String, Path>>,
        wantKind: SymbolKind,
        actions: MutableList<CodeAction>,
    ) {
        for (file in workspaceIndex.allFiles()) {
            if (file.metadata.kind != TemplateKind.TEMPLATE) continue
            // Templates the document already references are never offered again.
            if (ruleIntelligence.referencedBy(uri, existingImports, file)) continue
            val syms = templateCache.getSymbols(file.path) ?: continue
            // The kind must match too, so a method diagnostic never proposes a template that only
            // defines a class of that name.
            if (syms.any { it.name == symbolName && it.kind == wantKind }) {
                val key = symbolName to file.path
                if (key in seen) continue
                seen.add(key)
                actions.add(buildImportAction(uri, source, file, symbolName))
            }
        }
    }

    private fun buildImportAction(
        uri: String,
        source: String,
        template: IndexedFile,
        symbolName: String,
    ): CodeAction {
        val insertPos = findInsertPoint(source)
        val plantypeAttr = template.metadata.plantype
            ?.let { ",plantype:=\"$it\"" }
            ?: ""
        val line = buildString {
            append("%Template(name:=\"")
            append(template.metadata.name)
            append("\"")
            append(plantypeAttr)
            append(")\n")
        }
        val edit = TextEdit(Range(insertPos, insertPos), line)
        val workspaceEdit = WorkspaceEdit(mapOf(uri to listOf(edit)))
        val pt = template.metadata.plantype
        val ptSuffix = if (pt != null) " ($pt)" else ""
        return CodeAction("Add %Template import: ${template.metadata.name}$ptSuffix (defines $symbolName)").also {
            it.kind = "quickfix"
            it.edit = workspaceEdit
            // Import actions are preferred; plantype fixes leave this unset.
            it.isPreferred = true
        }
    }

    private fun findInsertPoint(source: String): Position {
        val tokens = MacroTokenizer.findAll(source)
        val lines = source.split('\n')
        if (tokens.isNotEmpty()) {
            // Insert on the line after the last macro call. A call may close on a later line than
            // its name, so the line holding its `)` counts: if that is line 3, the import goes at
            // line 4, column 0.
            val last = tokens.last().fullRange.end
            val afterName = lines.take(last.line).sumOf { it.length + 1 } + last.character
            val close = source.indexOf(')', afterName).takeIf { it >= 0 } ?: afterName
            return Position(source.substring(0, close).count { it == '\n' } + 1, 0)
        }
        // Fallback: top of file (skipping leading comments and blank lines)
        var idx = 0
        // Only line comments and blank lines are skipped; a file made only of these gets the
        // import one line past its end.
        while (idx < lines.size && (lines[idx].trimStart().startsWith("//") || lines[idx].trim().isEmpty())) idx++
        return Position(idx, 0)
    }

    private fun addAmbiguityFixes(
        uri: String,
        references: List<MacroRef>,
        diagnostics: List<Diagnostic>,
        actions: MutableList<CodeAction>
    ) {
        for (ref in references) {
            // Macros that already name a plantype are never ambiguous here.
            if (ref.plantype != null) continue
            // Only a diagnostic touching the macro's lines triggers a fix; see overlaps.
            val hasDiag = diagnostics.any { overlaps(it.range, ref.fullRange) }
            if (!hasDiag) continue
            val resolution = ruleIntelligence.resolve(uri, ref)
            if (resolution !is MacroResolution.Ambiguous) continue
            // For each candidate plantype, propose inserting `plantype:="<value>"`
            for (c in resolution.candidates) {
                // Candidates without a plantype cannot disambiguate, so they give no action.
                val pt = c.metadata.plantype ?: continue
                actions.add(buildPlantypeFix(uri, ref, pt))
            }
        }
    }

    private fun buildPlantypeFix(uri: String, ref: MacroRef, plantype: String): CodeAction {
        // Insert ",plantype:=\"<value>\"" one character after the end of the
        // macro's name token.
        val parenPos = ref.nameRange.end
        val insertAt = Position(parenPos.line, parenPos.character + 1)
        val edit = TextEdit(
            Range(insertAt, insertAt),
            ",plantype:=\"$plantype\""
        )
        val workspaceEdit = WorkspaceEdit(mapOf(uri to listOf(edit)))
        val pretty = if (ref.type == MacroType.SCRIPT) "Script" else "Template"
        return CodeAction("Set $pretty Plan Type to \"$plantype\"").also {
            it.kind = "quickfix"
            it.edit = workspaceEdit
        }
    }

    /**
     * Compares lines only, ignoring columns: a diagnostic on line 4 overlaps a macro spanning
     * lines 3–5.
     */
    private fun overlaps(a: Range, b: Range): Boolean =
        a.start.line <= b.end.line && b.start.line <= a.end.line

    companion object {
        /**
         * Captures the simple name between '#' and '(': "Cannot find matching method Foo#bar("
         * yields "bar".
         */
        private val METHOD_NOT_FOUND_REGEX = Regex("""Cannot find matching method [^#]+#(\w+)\(""")
        // "unable to resolve class X, or resolves to more than one class"
        private val CLASS_NOT_FOUND_REGEX = Regex("""unable to resolve class (\w+)""")
    }
}
