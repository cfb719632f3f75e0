package com.galbero.lsp

/**
 * List of outer-class FQNs known to declare inner classes.
 *
 * Read from the classpath resource `META-INF/galbero-outers-with-inners.txt`. If the resource is
 * missing or contains no non-blank lines, the compiled-in [FALLBACK] list is used instead.
 */
object InnerClassManifest {

    private const val RESOURCE = "META-INF/galbero-outers-with-inners.txt"

    /** Fallback list compiled into the jar, used when the resource is absent or empty. */
    private val FALLBACK: List<String> = listOf(
        "oracle.epm.api.grid.DataGrid",
        "oracle.epm.api.grid.DataGridBuilder",
        "oracle.epm.api.grid.DataGridDefinition",
        "oracle.epm.api.grid.FlexibleDataGridDefinitionBuilder",
        "oracle.epm.api.model.AllocationParameters",
        "oracle.epm.api.model.CustomCalcParameters",
        "oracle.epm.api.model.SmartList",
    )

    /**
     * Outer-class FQNs known to declare inner classes: the non-blank lines of the resource, or
     * [FALLBACK] when there are none.
     */
    val outers: List<String> by lazy { load() }

    private fun load(): List<String> {
        // getResourceAsStream returns null when the resource is absent, which selects FALLBACK.
        val stream = javaClass.classLoader.getResourceAsStream(RESOURCE)
            ?: return FALLBACK
        // Read once, on first access to outers; a resource holding only blank lines is treated
        // like a missing one and yields FALLBACK.
        return stream.bufferedReader(Charsets.UTF_8).use { it.readLines() }
            .filter { it.isNotBlank() }
            .ifEmpty { FALLBACK }
    }
}
