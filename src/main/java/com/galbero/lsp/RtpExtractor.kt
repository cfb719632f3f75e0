/*
 * Returns the identifiers listed in an RTPS block comment that opens the source, or an empty list
 * when there is none.
 */
package com.galbero.lsp

object RtpExtractor {

    /**
     * \A allows only leading whitespace before the block, and any '*' inside it prevents a match.
     */
    private val RTPS_REGEX = Regex("""\A\s*/\*\s*RTPS:\s*([^*]*?)\s*\*/""", RegexOption.MULTILINE)
    private val IDENT_REGEX = Regex("""[A-Za-z_]\w*""")

    fun extract(source: String): List<String> {
        val match = RTPS_REGEX.find(source) ?: return emptyList()
        return IDENT_REGEX.findAll(match.groupValues[1]).map { it.value }.toList()
    }
}
