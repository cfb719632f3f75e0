/*
 * Provides the package-prefix list, loaded once on first access from a classpath resource with one
 * prefix per non-blank line. Lines are kept as written, without trimming. If the resource is
 * missing or has no non-blank lines, the built-in list below is used instead.
 */
package com.galbero.lsp

import java.io.InputStream

/**
 * Runtime-loaded list of `oracle.epm.*` package prefixes, read from a
 * classpath resource with a built-in fallback list.
 */
internal object EpmPackageManifest {
    private const val RESOURCE = "META-INF/galbero-epm-packages.txt"

    /**
     * lazy defers loading until the first read, which comes after object initialisation has
     * assigned FALLBACK, even though FALLBACK is declared further down.
     */
    val packages: List<String> by lazy { load() }

    private fun load(): List<String> {
        val stream: InputStream = javaClass.classLoader
            .getResourceAsStream(RESOURCE)
            ?: return FALLBACK
        return stream.bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() }.toList().ifEmpty { FALLBACK }
        }
    }

    private val FALLBACK = listOf(
        "oracle.epm.api",
        "oracle.epm.api.grid",
        "oracle.epm.api.model",
        "oracle.epm.api.model.csv",
        "oracle.epm.api.model.excel",
        "oracle.epm.api.model.rest",
        "oracle.epm.api.script"
    )
}
