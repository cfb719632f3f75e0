/*
 * Renames a Groovy identifier within one document only. It returns null instead of an edit when
 * the new name is invalid, the cursor is on a macro reference, or no occurrences are found.
 */
package com.galbero.lsp

import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.TextEdit
import org.eclipse.lsp4j.WorkspaceEdit

class RenameEngine {
    fun rename(
        uri: String,
        source: String,
        position: Position,
        newName: String,
    ): WorkspaceEdit? {
        if (!isValidIdentifier(newName)) return null
        if (MacroTokenizer.atPosition(source, position) != null) return null

        val lines = source.split('\n')
        if (position.line >= lines.size) return null
        val lineText = lines[position.line]
        // The column is clamped to the line length, so a cursor past the line end never indexes
        // beyond it.
        val identifier = GroovyLexHelpers.identifierAt(lineText, position.character.coerceAtMost(lineText.length))
            ?: return null

        val edits =
            GroovyIdentifierScanner.occurrences(source, identifier.text).map { range ->
                TextEdit(range, newName)
            }

        if (edits.isEmpty()) return null
        return WorkspaceEdit(mapOf(uri to edits))
    }

    /**
     * Requires a letter or underscore first, then only letters, digits or underscores; for
     * example, "_a1" passes and "1a" fails.
     */
    private fun isValidIdentifier(name: String): Boolean =
        name.isNotEmpty() &&
            (Character.isLetter(name[0]) || name[0] == '_') &&
            name.all { Character.isLetterOrDigit(it) || it == '_' }
}
