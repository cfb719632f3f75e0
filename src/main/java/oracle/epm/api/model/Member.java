/*
 * Models a dimension member. It reads names under a MemberNameType, aliases per table, UDAs,
 * attribute values, shared members across cubes and smart lists. It also edits members by adding
 * dynamic children, renaming and deleting. Every method, including equals, hashCode and toString,
 * throws UnsupportedOperationException, so any call on an instance in this code ends in that
 * exception.
 */
package oracle.epm.api.model;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * As an EssbaseCompatible, a Member must supply getFixValue, the string used to fix it on a
 * dimension, which lets members and RtpValue instances be handled alike.
 */
public class Member implements EssbaseCompatible {

    /**
     * memberRef is typed Object, so the compiler accepts any argument here and in getChild,
     * hasChild, newChildAsMap and rename; no accepted kinds are fixed by this code.
     */
    public Member addDynamicChild(Object memberRef) throws RuntimeException {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#addDynamicChild — runtime-only in EPM pod");
    }

    /**
     * SecurityException is unchecked, but the checked Exception in the throws clause forces every
     * caller to catch or rethrow.
     */
    public void delete() throws SecurityException, Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#delete — runtime-only in EPM pod");
    }

    public void deleteDynamicMember() throws Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#deleteDynamicMember — runtime-only in EPM pod");
    }

    /**
     * equals and hashCode both throw, so using a Member as a hash key, adding it to a hash set, or
     * calling contains or indexOf on a collection holding it fails at the first comparison.
     */
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#equals — runtime-only in EPM pod");
    }

    public String getAlias(String tableName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getAlias — runtime-only in EPM pod");
    }

    public Map<String, String> getAliases() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getAliases — runtime-only in EPM pod");
    }

    public AttributeMember getAttributeValue(AttributeDimension attribDimension) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getAttributeValue — runtime-only in EPM pod");
    }

    /**
     * With Cube varargs, a call with no arguments passes an empty array rather than null; the same
     * holds for getSharedMembers.
     */
    public List<Member> getBaseAndSharedMembers(Cube... cubes) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getBaseAndSharedMembers — runtime-only in EPM pod");
    }

    public Member getChild(Object memberRef) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getChild — runtime-only in EPM pod");
    }

    public DataType getDataType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getDataType — runtime-only in EPM pod");
    }

    public String getDescription() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getDescription — runtime-only in EPM pod");
    }

    public Dimension getDimension() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getDimension — runtime-only in EPM pod");
    }

    @Override
    public String getFixValue() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getFixValue — runtime-only in EPM pod");
    }

    public int getId() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getId — runtime-only in EPM pod");
    }

    public String getName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getName — runtime-only in EPM pod");
    }

    /**
     * This differs from the no-argument getName by taking a MemberNameType, which selects among
     * member name, Essbase name and their unique forms.
     */
    public String getName(MemberNameType memberNameType) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getName — runtime-only in EPM pod");
    }

    /**
     * The result is a Set, so equal names produced by different MemberNameType values collapse to
     * one entry.
     */
    public Set<String> getNames(MemberNameType... memberNameTypes) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getNames — runtime-only in EPM pod");
    }

    public List<Member> getSharedMembers(Cube... cubes) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getSharedMembers — runtime-only in EPM pod");
    }

    public SmartList getSmartList() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getSmartList — runtime-only in EPM pod");
    }

    public List<String> getUdas() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getUdas — runtime-only in EPM pod");
    }

    /**
     * Unlike the no-argument form returning List<String>, this overload takes untyped objects and
     * an int session ID, and it returns Object, which callers must cast.
     */
    public Object getUdas(Object hspJS, Object member, int sessionId) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getUdas — runtime-only in EPM pod");
    }

    public String getUniqueAliasOrMemberName(String tableName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#getUniqueAliasOrMemberName — runtime-only in EPM pod");
    }

    public boolean hasChild(Object memberRef) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#hasChild — runtime-only in EPM pod");
    }

    public boolean hasSmartList() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#hasSmartList — runtime-only in EPM pod");
    }

    public boolean hasUda(String udaValue) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#hasUda — runtime-only in EPM pod");
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#hashCode — runtime-only in EPM pod");
    }

    public boolean isDynamicMember() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#isDynamicMember — runtime-only in EPM pod");
    }

    public Map<String, Object> newChildAsMap(Object memberRef) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#newChildAsMap — runtime-only in EPM pod");
    }

    /**
     * rename returns a Member, so callers should keep the returned object rather than assume the
     * receiver reflects the new name.
     */
    public Member rename(Object memberRef) throws IllegalStateException, Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#rename — runtime-only in EPM pod");
    }

    public Map<String, Object> toMap() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#toMap — runtime-only in EPM pod");
    }

    /**
     * Since toString throws, concatenating a Member into a string or passing it to a formatter
     * raises UnsupportedOperationException; use getName instead.
     */
    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Member#toString — runtime-only in EPM pod");
    }

}
