package com.galbero.lsp

import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Parse-once view of the documentation bundled in `/META-INF/galbero-docs.json`, looked up
 * by class and by method signature.
 */
object StubDocIndex : MethodKeyedJsonIndex<String>("/META-INF/galbero-docs.json") {

    /** json key used for class-level doc. */
    const val CLASS_KEY = "_class"

    /**
     * Throws if the key is absent; callers only pass keys present in the entry.
     */
    override fun parseEntry(entries: JSONObject, key: String): String = entries.getString(key)

    /**
     * Class doc sits under CLASS_KEY inside that class's own map.
     */
    fun classDoc(fqn: String): String? = classes[fqn]?.get(CLASS_KEY)

    /** Hit = signature matches an entry in the JSON. No match -> null. */
    fun methodDoc(method: Method): String? = lookupMethod(method)
}
