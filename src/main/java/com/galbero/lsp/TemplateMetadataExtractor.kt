package com.galbero.lsp

import java.nio.file.Path

/**
 * Extracts template metadata from a file path.
 *
 * The last `rules`, `templates` or `scripts` folder (case-insensitive) gives the kind; the folder
 * right above it is the Plan Type and the one above that the application, unless that folder is
 * `calculations`.
 */
object TemplateMetadataExtractor {

    /** Kind folder names we recognise, lowercased for matching. */
    private val KIND_FOLDERS_LOWER = setOf("rules", "templates", "scripts")

    private const val CALCULATIONS_MARKER = "calculations"

    fun fromPath(path: Path): TemplateMetadata {
        // Normalising first removes '.' and '..' so they are never taken as Plan Type or
        // application folders.
        val absolute = path.toAbsolutePath().normalize()
        // getName excludes the root, so a drive or '/' never appears in parts.
        val parts = (0 until absolute.nameCount).map { absolute.getName(it).toString() }
        val name = absolute.fileName.toString().removeSuffix(".groovy")

        // Anchor on the last kind folder so nested kind-named folders are ignored.
        val kindIdx = parts.indexOfLast { it.lowercase() in KIND_FOLDERS_LOWER }
        if (kindIdx < 0) {
            // No kind folder found — can't infer plantype/application.
            return TemplateMetadata(null, null, TemplateKind.UNKNOWN, name)
        }

        val kind = kindFromFolder(parts[kindIdx])
        // The folder right above the kind folder is the Plan Type, the one above that the
        // application; a `calculations` folder there is not an application.
        val plantype = parts.getOrNull(kindIdx - 1)
        val rawApplication = parts.getOrNull(kindIdx - 2)
        val application =
            if (rawApplication != null && rawApplication.equals(CALCULATIONS_MARKER, ignoreCase = true)) null
            else rawApplication

        return TemplateMetadata(application, plantype, kind, name)
    }

    private fun kindFromFolder(folder: String): TemplateKind =
        when (folder.lowercase()) {
            "rules" -> TemplateKind.RULE
            "templates" -> TemplateKind.TEMPLATE
            "scripts" -> TemplateKind.SCRIPT
            else -> TemplateKind.UNKNOWN
        }

}
