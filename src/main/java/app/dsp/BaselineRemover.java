/*
 * Removes slow drift from a stream of samples that arrives in chunks. Each chunk passes through an
 * IIR filter and is joined to up to historySize earlier filtered samples. runningMedian then
 * subtracts a running baseline from the joined buffer, and a moving average smooths the result.
 * process is the only public entry point and drives all state between calls: the history buffer
 * and its fill count, the running sample total and the first-call flag. Nothing is returned until
 * more than warmupCount samples have arrived, and every later slice ends warmupCount values before
 * the newest one. runningMedian keeps a sorted window up to date in two list fields it uses as
 * scratch space.
 */
package app.dsp;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Removes slow baseline drift from samples using an iir filter and a weighted running median,
 * then smooths the result with a moving average.
 * Keeps internal state so it can be fed in small buffers.
 */
public class BaselineRemover {

    /**
     * Built once in the constructor with fixed coefficients and used again by every process call.
     */
    private IirFilter2 filter = null;

    /**
     * Cleared by the first call that returns data. That call returns every sample past the warm-up
     * instead of one value per input sample.
     */
    private boolean firstCall = true;
    /**
     * Number of valid entries at the start of history, from 0 up to historySize. Zero means the
     * next chunk is used without any prefix.
     */
    private int storedCount = 0;
    /**
     * Count of all filtered samples seen since construction. Output starts only once it is greater
     * than warmupCount.
     */
    private int totalCount = 0;
    /**
     * 42 + 165 = 207. Besides holding back the first output, this is the distance from the end of
     * the smoothed buffer at which each later returned slice ends.
     */
    private int warmupCount = 42 + 165; // samples needed before any output is returned

    /**
     * Only the most recent historySize filtered samples are kept and put in front of the next
     * chunk, so the baseline window reaches back across chunk boundaries.
     */
    private int historySize = 500;
    /**
     * Filled from index 0, and only the first storedCount entries hold data.
     */
    private double[] history = new double[historySize]; 

    /**
     * Full baseline width. It is odd, so the middle rank is index 200 and the window centre lies
     * 200 samples from each end.
     */
    int windowSize = 401;
    /**
     * Indexed by rank in the sorted window, so the array needs at least windowSize entries. The
     * values rise to a peak at the middle rank and fall off symmetrically, with zeros at the
     * extreme ranks. The weighted sum therefore leans on values near the median and ignores the
     * outermost ones.
     */
    double[] weights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 1e-15, 2e-15, 4e-15, 7e-15, 1.4e-14, 2.6e-14, 4.5e-14, 7.8e-14, 1.32e-13,
        2.16e-13, 3.5e-13, 5.55e-13, 8.68e-13, 1.337e-12, 2.033e-12, 3.054e-12, 4.534e-12, 6.662e-12, 9.689e-12,
        1.396e-11, 1.9935e-11, 2.8229e-11, 3.9657e-11, 5.5292e-11, 7.6538e-11, 1.05222e-10, 1.43711e-10,
        1.95052e-10, 2.63146e-10, 3.52971e-10, 4.70841e-10, 6.24731e-10, 8.24673e-10, 1.083226e-09, 1.416054e-09,
        1.842612e-09, 2.386969e-09, 3.078791e-09, 3.954506e-09, 5.058686e-09, 6.445677e-09, 8.181513e-09,
        1.0346167e-08, 1.3036171e-08, 1.6367681e-08, 2.0480025e-08, 2.5539817e-08, 3.1745709e-08, 3.9333852e-08,
        4.8584175e-08, 5.9827561e-08, 7.3454041e-08, 8.9922121e-08, 1.09769361e-07, 1.33624354e-07, 1.62220244e-07,
        1.96409938e-07, 2.37183191e-07, 2.8568573e-07, 3.43240611e-07, 4.11372002e-07, 4.91831603e-07,
        5.86627915e-07, 6.98058579e-07, 8.28746024e-07, 9.81676638e-07, 1.160243719e-06, 1.368294438e-06,
        1.610181048e-06, 1.89081658e-06, 2.215735264e-06, 2.591157877e-06, 3.024062255e-06, 3.522259138e-06,
        4.094473557e-06, 4.750431883e-06, 5.500954691e-06, 6.358055531e-06, 7.33504565e-06, 8.446644705e-06,
        9.709097421e-06, 1.1140296127e-05, 1.2759909021e-05, 1.4589513978e-05, 1.665273762e-05, 1.8975399319e-05,
        2.1585659714e-05, 2.4514173228e-05, 2.7794244018e-05, 3.146198466e-05, 3.5556476806e-05, 4.0119932934e-05,
        4.5197858216e-05, 5.083921143e-05, 5.7096563736e-05, 6.4026254033e-05, 7.1688539495e-05, 8.0147739826e-05,
        8.9472373615e-05, 9.9735285144e-05, 0.000111013759851, 0.000123389626624, 0.000136949344982,
        0.000151784075185, 0.000167989729206, 0.000185667000508, 0.000204921370523, 0.000225863089708,
        0.00024860713108, 0.000273273114146, 0.000299985197188, 0.000328871935926, 0.000360066106667,
        0.000393704492153, 0.000429927628457, 0.000468879511428, 0.000510707261337, 0.000555560744628,
        0.000603592151841, 0.000654955531082, 0.000709806276613, 0.00076830057251, 0.000830594791575,
        0.000896844850055, 0.00096720551908, 0.001041829694057, 0.001120867623685, 0.001204466100593,
        0.00129276761605, 0.001385909481555, 0.001484022920561, 0.001587232133939, 0.001695653343255,
        0.001809393816243, 0.00192855087931, 0.002053210922213, 0.002183448400424, 0.002319324840994,
        0.002460887858027, 0.002608170184134, 0.002761188724429, 0.002919943639864, 0.003084417466763,
        0.003254574279581, 0.0034303589039, 0.00361169618669, 0.003798490330797, 0.003990624300493,
        0.004187959304745, 0.004390334364645, 0.004597565971118, 0.0048094478387, 0.005025750760756,
        0.005246222571046, 0.005470588216027, 0.005698549941706, 0.005929787598234, 0.006163959064773,
        0.006400700796452, 0.006639628494473, 0.006880337899669, 0.007122405708997, 0.007365390613608,
        0.007608834456336, 0.007852263505545, 0.008095189841461, 0.008337112850253, 0.008577520820285,
        0.008815892634171, 0.009051699549442, 0.009284407059918, 0.009513476829135, 0.009738368686522,
        0.009958542676414, 0.010173461149438, 0.010382590885303, 0.010585405235651, 0.010781386275225,
        0.010970026949429, 0.011150833206099, 0.011323326099286, 0.011487043852784, 0.011641543871287,
        0.011786404687174, 0.011921227831248, 0.012045639616054, 0.012159292820878, 0.012261868268055,
        0.012353076280781, 0.012432658013356, 0.01250038664551, 0.012556068433267, 0.01259954360973,
        0.012630687130034, 0.012649409255759, 0.012655655975047, 0.012649409255759, 0.012630687130034,
        0.01259954360973, 0.012556068433267, 0.01250038664551, 0.012432658013356, 0.012353076280781,
        0.012261868268055, 0.012159292820878, 0.012045639616054, 0.011921227831248, 0.011786404687174,
        0.011641543871287, 0.011487043852784, 0.011323326099286, 0.011150833206099, 0.010970026949429,
        0.010781386275225, 0.010585405235651, 0.010382590885303, 0.010173461149438, 0.009958542676414,
        0.009738368686522, 0.009513476829135, 0.009284407059918, 0.009051699549442, 0.008815892634171,
        0.008577520820285, 0.008337112850253, 0.008095189841461, 0.007852263505545, 0.007608834456336,
        0.007365390613608, 0.007122405708997, 0.006880337899669, 0.006639628494473, 0.006400700796452,
        0.006163959064773, 0.005929787598234, 0.005698549941706, 0.005470588216027, 0.005246222571046,
        0.005025750760756, 0.0048094478387, 0.004597565971118, 0.004390334364645, 0.004187959304745,
        0.003990624300493, 0.003798490330797, 0.00361169618669, 0.0034303589039, 0.003254574279581,
        0.003084417466763, 0.002919943639864, 0.002761188724429, 0.002608170184134, 0.002460887858027,
        0.002319324840994, 0.002183448400424, 0.002053210922213, 0.00192855087931, 0.001809393816243,
        0.001695653343255, 0.001587232133939, 0.001484022920561, 0.001385909481555, 0.00129276761605,
        0.001204466100593, 0.001120867623685, 0.001041829694057, 0.00096720551908, 0.000896844850055,
        0.000830594791575, 0.00076830057251, 0.000709806276613, 0.000654955531082, 0.000603592151841,
        0.000555560744628, 0.000510707261337, 0.000468879511428, 0.000429927628457, 0.000393704492153,
        0.000360066106667, 0.000328871935926, 0.000299985197188, 0.000273273114146, 0.00024860713108,
        0.000225863089708, 0.000204921370523, 0.000185667000508, 0.000167989729206, 0.000151784075185,
        0.000136949344982, 0.000123389626624, 0.000111013759851, 9.9735285144e-05, 8.9472373615e-05,
        8.0147739826e-05, 7.1688539495e-05, 6.4026254033e-05, 5.7096563736e-05, 5.083921143e-05, 4.5197858216e-05,
        4.0119932934e-05, 3.5556476806e-05, 3.146198466e-05, 2.7794244018e-05, 2.4514173228e-05, 2.1585659714e-05,
        1.8975399319e-05, 1.665273762e-05, 1.4589513978e-05, 1.2759909021e-05, 1.1140296127e-05, 9.709097421e-06,
        8.446644705e-06, 7.33504565e-06, 6.358055531e-06, 5.500954691e-06, 4.750431883e-06, 4.094473557e-06,
        3.522259138e-06, 3.024062255e-06, 2.591157877e-06, 2.215735264e-06, 1.89081658e-06, 1.610181048e-06,
        1.368294438e-06, 1.160243719e-06, 9.81676638e-07, 8.28746024e-07, 6.98058579e-07, 5.86627915e-07,
        4.91831603e-07, 4.11372002e-07, 3.43240611e-07, 2.8568573e-07, 2.37183191e-07, 1.96409938e-07,
        1.62220244e-07, 1.33624354e-07, 1.09769361e-07, 8.9922121e-08, 7.3454041e-08, 5.9827561e-08, 4.8584175e-08,
        3.9333852e-08, 3.1745709e-08, 2.5539817e-08, 2.0480025e-08, 1.6367681e-08, 1.3036171e-08, 1.0346167e-08,
        8.181513e-09, 6.445677e-09, 5.058686e-09, 3.954506e-09, 3.078791e-09, 2.386969e-09, 1.842612e-09,
        1.416054e-09, 1.083226e-09, 8.24673e-10, 6.24731e-10, 4.70841e-10, 3.52971e-10, 2.63146e-10, 1.95052e-10,
        1.43711e-10, 1.05222e-10, 7.6538e-11, 5.5292e-11, 3.9657e-11, 2.8229e-11, 1.9935e-11, 1.396e-11, 9.689e-12,
        6.662e-12, 4.534e-12, 3.054e-12, 2.033e-12, 1.337e-12, 8.68e-13, 5.55e-13, 3.5e-13, 2.16e-13, 1.32e-13,
        7.8e-14, 4.5e-14, 2.6e-14, 1.4e-14, 7e-15, 4e-15, 2e-15, 1e-15, 0.0, 0.0, 0.0, 0.0, 0.0};

    /**
     * Shared scratch for runningMedian, holding the current full window in ascending order. It is
     * rebuilt at the first full window of each call, so nothing carries over from one call to the
     * next.
     */
    ArrayList sortedValues = new ArrayList(); // temp values for parallel sort in running median function
    /**
     * For each window position, oldest first, the rank of that sample in sortedValues. Index 0 is
     * always the sample that leaves the window next.
     */
    ArrayList sortedIndices = new ArrayList(); // temp index values for parallel sort

    public BaselineRemover() {

        // Eleven numerator and eleven denominator coefficients, and the denominator starts with
        // 1.0.
        double[] firNum = new double[]{1.8879499205e-05, 0.000188794992053, 0.000849577464238, 0.002265539904635, 0.003964694833111,
            0.004757633799734, 0.003964694833111, 0.002265539904635, 0.000849577464238, 0.000188794992053,
            1.8879499205e-05};
        double[] firDen = new double[]{1.0, -4.653734641973114, 10.55744872027401, -14.996636483921284, 14.604721730139088,
            -10.111642703166565, 5.013921259093162, -1.75116343971048, 0.411001113314908, -0.058387627716585,
            0.003804680853082}; 

        filter = new IirFilter2(firNum, firDen);

    
    }

    /** 
     * Subtract a running baseline from the data. Where the whole window fits, the baseline is a
     * weighted running median over windowSize values; near the edges, or for shorter data,
     * it is a running mean over a window that grows and shrinks.
     */
    private double[] runningMedian(double[] data) {

        // A null input gives null. An empty array gives a wSize of -1, skips the loop and returns
        // an empty result.
        if (data == null) { return null; }

        // passes setup
        int dataLength = data.length;
        int maxLength = Math.min(windowSize, dataLength);
        // Gives an odd width no larger than the data. 1000 samples give 401, 300 give 299 and 7
        // give 7. One or two samples give 1, and the input array itself is then returned with
        // nothing subtracted.
        int wSize = maxLength - 1 + maxLength % 2; // Get odd value for window size

        // if window of one, no need to do work
        if (wSize == 1) { return data; }

        // variables needed for traversing data
        double[] running = new double[dataLength];
        // In the mean path these carry a running sum across iterations. In the sorted path
        // currentVal holds the sample entering the window.
        double currentVal = 0;
        double previousVal = 0;
        int i = 0;
        int ip = 0;
        // Current window width. It grows by 2 per step on the left edge, equals wSize in the
        // middle and shrinks by 2 per step on the right edge, so each window stays centred on i.
        int w = 1;

        // put baseline values in running array
        while (i < dataLength) {

            // calculate bounds for current processing
            ip = dataLength - i - 1;
            // ip counts the samples after i. Near the right end the window is the last w samples;
            // elsewhere it starts w/2 before i. Example with 1000 samples: at i = 10, w is 21 and
            // bStart is 0. At i = 900, ip is 99 and w has shrunk to 199, so the window is
            // data[801..1000), again centred on i.
            int bStart =  ip <= wSize / 2 ? dataLength - w : (int) Math.max(Math.floor(i - w / 2), 0);

            // left side
            if (w < wSize && ip > wSize / 2) {

                // Left edge: the window cannot yet reach wSize, so the baseline is the plain mean
                // of a centred window 2i + 1 wide, summed again each step.
                currentVal = 0;

                for (int v = bStart; v < bStart + w; v++) {
                    currentVal += data[v];            
                }

                // calculate mean, keep value to subtract when the window moves
                running[i] = currentVal / w;
                previousVal = data[bStart];

                // increment w for growing window
                w += 2;

            }

            // right side
            else if (ip <= wSize / 2) {

                // Right edge: the mean of the last w samples. w shrinks by 2 after each step, so
                // the final sample gets a window of 1.
                currentVal = 0;

                for (int v = bStart; v < bStart + w; v++) {
                    currentVal += data[v];            
                }

                running[i] = currentVal / w;
                w = w - 2;

            } 

            // else running
            else {

                // process as sorted only if the input fills the whole window
                if (maxLength == windowSize) {

                    // First full window, at i = wSize / 2 = 200, where bStart is 0. The window is
                    // sorted from scratch here, and later positions update the sorted lists with
                    // one removal and one insertion instead of a new sort.
                    if (i == wSize / 2) {

                        // clear arraylists
                        sortedValues.clear();
                        sortedIndices.clear();

                        // new array 
                        ArrayList dataSubset = new ArrayList();

                        for (int v = bStart; v < windowSize + bStart; v++) {
                            dataSubset.add((double) data[v]);
                        }

                        // sort and get indices for reorder
                        IndexComparator dataComparator = new IndexComparator(dataSubset);
                        // The sorted index array is used as a permutation, and reading dataSubset
                        // through it fills sortedValues. The insertion steps below assume
                        // sortedValues is ascending.
                        Integer[] dataIndices = dataComparator.createIndexArray();
                        Arrays.sort(dataIndices, dataComparator);

                        for (int v = 0; v < dataIndices.length; v++) {
                            sortedIndices.add(dataIndices[v]);
                            sortedValues.add((double) dataSubset.get(dataIndices[v]));
                        }

                        // invert the permutation: rank of each value, in window order
                        int[] theIndices = new int[sortedIndices.size()];
                        
                        for (int v = 0; v < theIndices.length; v++) {
                            // Inverts the permutation. If window position 3 holds the smallest
                            // value, sortedIndices has 3 in slot 0, so theIndices[3] becomes 0.
                            // After the copy, sortedIndices maps each window position to its rank.
                            theIndices[(int) sortedIndices.get(v)] = v;
                        }

                        // copy values 
                        sortedIndices.clear();

                        for (int v = 0; v < theIndices.length; v++) {
                            sortedIndices.add(theIndices[v]);
                        }

                        // apply weights 
                        for (int v = 0; v < windowSize; v++) {
                            // running starts at zero, so this sum is the weighted order statistic
                            // used as the baseline for position i.
                            running[i] += (double) sortedValues.get(v) * weights[v];
                        }

                    } else {

                        // drop the oldest value and insert the newest one
                        currentVal = data[bStart + w - 1];

                        // Rank of the oldest sample. It is removed before the new sample is
                        // inserted, so the lists briefly hold windowSize - 1 values.
                        int clearval = (int) sortedIndices.get(0);
                        sortedValues.remove(clearval);
                        sortedIndices.remove(0);

                        // keep in order
                        for (int v = 0; v < sortedIndices.size(); v++) {
                            // Ranks above the removed one drop by one, so every stored rank still
                            // points at its value.
                            int ind = (int) sortedIndices.get(v);
                            if (ind > clearval) {
                                sortedIndices.set(v, ind - 1);
                            }
                        }

                        // determine if new value is on the left or right of previous values
                        int insertInd = -1;

                        // The scan starts at the rank of the previous newest sample. It moves down
                        // when the new value is smaller than that sample and up otherwise.
                        if (currentVal < (double) sortedValues.get((int) sortedIndices.get(sortedIndices.size() - 1))) {
                             
                            int valInd = (int) sortedIndices.get(sortedIndices.size() - 1);
                            insertInd = -1;

                            // Stops at the first value not greater than the new one and inserts
                            // just after it, so an equal value goes after the existing ones. If no
                            // such value is found, the new value becomes rank 0.
                            while (valInd >= 0) {
                                
                                double compareVal = (double) sortedValues.get(valInd);

                                if (currentVal >= compareVal) {
                                    sortedValues.add(valInd + 1, currentVal);
                                    insertInd = valInd + 1;
                                    break;
                                }

                                valInd--;
                            }

                            if (insertInd == -1) {
                                sortedValues.add(0, currentVal);
                                insertInd = 0;
                            }

                            // Ranks at or past the insertion point shift up by one, so the stored
                            // ranks match the grown list.
                            for (int v = 0; v < sortedIndices.size(); v++) {
                                int ind = (int) sortedIndices.get(v);
                                if (ind >= insertInd) {
                                    sortedIndices.set(v, ind + 1);
                                }
                            }

                        } else {

                            int valInd = (int) sortedIndices.get(sortedIndices.size() - 1);
                            insertInd = -1;

                            // Scans up to the first value strictly greater than the new one and
                            // inserts before it. If none is greater, the value is appended as the
                            // largest.
                            while (valInd < sortedValues.size()) {
                                
                                double compareVal = (double) sortedValues.get(valInd);

                                if (currentVal < compareVal) {
                                    sortedValues.add(valInd, currentVal);
                                    insertInd = valInd; 
                                    break;
                                }

                                valInd++;
                            }

                            if (insertInd == -1) {
                                sortedValues.add(currentVal);
                                insertInd = sortedValues.size() - 1; 
                            }

                            for (int v = 0; v < sortedIndices.size(); v++) {
                                int ind = (int) sortedIndices.get(v);
                                if (ind >= insertInd) {
                                    sortedIndices.set(v, ind + 1);
                                }
                            }
                        }

                        // The new sample is the newest in the window, so its rank goes at the end
                        // of sortedIndices and the list is back to windowSize entries.
                        sortedIndices.add(insertInd);

                        // apply weights
                        for (int v = 0; v < windowSize; v++) {
                            running[i] += (double) sortedValues.get(v) * weights[v];
                        }
                    }

                } else {

                    // Data shorter than windowSize never takes the sorted path. Its middle
                    // positions use the mean of a wSize-wide window instead.
                    if (i == wSize / 2) {

                        currentVal = 0;

                        for (int v = bStart; v < bStart + w; v++) {
                            currentVal += data[v];            
                        }

                        // calculate mean, keep value to subtract when the window moves
                        running[i] = currentVal / w;
                        // Saved so the next step can drop this sample from the sum when the window
                        // moves one place right.
                        previousVal = data[bStart];

                    } else {
                        // add new, subtract old, and take average
                        currentVal = currentVal - previousVal + data[bStart + w - 1];
                        running[i] = currentVal / w;

                        // save value for next round of subtraction
                        previousVal = data[bStart];
                    }

                }
            } // if

            // take difference between original data and baseline
            running[i] = data[i] - running[i];

            // increment
            i++;

        } // while 

        // Same length as data, holding data minus the baseline at each position.
        return running;
    }

    /**
     * Process a chunk of samples, filter out baseline drift, and return cleaned values.
     * Returns null until enough data has been accumulated.
     * @param input the input samples to be processed
     * @return the samples with the baseline removed, or null
     */
    public double[] process(double[] input) {

        // A null chunk leaves all state unchanged.
        if (input == null) {
            return null;
        }

        // pass iir 
        double[] iirValues = filter.filter(input);
        // Counted before the warm-up check, so the chunk that takes the total past warmupCount
        // already produces output.
        totalCount += iirValues.length;

        // append to buffer if possible
        double[] medianBuffer;

        // With no history the filtered chunk is used as it is. Otherwise the stored values go in
        // front of it, so runningMedian sees up to historySize older samples before the new ones.
        if (storedCount == 0) {
            medianBuffer = iirValues;
        } else {

            medianBuffer = new double[iirValues.length + storedCount];
            System.arraycopy(history, 0, medianBuffer, 0, storedCount);
            System.arraycopy(iirValues, 0, medianBuffer, storedCount, iirValues.length);
        }

        // update buffer
        if (iirValues.length >= historySize) {
            // A chunk of at least historySize samples replaces history with its own last
            // historySize values.
            System.arraycopy(iirValues, iirValues.length - historySize, history, 0, historySize);
            storedCount = historySize;
        } else if (storedCount + iirValues.length <= historySize) {
            // Enough room is left, so the chunk is appended after the stored values.
            System.arraycopy(iirValues, 0, history, storedCount, iirValues.length);
            storedCount += iirValues.length;
        } else {
            // Too little room: the newest historySize - n stored values move to the front, and the
            // n new values follow them. Example with storedCount 450 and n = 100: history[50..450)
            // moves to [0..400), and the chunk fills [400..500).
            System.arraycopy(history, iirValues.length - (historySize - storedCount), 
                history, 0, historySize - iirValues.length);
            System.arraycopy(iirValues, 0, history, historySize - iirValues.length, iirValues.length);
            storedCount = historySize;
        }


        // remove baseline and output
        if (totalCount > warmupCount) {

            // calculate running median using sorted algorithm
            double[] runningMedian = runningMedian(medianBuffer);

            // filter additional noise out
            double[] finalValues = SignalUtil.movingAverage(runningMedian, 6);

            // return start
            if (firstCall) {

                firstCall = false;
                // On the first output call the buffer starts at the oldest kept sample, so the
                // leading totalCount - warmupCount values are returned. Example: a first chunk of
                // 300 with no history returns 93 values.
                double[] finalBaseline = new double[totalCount - warmupCount];
                System.arraycopy(finalValues, 0, finalBaseline, 0, totalCount - warmupCount);
                return finalBaseline;

            } else {
                // Later calls return one value per filtered input sample. The slice ends
                // warmupCount values before the end of finalValues. With 600 values and a chunk of
                // 300, it starts at 600 - 300 - 207 = 93, right after the 93 values of the example
                // above.
                double[] finalBaseline = new double[iirValues.length];

                System.arraycopy(finalValues, finalValues.length - iirValues.length - warmupCount, 
                    finalBaseline, 0, iirValues.length);

                return finalBaseline;

            }

        }

        // not enough data yet
        return null;

    }




}
