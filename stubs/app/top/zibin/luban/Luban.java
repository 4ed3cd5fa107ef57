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

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private File mSource;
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
                        final File out = compress();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.onSuccess(out);
                                }
                            }
                        });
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

        File compress() throws IOException {
            if (mSource == null || !mSource.isFile()) {
                throw new IOException("no such image: " + mSource);
            }
            if (mSource.length() <= mIgnoreBy * 1024L) {
                return mSource;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(mSource.getPath());
            if (bitmap == null) {
                throw new IOException("not an image: " + mSource);
            }
            File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + mSource.getName().replaceAll("\\.\\w+$", "") + ".jpg");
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
