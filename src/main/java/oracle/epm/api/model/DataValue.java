/*
 * Read-only view of one cell, with only getters and flags. It gives the value as a date, a double,
 * a Smart List member name or formatted text, and the member names of its Account, Entity, Period,
 * Scenario, Version and Year intersection. Most name getters come in pairs, the second taking a
 * MemberNameType.
 */
package oracle.epm.api.model;

import java.util.Date;
import java.util.List;

public interface DataValue {

    public String getAccountName();

    public String getAccountName(MemberNameType memNameType);

    public Date getDataAsDate();

    public double getDataAsDouble();

    public String getDataAsSmartListMemberName();

    public String getDataAsSmartListMemberName(MemberNameType memNameType);

    public String getEntityName();

    public String getEntityName(MemberNameType memNameType);

    public String getFormattedValue();

    /**
     * getMemberName is overloaded on String and DimensionType. Calling it with a bare null literal
     * is ambiguous and will not compile without a cast.
     */
    public String getMemberName(String attributeValue);

    public String getMemberName(String attributeValue, MemberNameType memNameType);

    public String getMemberName(DimensionType dimensionType);

    public String getMemberName(DimensionType dimensionType, MemberNameType memNameType);

    public List<String> getMemberNames();

    public List<String> getMemberNames(MemberNameType memNameType);

    public String getPeriodName();

    public String getPeriodName(MemberNameType memNameType);

    public String getScenarioName();

    public String getScenarioName(MemberNameType memNameType);

    public String getVersionName();

    public String getVersionName(MemberNameType memNameType);

    public String getYearName();

    public String getYearName(MemberNameType memNameType);

    public boolean isEdited();

    public boolean isMissing();
}
