package com.galbero.lsp

/** Protocol DTO for a workspace sync: the files of a full in-memory snapshot. */
class SyncWorkspaceParams {
    /**
     * A message without files deserializes as an empty snapshot.
     */
    var files: List<SyncWorkspaceFile> = emptyList()
}
