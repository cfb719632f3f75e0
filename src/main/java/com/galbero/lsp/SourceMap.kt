package com.galbero.lsp

import java.net.URI

/**
 * Per-line index from expanded-source line numbers back to (original-file, original-line)
 * pairs, so a line reported against the expanded source can be translated into the file
 * it came from.
 */
class SourceMap {

    /** One entry per expanded line, in append order. */
    private val perLine = ArrayList<Entry>()

    /**
     * Record [originalLine0Indexed] in [originalFile] as the source of the *next* expanded line.
     */
    fun append(originalFile: URI, originalLine0Indexed: Int) {
        // The list index is the expanded line number, so exactly one call per expanded line, in
        // order. `resolve` also returns null for negative lines.
        perLine.add(Entry(originalFile, originalLine0Indexed))
    }

    /** Look up the original-source entry for an expanded line number. Returns null past EOF. */
    fun resolve(expandedLine0Indexed: Int): Entry? = perLine.getOrNull(expandedLine0Indexed)

    /** Total mapped lines. */
    fun size(): Int = perLine.size

    /**
     * One slot in the map: the file the original line lives in plus the 0-indexed line
     * within that file.
     */
    data class Entry(
        val originalFile: URI,
        val originalLine0Indexed: Int,
    )
}
