package unnamed;

// A type given as an operand of a type operation.
public interface TypeOperand extends KotlinTypeMarker {
}
