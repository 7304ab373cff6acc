package unnamed;

public enum CaptureStatus implements vd3 {
    FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION
}
