package com.galbero.lsp

import java.net.URI
import java.nio.file.Paths

/**
 * Resolves macro references made from rules, backed by the [WorkspaceIndex].
 */
class RuleIntelligence(private val workspaceIndex: WorkspaceIndex) {

    /**
     * Resolve [ref] as it appears in [callerUri], using the caller's plantype as context.
     */
    fun resolve(callerUri: String, ref: MacroRef): MacroResolution {
        return workspaceIndex.resolveMacro(
            name = ref.name,
            plantype = ref.plantype,
            callerPlantype = callerPlantypeOf(callerUri),
            kind = ref.type.toKind(),
        )
    }

    /** True iff any of [existingReferences] matches [candidate] by name and plantype. */
    fun referencedBy(callerUri: String, existingReferences: List<MacroRef>, candidate: IndexedFile): Boolean {
        val callerPlantype = callerPlantypeOf(callerUri)
        // An unqualified reference matches a candidate in the caller's plantype. When that
        // plantype is unknown, it matches only candidates without a plantype.
        return existingReferences.any { ref ->
            ref.name == candidate.metadata.name && (
                ref.plantype == candidate.metadata.plantype ||
                    (ref.plantype == null && callerPlantype != null && candidate.metadata.plantype == callerPlantype)
                )
        }
    }

    /**
     * The index is checked first, then the path. A malformed or non-file URI yields null instead
     * of throwing.
     */
    private fun callerPlantypeOf(callerUri: String): String? {
        workspaceIndex.findByUri(callerUri)?.let { return it.metadata.plantype }
        return runCatching { TemplateMetadataExtractor.fromPath(Paths.get(URI(callerUri))).plantype }.getOrNull()
    }
}
