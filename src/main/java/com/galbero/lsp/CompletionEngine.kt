package com.galbero.lsp

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.eclipse.lsp4j.Command
import org.eclipse.lsp4j.CompletionItem
import org.eclipse.lsp4j.CompletionItemKind
import org.eclipse.lsp4j.InsertTextFormat
import org.eclipse.lsp4j.MarkupContent
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.jsonrpc.messages.Either

/**
 * Pure completion logic.
 *
 * Two triggers, told apart by the character before the identifier being typed:
 * - **Member completion** (`.` trigger) — take the receiver left of the dot
 *   ([GroovyLexHelpers.extractReceiver]), resolve its type, return that class's
 *   public methods plus the matching Groovy DGM methods. If the type doesn't
 *   resolve, fall back to classes declared in the source. The synthesised `rtps`
 *   global is special-cased: its members come from the script's own header, not
 *   a class.
 * - **Bare-identifier completion** (no dot) — script-defined methods, classes
 *   declared in the source, the `EpmScript` base-class members and the
 *   auto-imported EPM types.
 *
 * Both live here because they share [types] and the token-handling helpers
 * ([GroovyLexHelpers]).
 *
 * ### `EpmScript` base-class surface
 *
 * Bare-identifier completion includes the `EpmScript` API methods when the
 * class can be loaded. Implemented via reflection on `EpmScript`, the same way
 * the `DefaultGroovyMethods` members are found.
 */
class CompletionEngine(private val types: TypeResolution = TypeResolution()) {

    /**
     * Returns [CompletionItem]s for the cursor position, or an empty list when no
     * completion context can be derived (e.g. cursor is mid-string).
     *
     * @param source The Groovy source holding the cursor line — also the input of
     *   the `rtps` extractor.
     * @param declarationSource The source searched for types, classes and
     *   script-defined methods; defaults to [source].
     */
    fun complete(source: String, position: Position, declarationSource: String = source): List<CompletionItem> {
        val lines = source.split('\n')
        if (position.line >= lines.size) return emptyList()
        val line = lines[position.line]
        val cursor = minOf(position.character, line.length)
        val before = line.substring(0, cursor)
        // The check only sees text left of the cursor on this line, so a string opened on an
        // earlier line is not detected here.
        if (GroovyLexHelpers.insideStringLiteral(before)) return emptyList()

        // A dot right before the cursor with nothing typed after it still counts, so "foo."
        // triggers member completion.
        val dotIdx = lastDotBeforeIdentifierTail(before)
        if (dotIdx >= 0) return memberCompletion(source, declarationSource, before, dotIdx)
        return bareIdentifierCompletion(declarationSource)
    }

    /** After a `.` trigger: resolve the receiver, return its public methods. */
    private fun memberCompletion(source: String, declarationSource: String, line: String, dotIdx: Int): List<CompletionItem> {
        val receiver = GroovyLexHelpers.extractReceiver(line, dotIdx)
        // A blank receiver, such as a line starting with ".", gives no completions.
        if (receiver.isBlank()) return emptyList()

        // The name is matched literally before type resolution, so a receiver called rtps never
        // reaches resolveType.
        if (receiver == "rtps") {
            // Read from the cursor's source rather than declarationSource, because the RTP header
            // belongs to the rule being edited.
            val rtps = RtpExtractor.extract(source)
            return rtps.map { name ->
                CompletionItem(name).apply {
                    kind   = CompletionItemKind.Variable
                    detail = "RTP — declared in this rule's header"
                }
            }
        }

        val receiverType = types.resolveType(receiver, declarationSource)
        if (receiverType == null) {
            return sourceClassMemberCompletion(receiver, declarationSource)
        }

        // Overloads with the same name and arity collapse into the first one reflection returns.
        // For example, two one-argument put methods show as one item.
        val java = receiverType.methods
            .filter { Modifier.isPublic(it.modifiers) }
            .distinctBy { "${it.name}(${it.parameterCount})" }
            .filter { m ->
                // Object's methods only carry over for the keepers; everything else is dropped.
                m.declaringClass != Any::class.java || m.name in OBJECT_METHODS_KEPT
            }
            .sortedBy { it.name }
            .map { toCompletionItem(it, dgm = false) }

        // The DGM receiver is the first parameter, so arity is counted without it. each(List,
        // Closure) and each(Iterable, Closure) collapse to one "each(1)" entry.
        val dgm = dgmMethodsFor(receiverType)
            .distinctBy { "${it.name}(${it.parameterCount - 1})" }
            .sortedBy { it.name }
            .map { toCompletionItem(it, dgm = true) }

        // Java and DGM items are not deduplicated against each other; a name can appear in both
        // groups.
        return java + dgm
    }

    /**
     * After a `.` trigger where the receiver didn't resolve to a loadable class:
     * if it names an instance of a class declared in the source, list that
     * class's script-defined methods and fields. Single-receiver only (no chains
     * or calls).
     */
    private fun sourceClassMemberCompletion(receiver: String, source: String): List<CompletionItem> {
        // The class index is looked up by a simple variable name, so dotted chains and call
        // results are rejected here.
        if ('.' in receiver || '(' in receiver) return emptyList()
        val index = SourceClassIndex.scan(source)
        val cls = index.receiverClass(receiver, source) ?: return emptyList()
        val methods = cls.methods.map { m ->
            // Commas inside generic arguments or list defaults don't separate parameters, and a
            // default value is not part of the name.
            var depth = 0
            val params = m.paramsText.map { c ->
                if (c == '<' || c == '[') depth++ else if (c == '>' || c == ']') depth--
                if (c == ',' && depth > 0) ' ' else c
            }.joinToString("")
            val names = params.split(',').mapNotNull { seg ->
                val t = seg.substringBefore('=').trim().substringAfterLast(' ').trim()
                t.ifBlank { null }
            }
            CompletionItem(m.name).apply {
                kind = CompletionItemKind.Method
                detail = "(${m.paramsText}) : ${m.returnTypeText}  [${cls.name}]"
                // Produces "foo()" for no parameters, otherwise "foo(${1:a}, ${2:b})" with one
                // tab-stop per name.
                insertText = if (names.isEmpty()) "${m.name}()"
                    else "${m.name}(" + names.indices.joinToString(", ") { "\${${it + 1}:${names[it]}}" } + ")"
                insertTextFormat = InsertTextFormat.Snippet
            }
        }
        val fields = cls.fields.map { f ->
            CompletionItem(f.name).apply {
                kind = CompletionItemKind.Field
                detail = "${f.typeText}  [${cls.name}]"
                insertText = f.name
                insertTextFormat = InsertTextFormat.PlainText
            }
        }
        // Methods and fields are interleaved by label rather than grouped by kind.
        return (methods + fields).sortedBy { it.label }
    }

    /**
     * The character just before the last identifier preceding the cursor — if
     * it's a `.`, that's the member-completion trigger.
     *
     *   "  migrator.ac" → cursor at "ac" — return index of `.` (10).
     *   "def x"         → no dot — return -1.
     */
    private fun lastDotBeforeIdentifierTail(line: String): Int {
        var i = line.length - 1
        // Walks back over identifier characters. For "  migrator.ac" it stops at index 10.
        while (i >= 0 && Character.isJavaIdentifierPart(line[i])) i--
        return if (i >= 0 && line[i] == '.') i else -1
    }

    private fun bareIdentifierCompletion(source: String): List<CompletionItem> {
        val items = mutableListOf<CompletionItem>()

        // Script-defined methods of any visibility/return type. POJO procedures often
        // have no access modifier (`loadAccountDetails(AccountDim account) { ... }`).
        val methodRxAny = Regex(
            """(?m)^\s*(?:def|public|private|protected|static|\w+(?:<[^>]+>)?)\s+(?:<[^>]+>\s+)?(\w+)\s*\(([^)]*)\)\s*\{""",
        )
        for (m in methodRxAny.findAll(source)) {
            val name = m.groupValues[1]
            // The return-type alternative \w+ also matches "else if (x) {", capturing "if" as a
            // name, so keywords are filtered out.
            if (name in GROOVY_KEYWORDS) continue
            items += CompletionItem(name).apply {
                kind   = CompletionItemKind.Function
                detail = "(${m.groupValues[2]}) [defined in this script]"
                // $0 puts the cursor inside the parentheses without named tab-stops, since the
                // parameter text is not split into names here.
                insertText = if (m.groupValues[2].isBlank()) "$name()" else "$name(\$0)"
                insertTextFormat = InsertTextFormat.Snippet
            }
        }

        // Classes declared in the rule/template/project-script source.
        for (c in SourceClassIndex.scan(source).all) {
            items += CompletionItem(c.name).apply {
                kind   = CompletionItemKind.Class
                detail = "class — defined in this rule or an included Template/Script"
                insertText = c.name
                insertTextFormat = InsertTextFormat.PlainText
            }
        }

        // EpmScript base-class members, via reflection.
        items += epmScriptBaseMembers()

        // Auto-imported EPM API types; docs are attached when the type resolves
        // via TypeResolution.
        items += autoImportedTypes()

        // The first item per label wins: script methods, then source classes, then EpmScript
        // members, then auto-imported types. Same-named script overloads also collapse.
        return items.distinctBy { it.label }
    }

    /**
     * Synthesise completion items for every public member of `EpmScript` so
     * they show up in bare-identifier completion. Mirrors [dgmMethodsFor] in
     * spirit: resolve the class once via [TypeResolution.classOrNull], reflect
     * over its methods, drop the `Object`-only ones.
     *
     * Also injects a synthetic `operation` variable item — the script's root
     * object.
     */
    private fun epmScriptBaseMembers(): List<CompletionItem> {
        val out = mutableListOf<CompletionItem>()
        out += completionItem(
            "operation",
            detail = "Operation",
            kind   = CompletionItemKind.Variable,
            doc    = "Root of the EPM domain object graph for the current rule/template.",
        )
        // If EpmScript cannot be loaded, only the synthetic operation item is offered.
        val base = types.classOrNull(EPM_SCRIPT_FQN) ?: return out
        for (m in base.methods.sortedBy { it.name }) {
            if (!Modifier.isPublic(m.modifiers)) continue
            // Unlike member completion, no Object methods are kept here.
            if (m.declaringClass == Any::class.java) continue
            // Property-shape accessors (`getX()` / boolean `isX()`, no args) are
            // surfaced as the Groovy property `x` instead of the method.
            val propName = groovyPropertyName(m)
            if (propName != null) {
                out += completionItem(propName, GroovyLexHelpers.prettyType(m.returnType), CompletionItemKind.Variable, StubDocIndex.methodDoc(m))
            } else {
                out += toCompletionItem(m, dgm = false)
            }
        }
        return out
    }

    /**
     * Returns the Groovy property name implied by a `get` / `is` accessor, or
     * null if [m] isn't a property accessor.
     *   `getApplication()` → `application`
     *   `isClosed()`       → `closed`    (only when the return type is `boolean`)
     */
    private fun groovyPropertyName(m: Method): String? {
        if (m.parameterCount != 0) return null
        val n = m.name
        val rest = when {
            n.length > 3 && n.startsWith("get") -> n.substring(3)
            // Only primitive boolean counts; an isX() returning Boolean stays a method item.
            n.length > 2 && n.startsWith("is") && m.returnType == Boolean::class.javaPrimitiveType ->
                n.substring(2)
            else -> return null
        }
        // Lowercases only the first character: getApplication becomes application.
        return if (rest.isEmpty()) rest else rest[0].lowercase() + rest.substring(1)
    }

    /** Surface every EPM-API type the rule can reference without an import. */
    private fun autoImportedTypes(): List<CompletionItem> {
        val names = listOf("Cube", "Operation", "Application", "Dimension", "Member", "EpmScript")
        return names.map { name ->
            val cls = types.resolveTypeName(name)
            // Docs are looked up by the resolved class's name, so an unresolved type gets no
            // documentation.
            val doc = if (cls != null) StubDocIndex.classDoc(cls.name) else null
            completionItem(name, "oracle.epm.api.* (auto-imported)", CompletionItemKind.Class, doc)
        }
    }

    private fun completionItem(label: String, detail: String, kind: CompletionItemKind, doc: String?): CompletionItem =
        CompletionItem(label).apply {
            this.kind   = kind
            this.detail = detail
            if (doc != null) documentation = Either.forLeft(doc)
            insertText  = label
            insertTextFormat = InsertTextFormat.PlainText
        }

    /**
     * For a resolved receiver [Class], return the DGM static methods whose
     * first parameter accepts it (i.e. `List.each`, `String.reverse`,
     * `Number.times`).
     */
    private fun dgmMethodsFor(receiverType: Class<*>): List<Method> {
        val out = mutableListOf<Method>()
        for (name in DGM_CLASS_NAMES) {
            val cls = types.classOrNull(name) ?: continue
            for (m in cls.methods) {
                if (!Modifier.isPublic(m.modifiers))    continue
                if (!Modifier.isStatic(m.modifiers))    continue
                // A DGM method needs at least one parameter to hold the receiver.
                if (m.parameterCount == 0)              continue
                val firstParam = m.parameterTypes[0]
                // The first parameter must be a supertype of the receiver. A method taking Object
                // first therefore applies to every receiver.
                if (!firstParam.isAssignableFrom(receiverType)) continue
                if (m.name in DGM_BLACKLIST)            continue
                out += m
            }
        }
        return out
    }

    /**
     * Returns the command-based inserted text for [m] when it matches the
     * [CLIENT_NAME_COMPLETED_METHODS] profile (its only meaningful parameter is
     * a [String]), or null when the method isn't a client name-completion
     * candidate. [skip] is `1` for DGM methods (the implicit receiver
     * occupies the first parameter but vanishes in the insertion shape).
     */
    private fun clientNamedArgInsert(m: Method, skip: Int): String? {
        if (m.name !in CLIENT_NAME_COMPLETED_METHODS) return null
        // With skip = 1 this checks the parameter after the DGM receiver, so a DGM method
        // qualifies when it has exactly two parameters.
        if (m.parameterCount - skip != 1) return null
        if (m.parameterTypes[skip] != String::class.java) return null
        // Yields e.g. getEntry("$1")$0: the cursor lands inside the quotes first, then after the
        // closing parenthesis.
        return "${m.name}(\"\$1\")\$0"
    }

    private fun toCompletionItem(m: Method, dgm: Boolean): CompletionItem {
        val skip = if (dgm) 1 else 0
        val paramTypes = m.parameterTypes.drop(skip)
        // Uses the absolute parameter index so names line up with paramTypes after the receiver is
        // dropped.
        val paramNames = (skip until m.parameterCount).map { ParamNameIndex.paramName(m, it) }
        val paramSig   = paramTypes.indices.joinToString(", ") {
            "${GroovyLexHelpers.prettyType(paramTypes[it])} ${paramNames[it]}"
        }
        val retSig  = GroovyLexHelpers.prettyType(m.returnType)
        val source  = if (dgm) "  [Groovy]" else ""
        // Snippet with the parameter names as tab-stops, unless a quoted-name insert applies.
        val nameInsert = clientNamedArgInsert(m, skip)
        return CompletionItem(m.name).apply {
            kind   = CompletionItemKind.Method
            detail = "($paramSig) : $retSig$source"
            insertText = nameInsert ?: if (paramNames.isEmpty()) "${m.name}()"
                else "${m.name}(" + paramNames.indices.joinToString(", ") { "\${${it + 1}:${paramNames[it]}}" } + ")"
            insertTextFormat = InsertTextFormat.Snippet
            // Re-open the suggest popup so the quoted name can be completed right away.
            if (nameInsert != null) {
                // Applies only when the quoted-name insert was chosen; ordinary snippets don't
                // reopen suggestions.
                command = Command("EPM name completion", "editor.action.triggerSuggest")
            }
            // Tag DGM methods in sortText so the class's own methods come first
            // and the bigger DGM catalogue follows.
            sortText = if (dgm) "z_${m.name}" else "a_${m.name}"
            // Surface the EPM API doc summary as completion-popup docs when available.
            StubDocIndex.methodDoc(m)?.let {
                // Method docs are sent as markdown, whereas completionItem sends class docs as
                // plain strings.
                documentation = Either.forRight(
                    MarkupContent("markdown", it),
                )
            }
        }
    }

    companion object {
        /** FQN of `EpmScript` — surfaced as the bare-identifier base-class menu. */
        private const val EPM_SCRIPT_FQN = "oracle.epm.api.script.EpmScript"

        /** `Object` methods kept in a member-completion list; the rest of
         *  `java.lang.Object`'s surface is excluded. */
        private val OBJECT_METHODS_KEPT = setOf("toString", "hashCode", "equals")

        /**
         * Methods whose single String parameter is completed with a quoted
         * name and re-triggers suggestions.
         *
         * Other client overloads (`getDimension(String type, String name)` etc.)
         * stay with the default Snippet behaviour.
         */
        private val CLIENT_NAME_COMPLETED_METHODS = setOf(
            "getConnection",
            "getSmartList",
            "getEntry",
        )

        /**
         * The DGM extension classes whose static methods Groovy injects onto
         * matching receivers.
         */
        private val DGM_CLASS_NAMES = listOf(
            "org.codehaus.groovy.runtime.DefaultGroovyMethods",
            "org.codehaus.groovy.runtime.StringGroovyMethods",
        )

        /** Internal helpers that wouldn't be useful in a completion menu. */
        private val DGM_BLACKLIST = setOf(
            "callClosureForMapEntry",
            "callClosureForLine",
            "callClosureForMapEntryAndCounter",
        )

        /** Common Groovy keywords to suppress in bare-identifier completion. */
        private val GROOVY_KEYWORDS = setOf(
            "if", "else", "while", "for", "do", "switch", "case", "default",
            "try", "catch", "finally", "throw", "return", "break", "continue",
            "class", "interface", "enum", "extends", "implements", "import",
            "package", "new", "this", "super", "null", "true", "false",
            "def", "var", "in", "as", "instanceof",
        )
    }
}
