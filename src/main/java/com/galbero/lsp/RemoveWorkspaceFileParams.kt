/*
 * Carries the URI of a workspace file to remove, defaulting to empty.
 */
package com.galbero.lsp

class RemoveWorkspaceFileParams {
    var uri: String = ""
}
