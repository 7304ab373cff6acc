/*
 * A service's configuration; it holds only the service's name.
 */
package unnamed;

public final class ServiceConfig {
    public final String name;

    public ServiceConfig(String name) {
        this.name = name;
    }
}
