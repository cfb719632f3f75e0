/*
 * Finds identifier tokens with one forward pass over the source, driven by a four-state mode
 * machine that decides whether each character is code, comment or string text. A shared Cursor
 * holds the offset and the zero-based line and column. Every advance goes through step, so
 * positions stay in sync with the offset. ch peeks ahead without bounds errors. Only code mode
 * collects tokens.
 */
package com.galbero.lsp

import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.Range

/**
 * Lexical scanner for finding every distinct usage of an identifier in a
 * source. Marks every standalone token equal to a target name, while
 * ignoring matches inside string literals, comments, and embedded names
 * that merely contain the target (e.g. `count` inside `vAcount`).
 *
 * Tracks single/double-quoted strings (including triple-quoted), line
 * comments and block comments.
 */
object GroovyIdentifierScanner {

    fun occurrences(source: String, target: String): List<Range> {
        if (target.isEmpty()) return emptyList()
        val out = ArrayList<Range>()
        val n = source.length
        val cur = Cursor()
        var mode = Mode.CODE
        var quote = ' '
        var triple = false
        while (cur.i < n) {
            val c = source[cur.i]
            when (mode) {
                Mode.CODE -> when {
                    c == '/' && ch(cur, n, source, 1) == '/' -> { mode = Mode.LINE_COMMENT; step(cur, n, source, 2) }
                    c == '/' && ch(cur, n, source, 1) == '*' -> { mode = Mode.BLOCK_COMMENT; step(cur, n, source, 2) }
                    c == '"' || c == '\'' -> {
                        quote = c
                        // For `"""` the next two characters match, so triple is true; for an empty
                        // `""` the third character differs, so it opens a plain string that the
                        // next quote closes.
                        triple = ch(cur, n, source, 1) == c && ch(cur, n, source, 2) == c
                        mode = Mode.STRING
                        step(cur, n, source, if (triple) 3 else 1)
                    }
                    c.isLetter() || c == '_' -> {
                        val startLine = cur.line; val startCol = cur.col
                        val sb = StringBuilder()
                        // Consumes the whole run before comparing, so `vAcount` is read as one
                        // token and never equals `count`.
                        while (cur.i < n && (source[cur.i].isLetterOrDigit() || source[cur.i] == '_')) {
                            sb.append(source[cur.i])
                            step(cur, n, source, 1)
                        }
                        if (sb.toString() == target) {
                            // The end position is the cursor after the token, an exclusive column
                            // on the same line.
                            out.add(Range(Position(startLine, startCol), Position(cur.line, cur.col)))
                        }
                    }
                    else -> step(cur, n, source, 1)
                }
                Mode.LINE_COMMENT -> {
                    // The newline is consumed through step, so the line count still advances.
                    if (c == '\n') mode = Mode.CODE
                    step(cur, n, source, 1)
                }
                Mode.BLOCK_COMMENT -> {
                    if (c == '*' && ch(cur, n, source, 1) == '/') {
                        mode = Mode.CODE; step(cur, n, source, 2)
                    } else step(cur, n, source, 1)
                }
                Mode.STRING -> when {
                    // Skips the backslash and the escaped character, so `\"` does not close the
                    // string.
                    c == '\\' -> step(cur, n, source, 2)
                    triple && c == quote && ch(cur, n, source, 1) == quote && ch(cur, n, source, 2) == quote -> {
                        mode = Mode.CODE; step(cur, n, source, 3)
                    }
                    !triple && c == quote -> { mode = Mode.CODE; step(cur, n, source, 1) }
                    else -> step(cur, n, source, 1)
                }
            }
        }
        return out
    }

    private enum class Mode { CODE, LINE_COMMENT, BLOCK_COMMENT, STRING }

    private class Cursor { var i = 0; var line = 0; var col = 0 }

    /**
     * Out-of-range peeks return NUL, which matches none of the quote, slash or star tests.
     */
    private fun ch(cur: Cursor, n: Int, s: String, off: Int): Char =
        if (cur.i + off in 0 until n) s[cur.i + off] else '\u0000'

    private fun step(cur: Cursor, n: Int, s: String, count: Int) {
        repeat(count) {
            // Stops early at end of input, so multi-character steps near the end never overrun.
            if (cur.i >= n) return
            if (s[cur.i] == '\n') { cur.line++; cur.col = 0 } else cur.col++
            cur.i++
        }
    }
}
