package com.galbero.lsp

/**
 * Metadata derived from an indexed file's location: its application, Plan Type, kind and
 * file name.
 */
data class TemplateMetadata(
    val application: String?,
    val plantype: String?,
    val kind: TemplateKind,
    val name: String,
)
