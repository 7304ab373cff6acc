/*
 * A Descriptor subtype for classes that adds no members.
 */
package unnamed;

public class ClassDescriptor extends Descriptor {
}
