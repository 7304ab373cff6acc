package unnamed;

// Support services for resolving a class; the tag-29 TaggedDispatcher takes it and ignores it.
public class ResolutionSupport {
}
