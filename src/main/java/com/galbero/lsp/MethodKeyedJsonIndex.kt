package com.galbero.lsp

import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Shared base for JSON-backed metadata indexes. Loads a
 * `{"classes": {className: {"name(fqcnParams)": value}}}` JSON resource once and gives every
 * subclass the same method-key scheme and a Java-reflection supertype walk.
 *
 *  - [methodKey] — the signature key every JSON index uses (canonical param type names);
 *  - [lookupMethod] — resolves a reflected [java.lang.reflect.Method] to its JSON entry by walking
 *    [walkSupertypes] from the declaring class.
 */
abstract class MethodKeyedJsonIndex<V>(private val resourcePath: String) {

    /**
     * The resource is read once, on first access; Kotlin's default lazy is synchronized, so
     * concurrent first lookups load it once.
     */
    protected val classes: Map<String, Map<String, V>> by lazy { load() }

    /** Turn one JSON entry (value of [key] within [entries]) into the index value. */
    protected abstract fun parseEntry(entries: JSONObject, key: String): V

    /** Resolve the value for [method]: its `declaringClass`, then each superclass/interface. */
    protected fun lookupMethod(method: Method): V? {
        val key = methodKey(method)
        // The first match wins, so an entry on the declaring class shadows any supertype entry
        // with the same key.
        for (cls in walkSupertypes(method.declaringClass)) {
            classes[cls.name]?.get(key)?.let { return it }
        }
        return null
    }

    /**
     * Lazily yields [cls] then each distinct superclass and interface, dropping duplicates via a
     * visited set.
     */
    protected fun walkSupertypes(cls: Class<*>): Sequence<Class<*>> = sequence {
        val seen = LinkedHashSet<Class<*>>()
        val stack = ArrayDeque<Class<*>>()
        stack.addLast(cls)
        while (stack.isNotEmpty()) {
            // Taking from the front makes the walk breadth-first: the superclass and direct
            // interfaces come before their own supertypes.
            val c = stack.removeFirst()
            // An interface reachable through several paths is yielded once.
            if (!seen.add(c)) continue
            yield(c)
            c.superclass?.let { stack.addLast(it) }
            c.interfaces.forEach { stack.addLast(it) }
        }
    }

    /** Signature key: `name(paramType1,paramType2)` with canonical param-type names. */
    protected fun methodKey(method: Method): String {
        // For example, format(String, Object[]) gives
        // "format(java.lang.String,java.lang.Object[])", and int[][] gives "int[][]".
        val params = method.parameterTypes.joinToString(",") { canonicalName(it) }
        return "${method.name}($params)"
    }

    // Java reflection gives `[Ljava.lang.String;` for arrays; canonicalName renders `java.lang.String[]`.
    private fun canonicalName(cls: Class<*>): String =
        if (cls.isArray) canonicalName(cls.componentType) + "[]" else cls.name

    private fun load(): Map<String, Map<String, V>> {
        // A missing resource gives an empty index, so every lookup returns null.
        val stream = javaClass.getResourceAsStream(resourcePath) ?: return emptyMap()
        val text = stream.bufferedReader().use { it.readText() }
        val root = JSONObject(text)
        val classesObj = root.optJSONObject("classes") ?: return emptyMap()
        val out = HashMap<String, Map<String, V>>(classesObj.length())
        classesObj.keys().forEach { className ->
            val entries = classesObj.getJSONObject(className)
            val classMap = HashMap<String, V>(entries.length())
            entries.keys().forEach { key ->
                classMap[key] = parseEntry(entries, key)
            }
            out[className] = classMap
        }
        return out
    }
}
