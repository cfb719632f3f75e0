package com.galbero.lsp

import java.lang.reflect.Method

/**
 * Reflective type resolution. Given an expression like
 * `rtps.Load.titleLine1` or `operation.grid.copy.currentPov`, returns the
 * [java.lang.reflect.Method]'s return type by walking getter chains against
 * `oracle.epm.api.*`.
 *
 * ONLY ever returns the cheap `Class<*>` of the terminal method's return
 * type. Never calls the method, never reads the field, so the editor gets
 * enough type info for member completions and hover signatures WITHOUT
 * entering the method.
 */
class TypeResolution {

    /**
     * Resolve a dotted expression chain to the terminal [Method]'s return type,
     * WITHOUT invoking any getter. Returns null whenever any step can't be
     * resolved.
     *
     * Root binding: "rtps" → RtpValue, "operation" → Operation, script
     * globals resolve via the EpmScript public getters, and other names via
     * a declaration found in the source.
     */
    fun resolveType(expr: String, source: String): Class<*>? {
        val parts = splitChain(expr)
        // A blank expression, or one made only of dots, splits to nothing and resolves to null.
        if (parts.isEmpty()) return null

        var currentClass: Class<*>
        var startIdx = 1

        val rootName = parts[0]
        // rtps.Load → skip "rtps" step, set root to RtpValue
        if (rootName == "rtps" && parts.size > 1) {
            currentClass = classOrNull(RTP_VALUE_FQN) ?: return null
            // The segment after "rtps" is taken as the variable name and never looked up as a
            // member: "rtps.Load.titleLine1" resolves titleLine1 on RtpValue.
            startIdx = 2
        } else {
            val bindingType = resolveRootType(rootName, source)
            if (bindingType != null) {
                currentClass = bindingType
            } else {
                return null
            }
        }

        for (i in startIdx until parts.size) {
            val segment = parts[i]
            // Call arguments are dropped, so "getValueAt(0, 0)" is looked up as "getValueAt" and
            // overloads are not told apart.
            val memberName = segment.substringBefore('(').trim()
            // The exact name is tried before the bean getter, so "grid" finds grid() if present,
            // else getGrid().
            val method = findMethodByName(currentClass, memberName)
                ?: findMethodByName(currentClass, "get${memberName.replaceFirstChar { it.uppercase() }}")
                ?: return null

            // Only the erased return type is kept, so a List<Foo> getter yields List and later
            // steps cannot see Foo.
            currentClass = method.returnType
        }

        return currentClass
    }

    // =========================================================
    // Helpers
    // =========================================================

    /** Resolve a simple type name like "Load" to its fully qualified Java class. */
    fun resolveTypeName(name: String): Class<*>? {
        // Dotted names are tried as a fully qualified class first, then as Outer.Inner with the
        // outer resolved recursively.
        if (name.contains('.')) {
            classOrNull(name)?.let { return it }
            resolveNestedTypeName(name)?.let { return it }
            return null
        }
        // Simple names are qualified against the default packages in order,
        // then against the known inner-class outers.
        for (pkg in DEFAULT_IMPORT_PACKAGES) {
            // The first package in list order wins, so oracle.epm.api types shadow java.lang or
            // java.util types with the same simple name.
            classOrNull("$pkg.$name")?.let { return it }
        }
        resolveImportedNestedTypeName(name)?.let { return it }
        return null
    }

    /** [Class.forName] without initializing the target, so no user code runs.
     *  Swallows the full [Throwable] surface. */
    fun classOrNull(fqn: String): Class<*>? {
        return try {
            // Passing false for initialize keeps static initializers from running during lookup.
            Class.forName(fqn, false, javaClass.classLoader)
        } catch (e: Throwable) {
            null
        }
    }

    /** Look up the root binding to a Java class. */
    private fun resolveRootType(name: String, source: String): Class<*>? {
        // "operation" is checked before script getters and source declarations, so neither can
        // shadow it.
        if (name == "operation") return classOrNull("oracle.epm.api.model.Operation")
        // Script-base implicit globals resolve via the EpmScript public getters.
        epmScriptBindingType(name)?.let { return it }
        // User-declared locals / params / method args. We look for a declaration
        // pattern "TypeName<...>? name = ..." or "TypeName name)" and map
        // the type name (generics stripped) through resolveTypeName.
        val pattern = Regex("\\b([\\w.]+(?:<[^>]*>)?)\\s+${Regex.escape(name)}\\s*(?:[=;,)]|->)")
        val match = pattern.find(source) ?: return null
        val rawType = match.groupValues[1].substringBefore('<')
        resolveTypeName(rawType)?.let { return it }
        return null
    }

    /** Find EpmScript's public no-arg getter for a bare script-global name
     *  and return its return type. */
    private fun epmScriptBindingType(name: String): Class<*>? {
        val base = classOrNull(EPM_SCRIPT_FQN) ?: return null
        val getter = "get${name.replaceFirstChar { it.uppercase() }}"
        // Only a zero-argument getter counts, so "load" maps to getLoad().
        return base.methods.firstOrNull { it.name == getter && it.parameterCount == 0 }?.returnType
    }

    private fun resolveNestedTypeName(name: String): Class<*>? {
        val lastDot = name.lastIndexOf('.')
        if (lastDot < 0) return null
        val outerName = name.substring(0, lastDot)
        val innerSimpleName = name.substring(lastDot + 1)
        val outer = resolveTypeName(outerName) ?: return null
        // declaredClasses includes non-public nested classes, matched by simple name only.
        return outer.declaredClasses.firstOrNull { it.simpleName == innerSimpleName }
    }

    private fun resolveImportedNestedTypeName(name: String): Class<*>? {
        for (outerFqn in innerClassOuters()) {
            val outer = classOrNull(outerFqn) ?: continue
            outer.declaredClasses.firstOrNull { it.simpleName == name }?.let { return it }
        }
        return null
    }

    /** Outer classes whose nested classes can be referenced by simple name. */
    private fun innerClassOuters(): List<String> = InnerClassManifest.outers

    private fun findMethodByName(cls: Class<*>, name: String): Method? {
        // getMethods covers public and inherited methods; with overloads, the first one returned
        // is used, and that order is not fixed.
        return cls.methods.firstOrNull { it.name == name }
    }

    // splitting accounts for balanced parentheses so method-call segments
    // like "rtps.getValueAt(0, 0).grid" don't split inside the call args.
    private fun splitChain(expr: String): List<String> {
        val parts = mutableListOf<String>()
        var depth = 0
        var start = 0
        for (i in expr.indices) {
            when (expr[i]) {
                '(' -> depth++
                ')' -> depth--
                '.' -> if (depth == 0) {
                    parts.add(expr.substring(start, i))
                    start = i + 1
                }
            }
        }
        // A trailing dot leaves an empty last part that the filter drops, so "operation.grid."
        // resolves the type of grid for member completion.
        if (start <= expr.length) parts.add(expr.substring(start))
        return parts.filter { it.isNotBlank() }
    }

    companion object {
        private const val RTP_VALUE_FQN = "oracle.epm.api.model.RtpValue"
        private const val EPM_SCRIPT_FQN = "oracle.epm.api.script.EpmScript"
        private val DEFAULT_IMPORT_PACKAGES: List<String> = listOf(
            "oracle.epm.api.model",
            "oracle.epm.api.script",
            "oracle.epm.api.grid",
            "oracle.epm.api",
            "java.lang",
            "java.util",
            "java.io",
            "java.text",
            "groovy.lang",
        )
    }
}
