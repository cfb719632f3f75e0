package com.galbero.lsp

import java.nio.file.Files
import java.nio.file.Path
import org.eclipse.lsp4j.Hover
import org.eclipse.lsp4j.MarkupContent
import org.eclipse.lsp4j.Position

/**
 * Hover content. Tries these sources in order:
 *
 *   1. RTP fields (`rtps.<name>`)            — declared in the file's `/* RTPS: */`.
 *   2. User Groovy libs (methods, properties) — resolved to a Class via [TypeResolution]
 *      and looked up in [StubDocIndex] if a matching stub exists.
 *   3. User Groovy libs (class names)        — show class-level Javadoc analog.
 *   4. Macro references                      — show a preview of the resolved script.
 */
class HoverEngine(
    private val types: TypeResolution,
    private val resolveMacro: (String, MacroRef) -> MacroResolution,
    private val readContent: (Path) -> String? = { p -> runCatching { Files.readString(p) }.getOrNull() },
) {

    // Sources are tried in a fixed order and the first non-null result wins, so an `rtps.`
    // reference never reaches the stub or macro lookups.
    fun hover(uri: String, source: String, position: Position): Hover? {
        rtpHoverMarkdown(source, position)?.let { return markdownHover(it) }
        stubDocHoverMarkdown(source, position)?.let { return markdownHover(it) }
        macroHoverMarkdown(uri, source, position)?.let { return markdownHover(it) }
        return null
    }

    private fun markdownHover(md: String): Hover = Hover(MarkupContent("markdown", md))

    private fun macroHoverMarkdown(uri: String, source: String, position: Position): String? {
        val macro = MacroTokenizer.atPosition(source, position) ?: return null
        return when (val r = resolveMacro(uri, macro)) {
            is MacroResolution.NotFound ->
                "**${macroTypeLabel(macro)}: `${macro.name}`** — not found in workspace."
            is MacroResolution.Ambiguous -> ambiguousMacroMarkdown(macro, r.candidates)
            is MacroResolution.Resolved -> {
                // Only the first 30 lines are shown, so a long resolved script doesn't flood the
                // hover.
                val preview = readPreview(r.file.path, maxLines = 30)
                "**${macroTypeLabel(macro)}: `${macro.name}`**\n\n```groovy\n$preview\n```"
            }
        }
    }

    // Lowercases the enum name and capitalizes its first letter, e.g. `ABC_DEF` becomes `Abc_def`.
    private fun macroTypeLabel(macro: MacroRef): String =
        macro.type.name.lowercase().replaceFirstChar { it.uppercase() }

    private fun ambiguousMacroMarkdown(macro: MacroRef, candidates: List<IndexedFile>): String {
        val type = macroTypeLabel(macro)
        val candidateList = candidates.joinToString("\n") { c ->
            val plantype = c.metadata.plantype ?: "unknown plantype"
            "- `$plantype/${c.metadata.name}`"
        }
        // A candidate without metadata still shows, labelled "unknown plantype", so the list
        // length matches the candidate count.
        return "**$type: `${macro.name}`** is ambiguous.\n\nAdd `plantype` to choose one of:\n\n$candidateList"
    }

    private fun readPreview(path: Path, maxLines: Int): String {
        // A missing or unreadable file still yields a hover with a placeholder rather than
        // dropping it.
        val content = readContent(path) ?: return "(content unavailable)"
        return content.lineSequence().take(maxLines).joinToString("\n")
    }

    /**
     * If the cursor is on an identifier directly preceded by `rtps.`,
     * return a hover describing what RTP it is and where its value comes from.
     */
    private fun rtpHoverMarkdown(source: String, position: Position): String? {
        val lines = source.split('\n')
        if (position.line >= lines.size) return null
        val line = lines[position.line]
        // Clamps a cursor past the end of the line so an identifier ending the line is still
        // found.
        val col = position.character.coerceAtMost(line.length)
        val (ident, identStart, _) = GroovyLexHelpers.identifierAt(line, col) ?: return null
        // `rtps.` is five characters; the `< 5` check keeps the substring start from going
        // negative.
        if (identStart < 5 || line.substring(identStart - 5, identStart) != "rtps.") return null
        val declared = RtpExtractor.extract(source)
        val isDeclared = ident in declared
        val header = if (isDeclared) {
            "**RTP `$ident`**"
        } else {
            "**RTP `$ident`** (not declared)"
        }
        val body = if (isDeclared) {
            "Declared in this rule's `/* RTPS: … */` header. Receives its value from the calling pod at runtime."
        } else {
            "This identifier is referenced as an RTP but isn't listed in the rule's `/* RTPS: … */` header. The runtime call will either fail or fall through to a different binding."
        }
        return "$header\n\n$body"
    }

    /**
     * Show stub-derived hover docs for Groovy library / class / member references.
     * Returns null when there's no useful info (e.g., the cursor is on a non-library
     * identifier or no stub doc exists for it).
     */
    private fun stubDocHoverMarkdown(source: String, position: Position): String? {
        val lines = source.split('\n')
        if (position.line >= lines.size) return null
        val line = lines[position.line]
        val col = position.character.coerceAtMost(line.length)
        val (ident, identStart, _) = GroovyLexHelpers.identifierAt(line, col) ?: return null

        // Member access: `obj.method` — resolve obj's class, look up method doc.
        if (identStart > 0 && line[identStart - 1] == '.') {
            val receiver = GroovyLexHelpers.extractReceiver(line, identStart - 1)
            if (receiver.isNotBlank()) {
                val cls = types.resolveType(receiver, source)
                if (cls != null) {
                    val doc = findMemberDoc(cls, ident)
                    if (doc != null) return renderMemberDoc(cls, ident, doc)
                }
            }
            // In member-access position a miss returns null rather than showing class docs for a
            // same-named class.
            return null  // Don't fall back to a class lookup when we're in member-access position.
        }

        // Bare identifier: maybe it's a class name.
        val cls = types.resolveTypeName(ident) ?: return null
        val classDoc = StubDocIndex.classDoc(cls.name) ?: return null
        return renderClassDoc(cls, classDoc)
    }

    private fun findMemberDoc(cls: Class<*>, memberName: String): String? {
        // Try the name as-is and with get/is prefixes, across all overloads.
        val capitalized = memberName.replaceFirstChar { it.uppercase() }
        // For `name` this tries `name`, then `getName`, then `isName`; the first name with any
        // documented overload wins.
        val candidateNames = listOf(memberName, "get$capitalized", "is$capitalized")
        for (n in candidateNames) {
            for (m in cls.methods) {
                if (m.name == n) {
                    StubDocIndex.methodDoc(m)?.let { return it }
                }
            }
        }
        return null
    }

    private fun renderClassDoc(cls: Class<*>, doc: String): String {
        return "**`${cls.simpleName}`** — `${cls.name}`\n\n${descriptionOnly(doc)}"
    }

    private fun renderMemberDoc(cls: Class<*>, memberName: String, doc: String): String {
        return "**`${cls.simpleName}.${memberName}`**\n\n${descriptionOnly(doc)}"
    }
}

/**
 * Strip example annotations from a stub-doc entry, keeping only the prose
 * description before the first `Example:` / `Examples:` / `Example call` /
 * `Example usage` marker.
 */
internal fun descriptionOnly(doc: String): String {
    // Cut at the first marker that introduces a code example.
    val marker = EXAMPLE_MARKER.find(doc) ?: return doc.trim()
    // "Adds two values. Example: add(1, 2)" becomes "Adds two values."
    return doc.substring(0, marker.range.first).trim()
}

/**
 * Matches `Example:`, `Examples:`, `Example call` or `Example usage`, case-sensitive; `\b` stops
 * `Example callback` from matching.
 */
private val EXAMPLE_MARKER = Regex("""Examples?(?::|\s+(?:call|usage)\b)""")
