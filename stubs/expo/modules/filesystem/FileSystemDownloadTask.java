// Stand-in for expo-file-system's download task: its job (X) and its two state flags (Y, Z).
package expo.modules.filesystem;

import unnamed.Job;

public class FileSystemDownloadTask {
    public Job X;
    public boolean Y;
    public boolean Z;
}
