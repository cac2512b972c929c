package app.dsp;

import uk.me.berndporr.iirj.ChebyshevII;

/**
 * Finds zero crossings in band filtered input samples and turns the zero crossing rate of each bin
 * into a feature value. Expects a sample rate of 44100. The samples that were not scanned are kept
 * and put in front of the next chunk.
 */
public class ZeroCrossingTracker {

    private int blockSize = 300; // minimum number of samples per call
    private double upperLimit = 5; // upper bound of a feature value
    private double lowerLimit = -5; // lower bound of a feature value

    /**
     * Holds leftover filtered samples. At most 297 remain after a call, so blockSize entries are
     * enough.
     */
    private double history[] = new double[blockSize];
    private int historyLength = 0;

    // band pass filter
    ChebyshevII bandFilter = null;

    public ZeroCrossingTracker() {

        bandFilter = new ChebyshevII();
        bandFilter.bandPass(20, 44100.0, 19000.0, 2000.0, 60);
    }

    /**
     * Process a chunk of samples, mark each zero crossing, and extract features from them.
     * Returns null if the chunk is missing or too short.
     * @param inSamples the input samples to be processed
     * @return one feature value per bin
     */
    public double[] extractFeatures(short[] inSamples) {

        if (inSamples == null) {
            return null;
        }

        int len = inSamples.length;

        // Short chunks are dropped without touching filter state or history.
        if (len < blockSize) {
            return null;
        }

        double[] samples = new double[len];

        for (int i = 0; i < len; i++) {
            samples[i] = (double) inSamples[i];
        }

        // pass band filter
        double[] intermediate = new double[samples.length];

        // Only new samples go through the filter. History already holds filtered values and is put
        // in front afterwards.
        for (int i = 0; i < samples.length; i++) {
            intermediate[i] = bandFilter.filter((double) samples[i]);
        }

        // put the samples left over from the previous call in front
        double[] bigb;

        if (historyLength > 0) {
            bigb = new double[len + historyLength];
            System.arraycopy(history, 0, bigb, 0, historyLength);
            System.arraycopy(intermediate, 0, bigb, historyLength, len);
        } else {
            bigb = intermediate;
        }

        int lenbb = bigb.length;

        // keep every second sample (the odd positions)
        double[] decimated = new double[bigb.length / 2];

        // Halves the rate to 22050 per second. Leftovers always start at an even bigb index, so
        // the kept odd positions stay aligned across calls.
        for (int i = 0; i < decimated.length; i++) {
            decimated[i] = bigb[i * 2 + 1];
        }

        // 73.5 decimated samples per bin, which is 1/300 second at 22050 per second.
        double ZC = 22050.0 / 300.0; // bin width in decimated samples
        double[] cookedZCs;

        // p holds one feature value per bin
        int numBins = (int) Math.floor((decimated.length - 1) / 147) * 2;
        // Bins come in pairs of 147 decimated samples, counted from decimated.length - 1 with
        // integer division. Example: a 300-sample first chunk gives 150 decimated samples, 2 bins
        // and a span of 147.
        double[] p = new double[numBins];

        // end of the scanned range
        double span = numBins * ZC;

        // k is the number of decimated samples to scan
        int k = (int) Math.ceil(span);

        int idx = 0;
        double zerocross = -1; // position of the latest zero crossing
        double nextbin = ZC * (idx + 1);
        double pastZC = -1;
        double zcstart = -1;
        double run = 0.0;
        boolean trigger = false;

        int t = 0;

        // k is at most decimated.length - 1, so decimated[t + 1] stays in range.
        while (t < k) {
            
            // is current value 0 or is there a sign change to the next one
            if (decimated[t] == 0) { 
                // An exact zero places the crossing at t itself. A sign change places it by linear
                // interpolation, so -1 then 3 give t + 0.25.
                zerocross = t;
            } else if (decimated[t] * decimated[t + 1] < 0) {
                // close to zero, get estimate
                zerocross = t + (-1 * decimated[t]) / (decimated[t + 1] - decimated[t]);
            } else { 
                // no zero crossing: close the bin once its end is reached
                if (t >= nextbin - 1) {

                    if (run >= 2) {
                        // num of zerocrossings divided by duration
                        run--; // there are 2 zcs per period, so if 2 zcs in ten ticks, freq 2 periods over ten ticks
                        // run crossings cover run - 1 half periods, two per cycle. Example: 5
                        // crossings over 20 samples give 2 cycles, 0.1 cycle per sample and 2205
                        // Hz. Then (2205 - 3050) / 200 = -4.225, which is stored as 4.225.
                        double cycpertick = (run / 2.0) / (pastZC - zcstart);
                        double khz = ((cycpertick * 22050.0) - 3050) / 200;
                        p[idx] = Math.min(Math.max(-khz, lowerLimit), upperLimit);
                    } else {
                        // Fewer than two crossings give no period, so the bin takes upperLimit.
                        p[idx] = upperLimit;
                    }

                    idx++;
                    nextbin = ZC * (idx + 1);
                    run = 0;
                    trigger = false;
                }
                t = t + 1;
                continue;
            }

            // zero crossing at or past the end of the bin: close the bin and start the next one with it
            if (zerocross >= nextbin) {

                // A crossing exactly on the boundary also counts toward the bin it closes.
                if (zerocross == nextbin) {
                    run++;
                    if (run >= 2) {
                        run--;
                        double cycpertick = (run / 2.0) / (zerocross - zcstart);
                        double khz = ((cycpertick * 22050.0) - 3050) / 200;
                        p[idx] = Math.min(Math.max(-khz, lowerLimit), upperLimit);
                    } else {
                        p[idx] = upperLimit;
                    }
                } else if (run >= 2) {
                    run--;
                    double cycpertick = (run / 2.0) / (pastZC - zcstart);
                    double khz = ((cycpertick * 22050.0) - 3050) / 200;
                    p[idx] = Math.min(Math.max(-khz, lowerLimit), upperLimit);
                } else {
                    p[idx] = upperLimit;
                }

                idx++;
                nextbin = ZC * (idx + 1);
                // The crossing that overran the bin opens the next bin as its first crossing.
                pastZC = zerocross;
                zcstart = zerocross;
                run = 1;
                trigger = true;
                t = t + 1;
                continue;
            }

            // start of window hasn't been set but now there is a zerocrossing
            if (!trigger) {
                zcstart = zerocross;
                trigger = true;
            }
            run++;

            // still inside the bin
            if (t + 1 < nextbin) {
                // pastZC keeps the last crossing inside the bin. It is used when a later crossing
                // overruns the bin.
                pastZC = zerocross;
                t = t + 1;
                continue;
            }

            // last sample of the bin
            if (run >= 2) {
                run--; // there are 2 zcs per period, so if 2 zcs in ten ticks, freq 2 periods over ten ticks
                double cycpertick = (run / 2.0) / (zerocross - zcstart);
                double khz = ((cycpertick * 22050.0) - 3050) / 200;
                p[idx] = Math.min(Math.max(-khz, lowerLimit), upperLimit);
            } else {
                p[idx] = upperLimit;
            }

            idx++;
            nextbin = ZC * (idx + 1);
            pastZC = zerocross;
            run = 0;
            trigger = false;

            t = t + 1;

        } // while

        // keep the samples that were not scanned for the next call
        if (zerocross >= span) {
            t = (k - 1) * 2;
            historyLength = lenbb - t;
            System.arraycopy(bigb, t, history, 0, historyLength);
        } else {
            // Example: 300 samples with no history scan 147 decimated samples and keep 300 - 294 =
            // 6 for the next call.
            t = k * 2;
            historyLength = lenbb - t;
            System.arraycopy(bigb, t, history, 0, historyLength);
        }

        cookedZCs = p;

        return cookedZCs;
    }

}
