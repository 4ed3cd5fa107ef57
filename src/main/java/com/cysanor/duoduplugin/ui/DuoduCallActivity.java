/*
 * Android screen that lets a user pick a room and one of its doors, see whether that door is
 * online, and open it remotely. On creation it finds each view and gives it the one shared click
 * handler. It asks DuoDuHelper to restore the saved user, and only after that completes does it
 * load the rooms. Loading rooms selects the first room and requests that room's keys, which in
 * turn selects the first key. The chosen room and key are kept in selectedRoom and
 * selectedKeyInfo, which the open-door and video actions read.
 */
package com.cysanor.duoduplugin.ui;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalnelix.sdk.core.JalnelixAPICallBack;
import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.sdk.core.IJalnelixAPIManager;
import com.jalnelix.sdk.core.exception.CustomerThrowable;
import com.jalnelix.sdk.model.KeyInfo;
import com.jalnelix.sdk.model.KeyListInfo;
import com.jalnelix.sdk.model.Room;
import com.galdarix.cysanor.base.BaseDialogManager;
import com.cysanor.duoduplugin.DuoDuHelper;
import com.cysanor.duoduplugin.R;
import com.cysanor.duoduplugin.entity.FaceAuthBean;
import com.cysanor.duoduplugin.entity.TokenBean;
import com.cysanor.duoduplugin.entity.UserInfoBean;
import com.cysanor.duoduplugin.entity.UserInfoOpenBean;
import com.cysanor.duoduplugin.entity.UserRegisterBean;
import com.cysanor.duoduplugin.presenter.DuoDuPresenter;
import com.cysanor.duoduplugin.view.IDuoDuView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import permissions.dispatcher.NeedsPermission;

/**
 * Implements IDuoDuView so the DuoDuPresenter created in onCreate can report results back to this
 * screen, and View.OnClickListener so one onClick method serves every clickable view.
 */
public class DuoduCallActivity extends AppCompatActivity implements IDuoDuView, View.OnClickListener {

    static String TAG = "DuoduCallActivity";
    private TextView roomNameTv;
    private ImageView roomArrowIv;
    private TextView doorNameTv;
    private ImageView doorArrowIv;
    private View circleView;
    private TextView statusTv;
    private ImageView statusIv;
    private TextView tOpenDoor, tFaceAuth, tViewVideo;
    protected DuoDuPresenter presenter;
    private UserInfoOpenBean userInfo;
    private Integer identifyCardId;
    private Integer userId;
    private ImageView imageBack;
    /**
     * Each room list is paired with a name list filled in the same loop, so index n of mRoomList
     * matches index n of mRoomNameList. The bottom dialog returns a position in the name list, and
     * that position is then used to read the object list; mKeyList and mKeyNameList are paired in
     * the same way.
     */
    private List<Room> mRoomList = new ArrayList<>();
    private List<String> mRoomNameList = new ArrayList<>();
    private List<KeyInfo> mKeyList = new ArrayList<>();
    private List<String> mKeyNameList = new ArrayList<>();
    /**
     * Stays null until the first non-empty room list arrives; openDoor checks for this before
     * sending a request.
     */
    private Room selectedRoom;
    private KeyInfo selectedKeyInfo;
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Requested in onCreate with request code 2.
     */
    public static final String[] PERMISSION_GROUP = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duodu);
        getSupportActionBar().hide();
        roomNameTv = findViewById(R.id.tv_room_name);
        roomNameTv.setOnClickListener(this);
        roomArrowIv = findViewById(R.id.iv_room_arrow);
        roomArrowIv.setOnClickListener(this);
        doorArrowIv = findViewById(R.id.iv_door_arrow);
        doorArrowIv.setOnClickListener(this);
        doorNameTv = findViewById(R.id.tv_door_name);
        doorNameTv.setOnClickListener(this);
        circleView = findViewById(R.id.view_circle);
        circleView.setOnClickListener(this);
        statusTv = findViewById(R.id.tv_status);
        statusTv.setOnClickListener(this);
        statusIv = findViewById(R.id.iv_status);
        statusIv.setOnClickListener(this);
        tOpenDoor = findViewById(R.id.tv_open);
        tOpenDoor.setOnClickListener(this);
        tFaceAuth = findViewById(R.id.tv_face_auth);
        tFaceAuth.setOnClickListener(this);
        tViewVideo = findViewById(R.id.tv_review_video);
        tViewVideo.setVisibility(View.GONE);
        tViewVideo.setOnClickListener(this);
        imageBack = findViewById(R.id.iv_left);
        imageBack.setOnClickListener(this);
        // The activity is passed twice, once as the context and once as the IDuoDuView the
        // presenter calls back.
        presenter = new DuoDuPresenter(this, this);
        // When DuoDuHelper has no API instance, no user restore and no room loading happen, so the
        // screen keeps its layout defaults.
        if (DuoDuHelper.getJalneLixApi() != null) {
            DuoDuHelper.initUserInfoFromSharedpreferences(getApplicationContext(), new DuoDuHelper.IUserInitListener() {
                @Override
                public void completed() {
                    // Rooms are requested only after the saved user info has been restored.
                    // onFailed has an empty body, so a failed restore leaves the screen without
                    // rooms.
                    getRoomList(DuoDuHelper.getJalneLixApi());
                }

                @Override
                public void onFailed() {

                }
            });
        }
        // All four permissions are requested together when the system reports that no rationale is
        // needed for camera or for audio.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                || !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, PERMISSION_GROUP, 2);
        }
    }


    /**
     * The room list comes from JalnelixSDKManager, while the passed manager is used only for the key
     * list of the first room.
     */
    private void getRoomList(IJalnelixAPIManager manager) {
        JalnelixSDKManager.getJalnelixAPIManager().getRoomList(new JalnelixAPICallBack<List<Room>>() {
            @Override
            public void onResponse(List<Room> list) {
                Log.i(TAG, "onResponse: success");
                // Both lists are cleared before the empty check, so an empty reply also drops any
                // earlier entries. The screen then shows a toast and closes.
                mRoomList.clear();
                mRoomNameList.clear();
                if (list == null || list.size() == 0) {
                    ToastUtils.show(getString(R.string.empty_room));
                    finish();
                    return;
                }
                roomArrowIv.setVisibility(View.VISIBLE);
                mRoomList.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    Room room = mRoomList.get(i);
                    // The shown name joins the two fields with no separator; for example, dep_name
                    // "A" and room_full_name "101" give "A101".
                    String roomName = room.getDep_name() + room.getRoom_full_name();
                    // Only the first room is selected automatically, and its key request is sent
                    // while the loop continues. The key reply comes back through a callback, so
                    // the name list is complete long before it is read.
                    if (i == 0) {
                        selectedRoom = room;
                        roomNameTv.setText(roomName);
                        getKeyList(manager, room);
                    }
                    mRoomNameList.add(roomName);
                    Log.i(TAG, "onResponse: add room name=" + roomName);
                }
                // The token is requested only after a non-empty room list has arrived; the
                // presenter delivers its result to getTokenSuccess.
                presenter.getDuoDuToken("YOUR_APP_ID", "YOUR_APP_SECRET");
            }

            @Override
            public void onFailure(CustomerThrowable e) {
                // On failure the lists keep whatever they held before and only a toast and a log
                // line are produced.
                ToastUtils.show(e.getMessage());
                Log.i(TAG, "onFailure: " + e.getMessage());
            }
        });
    }

    /**
     * Called for the first room on load and again from the room dialog. The reply replaces the key
     * lists and selects and shows the first key.
     */
    public void getKeyList(IJalnelixAPIManager manager, Room room) {
        Log.i(TAG, "getKeyList: start.");
        manager.getKeyList(room.getRoom_number_id(), new JalnelixAPICallBack<KeyListInfo>() {
            @Override
            public void onResponse(KeyListInfo keyListInfo) {
                // The lists are cleared before the null and empty checks. A room with no keys
                // therefore leaves the lists empty, while selectedKeyInfo, the door label and the
                // door arrow keep their earlier state.
                mKeyList.clear();
                mKeyNameList.clear();
                if (keyListInfo == null)
                    return;
                List<KeyInfo> list = keyListInfo.getList();
                if (list == null || list.size() == 0)
                    return;
                doorArrowIv.setVisibility(View.VISIBLE);
                KeyInfo keyInfo;
                for (int i = 0; i < list.size(); i++) {
                    keyInfo = list.get(i);
                    if (i == 0) {
                        selectedKeyInfo = keyInfo;
                        showKeyInfo(keyInfo);
                    }
                    mKeyList.add(keyInfo);
                    mKeyNameList.add(keyInfo.getDoor_name());
                    Log.i(TAG, "onResponse: add key info=" + keyInfo.getDoor_name());
                }
                Log.i(TAG, "onResponse: get key list success");
            }

            @Override
            public void onFailure(CustomerThrowable e) {
                ToastUtils.show(e.getMessage());
                Log.i(TAG, "onFailure: get key list failed, message = " + e.getMessage());
            }
        });
    }

    private void showKeyInfo(KeyInfo keyInfo) {
        doorNameTv.setText(keyInfo.getDoor_name());
        // Only the exact string "1" counts as online. Any other value, including null, takes the
        // offline branch because "1".equals(null) is false.
        if ("1".equals(keyInfo.getIs_online())) {
            statusTv.setText(getString(R.string.online));
            statusTv.setTextColor(ContextCompat.getColor(this, R.color.color_49C37F));
            circleView.setBackgroundResource(R.drawable.shape_solid_circle_green);
            statusIv.setImageResource(R.mipmap.in_line);
        } else {
            statusTv.setText(getString(R.string.outline));
            statusTv.setTextColor(ContextCompat.getColor(this, R.color.color_A4A4A4));
            circleView.setBackgroundResource(R.drawable.shape_solid_circle_gray);
            statusIv.setImageResource(R.mipmap.out_line);
        }
    }

    /**
     * Views whose ids match no branch below, such as the status views and the circle, fall through
     * and do nothing.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
            return;
        }
        if (id == R.id.tv_review_video) {
            DuoDuHelper.watchVideo(getApplicationContext(), selectedRoom, selectedKeyInfo);
        } else if (id == R.id.rl_room || id == R.id.tv_room_name) {
            // COMPLEX_UNIT_PX returns the number unchanged, so the dialog height is 150 pixels
            // whatever the screen density.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 150, getResources().getDisplayMetrics());
            BaseDialogManager.showBottomAlertDialog(this, getString(R.string.choose_room), mRoomNameList, height,
                    choose -> {
                        // choose is a position in mRoomNameList, and by the paired-list rule the
                        // same position picks the Room. The new room's keys are then fetched, and
                        // the door label changes only when that reply contains keys.
                        String chooseText = mRoomNameList.get(choose);
                        roomNameTv.setText(chooseText);
                        Room room = mRoomList.get(choose);
                        selectedRoom = room;
                        getKeyList(DuoDuHelper.getJalneLixApi(), room);
                    });
        } else if (id == R.id.rl_door || id == R.id.tv_door_name) {
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 150, getResources().getDisplayMetrics());
            // Choosing a door needs no network call: the selection and the online display change
            // at once from the cached KeyInfo.
            BaseDialogManager.showBottomAlertDialog(this, getString(R.string.choose_door), mKeyNameList, height, choose -> {
                String keyName = mKeyNameList.get(choose);
                doorNameTv.setText(keyName);
                selectedKeyInfo = mKeyList.get(choose);
                showKeyInfo(selectedKeyInfo);
            });
        } else if (id == R.id.tv_open) {
            Log.i(TAG, "onClick: open door click");
            openDoor();
        } else if (id == R.id.tv_face_auth) {
            // The face-auth text opens the same video screen as the review button, using the
            // current room and key.
            DuoDuHelper.watchVideo(getApplicationContext(), selectedRoom, selectedKeyInfo);
        }
    }

    private void openDoor() {
        // Returns silently when the API is missing or no room or key has been chosen yet, for
        // example if the button is tapped before the key list has loaded.
        if (DuoDuHelper.getJalneLixApi() == null || selectedRoom == null || selectedKeyInfo == null)
            return;
        // The string returned on success is not read; a success toast is shown and failures show a
        // generic toast without the error message.
        DuoDuHelper.getJalneLixApi().appOpen(selectedRoom.getRoom_number_id(), selectedKeyInfo.getDoor_id(),
                "2", new JalnelixAPICallBack<String>() {
                    @Override
                    public void onResponse(String s) {
                        ToastUtils.show(getString(R.string.open_door_success));
                        Log.i(TAG, "onResponse: open door success");
                    }

                    @Override
                    public void onFailure(CustomerThrowable e) {
                        Log.i(TAG, "onFailure: open door failed");
                        ToastUtils.show(getString(R.string.open_door_failed));
                    }
                });
    }

    @Override
    public void getTokenSuccess(TokenBean token) {

    }

    @Override
    public void getUserInfoListSuccess(List<UserInfoBean> listEntity, String invitationCode, boolean isSdkInit) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoOpenBean bean, Integer userId, Integer identifyCardId) {

    }

    @Override
    public void userRegisterDuoDuSuccess(UserRegisterBean bean) {

    }

    @Override
    public void uploadAuthFaceImageSuccess(ResponseBody body, String realPath, String authJson) {

    }

    @Override
    public void faceAuthOpenSuccess(FaceAuthBean faceAuthResponse) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailedMessage(String errMsg) {

    }
}
