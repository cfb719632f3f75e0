package oracle.epm.api.model;

import oracle.epm.api.grid.DataGrid;

/**
 * The class of Operation used for handling operations in BSO Cube On Change and On Save events.
 */
public class Operation {


    /**
     * Exports the passed data grid to a file.
     *
     * @param grid The grid containing data to be exported
     * @param exportedDataFileName The name of exported file
     */
    public void exportDataToFile(DataGrid grid, String exportedDataFileName) {
        // This overload exports the grid as given. The other overload adds a predicate typed
        // Object that is applied to the export.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#exportDataToFile — runtime-only in EPM pod");
    }

    /**
     * Exports the passed data grid to a file.
     *
     * @param grid The grid containing data to be exported
     * @param exportedDataFileName The name of exported file
     * @param predicate A custom predicate applied to the export
     */
    public void exportDataToFile(DataGrid grid, String exportedDataFileName, Object predicate) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#exportDataToFile — runtime-only in EPM pod");
    }

    /**
     * Returns the application associated with this operation.
     *
     * @return The application associated with this operation.
     */
    public Application getApplication() {
        // Every get here has a matching has. Call the has method first, because an operation need
        // not carry every part.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#getApplication — runtime-only in EPM pod");
    }

    /**
     * Returns the cube associated with this operation.
     *
     * @return The cube associated with this operation.
     */
    public Cube getCube() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#getCube — runtime-only in EPM pod");
    }

    /**
     * Returns current rule for which the Save is invoked on OnSave event.
     *
     * @return Rule for which the save is Invoked and null in case of OnChange event.
     */
    public Rule getCurrentRule() {
        // Only an OnSave operation has a current rule. For OnChange this returns null, so check
        // hasCurrentRule before use.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#getCurrentRule — runtime-only in EPM pod");
    }

    /**
     * Returns a DataValueProvider wrapping this Data grid, containing the view of all the
     * modified data. This data provides an iterator over all modified cells.
     *
     * @return A DataValueProvider representing this data grid.
     */
    public DataValueProvider getDataValueProvider() {
        // The provider covers only modified cells, not the whole grid. Code that needs every cell
        // should read getGrid instead.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#getDataValueProvider — runtime-only in EPM pod");
    }

    /**
     * Returns the grid which is being saved.
     *
     * @return The grid which is being saved.
     */
    public DataGrid getGrid() {
        // This is the grid being saved. It is also the source for exportDataToFile.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#getGrid — runtime-only in EPM pod");
    }

    /**
     * Returns the user performing the Operation.
     *
     * @return The user performing the Operation.
     */
    public User getUser() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#getUser — runtime-only in EPM pod");
    }

    /**
     * Returns true if a valid Application is associated with this operation.
     *
     * @return True if an Application is associated with the operation.
     */
    public boolean hasApplication() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#hasApplication — runtime-only in EPM pod");
    }

    /**
     * Returns true if a valid Cube is associated with this operation.
     *
     * @return True if a Cube is associated with the operation.
     */
    public boolean hasCube() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#hasCube — runtime-only in EPM pod");
    }

    /**
     * Returns true if a valid Rule on which Save is invoked otherwise false in case of OnChange event.
     *
     * @return True incase of OnSave.
     */
    public boolean hasCurrentRule() {
        // True means OnSave and false means OnChange, so this also tells which event is being
        // handled.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#hasCurrentRule — runtime-only in EPM pod");
    }

    /**
     * Returns true if a valid DataValueProvider is associated with this operation.
     *
     * @return True if a DataValueProvider is associated with the operation.
     */
    public boolean hasDataValueProvider() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#hasDataValueProvider — runtime-only in EPM pod");
    }

    /**
     * Returns true if a valid grid is associated with this operation.
     *
     * @return True if a grid is associated with the operation.
     */
    public boolean hasGrid() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#hasGrid — runtime-only in EPM pod");
    }

    /**
     * Returns true if a valid user is associated with this operation.
     *
     * @return True if a user is associated with the operation.
     */
    public boolean hasUser() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Operation#hasUser — runtime-only in EPM pod");
    }
}
