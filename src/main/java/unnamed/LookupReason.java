/*
 * Why a member lookup is made, passed to Lookup.find.
 */
package unnamed;

public enum LookupReason {
    WHEN_GET_SUPER_MEMBERS
}
