package cn.dalrorix.bookshare.util;

/**
 * Progress of a FileUploader upload. Called on the upload thread.
 */
public interface UploadListener {

    /**
     * Before sending: the file's size in bytes.
     */
    void initUpload(int fileSize);

    /**
     * The file bytes sent so far.
     */
    void onUploadProcess(int uploadSize);

    /**
     * The server's HTTP status code and reply body; -1 and the error text if the request failed.
     */
    void onUploadDone(int responseCode, String message);
}
