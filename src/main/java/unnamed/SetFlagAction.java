/*
 * Zero-argument callback that sets the SQLite module's b field: true for mode 0, false for any
 * other mode. It always returns Unit.
 */
package unnamed;

import expo.modules.sqlite.SQLiteModule;

import kotlin.Unit;

public final class SetFlagAction implements NullaryFunction {
    public final int mode;
    public final SQLiteModule module;

    public SetFlagAction(SQLiteModule module, int mode) {
        this.mode = mode;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SQLiteModule module = this.module;
        // Example: mode 0 sets true, while mode 1 or mode -1 both set false.
        switch (mode) {
            case 0:
                module.b = true;
                return Unit.INSTANCE;
            default:
                module.b = false;
                return Unit.INSTANCE;
        }
    }
}
