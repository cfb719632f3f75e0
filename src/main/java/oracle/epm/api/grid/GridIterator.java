/*
 * Declares an iterable over data cells that also tracks a current cell, can be reset, and holds a
 * settable default MemberNameType.
 */
package oracle.epm.api.grid;

import oracle.epm.api.model.MemberNameType;

public interface GridIterator extends Iterable<DataGrid.DataCell> {
    DataGrid.DataCell getCurrentCell();

    MemberNameType getDefaultMemberNameType();

    void reset();

    void setDefaultMemberNameType(MemberNameType memberNameType);
}
