// Stand-in for multi-image-selector's picker (me.nereo.multi_image_selector, not served): lists
// the images of the device's media store in a grid (and a camera tile when asked), lets the user
// pick up to the given count and hands the paths back under EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;

    private final ArrayList<String> mImages = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxCount;
    private int mMode;
    private boolean mShowCamera;
    private Button mDone;

    /** Opens the picker from an activity; the result comes back to its onActivityResult. */
    public static void intentTo(Activity activity, int maxCount, boolean showCamera, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(EXTRA_SELECT_COUNT, maxCount);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EXTRA_SELECT_MODE, maxCount == 1 ? MODE_SINGLE : MODE_MULTI);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The first picked path of a result, or null. */
    public static String getSingleResult(Intent data) {
        ArrayList<String> result = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT);
        return result == null || result.isEmpty() ? null : result.get(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        mMode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        mShowCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(mSelected);
            }
        });
        showDone();
        root.addView(mDone);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ImageAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    mImages.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void showDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mMaxCount + ")");
        mDone.setEnabled(!mSelected.isEmpty());
    }

    private void toggle(String path) {
        if (mMode == MODE_SINGLE) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() >= mMaxCount) {
            Toast.makeText(this, "最多选择" + mMaxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(path);
        }
        showDone();
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap photo = data.getParcelableExtra("data");
        if (photo == null) {
            return;
        }
        try {
            File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "camera_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            ArrayList<String> paths = new ArrayList<>(mSelected);
            paths.add(file.getPath());
            finishWith(paths);
        } catch (Exception e) {
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
        }
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size() + (mShowCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = position - (mShowCamera ? 1 : 0);
            if (index < 0) {
                TextView camera = new TextView(MultiImageSelectorActivity.this);
                camera.setText("拍照");
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in
                        // the "data" extra, which onActivityResult saves as a JPEG; the library's
                        // picker has the camera write the full photo to a file.
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    }
                });
                return camera;
            }
            final String path = mImages.get(index);
            ImageView image = new ImageView(MultiImageSelectorActivity.this);
            image.setImageBitmap(android.graphics.BitmapFactory.decodeFile(path));
            image.setBackgroundColor(mSelected.contains(path) ? Color.rgb(0xF5, 0x8A, 0x1F) : Color.LTGRAY);
            image.setPadding(6, 6, 6, 6);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(path);
                    notifyDataSetChanged();
                }
            });
            return image;
        }
    }
}
