/*
 * Defines a readable and writable view of a grid of data. Rows pair header cells with data cells,
 * while columns and the POV are lists of header cells. Each data cell carries its value, its
 * member name per dimension, display state and validation errors. The grid is Closeable, iterable
 * over its data cells and a DataValueProvider, and GridIterator offers filtered walks over the
 * same cells.
 */
package oracle.epm.api.grid;

import java.io.Closeable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.epm.api.model.DataType;
import oracle.epm.api.model.DataValue;
import oracle.epm.api.model.DataValueProvider;
import oracle.epm.api.model.DimensionType;
import oracle.epm.api.model.MemberNameType;
import oracle.epm.api.model.SmartPush;

/**
 * Extending Closeable lets a grid sit in try-with-resources so close runs when the block exits;
 * iterating it directly yields DataCell values.
 */
public interface DataGrid extends Closeable, Iterable<DataGrid.DataCell>, DataValueProvider {
    /**
     * Common base of data and header cells; each gives its value as display text.
     */
    interface Cell {
        String getFormattedValue();
    }

    /**
     * Re-declares the DataValue accessors on the cell type. Each name getter has an overload
     * taking a MemberNameType, which picks the form of name returned.
     */
    interface DataCell extends Cell, DataValue {
        /**
         * The color is a boxed Integer, so null can be passed; the three-argument overload adds an
         * override flag.
         */
        void addValidationError(Integer color, String message);

        void addValidationError(Integer color, String message, boolean override);

        /**
         * Takes member names as varargs and returns another DataCell, so a related cell can be
         * reached from this one without going back to the grid.
         */
        DataCell crossDimCell(String... members);

        @Override
        String getAccountName();

        @Override
        String getAccountName(MemberNameType memberNameType);

        Integer getBgColor();

        String getCurrencyCode();

        double getData();

        @Override
        Date getDataAsDate();

        @Override
        String getDataAsSmartListMemberName();

        @Override
        String getDataAsSmartListMemberName(MemberNameType memberNameType);

        DataType getDataType();

        @Override
        String getEntityName();

        @Override
        String getEntityName(MemberNameType memberNameType);

        @Override
        String getMemberName(String dimensionName);

        @Override
        String getMemberName(String dimensionName, MemberNameType memberNameType);

        @Override
        String getMemberName(DimensionType dimensionType);

        @Override
        String getMemberName(DimensionType dimensionType, MemberNameType memberNameType);

        @Override
        List<String> getMemberNames();

        @Override
        List<String> getMemberNames(MemberNameType memberNameType);

        @Override
        String getPeriodName();

        @Override
        String getPeriodName(MemberNameType memberNameType);

        @Override
        String getScenarioName();

        @Override
        String getScenarioName(MemberNameType memberNameType);

        String getTooltip();

        @Override
        String getVersionName();

        @Override
        String getVersionName(MemberNameType memberNameType);

        @Override
        String getYearName();

        @Override
        String getYearName(MemberNameType memberNameType);

        boolean hasCellAttach();

        boolean hasCellNote();

        @Override
        boolean isEdited();

        /**
         * Force-editable and force-read-only are two independent booleans, so both can be set at
         * once alongside isReadOnly and isLocked.
         */
        boolean isForceEditable();

        boolean isForceReadOnly();

        boolean isLocked();

        @Override
        boolean isMissing();

        boolean isReadOnly();

        boolean isSelected();

        boolean isValid();

        boolean isValidIntersection();

        /**
         * Background color is a nullable Integer, matching getBgColor and addValidationError.
         */
        void setBgColor(Integer color);

        void setData(double data);

        void setEdited(boolean edited);

        void setForceEditable(boolean forceEditable);

        void setForceReadOnly(boolean forceReadOnly);

        void setFormattedValue(String formattedValue);

        void setLocked(boolean locked);

        void setTooltip(String tooltip);
    }

    /**
     * Header cells describe the member at a row, column or POV position, in plain, unique and
     * Essbase forms of its name.
     */
    interface HeaderCell extends Cell {
        String getDimName();

        DimensionType getDimensionType();

        String getEssbaseMbrName();

        String getEssbaseUniqueMbrName();

        String getMbrName();

        String getUniqueMbrName();

        boolean isCalcableForPOV();

        boolean isSparse();

        boolean isZoomable();
    }

    /**
     * A row returns its header cells and its data cells as two separate lists.
     */
    interface Row {
        List<DataCell> getData();

        List<HeaderCell> getHeaders();
    }

    /**
     * The overloads narrow the walk by member names, by an untyped filter object, or either
     * combined with a MemberNameType for how names are read.
     */
    GridIterator dataCellIterator();

    GridIterator dataCellIterator(MemberNameType memberNameType);

    GridIterator dataCellIterator(MemberNameType memberNameType, String... members);

    GridIterator dataCellIterator(String... members);

    GridIterator dataCellIterator(Object filter);

    GridIterator dataCellIterator(Object filter, MemberNameType memberNameType);

    DataCell getCellWithMembers(String... members);

    /**
     * getColumns nests header cells two levels deep, while getPov returns a single flat list.
     */
    List<List<HeaderCell>> getColumns();

    List<HeaderCell> getPov();

    List<Row> getRows();

    /**
     * getSmartPush and hasSmartPush both key on the same name string, and getSmartPushes lists
     * them all.
     */
    SmartPush getSmartPush(String name);

    List<SmartPush> getSmartPushes();

    Map<String, Object> getSourceInfo();

    boolean hasSmartPush(String name);

    boolean isEmpty();

    int size();
}
