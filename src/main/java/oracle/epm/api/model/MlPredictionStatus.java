package oracle.epm.api.model;

/**
 * Class containing the predicted value, error message and success of a prediction.
 */
public class MlPredictionStatus {

    /**
     * Returns the error message if there is any.
     * @return The error message.
     */
    public String getErrorMessage() {
        // Success flag, predicted value and error message have separate setters. Nothing in this
        // class ties a false flag to a message, so check isSuccess rather than the message.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlPredictionStatus#getErrorMessage — runtime-only in EPM pod");
    }

    /**
     * Returns the predicted value.
     * @return The predicted value.
     */
    public String getPredictedValue() {
        // The predicted value is a String, so a numeric prediction must be parsed by the caller.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlPredictionStatus#getPredictedValue — runtime-only in EPM pod");
    }

    /**
     * Returns the value denoting the success of the prediction.
     * @return Whether the prediction is successful.
     */
    public boolean isSuccess() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlPredictionStatus#isSuccess — runtime-only in EPM pod");
    }

    /**
     * Sets the error message if there is any.
     * @param errorMessage The error message to be set.
     */
    public void setErrorMessage(String errorMessage) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlPredictionStatus#setErrorMessage — runtime-only in EPM pod");
    }

    /**
     * Sets the predicted value.
     * @param predictedValue The predicted value to be set.
     */
    public void setPredictedValue(String predictedValue) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlPredictionStatus#setPredictedValue — runtime-only in EPM pod");
    }

    /**
     * Sets the prediction as success or not.
     * @param success The prediction status with the success flag.
     */
    public void setSuccess(boolean success) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlPredictionStatus#setSuccess — runtime-only in EPM pod");
    }

}
