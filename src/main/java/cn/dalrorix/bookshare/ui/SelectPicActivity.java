package cn.dalrorix.bookshare.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import cn.dalrorix.bookshare.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the gallery, and returns its file path as "photo_path".
 */
public class SelectPicActivity extends Activity implements View.OnClickListener {

    private static final int TAKE_PHOTO = 1;
    private static final int PICK_PHOTO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pic_layout);
        findViewById(R.id.btn_take_photo).setOnClickListener(this);
        findViewById(R.id.btn_pick_photo).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_take_photo) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
        } else if (v.getId() == R.id.btn_pick_photo) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
        } else {
            finish();
        }
    }

    /**
     * A picked image with a file behind it returns that file. The camera's picture, or a picked
     * image without a file, is written to a new file under the app's external files dir. The path
     * is null if that write fails.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = requestCode == PICK_PHOTO ? filePath(data.getData()) : null;
        if (path == null) {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
            try {
                OutputStream out = new FileOutputStream(file);
                if (requestCode == TAKE_PHOTO) {
                    ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
                } else {
                    InputStream in = getContentResolver().openInputStream(data.getData());
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    in.close();
                }
                out.close();
                path = file.getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("photo_path", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The _data column of a picked image, or null if it has none.
     */
    private String filePath(Uri uri) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column != -1 && cursor.moveToFirst()) {
                path = cursor.getString(column);
            }
            cursor.close();
        }
        return path;
    }
}
