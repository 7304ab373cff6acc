package unnamed;

import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionBuilder;
import expo.modules.kotlin.modules.ModuleDefinitionData;

// Expo module: why this app's processes ended (ApplicationExitInfo), with ANR and native crash traces.
public class ExitReasonsModule extends Module {
    @Override
    public ModuleDefinitionData definition() {
        ModuleDefinitionBuilder builder = new ModuleDefinitionBuilder();
        builder.Name("ExitReasons");
        // getExitReasons(since, maxTraceLength)
        builder.FunctionOnArgs("getExitReasons", false, new TaggedDispatcher(13, this));
        return builder.build();
    }
}
