package com.galbero.lsp

import oracle.epm.api.model.Operation
import oracle.epm.api.script.EpmScript

/**
 * Script base class that [GroovyValidator] compiles rules against and that [SignatureHelpEngine]
 * reflects over for calls without a receiver: the [EpmScript] API plus the rule's root object,
 * `operation`.
 *
 * Like every stand-in in oracle.epm.api it is never run: validation only compiles rules.
 */
abstract class EpmScriptBase : EpmScript() {
    /** The operation the rule runs for; the EPM pod supplies it at run time. */
    val operation: Operation
        get() = throw UnsupportedOperationException("Stub: com.galbero.lsp.EpmScriptBase#operation — runtime-only in EPM pod")
}
