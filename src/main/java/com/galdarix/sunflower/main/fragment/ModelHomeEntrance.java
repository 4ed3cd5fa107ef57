/*
 * Immutable value holder for one menu entrance. The three strings are set once in the constructor
 * and only read back through getters, and nothing here checks them for null or emptiness.
 */
package com.galdarix.sunflower.main.fragment;

/**
 * One entrance of the life-circle menu: its name, icon and the page it opens (empty when the
 * service is not there yet).
 */
public class ModelHomeEntrance {
    private final String name;
    private final String image;
    private final String url;

    public ModelHomeEntrance(String name, String image, String url) {
        this.name = name;
        this.image = image;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
