package com.galbero.lsp

import java.net.URI
import org.eclipse.lsp4j.Diagnostic
import org.eclipse.lsp4j.DiagnosticSeverity
import org.eclipse.lsp4j.Range

/**
 * Builds the compile view for a business rule: walks the file's source, splices
 * used Templates and Scripts inline, and produces both the expanded source text (for the
 * compiler) and a [SourceMap] back to per-file .groovy files (for the editor/diagnostics).
 *
 * Scope:
 *  - Inline every macro the caller references, resolved by name + Plan Type from the
 *    [WorkspaceIndex].
 *  - Splice depth-first in source order, recursing into nested macros with cycle detection.
 *  - A macro is replaced when only whitespace precedes it on its starting line.
 *  - Ambiguous references and unreadable or missing templates are replaced by a marker comment
 *    and surfaced as warnings on the caller's macro range; expansion still succeeds (partial).
 */
class TemplateExpander(
    private val index: WorkspaceIndex,
    private val cache: TemplateCache,
) {

    data class Result(
        /** The full expanded source text (for the compiler). */
        val expandedSource: String,
        /** Compile line ↔ per-file origin mapping. */
        val sourceMap: SourceMap,
        /** Warnings, already located in the .groovy file that owns the offending macro. */
        val diagnostics: List<TemplateDiagnostic> = emptyList(),
    )

    /**
     * A diagnostic attributed to the .groovy file that owns its range.
     */
    data class TemplateDiagnostic(val uri: URI, val diagnostic: Diagnostic)

    /**
     * @param source        the main business-rule source
     * @param sourceUri     its URI
     * @param callerPlantype the Plan Type of the main rule, for resolving same-Plan-Type macros
     */
    fun expand(source: String, sourceUri: URI, callerPlantype: String?): Result {
        /**
         * The builder, source map, visited set and diagnostics are shared across every recursion
         * level, so included files append to one compile stream.
         */
        val out = StringBuilder()
        val sourceMap = SourceMap()
        val visited = LinkedHashSet<URI>()
        val diagnostics = mutableListOf<TemplateDiagnostic>()
        expandInto(source, sourceUri, callerPlantype, out, sourceMap, visited, diagnostics)
        return Result(out.toString(), sourceMap, diagnostics)
    }

    private fun expandInto(
        source: String,
        sourceUri: URI,
        callerPlantype: String?,
        output: StringBuilder,
        sourceMap: SourceMap,
        visited: MutableSet<URI>,
        diagnostics: MutableList<TemplateDiagnostic>,
    ) {
        // The visited set holds only the current chain of inclusions; the marker maps to line 0 of
        // the file being re-entered, and nothing of that file is inlined.
        if (!visited.add(sourceUri)) {
            // Cycle: emit a marker comment instead of recursing forever.
            emitLine(
                output, sourceMap, sourceUri, 0,
                "// EPM Workbench: cycle detected — skipping recursive Template/Script inclusion of $sourceUri",
            )
            return
        }
        try {
            // associateBy keeps the last macro when several start on one line, so at most one
            // macro per line is expanded.
            val macrosByStartLine = MacroTokenizer.findAll(source)
                .associateBy { it.fullRange.start.line }

            // A trailing newline yields a final empty element, which is emitted as its own line; a
            // '\r' stays part of the line text.
            source.split('\n').forEachIndexed { lineIdx, line ->
                val macro = macrosByStartLine[lineIdx]
                // A macro owns the line when nothing but its leading indentation precedes it.
                val standalone = macro != null && isStandaloneMacroLine(line, macro)
                if (macro == null || !standalone) {
                    emitLine(output, sourceMap, sourceUri, lineIdx, line)
                } else {
                    // The caller's line itself is not emitted: the whole line, including any text
                    // after the macro, is replaced by the included file or a marker.
                    expandMacro(macro, callerPlantype, lineIdx, output, sourceMap, visited, diagnostics, sourceUri)
                }
            }
        } finally {
            // Remove on the way out so sibling references to the same file still expand.
            visited.remove(sourceUri)
        }
    }

    private fun expandMacro(
        macro: MacroRef,
        callerPlantype: String?,
        originLineInCaller: Int,
        output: StringBuilder,
        sourceMap: SourceMap,
        visited: MutableSet<URI>,
        diagnostics: MutableList<TemplateDiagnostic>,
        callerUri: URI,
    ) {
        val resolvedFile = when (val res = index.resolveMacro(macro.name, macro.plantype, callerPlantype, macro.type.toKind())) {
            is MacroResolution.Resolved -> res.file
            is MacroResolution.Ambiguous -> {
                // Replace the macro line with a marker comment and flag the range in the
                // caller's file.
                emitLine(
                    output, sourceMap, callerUri, originLineInCaller,
                    "// EPM Workbench: ${kindLabel(macro).lowercase()} reference ambiguous — \"${macro.name}\"",
                )
                // The macro range comes from the caller's source, so the warning is attached to
                // the caller's URI.
                diagnostics.add(warning(callerUri, macro, ambiguityMessage(macro, res.candidates)))
                return
            }
            MacroResolution.NotFound -> {
                emitLine(
                    output, sourceMap, callerUri, originLineInCaller,
                    "// EPM Workbench: template not found — ${macro.type.name.lowercase()} \"${macro.name}\"",
                )
                diagnostics.add(warning(callerUri, macro, "${kindLabel(macro)} \"${macro.name}\" not found in the workspace."))
                return
            }
        }

        val content = cache.getContent(resolvedFile.path)
        if (content == null) {
            emitLine(output, sourceMap, callerUri, originLineInCaller, "// EPM Workbench: failed to read template ${resolvedFile.path}")
            diagnostics.add(warning(callerUri, macro, "${kindLabel(macro)} \"${macro.name}\" could not be read (${resolvedFile.path})."))
            return
        }

        val resolvedUri = resolvedFile.uri
        // Resolve nested macros within this file under its own Plan Type.
        val nestedPlantype = resolvedFile.metadata.plantype ?: callerPlantype
        // Emitted lines map to the included file's own line numbers, so the source map interleaves
        // files in compile order.
        expandInto(content, resolvedUri, nestedPlantype, output, sourceMap, visited, diagnostics)
    }

    private fun kindLabel(macro: MacroRef): String =
        if (macro.type == MacroType.SCRIPT) "Script" else "Template"

    private fun ambiguityMessage(macro: MacroRef, candidates: List<IndexedFile>): String {
        val plantypes = candidates.joinToString(", ") { it.metadata.plantype ?: "(no Plan Type)" }
        return "${kindLabel(macro)} \"${macro.name}\" is ambiguous — it exists in multiple Plan Types " +
            "($plantypes). Add a Plan Type to choose one."
    }

    private fun warning(uri: URI, macro: MacroRef, message: String) = TemplateDiagnostic(
        uri,
        Diagnostic(
            Range(macro.fullRange.start, macro.fullRange.end),
            message,
            DiagnosticSeverity.Warning,
            "galbero",
        ),
    )

    private fun isStandaloneMacroLine(line: String, macro: MacroRef): Boolean {
        val col = macro.fullRange.start.character
        // An out-of-range column counts as standalone, so the macro is still expanded.
        if (col < 0 || col > line.length) return true // defensive
        return line.substring(0, col).isBlank()
    }

    /**
     * Each output line gets exactly one map entry, keeping compile line N aligned with entry N;
     * callers pass text without '\n'.
     */
    private fun emitLine(
        output: StringBuilder,
        sourceMap: SourceMap,
        originalFile: URI,
        originalLine: Int,
        line: String,
    ) {
        output.append(line).append('\n')
        sourceMap.append(originalFile, originalLine)
    }
}
