/*
 * Three string fields with plain getters and setters and no checks, so any of them may be null
 * until set.
 */
package com.galdarix.sunflower.Mineface.bean;

/**
 * One picture on the add-face screen: its file, whose face it is (业主, 家属 or 租客), and "End" in
 * imageBeiyong for the add button after the pictures.
 */
public class FaceAddBean {
    private String imageurl;
    private String imageName;
    /**
     * Tell the add-button cell from a picture with equals("End"), because comparing strings with
     * == compares references, not content.
     */
    private String imageBeiyong;

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageBeiyong() {
        return imageBeiyong;
    }

    public void setImageBeiyong(String imageBeiyong) {
        this.imageBeiyong = imageBeiyong;
    }
}
