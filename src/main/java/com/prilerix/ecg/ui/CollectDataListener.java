/*
 * Receives raw ECG bytes, packs them into the activity's fixed-size buffer, and each time the
 * buffer fills converts it to samples and judges signal quality. That judgment drives the quality
 * notice, readiness, a one-second steady-quality check, sample recording and the finish-or-restart
 * decision. All of these work through flags shared on the wrapped CollectActivity and through
 * empty messages to its handler. Bytes too few to fill the buffer wait there for the next call,
 * and the other stream callbacks do nothing.
 */
package com.prilerix.ecg.ui;

import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.prilerix.ecg.f.BytesTrans;
import com.prilerix.ecg.f.PrefsUtil;
import com.prilerix.ecg.f.StreamCallback;
import app.common.utils.date.DateFormatUtil;

import java.io.IOException;
import java.util.Date;

/**
 * 接收采集数据的回调
 */
class CollectDataListener implements StreamCallback {

    /**
     * Every buffer, flag, stream and handler used below is reached through this wrapper's activity
     * field; the listener keeps no state of its own.
     */
    final CollectActivity.CollectActivityWrapper collectActivity;

    CollectDataListener(CollectActivity.CollectActivityWrapper collectActivity) {
        this.collectActivity = collectActivity;
    }

    @Override
    public void onData(byte[] data, int start, int size) {
        // A null array or a non-positive size is ignored before any buffer state changes.
        if (data == null || size <= 0) {
            return;
        }
        int bytesLeft;
        int index = 0; // Current index in data (data cursor)

        // Process data in chunks
        while (collectActivity.activity.bufferPos + (size) >= collectActivity.activity.buffer.length) {
            // 完成一次有效的循环放在现在的buffer里面
            bytesLeft = collectActivity.activity.buffer.length - collectActivity.activity.bufferPos;
            // Fills exactly the free tail of the buffer. For example, with a 500-byte buffer,
            // bufferPos 300 and size 450, 200 bytes are copied and the buffer is processed; then
            // bufferPos becomes 0, size 250 and index 200, the loop ends, and 250 bytes are stored
            // with bufferPos 250.
            System.arraycopy(data, index, collectActivity.activity.buffer,
                    collectActivity.activity.bufferPos,
                    bytesLeft);
            short[] list = BytesTrans.getInstance().bytesToShortArray(collectActivity.activity.buffer);
            int[] result = collectActivity.activity.judgeSignalQuality(list);//进行一次判断
            // The judgment must return exactly two values, validity then quality; any other length
            // ends the call.
            if (result.length != 2) return;
            //质量变化时通知主线程
            int quality = result[1];
            // Message 4 goes out only when quality changes, so repeated blocks of equal quality
            // send nothing.
            if (quality != collectActivity.activity.signalQuality) {
                collectActivity.activity.signalQuality = quality;
                Message message = Message.obtain();
                message.what = 4;
                collectActivity.activity.handler.sendEmptyMessage(message.what);
            }
            //activity暂停时不再处理数据
            if (collectActivity.activity.paused) {
                // While paused, quality changes are still reported above but nothing below runs.
                return;
            }
            //1为有效数据
            int theResult = result[0];
            Log.i("collect_result", theResult + "");
            // Good data needs validity flag 1 and quality of at least 1; it marks the activity
            // ready and sets waiting, and once checkDone is set it also stops collection.
            if (theResult == 1 && quality >= 1) {
                //有效数据并且质量大于等于1
                collectActivity.activity.onSignalGood();
                collectActivity.activity.ready = true;//是否准备OK
                if (collectActivity.activity.checkDone) {
                    collectActivity.activity.stopCollect();
                }
                collectActivity.activity.waiting = true;//用于判断数据是否有效,即用于存入dataList
            } else {
                //无效数据
                collectActivity.activity.onSignalBad();
                collectActivity.activity.ready = false;
            }
            // A ready block ends the call, so the branches below see only blocks not judged good.
            if (collectActivity.activity.ready) {
                return;
            } else {
                // The first such block stamps checkStartTime; a later one at least 1000 ms after
                // it sends message 1 and clears checkPending, so each check sends once. Clearing
                // waiting lets the recording branch run on later blocks.
                if (quality >= 1 && collectActivity.activity.checkPending) {
                    //如果是第一次判断到质量大于等于1,用于判断质量是否可以在1秒内保持不变
                    collectActivity.activity.waiting = false;
                    if (!collectActivity.activity.timerStarted) {
                        collectActivity.activity.checkStartTime = new Date().getTime();
                        collectActivity.activity.timerStarted = true;
                    } else {
                        if (new Date().getTime() - collectActivity.activity.checkStartTime >= 1000) {
                            Log.d("test_signal_quality", ">2 is check ");
                            Message message = Message.obtain();
                            message.what = 1;
                            collectActivity.activity.handler.sendEmptyMessage(message.what);
                            collectActivity.activity.checkPending = false;
                        }
                    }
                } else if (quality >= 1 && collectActivity.activity.recording && !collectActivity.activity.waiting) {
                    //如果检测到的质量大于等于1了并且正在记录心电数据了并且并不是质量不好的时候
                    //保存数据至dataList 仅当质量大于等于1 且数据可用且未做异常处理
                    for (int i = 0; i < list.length; i++) {
                        collectActivity.activity.dataList.add(list[i]);
                    }
                    // The samples were appended to dataList above and the raw block bytes go to
                    // outputStream; a write failure is only printed.
                    try {
                        collectActivity.activity.outputStream.write(collectActivity.activity.buffer);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (quality < 1 && !collectActivity.activity.checkDone) {
                    // Quality below 1 before checkDone restarts the steadiness check: the timer is
                    // re-armed, a queued message 1 is dropped and gathered samples are discarded.
                    collectActivity.activity.checkPending = true;
                    collectActivity.activity.timerStarted = false;
                    collectActivity.activity.handler.removeMessages(1);
                    Log.d("test_signal_quality", "is remove ");
                    if (collectActivity.activity.dataList != null) {
                        collectActivity.activity.dataList.clear();
                    }
                } else if (quality < 1 && collectActivity.activity.checkDone ||
                        quality >= 1 && collectActivity.activity.checkDone && collectActivity.activity.waiting) {
                    //收集时长10秒以上就正常停止并存储心电数据,否则重新采集
                    Log.d("test_signal_quality", "is finish ");

                    // Reached once checkDone is set and quality is below 1, or quality is
                    // acceptable while waiting is still set.
                    collectActivity.activity.isFinished = true;

                    // The stored length setting (30 if unset) minus initialLength decides: 30 - 15
                    // = 15 is at least 10, so recording stops and is saved; 30 - 25 = 5 restarts
                    // collection instead.
                    if (collectActivity.activity.initialLength != 0) {
                        if (PrefsUtil.getInt(collectActivity.activity.context, "length", 30) - collectActivity.activity.initialLength >= 10) {
                            //录制时长达到10秒以上,停止记录
                            collectActivity.activity.collecting = false;
                            collectActivity.activity.recording = false;
                            collectActivity.activity.stopCollect();
                            collectActivity.activity.recorder.stop();
                            collectActivity.activity.dataList.clear();//把记录的本次全部数据都清除
                            if (collectActivity.activity.collecting) {
                                collectActivity.activity.processor.release();
                            }
                            collectActivity.activity.recordTime = DateFormatUtil.formatNow("yyyy-MM-dd HH:mm");
                            if (collectActivity.activity.outputStream != null)

                            {
                                try {
                                    collectActivity.activity.outputStream.flush();
                                    collectActivity.activity.outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Message 5 is sent only after the output stream has been flushed and
                            // closed.
                            Message message = Message.obtain();
                            message.what = 5;
                            collectActivity.activity.handler.sendEmptyMessage(message.what);


                        } else {
                            // The restarted flag lets the activity relaunch itself with its own
                            // intent only once, however many later blocks reach here.
                            if (!collectActivity.activity.restarted) {

                                Intent intent = collectActivity.activity.getIntent();
                                collectActivity.activity.resetCollect();


                                collectActivity.activity.startActivity(intent);

                                collectActivity.activity.restarted = true;

                            }


                        }
                    } else {
                        if (collectActivity.activity.waiting && !collectActivity.activity.restarted)

                        {

                            Intent intent = collectActivity.activity.getIntent();
                            collectActivity.activity.resetCollect();


                            collectActivity.activity.startActivity(intent);

                            collectActivity.activity.restarted = true;

                        }
                    }
                }
            }
            // Reached only when no branch above returned: the buffer is reset and the cursor moves
            // past the consumed bytes.
            collectActivity.activity.bufferPos = 0;
            size = size - bytesLeft;
            index = index + bytesLeft;
        }
        // Leftover bytes are kept at bufferPos for the next call.
        if (size > 0) {
            System.arraycopy(data, index, collectActivity.activity.buffer, collectActivity.activity.bufferPos, size);
            collectActivity.activity.bufferPos = collectActivity.activity.bufferPos + size;
        }
    }

    /**
     * Start, zero-read, already-recording and not-ready events are ignored here.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onZeroRead() {

    }

    @Override
    public void onAlreadyRecording() {

    }

    @Override
    public void onNotReady() {

    }
}
