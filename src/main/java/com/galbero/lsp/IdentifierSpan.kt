/*
 * Pairs an identifier's text with its start and end positions.
 */
package com.galbero.lsp

data class IdentifierSpan(val text: String, val start: Int, val end: Int)
