package com.galbero.lsp

/**
 * String-lexing helpers. Tracks Groovy quote semantics (single, double,
 * triple-quoted, `${...}` interpolation) so callers can ask "am I inside
 * a string literal".
 */
object GroovyLexHelpers {

    /**
     * Set of characters that terminate a method-chain receiver. Whitespace
     * is also treated as a terminator.
     */
    val TERMINATORS: Set<Char> = setOf(',', ';', '=', '<', '>', '+', '-', '*', '/', '%', '!', '?', '&', '|', '^', '~', '[', '{', '}')

    /**
     * Returns true if [beforeCursor] leaves an unclosed single, double, or
     * triple-quoted Groovy string open at the cursor. Inside an open `${...}`
     * interpolation the lexer temporarily returns to code mode so identifiers
     * inside the interpolation are still treated as real code.
     */
    fun insideStringLiteral(beforeCursor: String): Boolean {
        // A triple-quoted string only closes on three of its quotes, so a lone quote inside it
        // stays part of the string.
        var open: Char? = null
        var triple = false
        var inInterp = 0
        var i = 0
        while (i < beforeCursor.length) {
            val c = beforeCursor[i]
            // Inside `${...}` only brace depth is tracked, so quotes there neither open nor close
            // a string.
            if (inInterp > 0) {
                when (c) {
                    '{' -> inInterp++
                    '}' -> inInterp--
                }
                i++
                continue
            }
            when {
                open != null -> when {
                    c == '\\' -> i++
                    c == '$' && open == '"' && beforeCursor.getOrNull(i + 1) == '{' -> { inInterp++; i++ }
                    c == open && (!triple || beforeCursor.startsWith("$c$c$c", i)) -> {
                        if (triple) i += 2
                        open = null
                    }
                }
                c == '"' || c == '\'' -> {
                    triple = beforeCursor.startsWith("$c$c$c", i)
                    if (triple) i += 2
                    open = c
                }
            }
            i++
        }
        // A cursor inside an unclosed `${` is treated as code.
        return open != null && inInterp == 0
    }

    /**
     * Walks backward from [dotIdx] to find the start of the expression that
     * evaluates to the dot's receiver. Respects paren- and bracket-depth so a
     * `.foo()` call or `[i]` index inside a chain is treated as a single unit, and stops at any
     * [TERMINATORS] char or whitespace at depth zero.
     */
    fun extractReceiver(line: String, dotIdx: Int): String {
        // For example, in `foo.bar(x).baz` with the last dot, the walk skips the parenthesised
        // `(x)` and the inner dot and returns `foo.bar(x)`. In `print(foo.bar` the unmatched `(`
        // stops it, giving `foo`.
        var i = dotIdx - 1
        var parenDepth = 0
        while (i >= 0) {
            val c = line[i]
            when {
                c == ')' || c == ']' -> parenDepth++
                c == '(' || c == '[' -> {
                    if (parenDepth == 0) break
                    parenDepth--
                }
                parenDepth > 0 -> { /* inside parens, keep walking */ }
                c.isWhitespace() || c in TERMINATORS -> break
            }
            i--
        }
        // Returns an empty string when the character before the dot is a terminator or whitespace.
        return line.substring(i + 1, dotIdx)
    }

    /**
     * Returns the identifier that contains [col] in [line], or null if there
     * isn't one at that column. Caller is responsible for any
     * "is this inside a string literal" check — pair this with
     * [insideStringLiteral] when needed.
     */
    fun identifierAt(line: String, col: Int): IdentifierSpan? {
        // [col] must lie in 0..line.length. A cursor just after a word still finds it: in `abc
        // def`, col 3 gives `abc`, 0..3.
        var start = col
        while (start > 0 && isIdentChar(line[start - 1])) start--
        var end = col
        while (end < line.length && isIdentChar(line[end])) end++
        if (start == end) return null
        return IdentifierSpan(line.substring(start, end), start, end)
    }

    private fun isIdentChar(c: Char): Boolean = c.isLetterOrDigit() || c == '_'

    /** Short human-readable form of a Java class name for inline hints. */
    fun prettyType(type: Class<*>): String {
        if (type.isPrimitive) return type.simpleName
        val pkg = type.`package`?.name
        if (pkg == "java.lang") return type.simpleName
        // Anonymous classes have an empty simple name, so the full name is used.
        return type.simpleName.ifEmpty { type.name }
    }

}
