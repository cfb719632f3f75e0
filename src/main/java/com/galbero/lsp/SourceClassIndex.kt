package com.galbero.lsp

import java.util.LinkedHashMap

/**
 * Very small, brace-scanning view of the classes a script declares, with the methods and
 * fields of each (`def p = new Person()` -> `p.` resolves to `Person`'s members). This is
 * *not* a parser; it's regex + brace matching, good enough for common flat declarations.
 */
class SourceClassIndex private constructor(private val classes: Map<String, SourceClass>) {

    /**
     * Parameter and return-type text are kept verbatim from the declaration line; params are
     * trimmed, nothing is resolved.
     */
    data class SourceMethod(val name: String, val paramsText: String, val returnTypeText: String)
    data class SourceField(val name: String, val typeText: String)
    data class SourceClass(
        val name: String,
        val methods: List<SourceMethod>,
        val fields: List<SourceField>,
    )

    val all: Collection<SourceClass> get() = classes.values
    val isEmpty: Boolean get() = classes.isEmpty()
    fun resolve(name: String): SourceClass? = classes[name]

    /**
     * Best-effort: which class does identifier [receiver] hold, looking only at [source]:
     *  - a declared class named exactly [receiver] (a static receiver), else
     *  - `<Type> <receiver> =` or `<Type> <receiver>;`, else
     *  - `<receiver> = new <Type>(`,
     * where `<Type>` is a class we indexed. Returns the [SourceClass] or null.
     */
    fun receiverClass(receiver: String, source: String): SourceClass? {
        // With nothing indexed, no pattern can name a known class, so skip the regex work.
        if (classes.isEmpty()) return null
        // A bare class name used as a static receiver: take the class directly.
        classes[receiver]?.let { return it }
        // Only word characters pass, so the `\b` anchors below line up with the receiver's own
        // edges.
        if (!receiver.all { it.isLetterOrDigit() || it == '_' }) return null
        val r = Regex.escape(receiver)
        // Uses the first match anywhere in the source, not the nearest in scope. For `def p = new
        // Person()` this captures `def`, which is not indexed, so the `new` pattern decides.
        Regex("""\b(\w+)\s+$r\s*[=;]""").find(source)?.let { m ->
            classes[m.groupValues[1]]?.let { return it }
        }
        Regex("""\b$r\s*=\s*new\s+(\w+)\s*\(""").find(source)?.let { m ->
            classes[m.groupValues[1]]?.let { return it }
        }
        return null
    }

    companion object {
        /** Scan [source] for top-level `class Name { ... }` declarations (first one wins on dup). */
        fun scan(source: String): SourceClassIndex {
            val map = LinkedHashMap<String, SourceClass>()
            for (m in CLASS_DECL.findAll(source)) {
                val name = m.groupValues[1]
                // `m.range.last` is the `{` that ends CLASS_DECL. A class with unbalanced braces
                // is left out of the index.
                val body = classBody(source, m.range.last) ?: continue
                // Keeps the first declaration of a duplicated name.
                map.putIfAbsent(name, parseMembers(name, body))
            }
            return SourceClassIndex(map)
        }

        /** Match the `{ ... }` that starts at/after [openBraceIdx]; return its inner text. */
        private fun classBody(source: String, openBraceIdx: Int): String? {
            // Starts at 0 so the opening brace itself brings depth to 1; braces inside strings or
            // comments are counted too.
            var depth = 0
            for (i in openBraceIdx until source.length) {
                when (source[i]) {
                    '{' -> depth++
                    '}' -> {
                        depth--
                        if (depth == 0) return source.substring(openBraceIdx + 1, i)
                    }
                }
            }
            return null
        }

        private fun parseMembers(className: String, body: String): SourceClass {
            val methods = ArrayList<SourceMethod>()
            val fields = ArrayList<SourceField>()
            var depth = 0 // brace depth within the class body; members are at depth 0
            for (line in body.split('\n')) {
                if (depth == 0) {
                    // Methods are tried first. A matched but filtered line, such as a constructor,
                    // still returns non-null, so it is never retried as a field.
                    METHOD_DECL.find(line)?.destructured?.let { (ret, name, params) ->
                        // Skip constructors and anything whose "return type" or name is
                        // really a keyword.
                        if (name != className && ret !in NOT_A_TYPE && name !in NOT_A_TYPE) {
                            methods.add(SourceMethod(name, params.trim(), ret))
                        }
                    } ?: FIELD_DECL.find(line)?.destructured?.let { (type, name) ->
                        if (type !in NOT_A_TYPE && name !in NOT_A_TYPE) fields.add(SourceField(name, type))
                    }
                }
                // Braces are counted after matching, so a method's own `{` line is still examined
                // at depth 0.
                for (c in line) { if (c == '{') depth++ else if (c == '}') depth-- }
                // Clamps stray closing braces so later members are not lost.
                if (depth < 0) depth = 0
            }
            return SourceClass(className, methods, fields)
        }

        /**
         * The header must reach its `{` on the same line; `extends`/`implements` text in between
         * is allowed.
         */
        private val CLASS_DECL = Regex("""(?m)^\s*(?:(?:public|final|abstract|static)\s+)*class\s+(\w+)[^{\n]*\{""")

        // One optional run of declaration modifiers, reused by both member patterns.
        private const val MODIFIERS = """(?:(?:public|private|protected|static|final|synchronized)\s+)*"""

        // modifiers + (return type) + name + (params) + `{`  ->  a method.
        private val METHOD_DECL = Regex("""^\s*$MODIFIERS(def|[A-Za-z_][\w.<>\[\], ?]*?)\s+([A-Za-z_]\w*)\s*\(([^)]*)\)\s*\{""")

        // modifiers + (type) + name ...  ->  a field. Only used at class-top level (depth 0);
        // methods are matched first, so only lines that aren't method declarations reach it.
        private val FIELD_DECL = Regex("""^\s*$MODIFIERS(def|[A-Za-z_][\w.<>\[\], ?]*?)\s+([A-Za-z_]\w*)\s*(?:[=;]|$)""")

        /**
         * For example, `else if (x) {` matches METHOD_DECL with type `else` and name `if`.
         */
        private val NOT_A_TYPE = setOf(
            "return", "new", "throw", "if", "else", "while", "for", "switch", "case",
            "catch", "try", "do", "assert", "in", "instanceof", "as",
        )
    }
}
