/*
 * Finds macro references that resolve to the same file as the macro under the cursor. The cursor
 * token is resolved through resolveMacro. Each file from workspaceIndex is then scanned with
 * MacroTokenizer.findAll, each candidate is resolved in that file's context, and matches are kept
 * by target URI.
 */
package com.galbero.lsp

import java.nio.file.Path
import org.eclipse.lsp4j.Location
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.Range

class ReferenceEngine(
    private val workspaceIndex: WorkspaceIndex,
    private val readContent: (Path) -> String?,
    private val resolveMacro: (String, MacroRef) -> MacroResolution,
) {
    fun references(
        uri: String,
        source: String,
        position: Position,
        includeDeclaration: Boolean,
    ): List<Location> {
        val ref = MacroTokenizer.atPosition(source, position) ?: return emptyList()
        val target = (resolveMacro(uri, ref) as? MacroResolution.Resolved)?.file ?: return emptyList()
        val results = mutableListOf<Location>()

        // The declaration is the target file itself, reported as a zero-width range at its start.
        if (includeDeclaration) {
            results.add(
                Location(target.uri.toString(), Range(Position(0, 0), Position(0, 0))),
            )
        }

        workspaceIndex.allFiles().forEach { file ->
            val content = if (file.uri.toString() == uri) source else readContent(file.path) ?: return@forEach
            MacroTokenizer.findAll(content).forEach { candidate ->
                val resolved = resolveMacro(file.uri.toString(), candidate) as? MacroResolution.Resolved
                if (resolved?.file?.uri == target.uri) {
                    results.add(Location(file.uri.toString(), candidate.nameRange))
                }
            }
        }
        return results
    }
}
