/*
 * Gives a job's name, details, definition, status and sub-status, plus awaitCompletion, which is
 * declared to return a JobStatus. Every method throws UnsupportedOperationException naming the
 * class and method, so awaitCompletion returns at once by throwing instead of blocking.
 */
package oracle.epm.api.model;

/**
 * Represents a job.
 *
 */
public class Job {

    public JobStatus awaitCompletion() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Job#awaitCompletion — runtime-only in EPM pod");
    }

    /**
     * equals and hashCode both throw, so a Job cannot be stored in a hash-based set or map, or
     * found with List.contains.
     */
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Job#equals — runtime-only in EPM pod");
    }

    public JobDefinition getDefinition() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Job#getDefinition — runtime-only in EPM pod");
    }

    public String getDetails() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Job#getDetails — runtime-only in EPM pod");
    }

    public String getName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Job#getName — runtime-only in EPM pod");
    }

    public JobStatus getStatus() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Job#getStatus — runtime-only in EPM pod");
    }

    public String getSubStatus() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Job#getSubStatus — runtime-only in EPM pod");
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Job#hashCode — runtime-only in EPM pod");
    }
}
