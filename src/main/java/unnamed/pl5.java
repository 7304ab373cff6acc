package unnamed;

// A variance as the type system uses it (TypeVariance is the one such enum).
public interface pl5 {
}
