package com.brasaza.xeem.maker;

/**
 * Customizing templates
 *
 */
public class TemplateInfo {
    /**
     * Path of the template image
     */
    String image;

    /**
     * Get the current template image
     * @return
     */
    public String getImage() {
        // The adapter builds a File from this path, which throws NullPointerException when it is
        // null.
        return image;
    }

    /**
     * Set template image
     * @param image
     */
    public void setImage(String image) {
        this.image = image;
    }
}
