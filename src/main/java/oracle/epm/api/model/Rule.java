package oracle.epm.api.model;

import java.util.Map;

/**
 * A representation of a Business Rule.
 */
public class Rule {

    /**
     * equals and hashCode are overridden as a pair, so any change must keep them consistent for
     * rules held in sets or used as map keys.
     */
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Rule#equals — runtime-only in EPM pod");
    }

    /**
     * Returns the Cube that this Rule belongs to.
     *
     * @return The Cube that this Rule belongs to.
     */
    public Cube getCube() {
        // A rule belongs to exactly one Cube, the one this returns. Operation.getCurrentRule hands
        // out the rule being saved.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Rule#getCube — runtime-only in EPM pod");
    }

    /**
     * Returns the description of this Rule.
     *
     * @return The description of this Rule.
     */
    public String getDescription() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Rule#getDescription — runtime-only in EPM pod");
    }

    /**
     * Returns the name of this Rule.
     *
     * @return The name of this Rule.
     */
    public String getName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Rule#getName — runtime-only in EPM pod");
    }

    /**
     * Returns the Properties of this Rule.
     *
     * @return The Properties of this Rule.
     */
    public Map<String, String> getProperties() {
        // Properties are plain String-to-String pairs. Typed values must be parsed by the caller.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Rule#getProperties — runtime-only in EPM pod");
    }

    /**
     * Returns the script of this Rule.
     *
     * @return The script of this Rule.
     */
    public String getScript() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Rule#getScript — runtime-only in EPM pod");
    }

    /**
     * Returns the ScriptType of this Rule.
     *
     * @return The ScriptType of this Rule.
     */
    public Object getScriptType() {
        // The script type is returned as Object, so callers must cast.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Rule#getScriptType — runtime-only in EPM pod");
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Rule#hashCode — runtime-only in EPM pod");
    }

    /**
     * Returns true if this Rule is protected otherwise false.
     *
     * @return True if the Rule is protected.
     */
    public boolean isProtected() {
        // Reports whether this rule is protected. Check it before treating the script as readable.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Rule#isProtected — runtime-only in EPM pod");
    }

}
