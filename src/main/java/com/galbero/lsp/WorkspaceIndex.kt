/*
 * Indexes Groovy templates, found by walking workspace folders or supplied as in-memory sources,
 * and resolves macro names to a single template. Four maps (by path, URI, name, and plantype plus
 * name) must stay in step: attach adds an entry to all four, while detach clears it from the three
 * secondary maps and callers drop the byPath entry themselves. In-memory entries get synthetic
 * paths, so they share the path key space with disk files and can replace them. All public
 * mutators are synchronized on the instance.
 */
package com.galbero.lsp

import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import kotlin.io.path.extension

class WorkspaceIndex {
    /**
     * Primary store keyed by absolute, normalized path; size and allFiles read only this map.
     */
    private val byPath = linkedMapOf<Path, IndexedFile>()
    private val byUri = linkedMapOf<String, IndexedFile>()
    /**
     * A name can map to several files from different plantypes or kinds; a list that becomes empty
     * is removed, not kept empty.
     */
    private val byName = linkedMapOf<String, MutableList<IndexedFile>>()
    /**
     * The plantype half of the key may be null, which is a distinct bucket from any named
     * plantype.
     */
    private val byPlantypeAndName = linkedMapOf<Pair<String?, String>, MutableList<IndexedFile>>()

    @Synchronized
    fun rebuild(workspaceFolders: List<URI>) {
        clearAll()
        for (folderUri in workspaceFolders) {
            // Folder URIs that Paths.get rejects, such as non-file schemes, become null and are
            // skipped.
            val root = runCatching { Paths.get(folderUri) }.getOrNull() ?: continue
            if (!Files.exists(root) || !Files.isDirectory(root)) {
                continue
            }
            // The walk stream holds open directory handles, so it is closed via use.
            Files.walk(root).use { stream ->
                stream
                    .filter { path -> Files.isRegularFile(path) && path.extension.lowercase() == "groovy" }
                    .forEach { add(it) }
            }
        }
    }

    /**
     * Rebuild from in-memory sources only. Any previously indexed entries,
     * including disk-backed ones, are cleared first.
     */
    @Synchronized
    fun rebuildFromMemory(files: List<InMemoryFile>) {
        clearAll()
        for (file in files) {
            addInMemory(file)
        }
    }

    /** Add (or replace) a single in-memory template entry. */
    @Synchronized
    fun upsertInMemory(file: InMemoryFile) {
        addInMemory(file)
    }

    /** Remove a previously upserted in-memory entry by its URI. */
    @Synchronized
    fun removeInMemoryByUri(uri: String): IndexedFile? {
        val existing = byUri[uri] ?: return null
        // detach leaves byPath alone, so the path entry is removed here first.
        byPath.remove(existing.path)
        detach(existing)
        return existing
    }

    private fun addInMemory(file: InMemoryFile) {
        // Replace any prior entry for this exact URI before re-adding.
        removeInMemoryByUri(file.uri)
        // For example, name "a/b" with a null plantype yields /__epm_inmemory__/_/<kind in
        // lowercase>/a_b.groovy.
        val path = memoryPath(file.name, file.plantype, file.kind)
        // If a disk or memory file already occupies this synthetic path, drop it so
        // the in-memory entry replaces it.
        remove(path)
        val metadata = TemplateMetadata(null, file.plantype, file.kind, file.name)
        // URI.create throws IllegalArgumentException on a malformed URI string.
        val indexed = IndexedFile(name = file.name, path = path, uri = URI.create(file.uri), metadata = metadata)
        attach(indexed)
    }

    @Synchronized
    fun findByUri(uri: String): IndexedFile? = byUri[uri]

    @Synchronized
    private fun add(path: Path) {
        // Normalizing here gives the same key that remove computes, so later updates and deletions
        // find this entry.
        val normalized = path.toAbsolutePath().normalize()
        remove(normalized)
        // The indexed name comes from the extracted metadata, not directly from the file name.
        val metadata = TemplateMetadataExtractor.fromPath(normalized)
        val indexed = IndexedFile(
            name = metadata.name,
            path = normalized,
            uri = normalized.toUri(),
            metadata = metadata
        )
        attach(indexed)
    }

    /**
     * attach never de-duplicates, so callers must remove any prior entry first or the name lists
     * gain duplicates.
     */
    private fun attach(indexed: IndexedFile) {
        byPath[indexed.path] = indexed
        byUri[indexed.uri.toString()] = indexed
        byName.getOrPut(indexed.name) { mutableListOf() }.add(indexed)
        byPlantypeAndName.getOrPut(indexed.metadata.plantype to indexed.name) { mutableListOf() }.add(indexed)
    }

    private fun detach(indexed: IndexedFile) {
        byUri.remove(indexed.uri.toString())
        byName[indexed.name]?.also {
            it.remove(indexed)
            if (it.isEmpty()) {
                byName.remove(indexed.name)
            }
        }
        val key = indexed.metadata.plantype to indexed.name
        byPlantypeAndName[key]?.also {
            it.remove(indexed)
            if (it.isEmpty()) {
                byPlantypeAndName.remove(key)
            }
        }
    }

    @Synchronized
    fun addOrUpdate(path: Path) {
        // The extension check ignores case; other files are ignored without touching the index.
        if (path.extension.lowercase() != "groovy") {
            return
        }
        add(path)
    }

    @Synchronized
    fun remove(path: Path) {
        val normalized = path.toAbsolutePath().normalize()
        val previous = byPath.remove(normalized)
        if (previous != null) {
            detach(previous)
            return
        }
        // When the path has no byPath entry, the secondary maps are still swept for entries
        // carrying that path; this costs time linear in the index size.
        byName.values.forEach { list -> list.removeIf { it.path == normalized } }
        byName.entries.removeIf { it.value.isEmpty() }
        byUri.entries.removeIf { it.value.path == normalized }
        byPlantypeAndName.values.forEach { list -> list.removeIf { it.path == normalized } }
        byPlantypeAndName.entries.removeIf { it.value.isEmpty() }
    }

    private fun clearAll() {
        byPath.clear()
        byUri.clear()
        byName.clear()
        byPlantypeAndName.clear()
    }

    @Synchronized
    fun allFiles(): Collection<IndexedFile> = byPath.values.toList()

    /**
     * Returns null for both NotFound and Ambiguous results.
     */
    @Synchronized
    fun find(
        name: String,
        plantype: String?,
        callerPlantype: String?,
        kind: TemplateKind? = null
    ): IndexedFile? = (resolveMacro(name, plantype, callerPlantype, kind) as? MacroResolution.Resolved)?.file

    /**
     * Deterministically resolve a macro name to a single template, reporting
     * ambiguity instead of silently picking one.
     *
     * Resolution order: explicit plantype (no fallback) > caller (sibling) plantype > global uniqueness.
     * The optional [kind] narrows candidates to templates of that kind.
     */
    @Synchronized
    fun resolveMacro(
        name: String,
        plantype: String?,
        callerPlantype: String?,
        kind: TemplateKind? = null
    ): MacroResolution {
        // An explicit plantype never falls back; several matches in that bucket resolve to the
        // smallest path string.
        if (plantype != null) {
            val scoped = byPlantypeAndName[plantype to name].orEmpty()
            val candidates = scoped.filterByKind(kind)
            return if (candidates.isNotEmpty()) MacroResolution.Resolved(candidates.pick()!!) else MacroResolution.NotFound
        }
        if (callerPlantype != null) {
            // A caller-plantype match wins; if there is none, resolution continues to the global
            // name lookup.
            val sameApp = byPlantypeAndName[callerPlantype to name].orEmpty().filterByKind(kind)
            if (sameApp.isNotEmpty()) return MacroResolution.Resolved(sameApp.pick()!!)
        }
        val candidates = byName[name].orEmpty().filterByKind(kind)
        // For example, "header" defined under plantypes A and B, with caller plantype C, gives
        // Ambiguous with both files sorted by path.
        return when (candidates.size) {
            0 -> MacroResolution.NotFound
            1 -> MacroResolution.Resolved(candidates.single())
            else -> MacroResolution.Ambiguous(candidates.sortedBy { it.path.toString() })
        }
    }

    private fun List<IndexedFile>.pick(): IndexedFile? =
        filterByKind(null).let { if (it.isEmpty()) null else if (it.size == 1) it.single() else it.minByOrNull { f -> f.path.toString() } }

    private fun List<IndexedFile>.filterByKind(kind: TemplateKind?): List<IndexedFile> =
        if (kind == null) this else filter { it.metadata.kind == kind }

    @Synchronized
    fun size(): Int = byPath.size

    companion object {
        private const val IN_MEMORY_ROOT = "__epm_inmemory__"

        /**
         * Synthetic, slash-prefixed absolute path used as the [Path] key for in-memory
         * template entries. Building it never touches the filesystem.
         */
        fun memoryPath(name: String, plantype: String?, kind: TemplateKind): Path {
            // A null plantype uses the "_" segment.
            val plantypeSegment = sanitizeSegment(plantype ?: "_")
            val kindSegment = kind.name.lowercase()
            val nameSegment = sanitizeSegment(name)
            return Paths.get("/", IN_MEMORY_ROOT, plantypeSegment, kindSegment, "$nameSegment.groovy")
        }

        /**
         * Both separator kinds are replaced so a name cannot add path segments; as a result, "a/b"
         * and "a_b" map to the same path.
         */
        private fun sanitizeSegment(segment: String): String =
            segment.replace('/', '_').replace('\\', '_')
    }
}
