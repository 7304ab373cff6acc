package unnamed;

import androidx.core.content.FileProvider;

/** The updater handler's name for the file provider's content URIs. */
public final class FileUris extends FileProvider {
}
