/*
 * Computes folding ranges by splitting the source on '\n' and running three independent line scans
 * whose results are concatenated: brace blocks, block comments, then triple-quoted strings. Line
 * indices are zero-based. A range is added only when its end line is after its start line, so
 * constructs that open and close on one line are never folded.
 */
package com.galbero.lsp

import org.eclipse.lsp4j.FoldingRange

/**
 * Computes [FoldingRange]s for three kinds of block: `{...}` bodies opened
 * on a `def` / `class` line, multi-line `/* ... */` comments, and
 * triple-quoted strings.
 */
object FoldingRangeComputer {

    fun compute(source: String): List<FoldingRange> {
        val lines = source.split('\n')
        val out = mutableListOf<FoldingRange>()
        out += foldBlocks(lines)
        out += foldBlockComments(lines)
        out += foldTripleStrings(lines)
        return out
    }

    private fun foldBlocks(lines: List<String>): List<FoldingRange> {
        val stack = ArrayDeque<Pair<Int, Boolean>>()
        val out = mutableListOf<FoldingRange>()
        for ((idx, line) in lines.withIndex()) {
            // Only braces opened on a def / class line produce a fold.
            val isFuncOrClass = isFoldStart(line)
            for (ch in line) when (ch) {
                '{' -> stack.addLast(idx to isFuncOrClass)
                '}' -> {
                    // A '}' with nothing open is ignored; continue here moves on to the next
                    // character, not the next line.
                    val pair = stack.removeLastOrNull() ?: continue
                    if (!pair.second) continue
                    val (start, _) = pair
                    if (idx > start) out += FoldingRange(start, idx)
                }
            }
        }
        return out
    }

    private fun isFoldStart(line: String): Boolean {
        val trimmed = line.trimStart()
        return DEF_OR_CLASS.containsMatchIn(trimmed)
    }

    /**
     * Accepts any run of the listed modifiers before def or class as a whole word. For example,
     * "private static def run() {" matches, while "define x {" fails on the word boundary.
     */
    private val DEF_OR_CLASS =
        Regex("^(?:(?:public|private|protected|static|final|abstract)\\s+)*(?:def|class)\\b")

    private fun foldBlockComments(lines: List<String>): List<FoldingRange> {
        val out = mutableListOf<FoldingRange>()
        var start = -1
        for ((idx, line) in lines.withIndex()) {
            if (start < 0 && line.contains("/*") && !line.contains("*/")) start = idx
            else if (start >= 0 && line.contains("*/")) {
                // Only this scan sets a kind; brace and string ranges leave kind unset.
                if (idx > start) out += FoldingRange(start, idx).apply {
                    kind = org.eclipse.lsp4j.FoldingRangeKind.Comment
                }
                start = -1
            }
        }
        return out
    }

    private fun foldTripleStrings(lines: List<String>): List<FoldingRange> {
        val out = mutableListOf<FoldingRange>()
        var start = -1
        for ((idx, line) in lines.withIndex()) {
            // Matches do not overlap, so four quote characters count as one. A line like `s = """`
            // has an odd count and toggles, while `"""a"""` has two and is skipped.
            val occurrences = """"{3}""".toRegex().findAll(line).count()
            // Each """ either opens or closes; toggle.
            if (occurrences % 2 == 0) continue
            if (start < 0) start = idx
            else {
                if (idx > start) out += FoldingRange(start, idx)
                start = -1
            }
        }
        return out
    }
}
