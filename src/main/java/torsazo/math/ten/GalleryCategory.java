/*
 * Holds a numeric gallery id and display name; the id picks which drawable set GalleryFragment
 * loads.
 */
package torsazo.math.ten;

public class GalleryCategory {
    private String name;
    private int id;

    public GalleryCategory(int id, String name){
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
