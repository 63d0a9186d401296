package com.selvonia.aartiapp.PojoClass;

/**
 * One row of the home list: an id, the title shown and the drawable resource id of its image.
 */
public class AartiInfoPojoClass {
    /**
     * All fields are final, so a row's id, title and image cannot change once it is built.
     */
    private final String id;
    private final String title;
    private final int image;

    public AartiInfoPojoClass(String id, String title, int image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
