package com.galbero.lsp

/**
 * Macro categories. [fromString] reads "template" case-insensitively as [TEMPLATE]; anything else
 * is [SCRIPT]. [toKind] maps each onto the matching [TemplateKind].
 */
enum class MacroType {
    TEMPLATE,
    SCRIPT;

    fun toKind(): TemplateKind = when (this) {
        TEMPLATE -> TemplateKind.TEMPLATE
        SCRIPT -> TemplateKind.SCRIPT
    }

    companion object {
        /**
         * Any value other than "template", including an empty string, yields SCRIPT, so this never
         * fails.
         */
        fun fromString(s: String): MacroType =
            if (s.equals("template", ignoreCase = true)) TEMPLATE else SCRIPT
    }
}
