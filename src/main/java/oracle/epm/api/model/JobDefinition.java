/*
 * Holds a job's name, type and parameter map, the same three values JobFactory.job takes. Each
 * getter throws UnsupportedOperationException.
 */
package oracle.epm.api.model;

import java.util.Map;

/**
 * Represents a job definition.
 *
 */
public class JobDefinition {

    public String getJobName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobDefinition#getJobName — runtime-only in EPM pod");
    }

    public String getJobType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobDefinition#getJobType — runtime-only in EPM pod");
    }

    /**
     * With Map<String, ?>, values can only be read as Object, and put compiles only with null.
     */
    public Map<String, ?> getParameters() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobDefinition#getParameters — runtime-only in EPM pod");
    }
}
