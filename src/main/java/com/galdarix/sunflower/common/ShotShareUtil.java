/*
 * Captures a bitmap, either of the whole window without the status bar or of one view, shows it
 * briefly in a preview dialog and hands it to ShareUtils to share. save writes a capture of a view
 * to a PNG file instead. Each entry point except getViewBp first checks both storage permissions.
 * If they are missing it requests them with code 123 and captures nothing, so the caller has to
 * call again after the grant. cutDialog is one static dialog shared by both preview variants.
 */
package com.galdarix.sunflower.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.Utils.BitmapUtils;
import com.galdarix.sunflower.Utils.FileUtils;
import com.galdarix.sunflower.Utils.TimeUtils;
import com.hz.lib.utils.ScreenUtils;
import com.telvifen.umeng.ShareUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class ShotShareUtil {
	/**
	 * Holds the preview dialog created last. Each showPopWindow call overwrites it.
	 */
	public static AlertDialog cutDialog;
	// 截屏并且显示弹窗 参数传入的activity
	public static void shotShare(Activity context,Button share){
		jurisdiction(context,share);

	}

	/**
	 * The view variant captures only the given view and leaves every button alone.
	 */
	public static void shotShare(Activity context,View mView){
		jurisdiction(context,mView);

	}





	/**
	 * Renders v through its drawing cache and shares the result at once. It makes no permission
	 * check and shows no preview.
	 */
	public static void getViewBp(Activity context,
								 View v) {
		v.setDrawingCacheEnabled(true);
		v.buildDrawingCache();

		// On API 11 and above, measuring with EXACTLY at the current width and height keeps the
		// measured size equal to the on-screen size. For example, a 600×400 view gives a 600×400
		// bitmap, and layout keeps the view at its getX/getY position.
		if(Build.VERSION.SDK_INT >= 11) {
			v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(),
							View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(v.getHeight(),
							View.MeasureSpec.EXACTLY));
			v.layout((int) v.getX(), (int) v.getY(),
					(int) v.getX() + v.getMeasuredWidth(),
					(int) v.getY() + v.getMeasuredHeight());
		} else {
			// Below API 11, an UNSPECIFIED spec of 0 lets the view report its own preferred size,
			// and it is laid out at the origin.
			v.measure(View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
					.makeMeasureSpec(0,
							View.MeasureSpec.UNSPECIFIED));
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		}

		// The crop is taken from the drawing cache before the cache is disabled and destroyed on
		// the next lines. It uses the measured size set above.
		Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache(), 0, 0,
				v.getMeasuredWidth(), v.getMeasuredHeight());

		v.setDrawingCacheEnabled(false);
		v.destroyDrawingCache();
		// Any exception from compressing or sharing is only logged, so the caller gets no signal
		// that it failed.
		if (null != bitmap) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				ShareImage(context,bitmap);
			} catch (Exception e) {
				Log.e("ShotShareUtil", "====screenshot:error====" + e.getMessage());
			}
		}
	}



	/**
	 * 判断是否有权限打开系统截屏的文件路径
	 * @param activity
	 */
	public static void jurisdiction(final Activity activity, final Button btnSend){
		// Both the read and the write storage permissions must be granted before any capture runs.
		String[] perms = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE};
		// Without the permissions, EasyPermissions asks with request code 123 and the result goes
		// to the activity's permission callback. This call captures nothing.
		if (EasyPermissions.hasPermissions(activity, perms)) {
			screenShot(activity,btnSend);
		} else {
			// Do not have permissions, request them now
			EasyPermissions.requestPermissions(activity, "请允许打开权限", 123, perms);
		}
	}
	public static void jurisdiction(final Activity activity, View view){
		String[] perms = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE};
		if (EasyPermissions.hasPermissions(activity, perms)) {
			screenShot(activity,view);
		} else {
			// Do not have permissions, request them now
			EasyPermissions.requestPermissions(activity, "请允许打开权限", 123, perms);
		}
	}


	/**
	 * Captures the window without the status bar, then shows the preview before sharing, so the
	 * dialog is on screen when the share starts.
	 */
	private static void screenShot(final Activity context,final Button share) {
		Bitmap screenShot = ScreenUtils.snapShotWithoutStatusBar(context);
		if (null != screenShot) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				screenShot.compress(Bitmap.CompressFormat.PNG, 100, baos);
				showPopWindow(context,screenShot,share);
				ShareImage(context,screenShot);
			} catch (Exception e) {
				Log.e("ShotShareUtil", "====screenshot:error====" + e.getMessage());
			}
		}
	}

	private static void screenShot(final Activity context,View view) {
		// Captures only the given view's content rather than the whole window.
		Bitmap screenShot = ScreenUtils.captureView(view);
		if (null != screenShot) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				screenShot.compress(Bitmap.CompressFormat.PNG, 100, baos);
				showPopWindow(context,screenShot);
				ShareImage(context,screenShot);
			} catch (Exception e) {
				Log.e("ShotShareUtil", "====screenshot:error====" + e.getMessage());
			}
		}
	}


	/**
	 * Builds a centred, transparent-backed dialog that is 80% of the display height. For example,
	 * a 1920 px display gives a 1536 px dialog.
	 */
	private static void showPopWindow(Activity context, Bitmap screenShot,Button share) {
		cutDialog= new AlertDialog.Builder(context).create();
		View inflate = View.inflate(context, R.layout.dialog_cut_screen, null);
		ImageView showImg=(ImageView)inflate.findViewById(R.id.cut_screen_img);
		showImg.setImageBitmap(screenShot);
		cutDialog.setView(inflate);
		
		Window dialogWindow = cutDialog.getWindow();
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager m = dialogWindow.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8，根据实际情况调整
		p.gravity=Gravity.CENTER;
		dialogWindow.setAttributes(p);
		dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
		cutDialog.show();
		
		// The share button is only revealed and enabled here, after a preview has been shown.
		share.setVisibility(View.VISIBLE);
		share.setEnabled(true);

		// Waits two seconds, then dismisses whatever cutDialog refers to at that moment. If
		// another preview replaced it within those two seconds, the newer dialog is the one
		// dismissed.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(1000 * 2);
					cutDialog.dismiss();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Same preview as the button variant, but it touches no button.
	 */
	private static void showPopWindow(Activity context, Bitmap screenShot) {
		cutDialog= new AlertDialog.Builder(context).create();
		View inflate = View.inflate(context, R.layout.dialog_cut_screen, null);
		ImageView showImg=(ImageView)inflate.findViewById(R.id.cut_screen_img);
		showImg.setImageBitmap(screenShot);
		cutDialog.setView(inflate);

		Window dialogWindow = cutDialog.getWindow();
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager m = dialogWindow.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8，根据实际情况调整
		p.gravity=Gravity.CENTER;
		dialogWindow.setAttributes(p);
		dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
		cutDialog.show();

		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(1000 * 2);
					cutDialog.dismiss();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Creates a new ShareUtils for every share and passes it the bitmap unchanged.
	 */
	private static void ShareImage(Activity context,Bitmap screenShot) {

		ShareUtils mShare = new ShareUtils(context);
		mShare.shareImage(screenShot);
	}
	
	
	//保存到本地图库
	public static void save(Activity context, View mView){
		String[] perms = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE};
		if (EasyPermissions.hasPermissions(context, perms)) {
			Bitmap bitmap = ScreenUtils.captureView(mView);
			if (bitmap != null) {
				StringBuffer mFileName = new StringBuffer();
				String Path = mFileName.append(FileUtils.DIR_ROOT)
						.append(FileUtils.APPDIR).append("_")
						.append(TimeUtils.getCurrentTimenet()).append(".png")
						.toString();
				// The bitmap is recycled only after saveFile returns, because saveFile still reads
				// it.
				boolean saveBimap = BitmapUtils.saveFile(Path, bitmap);
				if (saveBimap) {
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
					
					context.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
									.fromFile(new File(Path))));
					Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
				} else {
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
			}
		} else {
			// Do not have permissions, request them now
			EasyPermissions.requestPermissions(context, "请允许打开权限", 123, perms);
		}
	}

}
