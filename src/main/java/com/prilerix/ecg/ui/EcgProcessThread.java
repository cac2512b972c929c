/*
 * Worker loop that turns queued raw samples into display data while activity.running is true: it
 * takes fixed-size chunks from sampleQueue, filters and smooths them, finds peaks in a recent
 * window of the filtered history, updates bpmText, and appends peak-marked output to markedData.
 */
package com.prilerix.ecg.ui;

import app.dsp.PeakDetector;

class EcgProcessThread extends Thread {


    final CollectActivity activity;

    EcgProcessThread(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public void run() {
        while (this.activity.running) {
            // 当Queue中缓存的数据多于一块的长度时开始处理

            if (activity.sampleQueue == null || activity.sampleQueue.size() <= activity.chunkSize) {
                // Busy-waits without sleeping until more than chunkSize samples are queued.
                continue;
            }
            // 每次取出一块short
            short[] data = new short[activity.chunkSize];

            for (int i = 0; i < data.length; i++) {
                //从头部获取元素并删除
                data[i] = activity.sampleQueue.poll();
            }


            // 对数据进行filter处理
            // 经过滤波器处理后的数据
            double[] signal = activity.filter.extractFeatures(data);

            if (signal == null) {
                continue;
            }

            int toIndex;

            // 所有Filter后的数据都保存到原始输出buffer中


            for (int i = 0; i < signal.length; i++) {
                activity.filteredData.add(signal[i]);
            }

            // 对数据进行ecg smoother
            double[] ecgSmootherRes = activity.smoother.process(signal);

            if (ecgSmootherRes == null) {
                continue;
            }

            for (int i = 0; i < ecgSmootherRes.length; i++) {
                activity.smoothedData.add(ecgSmootherRes[i]);
            }

            // 对数据进行ecg peak detect，只有当数据长度大于阈值时才做运算
            int max = 300;
            int[] res = new int[0];

            int k;
            if (activity.filteredData.size() > activity.peakStartLength) {
                // The window is the last min(peakWindow, size - 300) filtered values; with 1000
                // stored values and a peakWindow of 500, toIndex is 500 and mulH is 500, so
                // indexes 500 to 999 are scanned.
                toIndex = Math.min(activity.peakWindow, activity.filteredData.size() - max);

                double[] datas = new double[toIndex];

                int mulH = activity.filteredData.size() - toIndex;

                for (k = 0; k < toIndex; k++) {
                    datas[k] = activity.filteredData.get(mulH + k);
                }

                res = PeakDetector.detectPeaks(datas);
                for (k = 0; k < res.length; k++) {
                    // Peak positions are shifted from window-relative to absolute indexes in
                    // filteredData.
                    res[k] = res[k] + mulH;
                }

                // 将res中的值保存在数组里面
                for (k = 0; k < res.length; k++) {
                    // 寻找大的下标
                    if (activity.peakIndexes.size() == 0 || res[k] > (activity.peakIndexes.get(activity.peakIndexes.size() - 1) + activity.peakMinGap)) {
                        activity.peakIndexes.add(res[k]);
                    }
                }
            }

            // res stays empty until the history grows longer than peakStartLength; a result of -1
            // from calcHeartRate shows "-- BPM".
            int pm = activity.calcHeartRate(res);

            if (pm == -1) {
                activity.bpmText = "-- BPM";
            } else {
                activity.bpmText = String.valueOf(pm);
                activity.bpmText = activity.bpmText + " BPM";
            }

            double[] ecgRes = activity.peakProcessor.process(ecgSmootherRes, res);


            if (ecgRes == null) {
                continue;
            }
            for (k = 0; k < ecgRes.length; k++) {
                activity.markedData.add(ecgRes[k]);
            }



        }
    }
}
