package com.galbero.lsp

/**
 * Single in-memory buffer that the server indexes for editing.
 */
data class InMemoryFile(
    val uri: String,
    val name: String,
    val plantype: String?,
    val kind: TemplateKind,
    val text: String,
)
