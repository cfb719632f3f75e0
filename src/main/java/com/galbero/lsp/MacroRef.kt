package com.galbero.lsp

import org.eclipse.lsp4j.Range

/**
 * One Script or Template macro reference. The macro looks like:
 *     %Template(name := "Some.rfl", plantype := "Plan")
 *     %Script  (name := "myslt", plantype := "Plan1")
 *
 * `plantype` is null when the argument is absent. [nameRange] points at the string content inside
 * the quotes of the `name :=` argument. [fullRange] covers the whole matched macro call.
 */
data class MacroRef(
    val type: MacroType,
    val name: String,
    val plantype: String?,
    val fullRange: Range,
    val nameRange: Range,
)
