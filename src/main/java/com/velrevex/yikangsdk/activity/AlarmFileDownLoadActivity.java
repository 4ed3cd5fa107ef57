/*
 * Shows one alarm record received through the launching Intent: a thumbnail fetched at startup
 * and, on a button press, a background download of the alarm file. The result is shown in a pager,
 * played as video, or reported as an error. initData reads the extras and derives alarmFilePath;
 * MyOnclick checks that this path lies under the image folder and starts a DownLoadImage thread.
 * That thread writes the file, unpacks zip archives, then lists the alarm's folder in showImage,
 * and every UI change goes back through mHandler as a message. rootFilePath, alarmTime and
 * alarmType are set once in initData and read later by the thread and the pager adapter.
 */
package com.velrevex.yikangsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eques.icvss.api.ICVSSListener;
import com.eques.icvss.api.ICVSSUserInstance;
import com.eques.icvss.core.module.alarm.AlarmType;
import com.eques.icvss.utils.ELog;
import com.velrevex.yikangsdk.R;
import com.velrevex.yikangsdk.module.ICVSSUserModule;
import com.velrevex.yikangsdk.util.FileHelper;
import com.velrevex.yikangsdk.util.HttpsURLConnectionHelp;
import com.velrevex.yikangsdk.util.ImageLoaderTask;
import com.velrevex.yikangsdk.util.StringHandler;
import com.velrevex.yikangsdk.util.ZipUtils;
import com.tuzhenlei.crashhandler.CrashHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * AlarmFileDownLoadActivity.
 */
public class AlarmFileDownLoadActivity extends Activity {

    /** The Constant TAG. */
    public static final String TAG = "AlarmFileDownLoadActivity";

    /** The Constant ALARMFILEDOWNLOAD_THUMBIMAGE_PATH. */
    public static final String ALARMFILEDOWNLOAD_THUMBIMAGE_PATH = "com.equessdk.app/AlarmFile/thumbImage/thumb_image_test.jpg";

    /** The Constant ALARMFILEDOWNLOAD_FILEIMAGE_PATH. */
    public static final String ALARMFILEDOWNLOAD_FILEIMAGE_PATH = "com.equessdk.app/AlarmFile/fileImage/";

    /** The Constant ALARM_CONTANT_FID. */
    public static final String ALARM_CONTANT_FID = "fid";// 报警文件号
    
    /** The Constant ALARM_CONTANT_PVID. */
    public static final String ALARM_CONTANT_PVID = "pvid";// 报警文件vid
    
    /** The Constant ALARM_CONTANT_BUDDY_BID. */
    public static final String ALARM_CONTANT_BUDDY_BID = "bid";// 报警文件bid
    
    /** The Constant ALARM_CONTANT_TYPE. */
    public static final String ALARM_CONTANT_TYPE = "type";// 报警文件类型
    
    /** The Constant ALARM_CONTANT_ALARMTIME. */
    public static final String ALARM_CONTANT_ALARMTIME = "alarmTime";// 报警文件时间

    /** The alarm fid. */
    private String alarmFid;
    
    /** The alarm pvid. */
    private String alarmPvid;
    
    /** The alarm time. */
    private String alarmTime;
    
    /** The buddy bid. */
    private String buddyBid;
    
    /** The alarm type. */
    private int alarmType;

    /** The root file path. */
    private String rootFilePath;

    /** The alarm file path. */
    private String alarmFilePath;

    /** The tv alarm type. */
    private TextView tvAlarmType;

    /** The icvss. */
    private ICVSSUserInstance icvss;
    
    /** The load flag. */
    private boolean loadFlag;
    
    /** The Constant MESSAGE_WHAT_SUCCESS. */
    public static final int MESSAGE_WHAT_SUCCESS = 1000;
    
    /** The Constant MESSAGE_WHAT_FAILED. */
    public static final int MESSAGE_WHAT_FAILED = 1001;
    
    /** The Constant MESSAGE_WHAT_VIDEO_PLAY. */
    public static final int MESSAGE_WHAT_VIDEO_PLAY = 1002;
    
    /** The iv alarm thumb image. */
    private ImageView ivAlarmThumbImage;
    
    /** The vp alarm image show. */
    private ViewPager vpAlarmImageShow;
    
    /**
     * The m handler.
     */
    Handler mHandler = new Handler() {
        
        /**
         * Handle message.
         *
         * @param msg
         *            the msg
         */
        public void handleMessage(Message msg) {
            // Runs on the thread that created the activity, so the download thread and showImage
            // hand their results here instead of touching views; each case reads msg.obj as the
            // type its sender put there.
            switch (msg.what) {
            case MESSAGE_WHAT_SUCCESS:
                @SuppressWarnings("unchecked")
                ArrayList<String> fileNames = (ArrayList<String>) msg.obj;
                // One fresh ImageView per file name keeps the two lists index-aligned, which
                // MyPagerAdapter relies on when it pairs a view with its file.
                ArrayList<View> imageViews = new ArrayList<>();
                for (int i = 0; i < fileNames.size(); i++) {
                    ELog.i(TAG,fileNames.get(i));
                    imageViews.add(new ImageView(AlarmFileDownLoadActivity.this));
                }
                MyPagerAdapter myPagerAdapter = new MyPagerAdapter(imageViews, fileNames);

                vpAlarmImageShow.setAdapter(myPagerAdapter);
                break;
            case MESSAGE_WHAT_FAILED:
                // Empty failure messages carry a null obj, so they end here without a toast; only
                // the server-error branch of DownLoadImage supplies text.
                String info = (String) msg.obj;
                if (info != null) {
                    ELog.showToastShort(AlarmFileDownLoadActivity.this, info);
                }
                break;
                
            case MESSAGE_WHAT_VIDEO_PLAY:
                String mp4PlayPath = (String) msg.obj;
                ELog.i(TAG, "mp4PlayPath----->",mp4PlayPath);
                Uri uri = Uri.parse(mp4PlayPath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
                break;
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** 捕获异常信息 */
        CrashHandler.getInstance().init(getApplication(),true);
        // The layout must be set before initUI looks up views, and initUI must run before
        // initData, which feeds the thumbnail view and sets the type label.
        setContentView(R.layout.activity_alarm_filedown);
        initUI();
        initData();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        ELog.i(TAG, "AlarmImageShowActivity onResume----------------------->");
    }

    /**
     * Inits the ui.
     */
    private void initUI() {
        ivAlarmThumbImage = (ImageView) findViewById(R.id.iv_alarmThumbImage);
        tvAlarmType = (TextView) findViewById(R.id.tv_alarmType);
        vpAlarmImageShow = (ViewPager) findViewById(R.id.vp_alarmImageShow);
        /**缩略图*/
        int screenWidth = FileHelper.getScreenWidth(this);
        // The thumbnail gets a third of the screen width and a 4:3 box; for a 1080-pixel screen
        // that is 360 by 270 pixels (360*3/4 with integer division).
        int listViewItemImageViewWidth = screenWidth/3;
        int listViewItemImageViewHeight = listViewItemImageViewWidth * 3/4;
        LinearLayout.LayoutParams listViewItemImageViewLayoutParams = new LinearLayout.LayoutParams(listViewItemImageViewWidth, listViewItemImageViewHeight);
        ivAlarmThumbImage.setLayoutParams(listViewItemImageViewLayoutParams);
    }

    /**
     * Init data.
     */
    private void initData() {
        // The listener callbacks only log; the instance is kept for building the thumbnail and
        // download URLs.
        icvss = ICVSSUserModule.getInstance(new ICVSSListener() {
            
            @Override
            public void onPingPong(int time) {
                Log.i("wislie", "onPingPong: "+time);
            }
            
            @Override
            public void onMeaasgeResponse(JSONObject jsonObj) {
                Log.i("wislie", "onMeaasgeResponse: "+jsonObj.toString());
            }
            
            @Override
            public void onDisconnect(int code) {
                Log.i("wislie", "onDisconnect: "+code);
            }
        }).getIcvss();
        Intent intent = getIntent();
        alarmFid = intent.getStringExtra(ALARM_CONTANT_FID);// 报警文件id
        alarmPvid = intent.getStringExtra(ALARM_CONTANT_PVID);// 报警文件vid
        buddyBid = intent.getStringExtra(ALARM_CONTANT_BUDDY_BID);// 报警文件buddyID
        // A missing type extra falls back to the single-image code, and any code other than zip or
        // video takes the single-jpg branch below as well.
        alarmType = intent.getIntExtra(ALARM_CONTANT_TYPE, AlarmType.PIR_IMAGE.code);// 报警文件类型
        alarmTime = intent.getStringExtra(ALARM_CONTANT_ALARMTIME);// 报警文件时间
        rootFilePath = FileHelper.getRootFilePath();
        String alarmThumbImageUrl = ALARMFILEDOWNLOAD_THUMBIMAGE_PATH;
        // The thumbnail is stored under one fixed name below the root folder rather than one per
        // alarm.
        String alarmThumbImageStorePath = rootFilePath + alarmThumbImageUrl;
        ImageLoaderTask imageLoaderTask = new ImageLoaderTask(this, ivAlarmThumbImage,alarmThumbImageStorePath);
        // The thumbnail URL is built from the pvid and bid extras and then fetched by the task
        // into the store path.
        String alarmThumbImageDownLoadUrl = icvss.equesGetThumbUrl(alarmPvid, buddyBid).toString();
        imageLoaderTask.execute(alarmThumbImageDownLoadUrl);
        String filePath = rootFilePath + ALARMFILEDOWNLOAD_FILEIMAGE_PATH;
        String alarmTypeTvString = "";
        String fileType = ".jpg";
        // Each alarm type picks a label and a file extension; the extension decides the name the
        // download is written to.
        if (alarmType == AlarmType.PIR_ZIP.code) {
            alarmTypeTvString = "报警类型:多张抓拍";
            fileType = ".zip";
        } else if (alarmType == AlarmType.PIR_VIDEO.code) {
            alarmTypeTvString = "报警类型:录像";
            fileType = ".mp4";
        } else {
            alarmTypeTvString = "报警类型:单张照片";
            fileType = ".jpg";
        }
        tvAlarmType.setText(alarmTypeTvString);
        // The download target is a file named after alarmTime inside a folder of the same name;
        // with alarmTime "abc" and type zip it is root plus the file image path plus
        // "abc/abc.zip". showImage and the pager read that same folder.
        alarmFilePath = StringHandler.append(filePath, alarmTime, File.separator, alarmTime,fileType);
    }

    /**
     * My onclick.
     *
     * @param v
     *            the v
     */
    public void MyOnclick(View v) {
        // Only the download button is handled; any other view passed here does nothing.
        if (v.getId() == R.id.btn_downLoadAlarmFile) {
            // The target is derived from the alarmTime extra, so it is resolved first and the
            // download refused unless it stays under the image folder; the refusal sends an empty
            // failure message, which shows no toast.
            if (!isInsideFolder(rootFilePath + ALARMFILEDOWNLOAD_FILEIMAGE_PATH, alarmFilePath)) {
                mHandler.sendEmptyMessage(MESSAGE_WHAT_FAILED);
                return;
            }
            // The URL is requested from the SDK instance with the fid and bid extras, and each
            // press starts a new download thread.
            String downLoadUrl = icvss.equesGetAlarmfileUrl(alarmFid, buddyBid).toString();
            DownLoadImage downLoadImage = new DownLoadImage(downLoadUrl, alarmFilePath);
            downLoadImage.start();
        }
    }

    /**
     * Checks whether a path lies inside the given folder.
     *
     * @param folder
     *            the folder
     * @param path
     *            the path
     * @return true if the path is inside the folder
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            // Canonical paths resolve "..", symbolic links and relative parts before comparing,
            // and an IOException counts as outside.
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Appending the separator means neither the folder itself nor a sibling sharing its
            // prefix matches: with base /r/fileImage, /r/fileImage/abc/abc.jpg passes but
            // /r/fileImageX/a.jpg fails.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Show image.
     */
    private void showImage() {
        // Lists the per-alarm folder that the download or the unzip filled.
        String rootpathImage = rootFilePath + ALARMFILEDOWNLOAD_FILEIMAGE_PATH + alarmTime;
        // loadFlag is set only after a successful write, so a missing or empty folder is reported
        // only once a download has actually finished.
        if (!FileHelper.fileIsExist(rootpathImage)) {
            if (loadFlag) {
                mHandler.sendEmptyMessage(MESSAGE_WHAT_FAILED);
            }
            return;
        }
        String[] fileNames = FileHelper.getPathImageNames(rootpathImage);
        if (fileNames.length <= 0) {
            if (loadFlag) {
                mHandler.sendEmptyMessage(MESSAGE_WHAT_FAILED);
            }
            return;
        }
        // Sorting ascending and copying from the end yields descending name order: names c, a, b
        // become a, b, c and then c, b, a.
        Arrays.sort(fileNames);
        ArrayList<String> list = new ArrayList<>();
        for (int i = fileNames.length -1 ; i > -1; i--) {
            list.add(fileNames[i]);
        }
        // showImage is called from the download thread, so the list is posted to the handler
        // rather than applied to the pager here.
        Message msg = new Message();
        msg.what = MESSAGE_WHAT_SUCCESS;
        msg.obj = list;
        mHandler.sendMessage(msg);
    }

    /**
     * Inputstr2 str_byte arr.
     *
     * @param is
     *            the is
     * @param encode
     *            the encode
     * @return the string
     */
    public String Inputstr2Str_byteArr(InputStream is, String encode) {
        StringBuffer res = new StringBuffer();

        byte[] buffer = new byte[1024];
        int pos = 0;

        try {
            // A null or empty encoding falls back to UTF-8.
            if (encode == null || encode.equals(""))
                encode = "utf-8"; // default UTF-8
            // here we reading the inputStream of supplied request
            while ((pos = is.read(buffer)) != -1) {
                // Each chunk of up to 1024 bytes is decoded on its own, using only the pos bytes
                // read on this pass.
                res.append(new String(buffer, 0, pos, encode));// string is
                                                               // appended into
                                                               // the response
                                                               // here as we
                                                               // read the
                                                               // buffer
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure any partial text is dropped and an empty string is returned.
            res = new StringBuffer("");
        }

        return res.toString();
    }

    /**
     * The Class DownLoadImage.
     */
    class DownLoadImage extends Thread {

        /** The down load url. */
        private String downLoadUrl;

        /** The downLoadpath. */
        private String downLoadpath;

        /**
         * Instantiates a new down load image.
         *
         * @param downLoadUrl
         *            the down load url
         * @param downLoadpath
         *            the down load path
         */
        public DownLoadImage(String downLoadUrl, String downLoadpath) {
            this.downLoadUrl = downLoadUrl;
            this.downLoadpath = downLoadpath;
        }

        @Override
        public void run() {
            HttpsURLConnection conn;
            InputStream inputStream;
            try {
                // Runs off the main thread; every outcome, including any exception, ends in a
                // message to mHandler or in a call to showImage.
                conn = HttpsURLConnectionHelp.getHttpsConnection(downLoadUrl);
                conn.setInstanceFollowRedirects(true); 
                int responseCode = conn.getResponseCode();
                // Only status 200 counts as success; any other status is read as a JSON error
                // body.
                if (responseCode == 200) {
                    inputStream = conn.getInputStream();
                    boolean writeFile = FileHelper.writeFile(downLoadpath, inputStream);
                    if (writeFile) {
                        // Video files are handed straight to a player without listing the folder.
                        if (alarmType == AlarmType.PIR_VIDEO.code) {
                            Message woMessage = new Message();
                            woMessage.what = MESSAGE_WHAT_VIDEO_PLAY;
                            woMessage.obj = downLoadpath;
                            mHandler.sendMessage(woMessage);
                        } else {
                            if (alarmType == AlarmType.PIR_ZIP.code) {
                                // indexOf finds where the file name starts, so the substring is
                                // the alarm's folder: for a path ending in "abc/abc.zip" it keeps
                                // everything up to and including "abc/", where the archive is
                                // unpacked before the zip itself is deleted.
                                int indexOf = downLoadpath.indexOf(alarmTime +".zip");
                                String filePath = downLoadpath.substring(0, indexOf);
                                ZipUtils.upZipFile(new File(downLoadpath), filePath);
                                new File(downLoadpath).delete();
                            }
                            // loadFlag must be set before showImage so that an empty or missing
                            // folder is reported as a failure.
                            loadFlag = true;
                            showImage();
                        }
                    } else {
                        mHandler.sendEmptyMessage(MESSAGE_WHAT_FAILED);
                    }
                } else {
                    // Drops any failure message still queued so that the one carrying text below
                    // is the one shown.
                    mHandler.removeMessages(MESSAGE_WHAT_FAILED);
                    inputStream = conn.getErrorStream();
                    String inputstr2Str_byteArr = Inputstr2Str_byteArr(inputStream, "utf-8");
                    // If the error body is empty or not JSON, the constructor throws and the outer
                    // catch sends an empty failure message.
                    JSONObject jsonObject = new JSONObject(inputstr2Str_byteArr);
                    int optInt = jsonObject.optInt("code");
                    Message message = new Message();
                    message.what = MESSAGE_WHAT_FAILED;
                    String info = "";
                    // Error codes 4403 and 4607 each choose their own string resource; any other
                    // code, or a body without a code field (optInt then gives 0), gets the network
                    // error text.
                    if (optInt == 4403) {
                        info = getString(R.string.file_has_been_deleted_by_other_users);
                    } else if (optInt == 4607) {
                        info = getString(R.string.loading_failed_expired_token);
                    } else {
                        info = getString(R.string.loading_failed_network_error);
                    }
                    message.obj = info;
                    mHandler.sendMessage(message);
                }
            } catch (Exception e) {
                // Any exception, from connecting through unzipping, becomes a failure message with
                // no text, so no toast appears.
                mHandler.sendEmptyMessage(MESSAGE_WHAT_FAILED);
            }

        }
    }

    /**
     * The Class MyPagerAdapter.
     */
    class MyPagerAdapter extends PagerAdapter {

        /**
         * The image views.
         */

        private ArrayList<View> imageViews;

        /**
         * The file names.
         */

        private ArrayList<String> fileNames;

        /**
         * Instantiates a new my pager adapter.
         *
         * @param imageViews
         *            the image views
         * @param fileNames
         *            the file names
         */
        public MyPagerAdapter(ArrayList<View> imageViews, ArrayList<String> fileNames) {
            // Both lists come from the success handler with equal length and matching indices;
            // getCount counts the view list.
            super();
            this.imageViews = imageViews;
            this.fileNames = fileNames;
        }

        /** {@inheritDoc} */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = (ImageView) imageViews.get(position);
            String string = fileNames.get(position);
            Bitmap bitmap = null;
            try {
                // The path repeats the folder layout that showImage listed, so each file name
                // resolves inside the same alarm folder.
                String imagePath = rootFilePath + ALARMFILEDOWNLOAD_FILEIMAGE_PATH + alarmTime + File.separator + string;
                ELog.i(TAG, imagePath);
                boolean fileIsExist = FileHelper.fileIsExist(imagePath);
                // When the file is missing or decoding throws, bitmap stays null and the page
                // shows an empty ImageView.
                if (fileIsExist) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = null;
                    options.inPurgeable = true;
                    options.inInputShareable = true;//和上面的属性一起保证内存快速回收
                    bitmap = BitmapFactory.decodeFile(imagePath,options);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 获得一个图片的资源
            // 给ImageView设置资源
            imageView.setImageBitmap(bitmap);
            // 给ViewPager添加ImageView
            container.removeView(imageViews.get(position));
            // Removing the view first means addView is never given a child this container already
            // holds, which would throw if a page is instantiated again while still attached.
            container.addView(imageViews.get(position));
            // Returning the view itself is what lets isViewFromObject match pages by identity.
            return imageViews.get(position);
        }

        /** {@inheritDoc} */
        @Override
        public int getCount() {
            return imageViews.size();
        }

        /** {@inheritDoc} */
        @Override
        public void destroyItem(View container, int position, Object object) {
            // 将imageview从ViewPager中删除
            ((ViewPager) container).removeView((View) object);
        }

        /** {@inheritDoc} */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // 对于同一个item是不是同一个View
            return view == object;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued messages so that an already posted result does not set an adapter, show a
        // toast or start a player after the activity is gone.
        mHandler.removeMessages(MESSAGE_WHAT_SUCCESS);
        mHandler.removeMessages(MESSAGE_WHAT_FAILED);
        mHandler.removeMessages(MESSAGE_WHAT_VIDEO_PLAY);
    }
}
