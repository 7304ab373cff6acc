package unnamed;

import java.util.ArrayList;

// ExifTagTable's rows as tags (TAGS), and in its four groups (GROUPS): main image directory, Exif
// sub-directory, GPS, then the rest.
public final class ExifTags {
    public static final ExifTag[] TAGS;
    public static final ExifTag[][] GROUPS;

    static {
        String[][] rows = ExifTagTable.TAG_TABLE;
        TAGS = new ExifTag[rows.length];
        ArrayList<ArrayList<ExifTag>> groups = new ArrayList<>();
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
            TAGS[i] = new ExifTag(rows[i][0], name);
            groups.get(group).add(TAGS[i]);
            previous = name;
        }
        GROUPS = new ExifTag[4][];
        for (int g = 0; g < 4; g++) {
            GROUPS[g] = groups.get(g).toArray(new ExifTag[0]);
        }
    }
}
