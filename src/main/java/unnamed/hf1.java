package unnamed;

import java.util.ArrayList;

// ExifTagTable's rows as tags (c), and in its four groups (d): main image directory, Exif
// sub-directory, GPS, then the rest.
public final class hf1 {
    public static final sf1[] c;
    public static final sf1[][] d;

    static {
        String[][] rows = ExifTagTable.TAG_TABLE;
        c = new sf1[rows.length];
        ArrayList<ArrayList<sf1>> groups = new ArrayList<>();
        for (int g = 0; g < 4; g++) {
            groups.add(new ArrayList<>());
        }
        int group = 0;
        String previous = "";
        for (int i = 0; i < rows.length; i++) {
            String name = rows[i][1];
            // The main directory's names are sorted; the Exif group starts where they restart.
            if (group == 0 && name.compareTo(previous) < 0) {
                group = 1;
            }
            if (group == 1 && name.startsWith("GPS")) {
                group = 2;
            }
            if (group == 2 && !name.startsWith("GPS")) {
                group = 3;
            }
            c[i] = new sf1(rows[i][0], name);
            groups.get(group).add(c[i]);
            previous = name;
        }
        d = new sf1[4][];
        for (int g = 0; g < 4; g++) {
            d[g] = groups.get(g).toArray(new sf1[0]);
        }
    }
}
