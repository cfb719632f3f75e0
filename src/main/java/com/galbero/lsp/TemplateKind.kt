package com.galbero.lsp

/** Kind of file indexed in the workspace. */
enum class TemplateKind { RULE, TEMPLATE, SCRIPT, UNKNOWN }
