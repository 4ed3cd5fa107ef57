/*
 * Stand-in for the Eques doorbell SDK's listener (a device SDK that can't be had): what the SDK
 * reports to the app, each server message as one JSON object with its "method".
 */
package com.eques.icvss.api;

import org.json.JSONObject;

public interface ICVSSListener {

    void onDisconnect(int code);

    void onPingPong(int time);

    void onMeaasgeResponse(JSONObject jsonObject);
}
