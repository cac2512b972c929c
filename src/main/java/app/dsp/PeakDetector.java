/*
 * Finds peak sample indices in a whole signal by energy detection. The signal passes through a
 * sixth-order IIR filter and is squared. A 29-tap and a 183-tap moving average of that energy are
 * aligned for delay, and a region opens wherever the short average exceeds the long one plus .08
 * of the mean energy. Each region wider than 13 gives one peak, moved to the largest raw sample
 * near the filtered maximum; peaks whose excess over threshold is too small for the mean excess
 * are dropped.
 */
package app.dsp;

import java.util.ArrayList;

public class PeakDetector {

    /**
     * Returns indices into sample in region order; every exit returns an array, empty when nothing
     * qualifies.
     */
    public static int[] detectPeaks(double[] sample) {
        if (sample == null || sample.length == 0) {
            return new int[0];
        }    
        
        //iir
        ArrayList a = new ArrayList();
        ArrayList b = new ArrayList();
        
        double[] ba = {
            0.001567010350581,   0.000000000000000,  -0.004701031051744,   0.000000000000000,   0.004701031051744,   0.000000000000000,  -0.001567010350581
        };
        
        double[] aa = {
            1.000000000000000,  -5.305762499730206,  11.914193584578776, -14.490515616180323,  10.068079059138293,  -3.789835988715113,   0.604109699507275
        };
                
        for (int i=0; i< aa.length; i++) {
            a.add(aa[i]);
        }
        for (int i=0; i < ba.length; i++) {
            b.add(ba[i]);
        }       
        
        // IirFilter works on lists, so the coefficients and samples are boxed first.
        ArrayList inputArray = new ArrayList();	
    	for (int i=0; i < sample.length; i++) {           
    	    inputArray.add(sample[i]);
        }        	
			
		ArrayList filteredSamplesList = IirFilter.filter(b, a, inputArray);
    	double filteredSamples[] = new double[filteredSamplesList.size()];
    	for (int j=0;j<filteredSamplesList.size();j++) {
    		// Squaring gives non-negative energy for the averages, while filteredSamplesList keeps
    		// the signed values used later to place peaks.
    		filteredSamples[j] = Math.pow((double)filteredSamplesList.get(j),2);
    	}
				
    	double[] h29 = new double[29];
    	for (int j=0;j<h29.length;j++) {
    		h29[j] =  1.0/29;
    	}
            
    	double[] y29 = Convolution.convolve(filteredSamples,h29);
    	double[] h183 = new double[183];
    	
    	for (int j=0;j<h183.length;j++) {
    		h183[j] =  1.0/183;
    	}
			
    	double[] y183 = Convolution.convolve(filteredSamples,h183);
    	
    	// Integer halves of the lengths minus one, 14 and 91; the copies below shift each average
    	// back by that delay and cut as many samples from its tail.
    	int groupDelay29 = Math.round((29-1)/2);
    	int groupDelay183 = Math.round((183-1)/2);
			
    	double[] ygd29 = new double[y29.length-groupDelay29*2];
        System.arraycopy(y29,groupDelay29,ygd29,0,ygd29.length);
        
    	double[] ygd183 = new double[y183.length-groupDelay183*2];
        System.arraycopy(y183,groupDelay183,ygd183,0,ygd183.length);
			            
        double avg = SignalUtil.mean(filteredSamples);
            
    	double[] threshold = new double[ygd183.length];
    	for (int j=0;j<threshold.length;j++) {
    		threshold[j] = (double)ygd183[j]+.08*avg;
    	}
            
    	// Evaluates to 13, so a region must span more than 13 steps to give a peak.
    	long minPeakWidth = (long)Math.round(300*.04) + 1;
        int[] overThresh = new int[ygd29.length];
    	for (int j=0;j<overThresh.length;j++) {
    		if (ygd29[j] > threshold[j]) {
    			overThresh[j] = 1;
    		} else {
    			overThresh[j] = 0;
    		}
    	}
            
    	int[] diffOverThresh = SignalUtil.differences(overThresh);

		ArrayList roi_start = new ArrayList();
		ArrayList roi_end = new ArrayList();
		for (int j=0;j<diffOverThresh.length;j++) {
			if (diffOverThresh[j] == 1) {
				roi_start.add(j);
			} else if (diffOverThresh[j] == -1) {
				roi_end.add(j);
			}
		}
            
		ArrayList peaks = new ArrayList();
		ArrayList peakMeasures = new ArrayList();
		if (roi_start.size() == 0 || roi_end.size() == 0) {
		    return new int[0]; //no peaks detected      
		}
            
		// An end before the first start means the signal began above threshold. Dropping it, and a
		// trailing start with no end, lets starts and ends pair up by index.
		if ((int)roi_start.get(0) > (int)roi_end.get(0)) {
			roi_end.remove(0);
		}
		if (roi_end.size() == 0) {
		    return new int[0]; //no complete region above threshold
		}
            
		if ((int)roi_start.get(roi_start.size()-1) > (int)roi_end.get(roi_end.size()-1)) {
			roi_start.remove(roi_start.size()-1);
		}
            
		ArrayList period = new ArrayList();
		for (int j=0;j<roi_start.size();j++) {
			period.add((int)roi_end.get(j)-(int)roi_start.get(j));
		}
            
		for (int j=0;j<period.size();j++) {
			if ((int)period.get(j) > minPeakWidth) {
                    
				// The search runs from one past the recorded start through one past the end, on
				// the signed filter output.
				double maxval = (double)filteredSamplesList.get((int)roi_start.get(j)+1);
				int peakPos = (int)roi_start.get(j)+1;
				for (int k=(int)roi_start.get(j)+1;k<=(int)roi_end.get(j)+1;k++) {
					if ((double)filteredSamplesList.get(k)>maxval) {
						peakPos = k;
						maxval = (double)filteredSamplesList.get(k);
					}
				}
					    
				// Refines the position to the largest raw sample within 5 of the filtered maximum,
				// clipped to the region's bounds.
				int minPeakPos = Math.max((int)roi_start.get(j)+1,peakPos-5);
				int maxPeakPos = Math.min((int)roi_end.get(j)+1,peakPos+5);
					    
				double maxRealVal = sample[minPeakPos];
				int peakRealPos = minPeakPos;
				for (int k=minPeakPos;k<=maxPeakPos;k++) {
					if (sample[k] > maxRealVal) {
						maxRealVal = sample[k];
						peakRealPos = k;
					}
				}
                    
				peaks.add(peakRealPos); 
								
				// Peak strength is the most the short average exceeds the threshold within the
				// region, or 0 if it never does.
				double maxdiff = 0;
				for (int k=(int)roi_start.get(j)+1;k<=(int)roi_end.get(j)+1;k++) {
					double tempdiff = (double)ygd29[k]-threshold[k];
					if (tempdiff > maxdiff) {
						maxdiff = tempdiff;
					}
				}
							
				peakMeasures.add(maxdiff);      
			}
		}
					
        if (peaks.size() == 0) {
            return new int[0];
        }        
        
        double peakMeasureMean = 0;
        for (int j=0; j < peakMeasures.size(); j++) {
            peakMeasureMean += (double)peakMeasures.get(j);        
        }
        peakMeasureMean /= (double)peakMeasures.size();
        
        double peakMeasureMinimum = (double).004;
        // Minimum strength depends on the mean: above .01 gives .004, above .004 gives .002,
        // otherwise .001; a mean of .006 keeps peaks whose strength exceeds .002.
        if (peakMeasureMean > .01) {
            peakMeasureMinimum = .004;
        }
        else if (peakMeasureMean > .004) {
            peakMeasureMinimum = .002;
        } else {
            peakMeasureMinimum = .001;
        }
        
        ArrayList returnedPeaks = new ArrayList();
        for (int j=0;j<peaks.size();j++) {
            if ((double)peakMeasures.get(j) > (double)peakMeasureMinimum) {
                 returnedPeaks.add(peaks.get(j));    
            }
        }
        
        int[] returnedPeaksArray = new int[returnedPeaks.size()];
        for (int j=0;j<returnedPeaksArray.length;j++) {
            returnedPeaksArray[j] = (int)returnedPeaks.get(j);
        }
            
        return returnedPeaksArray;
    }    
}
