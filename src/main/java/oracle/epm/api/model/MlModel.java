package oracle.epm.api.model;

/**
 * Class containing the name and path of a model and producing predictions.
 */
public class MlModel {

    /**
     * equals and hashCode are overridden as a pair, so any change to one must keep them consistent
     * for models held in sets or used as map keys.
     */
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlModel#equals — runtime-only in EPM pod");
    }

    /**
     * Returns the name of the Ml model.
     * @return The name of the Ml model.
     */
    public String getName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlModel#getName — runtime-only in EPM pod");
    }

    /**
     * Returns the browse path where this is placed.
     * @return The path for this model.
     */
    public String getPath() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlModel#getPath — runtime-only in EPM pod");
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlModel#hashCode — runtime-only in EPM pod");
    }

    /**
     * Returns the prediction from the model.
     * @param input The input to be fed to the model in the order of model input parameters.
     * @return The prediction status and its corresponding value in an array.
     */
    public MlPredictionStatus[] predict(Object... input) {
        // Inputs must follow the order of the model's input parameters. The result is an array,
        // and each element carries its own success flag and message.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlModel#predict — runtime-only in EPM pod");
    }

    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MlModel#toString — runtime-only in EPM pod");
    }
}
