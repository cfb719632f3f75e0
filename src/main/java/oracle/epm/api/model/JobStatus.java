/*
 * Enumerates nine job states: cancellation pending or done, four kinds of completion, error,
 * processing and unknown. It also declares lookups that link a constant to an int status, a
 * descriptive string and a label ID. Every declared method throws UnsupportedOperationException,
 * so only the constants and the built-in name(), ordinal() and valueOf() are usable here.
 */
package oracle.epm.api.model;

/**
 * An enum that holds the job status.
 */
public enum JobStatus {
    CANCEL_PENDING, CANCELLED, COMPLETED, 
    COMPLETED_WITH_ERRORS, COMPLETED_WITH_THRESHHOLD_EXCEPTION, COMPLETED_WITH_WARNINGS, 
    ERROR, PROCESSING, UNKNOWN;

    /**
     * This is an instance method, so the caller needs a constant first; the static
     * Enum.valueOf(String) matches exact constant names such as "COMPLETED".
     */
    public Object fromString(String descriptiveStatus) throws IllegalArgumentException {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobStatus#fromString — runtime-only in EPM pod");
    }

    public String getDescriptiveStatus() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobStatus#getDescriptiveStatus — runtime-only in EPM pod");
    }

    public Object getJobStatus(int status) throws IllegalArgumentException {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobStatus#getJobStatus — runtime-only in EPM pod");
    }

    public Object getJobStatusLabelMap(Object hspMsgs) throws NoSuchFieldException, IllegalAccessException {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobStatus#getJobStatusLabelMap — runtime-only in EPM pod");
    }

    public int getStatus() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobStatus#getStatus — runtime-only in EPM pod");
    }

    public String getStatusLabelID() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobStatus#getStatusLabelID — runtime-only in EPM pod");
    }

    public boolean isError() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobStatus#isError — runtime-only in EPM pod");
    }

    /**
     * Overriding toString with a throw makes string concatenation or logging of a constant fail,
     * so use name() for text.
     */
    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.JobStatus#toString — runtime-only in EPM pod");
    }

}
