package unnamed;

public enum TypeVariance implements af5, pl5 {
    IN, OUT, INV
}
