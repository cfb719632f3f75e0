/*
 * Describes one dimension of an Essbase cube and its lookups. These cover members by name or
 * object, members carrying a UDA, evaluated member expressions, attribute dimensions, user
 * variables, and per-cube density, position and root member, while saveMember creates or updates a
 * member from a property map. Many lookups end in a Cube varargs parameter, so a caller may pass
 * zero, one or several cubes, whereas getDensity and getPosition require exactly one. Every
 * method, equals, hashCode and toString included, throws UnsupportedOperationException naming the
 * class and method, so no state is held and no call order matters.
 */
package oracle.epm.api.model;

import java.util.List;
import java.util.Map;

/**
 * Represents a dimension within the Essbase Cube.
 *
 */
public class Dimension implements EssbaseCompatible {

    /**
     * equals and hashCode both throw. Putting a Dimension into a HashSet, or using it as a key in
     * the Map<Dimension, Member> that DataImporter.addRow takes, therefore throws on the first
     * insert.
     */
    @Override
    public boolean equals(Object other) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#equals — runtime-only in EPM pod");
    }

    public List<AttributeDimension> getAttributeDimensions() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getAttributeDimensions — runtime-only in EPM pod");
    }

    /**
     * Adds an indexedOnly flag that the no-argument overload above lacks.
     */
    public List<AttributeDimension> getAttributeDimensions(boolean indexedOnly) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getAttributeDimensions — runtime-only in EPM pod");
    }

    public int getDeepestGeneration() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getDeepestGeneration — runtime-only in EPM pod");
    }

    public int getDensity(Cube cube) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getDensity — runtime-only in EPM pod");
    }

    public String getDescription() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getDescription — runtime-only in EPM pod");
    }

    /**
     * getEvalatedMembers and getEvaluatedMembers take the same parameters and return the same
     * type. Both throw the same exception, so switching between them changes nothing here.
     */
    public List<Member> getEvalatedMembers(String mbrsExpr, Cube cube) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getEvalatedMembers — runtime-only in EPM pod");
    }

    public List<Member> getEvaluatedMembers(String mbrsExpr, Cube cube) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getEvaluatedMembers — runtime-only in EPM pod");
    }

    /**
     * Implements EssbaseCompatible.getFixValue, so a Dimension can be passed wherever that
     * interface is expected.
     */
    @Override
    public String getFixValue() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getFixValue — runtime-only in EPM pod");
    }

    public int getId() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getId — runtime-only in EPM pod");
    }

    /**
     * Retrieves the member object for the given member name or member object.
     */
    public Member getMember(Object memberNameOrObj, Cube... cube) {
        // The parameter is typed Object so that either a name or a Member fits. The trailing Cube
        // varargs lets a call omit the cube, for example getMember("Q1") passes an empty array.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getMember — runtime-only in EPM pod");
    }

    /**
     * Differs from getMembersWithUdaInEssbase below: it takes an includeIndirectSharedMembers flag
     * and an optional cube list instead of one required cube.
     */
    public List<Member> getMembersWithUda(String uda, boolean includeIndirectSharedMembers, Cube... cube) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getMembersWithUda — runtime-only in EPM pod");
    }

    public List<Member> getMembersWithUdaInEssbase(String uda, Cube essbaseCube) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getMembersWithUdaInEssbase — runtime-only in EPM pod");
    }

    public String getName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getName — runtime-only in EPM pod");
    }

    /**
     * Same as getName() but with a MemberNameType argument.
     */
    public String getName(MemberNameType mbrNameType) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getName — runtime-only in EPM pod");
    }

    /**
     * Takes one required Cube, as getDensity does, unlike the varargs lookups.
     */
    public int getPosition(Cube cube) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getPosition — runtime-only in EPM pod");
    }

    public Member getRootMember(Cube... cube) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getRootMember — runtime-only in EPM pod");
    }

    public DimensionType getType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getType — runtime-only in EPM pod");
    }

    public List<String> getUdas() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getUdas — runtime-only in EPM pod");
    }

    public UserVariable getUserVariable(String usrVarName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getUserVariable — runtime-only in EPM pod");
    }

    public List<UserVariable> getUserVariables() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#getUserVariables — runtime-only in EPM pod");
    }

    /**
     * Tests if the given member instance/member name (key) exists.
     *
     * @param memberNameOrObj Either the member object or the member name (key).
     */
    public boolean hasMember(Object memberNameOrObj, Cube... cube) {
        // Takes the same Object argument and optional cubes as getMember, so it can be checked
        // before that call.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#hasMember — runtime-only in EPM pod");
    }

    public boolean hasUda(String uda) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#hasUda — runtime-only in EPM pod");
    }

    public boolean hasUserVariable(String usrVarName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#hasUserVariable — runtime-only in EPM pod");
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#hashCode — runtime-only in EPM pod");
    }

    public boolean isAttributeDimension() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#isAttributeDimension — runtime-only in EPM pod");
    }

    /**
     * Creates or updates the given member.
     */
    public Member saveMember(Map<String, Object> member) throws Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#saveMember — runtime-only in EPM pod");
    }

    /**
     * Unlike the one-argument saveMember, this overload declares no checked exception. The
     * strategy is one of the four DynamicChildStrategy constants.
     */
    public Member saveMember(Map<String, Object> member, DynamicChildStrategy dynamicChildStrategy) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#saveMember — runtime-only in EPM pod");
    }

    /**
     * Because toString throws, concatenating a Dimension into a message or log line throws as
     * well.
     */
    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Dimension#toString — runtime-only in EPM pod");
    }
}
