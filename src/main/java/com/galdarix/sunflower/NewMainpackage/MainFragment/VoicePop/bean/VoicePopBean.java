/*
 * Carries one entry of the voice assistant's conversation as four plain strings with getters and
 * setters; nothing checks or converts them, so every field stays null until it is set.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.bean;

/**
 * One row of the voice assistant: type "1"/"5" the assistant's words, "3" the member's, "4" the member's question with pictures, "2" a topic tile (voice_id, voice_name).
 */
public class VoicePopBean {
    /**
     * Kept as text, so callers compare strings such as "3" and not numbers; a value outside the
     * listed types has no meaning defined here.
     */
    private String type;
    private String context;
    private String voice_id;
    private String voice_name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }

    public String getVoice_name() {
        return voice_name;
    }

    public void setVoice_name(String voice_name) {
        this.voice_name = voice_name;
    }
}
