/*
 * Builds a JobDefinition from a job name, type and parameter map; job throws
 * UnsupportedOperationException.
 */
package oracle.epm.api.model;

import java.util.Map;

public class JobFactory {

    public JobDefinition job(String jobName, String jobType, Map<String,?> parameters) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobFactory#job — runtime-only in EPM pod");
    }
}
