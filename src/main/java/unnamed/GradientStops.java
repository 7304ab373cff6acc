package unnamed;

import java.util.ArrayList;

public final class GradientStops {
    /**
     * Turns stops into fractions of a line of the given length: a missing first position is 0, a
     * missing last one 1, positions never go back, and missing ones between are spread evenly.
     */
    public static ArrayList normalize(ArrayList stops, float length) {
        int size = stops.size();
        Float[] positions = new Float[size];
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            ColorStop stop = (ColorStop) stops.get(i);
            Float position = stop.position;
            if (position != null && stop.inPixels) {
                position = length == 0 ? 0f : position / length;
            }
            if (position == null && i == 0) {
                position = 0f;
            } else if (position == null && i == size - 1) {
                position = 1f;
            }
            if (position != null) {
                position = Math.max(position, max);
                max = position;
            }
            positions[i] = position;
        }
        int last = 0;
        for (int i = 1; i < size; i++) {
            if (positions[i] == null) {
                continue;
            }
            // spread the stops between the last known position and this one
            float step = (positions[i] - positions[last]) / (i - last);
            for (int j = last + 1; j < i; j++) {
                positions[j] = positions[last] + step * (j - last);
            }
            last = i;
        }
        ArrayList result = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            result.add(new ColorStop(((ColorStop) stops.get(i)).color, positions[i], false));
        }
        return result;
    }
}
