/*
 * Inflates the online play page, writes the deviceId argument into the device name view, and opens
 * MyFileActivity when the file entry is tapped. As a MediaPlayFragment, it registers with its
 * activity for the back key each time it starts.
 */
package com.lorreno.demo.test.mediaplay.camera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorreno.demo.R;
import com.lorreno.demo.test.activity.MyFileActivity;

/**
 * The live view of a device (arguments userToken and deviceId). The stream itself is drawn by the
 * LeCheng player, a renderer that is not part of this program; the page names the device and
 * leads to the pictures and videos kept from it (MyFileActivity).
 */
public class LockMediaPlayOnlineFragment extends MediaPlayFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_media_play_online, container, false);
        // With no arguments the id is null, and the TextView shows null text as empty, so the name
        // is left blank.
        String deviceId = getArguments() == null ? null : getArguments().getString("deviceId");
        ((TextView) view.findViewById(R.id.tv_device_name)).setText(deviceId);
        view.findViewById(R.id.tv_my_file).setOnClickListener(v -> startActivity(new Intent(getActivity(), MyFileActivity.class)));
        return view;
    }
}
