package com.galbero.lsp

import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Recorded parameter names for methods, loaded from `galbero-param-names.json`. Used when reflection
 * only yields synthetic `arg<N>` names.
 */
object ParamNameIndex : MethodKeyedJsonIndex<List<String>>("/META-INF/galbero-param-names.json") {

    override fun parseEntry(entries: JSONObject, key: String): List<String> {
        val arr = entries.getJSONArray(key)
        return (0 until arr.length()).map { arr.getString(it) }
    }

    fun lookup(method: Method): List<String>? = lookupMethod(method)

    /**
     * The name of [method]'s parameter [paramIndex]: the reflected name unless it is a synthetic
     * `arg<N>`, in which case the indexed name is used when present, else the reflected one.
     */
    fun paramName(method: Method, paramIndex: Int): String {
        // An index outside the parameter range throws.
        val reflected = method.parameters[paramIndex].name
        if (!SYNTHETIC.matches(reflected)) return reflected
        // The recorded list may be shorter than the parameters; getOrNull falls back to the
        // reflected name.
        return lookup(method)?.getOrNull(paramIndex) ?: reflected
    }

    /**
     * Matches the whole name only, so "arg" or "args" count as real names.
     */
    private val SYNTHETIC = Regex("""arg\d+""")
}
