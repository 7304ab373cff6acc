/*
 * Interface with no members; jo0 implements it and wi0 returns one.
 */
package unnamed;

public interface gd4 {
}
