/*
 * Defines the Expo module ExpoLocalization with one function, getCalendars, which is handled by a
 * TaggedDispatcher built with tag 25 and this module.
 */
package unnamed;

import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionBuilder;
import expo.modules.kotlin.modules.ModuleDefinitionData;

// Expo module: the device's calendar settings.
public class LocalizationModule extends Module {
    @Override
    public ModuleDefinitionData definition() {
        ModuleDefinitionBuilder builder = new ModuleDefinitionBuilder();
        builder.Name("ExpoLocalization");
        builder.FunctionOnArgs("getCalendars", false, new TaggedDispatcher(25, this));
        return builder.build();
    }
}
