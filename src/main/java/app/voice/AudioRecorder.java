/*
 * Records microphone audio as raw 16 kHz, 16-bit PCM into one fixed file under the audio folder.
 * The caller calls prepare(), which allocates the shared buffer, creates the AudioRecord and
 * starts a RecordingThread. That thread keeps reading into the buffer and appending to the file
 * while the volatile recording flag is true. stopRecording() clears the flag and releases the
 * recorder, so prepare() must run again before the next recording.
 */
package app.voice;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import storage.FileHelper;

public class AudioRecorder {
    /**
     * Created eagerly when the class loads, so the file path below is fixed from StoragePaths at
     * that moment.
     */
    public static AudioRecorder instance = new AudioRecorder();
    public File file = null;
    public volatile boolean recording;
    /**
     * Shared by the recording thread, which writes into it, and getAmplitude(), which reads it; it
     * is null until prepare() runs.
     */
    public byte[] buffer;
    public AudioRecord recorder;

    public AudioRecorder() {
        this.recording = true;
        this.file = new File(AudioPaths.getAudioFolderPath() + File.separator + "recorder_file.pcm");
    }

    public static AudioRecorder getInstance() {
        return instance;
    }

    public int getAmplitude() {
        // Reads the first 16-bit little-endian sample of the last read. Because the high byte is
        // sign-extended, bytes 0x10, 0xFF give 0x10 | 0xFFFFFF00 = -240, and abs returns 240.
        return Math.abs((this.buffer[0] & 255) | (this.buffer[1] << 8));
    }

    public String getPath(){
        return file.getPath();
    }



    /**
     * The buffer uses the platform's minimum size for 16000 Hz, 16-bit PCM, and the recorder is
     * given that same size.
     */
    @SuppressLint("MissingPermission")
    public void prepare() {
        // 退出时删除文件
        file.deleteOnExit();
        // 获取最小缓冲区大小（音频采样率，默认声道，音频采样位数）
        int bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
        // 创建最小缓冲区
        buffer = new byte[bufferSize];

        // 创建录音器
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_DEFAULT,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);

        // 开始录音
        startRecording();
    }

    public final void startRecording(){
        // If the recorder failed to initialize, nothing starts and no thread is created, with no
        // error reported.
        if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
            // The flag is set before the thread starts so that its while loop does not exit at
            // once.
            recording = true;
            recorder.startRecording();
            // 创建录音线程
            new RecordingThread().start();
        }
    }


    public void stopRecording() {

        // Clearing the flag first lets the thread's loop end after its current read; release()
        // then frees the recorder, which is no longer usable.
        recording = false;
        if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            recorder.stop();
        }
        recorder.release();
    }


    public class RecordingThread extends Thread {

        @Override
        public void run() {
            FileOutputStream outputStream = null;
            // A new FileOutputStream without append truncates the file, so each recording replaces
            // the previous one.
            FileHelper.createFile(file.getPath());

            try {
                outputStream = new FileOutputStream(file);
                while (recording) {
                    int result = recorder.read(buffer, 0, buffer.length);
                    // Zero and negative results, which are AudioRecord error codes, are skipped
                    // rather than written.
                    if (result > 0) {
                        outputStream.write(buffer, 0, result);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                Log.e("zfz==>Audio", "run: ", e);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
