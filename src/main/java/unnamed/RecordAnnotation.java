package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Marks a class as a record whose fields are read and written through a descriptor.
@Retention(RetentionPolicy.RUNTIME)
public @interface RecordAnnotation {
}
