/*
 * Holds one synced file's fields and builds an InMemoryFile from them, turning the kind string
 * through kindFromString.
 */
package com.galbero.lsp

/** Protocol DTO: one file inside [SyncWorkspaceParams]. */
class SyncWorkspaceFile {
    var uri: String = ""
    var name: String = ""
    var plantype: String? = null
    var kind: String = "rule"
    var text: String = ""

    fun toInMemoryFile(): InMemoryFile =
        InMemoryFile(uri, name, plantype, kindFromString(kind), text)
}
