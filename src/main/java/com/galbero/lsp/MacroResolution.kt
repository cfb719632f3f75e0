package com.galbero.lsp

/** Result of mapping a [MacroRef] to an [IndexedFile]. */
sealed interface MacroResolution {
    data class Resolved(val file: IndexedFile) : MacroResolution
    data class Ambiguous(val candidates: List<IndexedFile>) : MacroResolution
    /**
     * Carries no data, so one instance serves every miss.
     */
    data object NotFound : MacroResolution
}
