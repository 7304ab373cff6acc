package unnamed;

// A component that the factory of Component requires from its container.
public final class ComponentDependency {
}
