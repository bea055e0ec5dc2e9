/*
 * Builds the recording folder path as a subfolder named audio_folder under the StoragePaths base
 * path.
 */
package app.voice;

import java.io.File;

import storage.StoragePaths;

/**
 * 音频工具类
 * 功能：获取音频路径
 */
public class AudioPaths {
    public static String getAudioFolderPath() {
        return StoragePaths.getBasePath() + File.separator + "audio_folder";
    }
}
