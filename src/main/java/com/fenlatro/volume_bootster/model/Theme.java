package com.fenlatro.volume_bootster.model;

/**
 * A look of the volume ring: its name and the drawable of its thumbnail.
 */
public class Theme {
    private final String name;
    private final int image;

    public Theme(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
