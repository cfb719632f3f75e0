package com.galbero.lsp

import java.net.URI
import java.nio.file.Path

/**
 * A parsed file held in the workspace index.
 *
 * - [name]: the file's name as used for macro lookups.
 * - [path]: path of the file.
 * - [uri]: document URI of the file.
 * - [metadata]: template metadata parsed from the file.
 */
data class IndexedFile(
    val name: String,
    val path: Path,
    val uri: URI,
    val metadata: TemplateMetadata,
)
