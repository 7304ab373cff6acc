// Stand-in for expo-file-system's upload task: its job (X) and its finished flag (Y).
package expo.modules.filesystem;

import unnamed.Job;

public class FileSystemUploadTask {
    public Job X;
    public boolean Y;
}
