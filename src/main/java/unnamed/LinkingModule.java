package unnamed;

import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionBuilder;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.lang.ref.WeakReference;

// Expo module: URLs that open the app reach JS as onURLReceived events.
public class LinkingModule extends Module {
    @Override
    public ModuleDefinitionData definition() {
        ModuleDefinitionBuilder builder = new ModuleDefinitionBuilder();
        builder.Name("ExpoLinking");
        builder.Events("onURLReceived");
        // The host hands each new intent's URL to this observer, which holds the module weakly.
        getAppContext().getUrlObservers().add(new TaggedDispatcher(14, new WeakReference<>(this)));
        return builder.build();
    }
}
