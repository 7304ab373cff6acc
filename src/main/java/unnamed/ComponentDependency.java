package unnamed;

// A component that the Component factory requires from its container.
public final class ComponentDependency {
}
