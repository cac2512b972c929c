package app.dsp;

/**
 * Sorts keys ascending in place and moves each value with its key.
 */
public class PairedQuickSort {

    public static void sort(double[] keys, double[] values) {
        sort(keys, values, 0, keys.length - 1);
    }

    private static void sort(double[] keys, double[] values, int low, int high) {
        while (low < high) {
            double pivot = keys[(low + high) >>> 1];
            int i = low;
            int j = high;
            while (i <= j) {
                while (keys[i] < pivot) i++;
                while (keys[j] > pivot) j--;
                if (i <= j) {
                    swap(keys, i, j);
                    swap(values, i, j);
                    i++;
                    j--;
                }
            }
            // recurse into the smaller side, loop on the larger one
            if (j - low < high - i) {
                sort(keys, values, low, j);
                low = i;
            } else {
                sort(keys, values, i, high);
                high = j;
            }
        }
    }

    private static void swap(double[] a, int i, int j) {
        double t = a[i];
        a[i] = a[j];
        a[j] = t;
    }
}
