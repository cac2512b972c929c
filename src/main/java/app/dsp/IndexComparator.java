package app.dsp;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Orders positions of a list by the Double values they hold, so sorting createIndexArray() with it
 * gives the positions in ascending value order.
 */
public class IndexComparator implements Comparator<Integer> {

    private final ArrayList values;

    public IndexComparator(ArrayList values) {
        this.values = values;
    }

    public Integer[] createIndexArray() {
        Integer[] indices = new Integer[values.size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i;
        }
        return indices;
    }

    @Override
    public int compare(Integer index1, Integer index2) {
        return Double.compare((double) values.get(index1), (double) values.get(index2));
    }
}
