/*
 * Gives get and set access by position to the two WatchOptions properties, and builds a
 * DefinitionData describing the record, its two fields and their types. Position 0 is debounce (a
 * Long) and position 1 is events (a List); these match the positions in the PropertyDefinition
 * entries, which each reference the shared accessor instance.
 */
package unnamed;

import expo.modules.filesystem.WatchOptions;
import expo.modules.kotlin.records.Field;

import java.util.List;

public final class WatchOptionsDescriptor implements PropertyAccessor {
    public static final DefinitionData descriptor;

    @Override
    public final Object __pika$PropertyGet(Object thiz, int pos) {
        // Out-of-range positions fall through to Failures.unknownIndex with the position as text,
        // after which null is returned.
        if (0 <= pos && pos < 2) {
            switch (pos) {
                case 0:
                    return ((WatchOptions) thiz).getDebounce();
                case 1:
                    return ((WatchOptions) thiz).getEvents();
            }
        }
        Failures.unknownIndex(String.valueOf(pos));
        return null;
    }

    @Override
    public final void __pika$PropertySet(Object thiz, int pos, Object value) {
        // A value of the wrong type fails with ClassCastException at the cast.
        if (0 <= pos && pos < 2) {
            switch (pos) {
                case 0:
                    ((WatchOptions) thiz).debounce = (Long) value;
                    return;
                case 1:
                    ((WatchOptions) thiz).events = (List) value;
                    return;
            }
        }
        Failures.unknownIndex(String.valueOf(pos));
    }

    static {
        // One accessor instance is shared by both property definitions, so both positions route
        // through the same get and set switch.
        WatchOptionsDescriptor descriptorInstance = new WatchOptionsDescriptor();
        DefinitionData definitionData = new DefinitionData(WatchOptions.class, new AnnotationDefinition[] {
                new AnnotationDefinition(RecordAnnotation.class, 0, NoArguments.INSTANCE)
        }, new PropertyDefinition[] {
                new PropertyDefinition("debounce", new AnnotationDefinition[] {
                        new AnnotationDefinition(Field.class, 0, NoArguments.INSTANCE)
                }, TypeDescriptors.LONG, 0, descriptorInstance),

                new PropertyDefinition("events", new AnnotationDefinition[] {
                        new AnnotationDefinition(Field.class, 0, NoArguments.INSTANCE)
                }, TypeDescriptors.of(List.class, true, CollectionHelpers.listOf(new TypeProjection[] {TypeDescriptors.ELEMENT})), 1, descriptorInstance)
        }, new BlackHoleEventDispatcher[] {
                new BlackHoleEventDispatcher(),
                new BlackHoleEventDispatcher(),
                new BlackHoleEventDispatcher(),
                new BlackHoleEventDispatcher(),
                new BlackHoleEventDispatcher(),
                new BlackHoleEventDispatcher()
        });
        descriptor = definitionData;
    }
}
