// Stand-in for expo-sqlite's module: b is its flag for whether update listeners are on.
package expo.modules.sqlite;

public class SQLiteModule {
    public boolean b;
}
