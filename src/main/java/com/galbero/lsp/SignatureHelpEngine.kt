package com.galbero.lsp

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.eclipse.lsp4j.ParameterInformation
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.SignatureHelp
import org.eclipse.lsp4j.SignatureInformation
import org.eclipse.lsp4j.jsonrpc.messages.Either

/**
 * Produces `SignatureHelp` for methods invoked in the cursor-preceding
 * unbalanced `(` on the current line. Uses reflection over the matching
 * methods on the receiver's class, preferring the overload with the fewest
 * parameters that still has a parameter at the active position.
 *
 * Active-parameter logic:
 *  1. find the unbalanced `(` before the cursor
 *  2. find the method name before `(` -> methodName; if a `.` precedes the
 *     name, resolve the receiver type via [TypeResolution], falling back to
 *     the script base class
 *  3. collect the public methods with that exact name, deduplicated by
 *     parameter types
 *  4. the active parameter is the number of top-level commas after `(`
 */
class SignatureHelpEngine(private val types: TypeResolution) {

    fun signatureHelp(source: String, position: Position): SignatureHelp? {
        val lines = source.split('\n')
        if (position.line >= lines.size) return null
        val line = lines[position.line]
        // Clamps a cursor past the end of the line so the substring call cannot throw.
        val col = minOf(position.character, line.length)
        val beforeCursor = line.substring(0, col)

        // Locate the nearest unbalanced `(` to the left of the cursor.
        val openParenIdx = findEnclosingOpenParen(beforeCursor) ?: return null
        val insideArgs = beforeCursor.substring(openParenIdx + 1)
        val activeParam = countCommas(insideArgs)

        // Identify the method name immediately before the `(`.
        val (methodName, receiverEnd) = methodNameBefore(beforeCursor, openParenIdx) ?: return null

        val receiverType: Class<*>? = if (receiverEnd > 0) {
            val receiverExpr = GroovyLexHelpers.extractReceiver(beforeCursor, receiverEnd)
            // An unresolvable receiver falls back to the script base class instead of giving up.
            types.resolveType(receiverExpr, source) ?: scriptClass()
        } else {
            scriptClass()
        }

        val cls = receiverType ?: return null
        val candidates = cls.methods.filter {
            Modifier.isPublic(it.modifiers) && it.name == methodName
        }.distinctBy { m -> "${m.name}(${m.parameterTypes.joinToString(",") { p -> p.name }})" }
        if (candidates.isEmpty()) return null

        val signatures = candidates.map { toSignatureInformation(it) }
        val chosen = pickActiveSignature(candidates, activeParam)

        // The chosen index refers to candidates, which is in the same order as signatures, so it
        // stays valid.
        return SignatureHelp(signatures, chosen, activeParam)
    }

    /**
     * Scans [line] right-to-left, tracking parenthesis depth, and returns the
     * offset of the nearest unbalanced `(`. Returns null if none.
     */
    private fun findEnclosingOpenParen(line: String): Int? {
        var depth = 0
        var i = line.length - 1
        while (i >= 0) {
            when (line[i]) {
                ')' -> depth++
                '(' -> {
                    if (depth == 0) return i
                    depth--
                }
            }
            i--
        }
        return null
    }

    /**
     * Commas inside nested (), [] or {} are not counted, so "a, f(b, c), [d, e]" gives 2.
     */
    private fun countCommas(text: String): Int {
        var count = 0
        var depth = 0
        for (c in text) {
            when (c) {
                '(', '[', '{' -> depth++
                ')', ']', '}' -> depth--
                ',' -> if (depth == 0) count++
            }
        }
        return count
    }

    /** Returns (methodName, indexOfDot-or--1) of the identifier before `(`. */
    private fun methodNameBefore(line: String, openParenIdx: Int): Pair<String, Int>? {
        var i = openParenIdx - 1
        while (i >= 0 && line[i].isWhitespace()) i--
        val nameEnd = i + 1
        while (i >= 0 && Character.isJavaIdentifierPart(line[i])) i--
        val nameStart = i + 1
        if (nameStart == nameEnd) return null
        val name = line.substring(nameStart, nameEnd)
        // This is the index of the dot before the name, or -1 when there is no dot, which means no
        // receiver.
        val receiverEnd = if (i >= 0 && line[i] == '.') i else -1
        return name to receiverEnd
    }

    /**
     * For overloads with 1, 2 and 3 parameters and activeParam 1, this returns the 2-parameter
     * one; the result indexes candidates, not the sorted order.
     */
    private fun pickActiveSignature(candidates: List<Method>, activeParam: Int): Int {
        // Prefer the overload with the minimum parameter count that still
        // has more than activeParam parameters; otherwise the first one.
        val sorted = candidates.indices.sortedBy { candidates[it].parameterCount }
        for (idx in sorted) {
            val m = candidates[idx]
            if (m.parameterCount > activeParam) return idx
        }
        // If no overload has enough parameters, the first candidate is used.
        return 0
    }

    private fun toSignatureInformation(method: Method): SignatureInformation {
        val params = method.parameterTypes
        val names = (0 until method.parameterCount).map { ParamNameIndex.paramName(method, it) }
        val paramInfo = params.indices.map { i ->
            ParameterInformation().apply {
                label = Either.forLeft("${GroovyLexHelpers.prettyType(params[i])} ${names[i]}")
            }
        }.toMutableList()
        val label = buildString {
            append(method.name).append('(')
            params.indices.joinTo(this, ", ") { "${GroovyLexHelpers.prettyType(params[it])} ${names[it]}" }
            append(") : ").append(GroovyLexHelpers.prettyType(method.returnType))
        }
        return SignatureInformation(label, "", paramInfo)
    }

    private fun scriptClass(): Class<*>? =
        try { Class.forName("com.galbero.lsp.EpmScriptBase", false, javaClass.classLoader) } catch (_: Throwable) { null }
}
