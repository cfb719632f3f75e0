package com.galbero.lsp

import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import org.eclipse.lsp4j.DocumentSymbol

/**
 * Cache for rule & template file contents and their document symbols, keyed by path string.
 *
 * An in-memory layer ([putInMemory]/[replaceInMemory]/[removeInMemory]) takes precedence;
 * otherwise the file is read from disk and cached with mtime invalidation.
 */
class TemplateCache {

    // mtime-keyed: a stale entry (mtime changed) is simply never returned.
    private data class ContentEntry(val mtime: Long, val content: String)
    private data class SymbolEntry(val mtime: Long, val symbols: List<DocumentSymbol>)

    /**
     * In-memory file content. Symbols are extracted lazily from [content] the first
     * time they're requested and memoized per entry (entries are replaced wholesale on
     * update, so the memo can never go stale).
     */
    private class InMemoryEntry(val content: String) {
        /**
         * Concurrent first calls may each run the extractor; whichever result is written last is
         * kept.
         */
        @Volatile private var cachedSymbols: List<DocumentSymbol>? = null
        fun symbols(): List<DocumentSymbol> =
            cachedSymbols ?: SymbolExtractor.extract(content).also { cachedSymbols = it }
    }

    private val contents = ConcurrentHashMap<String, ContentEntry>()
    private val symbols = ConcurrentHashMap<String, SymbolEntry>()

    /** In-memory layer: key = path string; copy-on-write, replaced wholesale by [replaceInMemory]. */
    @Volatile
    private var inMemory: Map<String, InMemoryEntry> = emptyMap()

    /**
     * Read the file text: the in-memory entry if present, else the disk content
     * (cached by mtime); null if the file can't be read.
     */
    fun getContent(path: Path): String? {
        val key = path.toString()
        // In-memory entries win without any disk access or mtime check.
        inMemory[key]?.let { return it.content }

        // A missing or unreadable file returns null and leaves any stale cache entry in place.
        val mtime = mtimeOf(path) ?: return null
        // Equality, not ordering: any mtime change, even backwards, forces a re-read.
        contents[key]?.let { if (it.mtime == mtime) return it.content }
        val text = runCatching { Files.readString(path) }.getOrElse { return null }
        contents[key] = ContentEntry(mtime, text)
        return text
    }

    /**
     * Document symbols for the file. In-memory entries are answered from their own
     * memoized parse. Otherwise the symbol cache (mtime-checked) is used, and on miss
     * SymbolExtractor runs over whatever content [getContent] returned (null if unavailable).
     */
    fun getSymbols(path: Path): List<DocumentSymbol>? {
        val key = path.toString()
        inMemory[key]?.let { return it.symbols() }

        val mtime = mtimeOf(path) ?: return null
        symbols[key]?.let { if (it.mtime == mtime) return it.symbols }
        // May be served from the content cache without re-reading the disk.
        val content = getContent(path) ?: return null
        val extracted = SymbolExtractor.extract(content)
        symbols[key] = SymbolEntry(mtime, extracted)
        return extracted
    }

    /** Replace the whole in-memory layer atomically. */
    fun replaceInMemory(byPathString: Map<String, String>) {
        // Every entry is rebuilt, so memoized symbols are discarded even for unchanged text.
        inMemory = byPathString.mapValues { InMemoryEntry(it.value) }
    }

    /** Add or update a single in-memory file entry. */
    fun putInMemory(pathString: String, content: String) {
        // Builds a new map rather than mutating, so readers keep a consistent snapshot.
        inMemory = inMemory + (pathString to InMemoryEntry(content))
    }

    /** Drop a single in-memory entry; no-op if absent. */
    fun removeInMemory(pathString: String) {
        if (pathString in inMemory) inMemory = inMemory - pathString
    }

    /**
     * Only disk caches are cleared; an in-memory entry for this path still takes precedence.
     */
    fun invalidate(path: Path) {
        val key = path.toString()
        contents.remove(key)
        symbols.remove(key)
    }

    /** Drop all read caches; the in-memory layer is left untouched. */
    fun invalidateAll() {
        contents.clear()
        symbols.clear()
    }

    fun sizeContents(): Int = contents.size
    fun sizeSymbols(): Int = symbols.size
    /** Count of files currently held by the in-memory layer. */
    fun sizeInMemory(): Int = inMemory.size

    private fun mtimeOf(path: Path): Long? =
        runCatching { Files.getLastModifiedTime(path).toMillis() }.getOrNull()
}
