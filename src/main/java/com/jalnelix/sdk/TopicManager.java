/*
 * Holds the list of MQTT topics to subscribe to, loaded lazily from UserInfoSettingManager, and
 * keeps storage and the broker subscription in step with it. addNewTopic, removeTopic and
 * setTopics change the list, persist it, and pass added and removed topics to
 * MqttPushControlCenter.postExecute, but only while a control center is attached through
 * setPushControlCenter. A single instance is created lazily through the Holder class.
 */
package com.jalnelix.sdk;

import com.jalnelix.mqtt.MqttPushControlCenter;

import java.util.ArrayList;
import java.util.List;

public class TopicManager {
    private MqttPushControlCenter mPushControlCenter;
    /**
     * Cached topic list; null or empty makes getTopics reload it from storage.
     */
    List<String> topics = null;

    public static TopicManager instance() {
        return Holder.INSTANCE;
    }

    static final class Holder {
        static final TopicManager INSTANCE = new TopicManager();
    }

    private TopicManager() {

    }

    public boolean isTopicEmpty() {
        String[] topics = getTopics();
        return topics == null || topics.length == 0;
    }

    public TopicManager setPushControlCenter(MqttPushControlCenter controlCenter) {
        this.mPushControlCenter = controlCenter;
        return this;
    }

    /**
     * Returns an array copy, so callers cannot change the cache through it; an empty cached list
     * is reloaded from storage on every call.
     */
    public String[] getTopics() {
        if ((topics == null) || topics.isEmpty()) {    //lazy loading
            topics = UserInfoSettingManager.getInstance().getTopics();
        }
        return topics.toArray(new String[topics.size()]);
    }

    public synchronized void removeTopic(String topic) {
        // Called for its side effect of loading the cache before it is changed.
        getTopics();
        boolean remove = topics.remove(topic);
        if (remove) {
            UserInfoSettingManager.getInstance().saveTopics(topics);
            // The removed topic is sent as the delete list with no additions.
            executeMqttTopic(null, new String[]{topic});
        }
    }

    public void executeMqttTopic(String[] newTopics, String[] delTopic) {
        if (mPushControlCenter != null) {
            mPushControlCenter.postExecute(newTopics, delTopic);
        }
    }

    public synchronized void addNewTopic(String topic) {
        getTopics();
        // A topic already in the list is ignored, so duplicates are neither stored nor sent to the
        // broker.
        if (!topics.contains(topic)) {
            topics.add(topic);
            UserInfoSettingManager.getInstance().saveTopics(topics);
            executeMqttTopic(new String[]{topic}, null);
        }
    }


    public synchronized void setTopics(List<String> mTopics) {
        getTopics();
        // Same topics in a different order count as unchanged, so nothing is sent or saved.
        if (isSame(topics, mTopics)) return;

        // For old [a, b] and new [b, c], the removed topics are [a] and the added topics are [c].
        String[] oldTopic = calculateDiff(topics, mTopics);
        String[] newTopic = calculateDiff(mTopics, topics);
        executeMqttTopic(newTopic, oldTopic);
        UserInfoSettingManager.getInstance().saveTopics(mTopics);

        // Keeps the caller's list itself as the cache, so later changes to that list by the caller
        // show up here.
        topics = mTopics;
    }

    /**
     * Returns the elements of the first list that are absent from the second; a null first list
     * gives null, and a null second list gives a copy of the first.
     */
    public String[] calculateDiff(List<String> oldTopic, List<String> newTopic) {
        if (oldTopic == null) return null;

        List<String> temp = new ArrayList<>(oldTopic);
        if (newTopic != null) temp.removeAll(newTopic);

        return temp.toArray(new String[temp.size()]);
    }

    /**
     * Compares size and then containment in one direction, so order is ignored; with duplicates,
     * [a, a, b] and [a, b, b] also count as the same.
     */
    private boolean isSame(List<String> oldTopic, List<String> newTopic) {
        if (oldTopic == newTopic) return true;
        if (oldTopic == null || newTopic == null) return false;
        if (oldTopic.size() != newTopic.size()) return false;
        for (String s : newTopic) {
            if (!oldTopic.contains(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the cached list, so the next getTopics reloads from storage. The control center stays:
     * the phone service sets it in onCreate and detaches it in onDestroy.
     */
    public static void clear() {
        instance().topics = null;
    }
}
