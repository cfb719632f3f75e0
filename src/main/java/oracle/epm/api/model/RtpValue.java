package oracle.epm.api.model;

import java.util.Date;
import java.util.List;

/**
 * One RtpValue may hold a member, dimension, SmartList entry, string, date or number. Each typed
 * getter fits only the matching kind.
 */
public class RtpValue implements EssbaseCompatible {

    /**
     * Returns the boolean enclosed by this RtpValue.
     *
     * @return A boolean whose value is represented by this RtpValue object.
     */
    public boolean getBooleanValue() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getBooleanValue — runtime-only in EPM pod");
    }

    /**
     * Returns the date enclosed by this RtpValue.
     *
     * @return The date represented by this RtpValue object.
     */
    public Date getDate() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getDate — runtime-only in EPM pod");
    }

    /**
     * Returns the dimension enclosed by this RtpValue.
     *
     * @return The dimension represented by this RtpValue object.
     */
    public Dimension getDimension() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getDimension — runtime-only in EPM pod");
    }

    /**
     * Returns the double enclosed by this RtpValue.
     *
     * @return A double whose value is represented by this RtpValue object.
     */
    public double getDoubleValue() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getDoubleValue — runtime-only in EPM pod");
    }

    /**
     * Returns the user entered value for this RtpValue; Either a number string or SmartList entry string.
     *
     * @return The user entered value.
     */
    public String getEnteredValue() {
        // This is the raw user input, a number string or SmartList entry string. It is not the
        // form that Essbase receives.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getEnteredValue — runtime-only in EPM pod");
    }

    /**
     * Returns the value expected by Essbase to execute the Business Rules or Ad Hoc Calculation.
     *
     * @return The value for this RtpValue.
     */
    public String getEssbaseValue() {
        // This form is passed to Essbase for Business Rules and Ad Hoc Calculation. Do not
        // substitute getEnteredValue here.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getEssbaseValue — runtime-only in EPM pod");
    }

    /**
     * Returns the String value used to fix this EssbaseCompatible on a dimension.
     *
     * @return The String value used to fix this EssbaseCompatible on a dimension.
     */
    @Override
    public String getFixValue() {
        // getFixValue is the EssbaseCompatible contract, used when this value fixes a dimension.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getFixValue — runtime-only in EPM pod");
    }

    /**
     * Returns the member enclosed by this RtpValue.
     *
     * @return The member represented by this RtpValue object.
     * @throws Exception if this is not an member RtpValue.
     */
    public Member getMember() throws Exception {
        // Only getMember and getMembers declare a checked Exception, which is raised when this is
        // not a member value. Other getters declare none.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getMember — runtime-only in EPM pod");
    }


    /**
     * Returns the list of members enclosed by this RtpValue.
     *
     * @return The members represented by this RtpValue object.
     * @throws Exception if this is not an member RtpValue.
     */
    public List<Member> getMembers() throws Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getMembers — runtime-only in EPM pod");
    }

    /**
     * Returns the name of this RtpValue. The name will depend on the type of RtpValue:
     * <ul>
     * <li>SmartList Entry - The entry (name) value</li>
     * <li>Dimension - The dimension name</li>
     * <li>Member - The member name</li>
     * <li>String values - The string value</li>
     * </ul>
     *
     * @return The name for the RtpValue.
     */
    public String getName() {
        // What the name means depends on the kind held. For a SmartList entry it is the entry
        // name, not its Essbase value.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getName — runtime-only in EPM pod");
    }

    /**
     * Returns the SmartList.Entry enclosed by this RtpValue.
     *
     * @return The SmartList.Entry object represented by this RtpValue object.
     */
    public SmartList.Entry getSmartListEntry() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#getSmartListEntry — runtime-only in EPM pod");
    }

    /**
     * Returns the string representing this RtpValue.
     *
     * @return The string representation of this RtpValue.
     */
    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RtpValue#toString — runtime-only in EPM pod");
    }

}
