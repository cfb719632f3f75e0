package com.galbero.lsp

import org.eclipse.lsp4j.Location
import org.eclipse.lsp4j.SymbolInformation

/**
 * `workspace/symbol` — case-insensitive substring "Go to Symbol in Workspace" across
 * every indexed template.
 *
 * Symbols come from the symbol cache held by [TemplateCache]. Scanning stops once a
 * file brings the result count to [MAX_RESULTS] or more.
 */
class WorkspaceSymbolProvider(
    private val workspaceIndex: WorkspaceIndex,
    private val templateCache: TemplateCache
) {
    fun query(rawQuery: String): List<SymbolInformation> {
        // An empty or blank query matches every symbol.
        val needle = rawQuery.trim().lowercase()
        val out = mutableListOf<SymbolInformation>()
        for (indexed in workspaceIndex.allFiles()) {
            // Files with no cached symbols are skipped, not parsed here.
            val symbols = templateCache.getSymbols(indexed.path) ?: continue
            for (symbol in symbols) {
                if (needle.isNotEmpty() && !symbol.name.lowercase().contains(needle)) {
                    continue
                }
                out.add(
                    SymbolInformation(
                        symbol.name,
                        symbol.kind,
                        Location(indexed.uri.toString(), symbol.selectionRange),
                        indexed.metadata.name
                    )
                )
            }
            // The cap is checked only after a whole file, so one file can push the result past
            // MAX_RESULTS.
            if (out.size >= MAX_RESULTS) {
                break
            }
        }
        return out
    }

    companion object {
        private const val MAX_RESULTS = 500
    }
}
