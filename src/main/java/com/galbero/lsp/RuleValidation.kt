package com.galbero.lsp

import java.net.URI
import java.nio.file.Paths
import java.util.concurrent.ConcurrentHashMap
import org.eclipse.lsp4j.Diagnostic
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.Range

/**
 * Runs Groovy compilation diagnostics against an incoming rule: the rule's references are expanded
 * first, then the compiler's per-line diagnostics are remapped back through the [SourceMap] to the
 * file in the workspace where the error originated.
 */
class RuleValidation(
    private val workspaceIndex: WorkspaceIndex,
    templateCache: TemplateCache,
) {

    private val validator = GroovyValidator()
    private val expander = TemplateExpander(workspaceIndex, templateCache)

    // URIs that received diagnostics during the last validation of each rule, so stale ones can be cleared.
    private val lastPublishedFor = ConcurrentHashMap<String, Set<String>>()

    fun validate(
        uri: String,
        text: String,
        publish: (String, List<Diagnostic>) -> Unit,
    ): Map<String, List<Diagnostic>> {
        val parsedUri = runCatching { URI(uri) }.getOrNull()
        val plantype = parsedUri?.let { uriToMetadata(it)?.plantype }

        // An unparseable URI skips expansion, so raw compiler diagnostics go to the URI as given,
        // and lastPublishedFor is left unchanged.
        if (parsedUri == null) {
            val direct = mapOf(uri to validator.validate(text))
            direct.forEach { (u, d) -> publish(u, d) }
            return direct
        }

        val (expandedSource, sourceMap, templateDiags) = expander.expand(text, parsedUri, plantype)
        val compileDiags = validator.validate(expandedSource)
        val byUri = remapDiagnostics(compileDiags, sourceMap, uri)

        templateDiags.forEach { d ->
            byUri.getOrPut(d.uri.toString()) { mutableListOf() }.add(d.diagnostic)
        }
        // Always ensure the incoming file gets an (at least empty) entry, so a previously-published
        // warning self-clears when the rule's own errors go away.
        if (uri !in byUri) byUri[uri] = mutableListOf()

        // URIs reported last time but not now get an empty list, which clears their stale markers.
        val previouslyPublished = lastPublishedFor[uri].orEmpty()
        val nowPublished = byUri.keys.toSet()
        val toPublish = LinkedHashMap<String, List<Diagnostic>>()
        byUri.forEach { (u, d) -> toPublish[u] = d }
        (previouslyPublished - nowPublished).forEach { staleUri -> toPublish[staleUri] = emptyList() }

        toPublish.forEach { (u, d) -> publish(u, d) }
        // Recorded only after publishing, so the next run's stale set is based on this run.
        lastPublishedFor[uri] = nowPublished
        return toPublish
    }

    private fun remapDiagnostics(
        raw: List<Diagnostic>,
        sourceMap: SourceMap,
        fallbackUri: String,
    ): MutableMap<String, MutableList<Diagnostic>> {
        val byUri = mutableMapOf<String, MutableList<Diagnostic>>()
        for (d in raw) {
            val startEntry = sourceMap.resolve(d.range.start.line)
            // An end line outside the source map falls back to the start entry.
            val endEntry = sourceMap.resolve(d.range.end.line) ?: startEntry

            val (targetUri, newRange) = if (startEntry != null) {
                // If the span ends in a different file, it collapses to the start line. Character
                // columns are kept from the expanded source unchanged.
                val newEndLine = if (endEntry?.originalFile == startEntry.originalFile) {
                    endEntry.originalLine0Indexed
                } else {
                    startEntry.originalLine0Indexed
                }
                startEntry.originalFile.toString() to Range(
                    Position(startEntry.originalLine0Indexed, d.range.start.character),
                    Position(newEndLine, d.range.end.character),
                )
            } else {
                // Lines with no source map entry stay on the rule itself, in expanded-source
                // coordinates.
                fallbackUri to d.range
            }

            // Only the range changes; every other diagnostic field is carried over.
            val remapped = Diagnostic(newRange, d.message, d.severity, d.source).also {
                it.code = d.code
                it.codeDescription = d.codeDescription
                it.tags = d.tags
                it.relatedInformation = d.relatedInformation
                it.data = d.data
            }
            byUri.getOrPut(targetUri) { mutableListOf() }.add(remapped)
        }
        return byUri
    }

    private fun uriToMetadata(uri: URI): TemplateMetadata? {
        workspaceIndex.findByUri(uri.toString())?.let { return it.metadata }
        val path = runCatching { Paths.get(uri) }.getOrNull() ?: return null
        return TemplateMetadataExtractor.fromPath(path)
    }
}
