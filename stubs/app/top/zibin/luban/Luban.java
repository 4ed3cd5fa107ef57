// Stand-in for Luban (top.zibin.luban, not served): compresses an image file to a JPEG in the
// target folder (the app's cache by default) off the main thread and reports the file on the main
// thread; a file under ignoreBy kilobytes is handed back as it is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private File mSource;
        private final List<File> mMore = new ArrayList<>();
        private int mIgnoreBy = 100;
        private String mTargetDir;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(String path) {
            mSource = new File(path);
            return this;
        }

        public Builder load(File file) {
            mSource = file;
            return this;
        }

        /** Several images: each is compressed and reported to the listener in turn. */
        public Builder load(List<String> paths) {
            for (String path : paths) {
                mMore.add(new File(path));
            }
            if (mSource == null && !mMore.isEmpty()) {
                mSource = mMore.remove(0);
            }
            return this;
        }

        public Builder ignoreBy(int kilobytes) {
            mIgnoreBy = kilobytes;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (mListener != null) {
                mListener.onStart();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (int i = -1; i < mMore.size(); i++) {
                            final File out = compress(i < 0 ? mSource : mMore.get(i));
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mListener != null) {
                                        mListener.onSuccess(out);
                                    }
                                }
                            });
                        }
                    } catch (final Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.onError(e);
                                }
                            }
                        });
                    }
                }
            }).start();
        }

        File compress(File source) throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("no such image: " + source);
            }
            if (source.length() <= mIgnoreBy * 1024L) {
                return source;
            }
            // The picture is decoded at full size and only recompressed, unlike Luban, which also
            // shrinks its pixel size and turns it upright from its EXIF orientation before
            // writing.
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                stream.close();
            }
            return out;
        }
    }
}
