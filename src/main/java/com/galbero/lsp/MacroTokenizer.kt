package com.galbero.lsp

import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.Range

/**
 * Lightweight tokenizer for macro calls inside a script body.
 *
 * Only `%Template(name := "...", plantype := "...")` and
 * `%Script(name := "...", plantype := "...")` calls are recognised. Everything else is left
 * untouched.
 *
 * Matches are found per-line so the line-offset math stays simple; multi-line macro invocations
 * are not supported.
 */
object MacroTokenizer {

    /** Scan [source] and return every macro reference, ordered by position. */
    fun findAll(source: String): List<MacroRef> {
        // Columns are String indices, that is UTF-16 code units.
        val lines = source.split('\n')
        val out = mutableListOf<MacroRef>()
        for ((lineIdx, line) in lines.withIndex()) {
            for (m in MACRO_REGEX.findAll(line)) {
                val name = m.groupValues[2]
                // An unmatched group yields an empty string, not null, so empty maps to null.
                val plantype = m.groupValues.getOrNull(3)?.takeIf(String::isNotEmpty)
                val type = MacroType.fromString(m.groupValues[1])
                // The first quote in the match opens the name argument; offsets line up
                // directly with the line string.
                val nameStart = m.range.first + m.value.indexOf('"') + 1
                // Name holds no quotes, so nameEnd is the closing quote's index. Example: match at
                // 4, quote at offset 17, gives nameStart 22; "myslt" gives nameEnd 27.
                val nameEnd = nameStart + name.length
                // End is exclusive. The match stops at the last closing quote, so the `)` lies
                // outside fullRange.
                val fullRange = Range(
                    Position(lineIdx, m.range.first),
                    Position(lineIdx, m.range.last + 1),
                )
                val nameRange = Range(Position(lineIdx, nameStart), Position(lineIdx, nameEnd))
                out.add(MacroRef(type, name, plantype, fullRange, nameRange))
            }
        }
        return out
    }

    /** Return the macro (if any) whose full range contains [position]. */
    fun atPosition(source: String, position: Position): MacroRef? {
        return findAll(source).firstOrNull { it.fullRange.contains(position) }
    }

    // %Template | %Script  followed by ( name := "..." [, plantype := "..."] )
    //
    // Captures: 1=macro type, 2=name, 3=plantype (optional)
    private val MACRO_REGEX = Regex(
        """%(Template|Script)\s*\(\s*name\s*:=\s*"([^"]+)"(?:\s*,\s*plantype\s*:=\s*"([^"]+)")?""",
    )
}

private fun Range.contains(p: Position): Boolean {
    val afterStart = p.line > start.line || (p.line == start.line && p.character >= start.character)
    // Inclusive end, so a cursor just past the last character still hits the macro.
    val beforeEnd = p.line < end.line || (p.line == end.line && p.character <= end.character)
    return afterStart && beforeEnd
}
