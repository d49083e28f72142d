/*
 * Pairs a name with an int resource id; it is Serializable so PhotoAdapter can put a list of them
 * in a Bundle.
 */
package torsazo.math.ten;

import java.io.Serializable;

public class PhotoItem  implements Serializable {


    private String name;
    private int resId;

    public PhotoItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public int getResId() {

        return resId;
    }

    public String getName() {
        return name;
    }
}
