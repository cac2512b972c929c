/*
 * Smooths a streamed signal in chunks, using caller-supplied peak positions to decide where it may
 * stay sharp. Each process call prepends up to 500 buffered earlier samples to the new chunk. It
 * mixes a high-pass copy near peaks with a low-pass copy elsewhere and fits a spline through
 * segment averages of that mix. It then smooths only the residual around the spline, with a
 * moving-average width set by a running ratio of residual to spline spread. The buffer, sample
 * count, pkAmpThresh, lastPeakIndex and ratio history persist between calls, so chunks must arrive
 * in stream order.
 */
package app.dsp;

import static java.lang.Math.max;
import static java.lang.Math.min;

import java.util.ArrayList;

public class AdaptiveThresholdFilter {

    /**
     * Bell-shaped weights, 61 entries symmetric about the 1.0 at index 30 (equal to kernelWin),
     * laid over each peak to build the mixing mask so that entry kernelWin lines up with the peak
     * sample.
     */
    private double[] kernel = {
		0.009998541966184,  0.013522342641038,  0.018101835486140,  0.023985496111545,  
		0.031457935145811,  0.040838251047075,  0.052475848699492,  0.066743230375230,  
		0.084025361386128,  0.104705373457646,  0.129146596726554,  0.157671201442877,  
		0.190536069715461,  0.227906883812687,  0.269831780021024,  0.316216238617136,  
		0.366801120265905,  0.421145876867480,  0.478618925897060,  0.538396957801204,  
		0.599474537819441,  0.660684777611881,  0.720731119974610,  0.778229453342231,  
		0.831758919804322,  0.879918979547540,  0.921389626970246,  0.954991193509448,  
		0.979739977984020,  0.994896051855673,  1.000000000000000,  0.994896051855673,  
		0.979739977984020,  0.954991193509448,  0.921389626970246,  0.879918979547540,  
		0.831758919804322,  0.778229453342231,  0.720731119974610,  0.660684777611881,  
		0.599474537819440,  0.538396957801204,  0.478618925897060,  0.421145876867481,  
		0.366801120265905,  0.316216238617136,  0.269831780021024,  0.227906883812687,  
		0.190536069715461,  0.157671201442877,  0.129146596726554,  0.104705373457646,  
		0.084025361386128,  0.066743230375230,  0.052475848699492,  0.040838251047075,  
		0.031457935145811,  0.023985496111545,  0.018101835486140,  0.013522342641038,  
		0.009998541966184};
    /**
     * process returns null until more than this many samples have arrived in total, and the
     * returned slice is cut relative to this count.
     */
    private int warmupLength = 207;
    private int bufferSize = 500;
    /**
     * Holds the most recent samples from earlier calls, up to bufferSize of them; bufferFill
     * counts the valid ones starting at index 0.
     */
    private double[] buffer = new double[bufferSize];
    private int bufferFill = 0;
    SplineInterpolator sif = new SplineInterpolator();
    private LowPassFilter lpf = new LowPassFilter();
    private HighPassFilter hpf = new HighPassFilter();
    /**
     * Running count of every sample ever passed in; peakLocations and lastPeakIndex are indices on
     * this same global scale.
     */
    private int totalSamples = 0;
    private boolean firstCall = true;
    private int kernelWin = 30; //half width
    /**
     * Range a segment must span before it is closed as a spline knot; it is adapted between
     * pkAmpThresh_min and pkAmpThresh_max in steps of pkAmpThresh_step and carried across peaks
     * and calls.
     */
    private double pkAmpThresh = .05;
    private double pkAmpThresh_min = .02;    
    private double pkAmpThresh_max = .08;
    private double pkAmpThresh_step = .005;
    /**
     * Target count of averaged knots between two consecutive peaks; counts outside bpmMin..bpmMax
     * (28..32) move pkAmpThresh.
     */
    private int bpm = 30;
    private int bpm_wobble = 2;
    private int bpmMin = bpm - bpm_wobble;
    private int bpmMax = bpm + bpm_wobble;
    /**
     * A peak is measured for variability only if it lies more than this many samples past the last
     * measured one.
     */
    private int minPeakDistance = 60; 
    /**
     * Each variability window takes the 131 samples from 150 to 20 before a peak and the 131 from
     * 20 to 150 after it.
     */
    private int halfWindowSize = 150; 
    private int innerWindowToSkip = 20;
    private int lastPeakIndex = 0;
    /**
     * Longest run a spline segment may cover before it is closed whatever its range.
     */
    private int maxSegLength = 80;
    /**
     * The last up to 6 residual-to-spline deviation ratios, stored as Double, oldest first.
     */
    private ArrayList ratios = new ArrayList();
        

    /**
     * Takes a new chunk and global peak indices; returns null for null data, during warm-up, or
     * when no spline can be fit, otherwise the smoothed slice described at the end of the method.
     */
    public double[] process(double[] data, int[] peakLocations) { 
           
		if (data == null) {
            return null;
        }
        
        totalSamples += data.length; //collect count of all incoming data
        
        double[] dataToProcess = data; //incoming, if buffer empty
        if (this.bufferFill != 0) { //we have data stored in buffer
            // The buffer is read here, before the update below rewrites it, so dataToProcess is
            // the earlier samples followed by the new chunk; updating first would repeat the new
            // data.
            dataToProcess = new double[data.length + bufferFill]; //process it with the new data
            System.arraycopy(buffer, 0, dataToProcess, 0, bufferFill); //copy buffer data into processing array
            System.arraycopy(data, 0, dataToProcess, bufferFill, data.length); //append new data to end of processing array
        }
        
        //store new buffer data
        if (data.length >= bufferSize) { //incoming data larger than buffer; take just what fits
            System.arraycopy(data, data.length - bufferSize, buffer, 0, bufferSize); //copy into temp buffer
            bufferFill = bufferSize;
        } else {
            if (bufferFill + data.length <= bufferSize) { //space left for incoming data
                System.arraycopy(data, 0, buffer, bufferFill, data.length); //append new data to buffer                    
                bufferFill += data.length;//incoming data fits into buffer
            } else {
                // Drops just enough of the oldest samples: with bufferFill 450 and 100 new
                // samples, buffer[50..449] moves to buffer[0..399] and the new data fills
                // 400..499.
                System.arraycopy(buffer, data.length - (bufferSize - bufferFill), buffer, 0, bufferSize - data.length); //shift buffer to the left enough to fit new data at the end of buffer
                System.arraycopy(data, 0, buffer, bufferSize-data.length, data.length); //append new data    
                bufferFill = bufferSize;
            }
        }
        
        if (totalSamples > warmupLength) { //we have enough data to run the filter
            //record peaks info
			ArrayList al_tempPeaks = new ArrayList();
			// Global index of dataToProcess[0]: totalSamples 600 with a 500-sample array gives
			// 100, so a peak at 350 becomes relative index 250. Only peaks strictly after that
			// start and before the last sample are kept.
			int tempSampleCount = totalSamples - dataToProcess.length;
            for(int i=0; i < peakLocations.length; i++) {
			    if (peakLocations[i] > tempSampleCount && peakLocations[i] < (totalSamples - 1)) {
			        al_tempPeaks.add((int)(peakLocations[i] - tempSampleCount)); //location of peak relative to start of processing array
            	    
                }
            }
            int[] tempPeaks = new int[al_tempPeaks.size()]; 
            for (int i = 0; i < al_tempPeaks.size(); i++) {
                tempPeaks[i] = (int)al_tempPeaks.get(i);
            }  
            
            // Both filtered copies cover the whole array, buffered part included, so their indices
            // line up with dataToProcess.
            double[] hp = hpf.filter(dataToProcess);
            double[] lp = lpf.filter(dataToProcess);
            double[] modSignal = new double[dataToProcess.length];
            for (int i=0;i<al_tempPeaks.size();i++) { //for each peak locate the window to apply gaussian hp signal            
                int windowStart = max(0,(int)al_tempPeaks.get(i)-kernelWin); //get range of window, making sure it lies within data points
                int windowEnd = min(dataToProcess.length-1,(int)al_tempPeaks.get(i)+kernelWin); 
				// The source offset clips the kernel when a window meets either end of the array;
				// for a peak at 10, windowStart is 0 and copying starts at kernel[20]. Where
				// windows overlap, a later peak overwrites an earlier one instead of adding to it.
				System.arraycopy(kernel, windowStart-(int)al_tempPeaks.get(i)+kernelWin, modSignal, windowStart, windowEnd-windowStart+1); //copy gaussian values into zero array                   
            }            
            double[] modifiedSignal = new double[dataToProcess.length]; 
            for (int i=0;i<modifiedSignal.length;i++) { //mix the two signals
            	// modSignal is 1 at each peak and tapers to 0 away from it, so peaks take the
            	// high-pass copy and the rest of the array takes the low-pass copy.
            	modifiedSignal[i] = lp[i]*(1-modSignal[i]) + hp[i]*modSignal[i];
            }
                
            ArrayList xl = new ArrayList();
            ArrayList yl = new ArrayList();
        
            // Knots start at index 0 with its own value, and segments are closed left to right so
            // x values keep increasing.
            xl.add((double)0);
            yl.add(modifiedSignal[0]);
            int segStart = 0;
            double segMin = modifiedSignal[0];
            double segMax = modifiedSignal[0];    
            double segMeanSum=modifiedSignal[0];
            
            //create spline for beginning of data to first peak location
            if (al_tempPeaks.size() > 0) {    
                for (int i=1;i<(int)al_tempPeaks.get(0);i++) {
                    segMin = min(segMin,modifiedSignal[i]);
                    segMax = max(segMax,modifiedSignal[i]);
                                
                    // A segment closes when its range reaches pkAmpThresh, its length reaches
                    // maxSegLength, or it reaches the sample before the peak. A one-step segment
                    // gives its end sample; a longer one gives the mean of segStart..i at the
                    // midpoint, e.g. segStart 10 and i 20 average 11 samples placed at x 15. The
                    // closing sample then starts the next segment.
                    if ((segMax-segMin) >= pkAmpThresh || i-segStart >= maxSegLength || i == (int)al_tempPeaks.get(0)-1) { //record sample to spline
            		    if (i-segStart == 1) {
            			    yl.add(modifiedSignal[i]);
            			    xl.add((double)i);
                        } else {
            			    yl.add((double)(segMeanSum+modifiedSignal[i])/(double)(i-segStart+1));
            		        xl.add((double)(i+segStart)/2);
                        }
                        segMin = modifiedSignal[i];
                        segMax = modifiedSignal[i];  
                        segMeanSum = modifiedSignal[i];     
                        segStart = i;
            	    } else {
                        segMeanSum += modifiedSignal[i];
                    }
                }
                // The peak itself becomes a knot at its exact value, so the spline passes through
                // every recorded peak.
                if ((int)al_tempPeaks.get(0) > 0) {
                    xl.add((double)(int)al_tempPeaks.get(0));
                    yl.add(modifiedSignal[(int)al_tempPeaks.get(0)]);
                    segStart = (int)al_tempPeaks.get(0);
                }
            }
            
            //create spline for segments between peaks
            ArrayList alXLTemp = new ArrayList();
            ArrayList alYLTemp = new ArrayList();
                
            for (int j=1; j<al_tempPeaks.size(); j++) { //for each peak location find regions between to calculate spline fit
                boolean goodSegmentCount = false;                
                int jj = 0;
                int peaksInSegment = 0;
                // Up to 5 passes per gap between peaks: each pass rebuilds that gap's knots from
                // segStart with the current pkAmpThresh, and only the last pass's knots are kept.
                while (!goodSegmentCount && jj < 5) {
                    alXLTemp.clear();
                    alYLTemp.clear();
                    segMin = modifiedSignal[segStart];
                    segMax = modifiedSignal[segStart];   
                    segMeanSum = modifiedSignal[segStart];             
                    int subSegStart = segStart; //segStart is kept so a retry starts from the same point
                    peaksInSegment = 0;
                    for (int i=segStart+1;i<(int)al_tempPeaks.get(j);i++) {
                        segMin = min(segMin,modifiedSignal[i]);
                        segMax = max(segMax,modifiedSignal[i]);
                                        
                        if ((segMax-segMin) >= pkAmpThresh || (i-subSegStart >= maxSegLength) || i == (int)al_tempPeaks.get(j)-1) {
                	        if (i-subSegStart == 1) {
                				alYLTemp.add(modifiedSignal[i]);
	                			alXLTemp.add((double)i);   
                            } else {
                			    alYLTemp.add((double)(segMeanSum+modifiedSignal[i])/(double)(i-subSegStart+1));
                		        alXLTemp.add((double)(i+subSegStart)/2);
            				    peaksInSegment++;                        
                            }
                            segMin = modifiedSignal[i];
                            segMax = modifiedSignal[i]; 
                            segMeanSum = modifiedSignal[i];             
                            subSegStart = i;
                        } else {
                            segMeanSum += modifiedSignal[i];
                        }
                    }
                    
                    jj++;
                    
                    // Too many averaged knots raises the threshold so that segments grow longer;
                    // too few lowers it. For example 35 knots moves .05 to .055. The clamp keeps
                    // the value within [.02, .08], and it carries over to later gaps and calls.
                    if (peaksInSegment > bpmMax) {
                        pkAmpThresh = pkAmpThresh + pkAmpThresh_step;
                    } else if (peaksInSegment< bpmMin) {
                        pkAmpThresh = pkAmpThresh - pkAmpThresh_step;            		    
                    } else {
	                    goodSegmentCount = true;
			    	}  
				    pkAmpThresh = (double)max(pkAmpThresh_min,pkAmpThresh);  
			    	pkAmpThresh = (double)min(pkAmpThresh_max,pkAmpThresh);     
                        
                }
                for (int k=0;k<alXLTemp.size();k++) { //add points to master spline arrays
                    xl.add(alXLTemp.get(k));
                    yl.add(alYLTemp.get(k));
                }		
			    // Keeps the last index free for the closing knot added after the tail loop, so no
			    // x value repeats.
			    if ((int)al_tempPeaks.get(j) < dataToProcess.length-1) {
    			    xl.add((double)(int)al_tempPeaks.get(j));
	    		    yl.add(modifiedSignal[(int)al_tempPeaks.get(j)]);
			    }                
				segStart = (int)al_tempPeaks.get(j);                   
            }            
                
            //create spline for last peak to end of data
            segMin = modifiedSignal[segStart];
            segMax = modifiedSignal[segStart];
            segMeanSum = modifiedSignal[segStart];
            for (int i=segStart+1;i<dataToProcess.length-1;i++) {
                segMin = min(segMin,modifiedSignal[i]);
                segMax = max(segMax,modifiedSignal[i]);
                                
                if ((segMax-segMin) >= pkAmpThresh || (i-segStart >= maxSegLength) || i == (int)dataToProcess.length-2) {
                    if (i-segStart == 1) {
		    		    yl.add(modifiedSignal[i]);
				        xl.add((double)i);
                    } else {
    	     		    yl.add((double)(segMeanSum+modifiedSignal[i])/(double)(i-segStart+1));
		    	        xl.add((double)(i+segStart)/2);
     		    	}
                    segMin = modifiedSignal[i];
                    segMax = modifiedSignal[i];   
                    segMeanSum = modifiedSignal[i];            
                    segStart = i;
                } else {
                    segMeanSum += modifiedSignal[i];
                }
            }
                
            // A single knot cannot form a spline, so the call returns null even though
            // totalSamples and the buffer have already been updated.
            if (xl.size() == 1) { //only the starting point was recorded
                return null;
            } 
            
            xl.add((double)dataToProcess.length-1);
            yl.add(modifiedSignal[dataToProcess.length-1]);
            
            double[] xa = new double[xl.size()];
            for (int i=0; i<xl.size(); i++) {
                xa[i] = (double)xl.get(i);
            }
            double[] ya = new double[yl.size()];
            for (int i=0; i<yl.size(); i++) {
                ya[i] = (double)yl.get(i);
            }
            
            double[] xi = new double[modifiedSignal.length];
            for (int i=0;i<modifiedSignal.length;i++) {
                xi[i] = (double)i;
            }
                                  
            double[] signalSpline = new double[modifiedSignal.length];
				            
            // The knots are in increasing x order; sampling the spline at every integer index
            // gives one value per sample.
            PolynomialSpline spline = sif.interpolate(xa, ya);
            for (int i=0; i<signalSpline.length; i++) {
                signalSpline[i] = sif.evaluate(spline,xi[i]);
            }       
            
            //measure variability
            //setup
            double[] narrowSignal = new double[modifiedSignal.length];
		    for (int i=0; i<narrowSignal.length; i++) {
		        // Residual of the raw data around the spline, used here only to measure
		        // variability.
		        narrowSignal[i] = dataToProcess[i] - signalSpline[i];
	        }
                    
     		for (int i=0;i<al_tempPeaks.size();i++) { //for each peak, examine the surrounding variability                                           
                // Moves lastPeakIndex onto this array's indices, and a peak must lie more than
                // minPeakDistance past it; this stops peaks that reappear in the buffered overlap
                // of later calls from being measured twice. The next test requires the full ±150
                // window to fit inside the array.
                if ((int)al_tempPeaks.get(i) > (lastPeakIndex + minPeakDistance - (totalSamples - dataToProcess.length))) {        		
                    if ((int)al_tempPeaks.get(i)-halfWindowSize > -1 && (int)al_tempPeaks.get(i)+halfWindowSize < (totalSamples-(totalSamples-dataToProcess.length))) {
                
                        //measure variability in peak neighborhood
                        double[] vp = new double[(halfWindowSize - innerWindowToSkip + 1) * 2];
                        double[] vm = new double[(halfWindowSize - innerWindowToSkip + 1) * 2];
                        System.arraycopy(narrowSignal, (int)al_tempPeaks.get(i)-halfWindowSize, vp, 0, halfWindowSize - innerWindowToSkip + 1);
                        System.arraycopy(narrowSignal, (int)al_tempPeaks.get(i)+innerWindowToSkip, vp, halfWindowSize - innerWindowToSkip + 1, halfWindowSize - innerWindowToSkip + 1);         		       
                        double sdp = SignalUtil.standardDeviation(vp);
                        System.arraycopy(signalSpline, ((int)al_tempPeaks.get(i)-halfWindowSize), vm, 0, halfWindowSize-innerWindowToSkip+1);
                        System.arraycopy(signalSpline, ((int)al_tempPeaks.get(i)+innerWindowToSkip), vm, halfWindowSize-innerWindowToSkip+1, halfWindowSize-innerWindowToSkip+1);         		                
                        double sdm = SignalUtil.standardDeviation(vm);
                        // Spread of the residual divided by spread of the spline over the same
                        // samples, with the central ±19 samples around the peak left out of both.
                        double ratio = sdp / sdm;
                        ratios.add(ratio);
                        if (ratios.size() > 6) {
                            ratios.remove(0);
                        }
                        // Stored on the global scale so the test above still holds after the next
                        // chunk shifts the indices.
                        lastPeakIndex = (totalSamples - dataToProcess.length) + (int)al_tempPeaks.get(i);
                    }
                }
            }
            
            int maxWindow = 21;

            double avgRatio = 1; //if no ratios, assume one
            int windowSize = maxWindow;
            double blendFactor = 1;
            if (ratios.size() > 0) {      
                avgRatio = 0;
                int j = 0;
                // Averages the stored ratios, of which there are at most 6.
                for (int i=max(0,ratios.size()-5-1);i<ratios.size();i++) {
			        avgRatio += (double)ratios.get(i);
			        j++;
		        }
		    	avgRatio = avgRatio / (double)j;
	        	// Maps the average ratio to an odd window capped at 21. A ratio of .07 gives
	        	// round(7/2) = 4 and so 4*2+1 = 9, a ratio of .2 or more gives 21, and 0 gives 1.
	        	// blendFactor reaches 1 only at a ratio of 20.
	        	windowSize = min(maxWindow, (int)Math.round(min(maxWindow,avgRatio*100.0)/2.0)*2+1);
        		blendFactor = min(1.0,(double)avgRatio/20.0);
	        }
        
            //blend signals, subtract spline signal and smooth the remainder
		    double[] transformedSignal = new double[dataToProcess.length];       
            for (int i=0; i<transformedSignal.length; i++) {
                transformedSignal[i] = modifiedSignal[i];
            }
                            
		    for (int i=0; i<transformedSignal.length; i++) {
			    // A blendFactor of 1 keeps the peak-mixed signal; lower values lean toward the raw
			    // data.
			    transformedSignal[i] = transformedSignal[i]*blendFactor + (1-blendFactor)*dataToProcess[i];
		    }
					
            for (int i=0; i<narrowSignal.length; i++) {
                narrowSignal[i] = transformedSignal[i]-signalSpline[i];
    		}

            // Only the residual around the spline is averaged, so the spline's own shape is not
            // smoothed away.
            double[] narrowSignalSmoothed = SignalUtil.movingAverage(narrowSignal, windowSize);
		    
            //combine smoothed signals with spline signal
            double[] smoothedSignal = new double[narrowSignalSmoothed.length];            
            for (int j=0;j<smoothedSignal.length;j++) {
                smoothedSignal[j] = narrowSignalSmoothed[j] + signalSpline[j]; 
                // Near peaks the mask pulls the output back toward the raw data, keeping peak
                // shape, and a fixed gain and offset are applied last.
                smoothedSignal[j] = smoothedSignal[j]*(1-modSignal[j]) + dataToProcess[j]*modSignal[j];
                smoothedSignal[j] = smoothedSignal[j]*1.078 - .0191;                 
            }        
            //return smoothed signal through index 
            double returnArray[];
            if (firstCall) {
			    // The first output is the first totalSamples - warmupLength samples of the array.
			    // Later calls return data.length samples ending warmupLength before the array's
			    // end, so each call returns as many samples as it received.
			    returnArray = new double[totalSamples - warmupLength];
			    System.arraycopy(smoothedSignal, 0, returnArray, 0, totalSamples - warmupLength);
            	firstCall = false;
            } else {
                returnArray = new double[data.length];
               	System.arraycopy(smoothedSignal, smoothedSignal.length - data.length - warmupLength, returnArray, 0, data.length);
            }

            return returnArray;
        } else { //not enough data to run
		    return null;
        }
        
    }
    
}
