/*
 * Finds declarations line by line with three regexes, tried in the order method, class, field, so
 * a line that matches several becomes the first kind only. Only unindented matches become
 * top-level symbols. A class header then collects the indented matches that follow as its
 * children, until the next unindented declaration, and its range grows to cover them. Each
 * symbol's full range spans its whole line, and its selection range covers just the name.
 */
package com.galbero.lsp

import org.eclipse.lsp4j.DocumentSymbol
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.Range
import org.eclipse.lsp4j.SymbolKind

/**
 * Extracts top-level declarations (methods, classes, fields) from rule source for the
 * document outline, using per-line regexes; class members are nested by indentation.
 */
object SymbolExtractor {

    fun extract(source: String): List<DocumentSymbol> {
        val lines = source.split('\n')
        val topLevel = mutableListOf<DocumentSymbol>()

        var i = 0
        while (i < lines.size) {
            val line = lines[i]
            // Indentation is a count of leading whitespace characters, so a tab counts as one, the
            // same as a space.
            val indent = line.length - line.trimStart().length
            val sym = matchLine(line, i)

            if (sym != null && indent == 0) {
                if (sym.kind == SymbolKind.Class) {
                    // Collect nested symbols from the lines following the class header
                    // until we hit the next top-level declaration.
                    val children = mutableListOf<DocumentSymbol>()
                    var j = i + 1
                    while (j < lines.size) {
                        val cLine = lines[j]
                        val cIndent = cLine.length - cLine.trimStart().length
                        // An unindented line ends the class only if it is itself a declaration. A
                        // lone closing brace or other unindented text is passed over, and blank
                        // lines go to the else branch, where they match nothing.
                        if (cIndent == 0 && cLine.isNotBlank()) {
                            val t = cLine.trim()
                            if (t != "}" && t.isNotEmpty()) {
                                if (matchLine(cLine, j) != null) break // next top-level decl; outer loop will handle it
                            }
                        } else {
                            val child = matchLine(cLine, j)
                            if (child != null) children.add(child)
                        }
                        j++
                    }
                    sym.children = children
                    sym.range = Range(
                        Position(i, 0),
                        Position(maxOf(i, j - 1), lines[maxOf(0, minOf(j - 1, lines.size - 1))].length),
                    )
                }
                topLevel.add(sym)
            }
            i++
        }
        return topLevel
    }

    private val DEF_REGEX = Regex("""^\s*(?:public|private|protected|static|final|\s)*def\s+(\w+)\s*\(""")
    private val CLASS_REGEX = Regex("""^\s*(?:public|private|protected|abstract|static|final|\s)*class\s+(\w+)\b""")
    /**
     * A field needs a type that starts with an uppercase letter, with an optional generic suffix
     * and an optional [] suffix, followed by a name and '='.
     */
    private val FIELD_REGEX = Regex("""^\s*(?:public|private|protected|static|final|\s)*([A-Z]\w*(?:<[^>]+>)?(?:\[\])?)\s+(\w+)\s*=""")

    private fun matchLine(line: String, lineIdx: Int): DocumentSymbol? {
        DEF_REGEX.find(line)?.let { m ->
            val name = m.groupValues[1]
            val selStart = m.groups[1]!!.range.first
            return makeSymbol(name, SymbolKind.Method, lineIdx, selStart, line.length)
        }
        CLASS_REGEX.find(line)?.let { m ->
            val name = m.groupValues[1]
            val selStart = m.groups[1]!!.range.first
            return makeSymbol(name, SymbolKind.Class, lineIdx, selStart, line.length)
        }
        FIELD_REGEX.find(line)?.let { m ->
            val typeName = m.groupValues[1]
            val fieldName = m.groupValues[2]
            // The matched text ends with the field name, then optional spaces and '='. Its last
            // occurrence there therefore gives the name's column.
            val selStart = m.range.first + m.value.lastIndexOf(fieldName)
            return makeSymbol(fieldName, SymbolKind.Variable, lineIdx, selStart, line.length, detail = typeName)
        }
        return null
    }

    private fun makeSymbol(
        name: String,
        kind: SymbolKind,
        line: Int,
        startCol: Int,
        endCol: Int,
        detail: String? = null,
    ): DocumentSymbol {
        val fullRange = Range(Position(line, 0), Position(line, endCol))
        val selRange = Range(Position(line, startCol), Position(line, startCol + name.length))
        val sym = DocumentSymbol(name, kind, fullRange, selRange)
        sym.detail = detail
        return sym
    }
}
