/*
 * Uploads one file as a multipart/form-data POST on a new thread for each call. uploadFile reads
 * the listener set by setOnUploadProcessListener at call time, so that listener must be set first.
 * The worker builds a text head (each param as a field, then the file part's headers), streams the
 * file in 8 KB chunks, writes the closing boundary and then reads the status and body. The
 * listener gets initUpload and progress calls while sending, then onUploadDone with the code and
 * reply, or with -1 and the text of an IOException.
 */
package cn.dalrorix.bookshare.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads a file as multipart/form-data (POST, one file part plus text fields) on a background
 * thread and reports to the UploadListener.
 */
public class FileUploader {

    private static final String CRLF = "\r\n";
    /**
     * Created on first getInstance; every caller shares it, and therefore shares the listener
     * field.
     */
    private static FileUploader instance;
    private UploadListener listener;

    public static synchronized FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }

    public void setOnUploadProcessListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * Sends filePath as part fileKey and each entry of params as a text field to url.
     */
    public void uploadFile(final String filePath, final String fileKey, final String url,
                           final Map<String, String> params) {
        // A snapshot, so a later setOnUploadProcessListener does not redirect this upload's
        // callbacks.
        final UploadListener target = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    upload(new File(filePath), fileKey, url, params, target);
                } catch (IOException e) {
                    target.onUploadDone(-1, e.toString());
                }
            }
        }).start();
    }

    private static void upload(File file, String fileKey, String url, Map<String, String> params,
                               UploadListener target) throws IOException {
        // A random UUID as boundary keeps it from matching text inside the params or the file.
        String boundary = UUID.randomUUID().toString();
        StringBuilder head = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            head.append("--").append(boundary).append(CRLF)
                    .append("Content-Disposition: form-data; name=\"").append(param.getKey())
                    .append("\"").append(CRLF).append(CRLF)
                    .append(param.getValue()).append(CRLF);
        }
        head.append("--").append(boundary).append(CRLF)
                .append("Content-Disposition: form-data; name=\"").append(fileKey)
                .append("\"; filename=\"").append(file.getName()).append("\"").append(CRLF)
                .append("Content-Type: application/octet-stream").append(CRLF).append(CRLF);
        // Head and tail are encoded before connecting so that their byte lengths can be added to
        // the file size.
        byte[] headBytes = head.toString().getBytes("UTF-8");
        byte[] tailBytes = (CRLF + "--" + boundary + "--" + CRLF).getBytes("UTF-8");

        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // The exact body length: a 200-byte head, a 10,000-byte file and the 44-byte tail (CRLF,
        // dashes, 36-char UUID, dashes, CRLF) declare 10,244, so the body streams without
        // buffering and the bytes written must match that total.
        conn.setFixedLengthStreamingMode(headBytes.length + file.length() + tailBytes.length);
        // Progress counts file bytes only, so the last onUploadProcess value equals this size.
        target.initUpload((int) file.length());
        OutputStream out = conn.getOutputStream();
        InputStream in = null;
        byte[] buffer = new byte[8192];
        try {
            out.write(headBytes);
            in = new FileInputStream(file);
            int sent = 0;
            // Reports the running total after each chunk: a 20,000-byte file gives 8192, 16384,
            // then 20000.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                sent += n;
                target.onUploadProcess(sent);
            }
            out.write(tailBytes);
            // The body must be complete before getResponseCode sends the request and waits for the
            // reply.
            out.close();
        } catch (IOException e) {
            // Frees the connection, then rethrows to uploadFile's catch, which reports -1.
            conn.disconnect();
            throw e;
        } finally {
            if (in != null) {
                in.close();
            }
        }

        int code = conn.getResponseCode();
        // A status of 400 or more puts the reply on the error stream, which can be null, so the
        // read below is skipped then.
        InputStream body = code < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        if (body != null) {
            for (int n; (n = body.read(buffer)) != -1; ) {
                reply.write(buffer, 0, n);
            }
            body.close();
        }
        conn.disconnect();
        // The reply is decoded as UTF-8 and handed over on the upload thread.
        target.onUploadDone(code, reply.toString("UTF-8"));
    }
}
