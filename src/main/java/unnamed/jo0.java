/*
 * Final class with no members that implements gd4.
 */
package unnamed;

public final class jo0 implements gd4 {
}
