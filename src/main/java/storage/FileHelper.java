/*
 * Creation is skipped when something already exists at the path, which returns true at once.
 */
package storage;

import java.io.File;
import java.io.IOException;

public class FileHelper {
    /**
     * Makes the file and its folders when they are missing; false when that fails.
     */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) return true;
        File parent = file.getParentFile();
        // A bare file name has no parent and skips this step; a folder that cannot be made ends
        // the call with false.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try {
            // createNewFile returns false if the file appeared after the exists check.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
