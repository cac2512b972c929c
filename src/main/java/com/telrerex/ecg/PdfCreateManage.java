/*
 * Renders a stored ECG sample list as a multi-page A4 PDF laid out like chart paper, with four 200
 * mm rows per page on a 1 mm / 5 mm grid. createPdf trims the data to the last measured span and
 * rebases the QRS indices to the trimmed data. For each page it then draws the patient header, the
 * scale label, the grid and the footer, then a calibration pulse on page 1 only, then the trace
 * with its QRS ticks. mRowStartPosition and mRowQrsStartPosition carry the next sample index from
 * one page to the next and are never reset, so pages must be drawn in order and one instance
 * renders one document. setUserInfo must be called first, because the header and footer read the
 * record.
 */
package com.telrerex.ecg;

import app.common.utils.date.DateFormatUtil;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.prilerix.ecg.BasePdfCreator;
import com.prilerix.ecg.entiy.EcgRecord;
import com.prilerix.ecg.entiy.SelectionState;
import com.prilerix.ecg.f.PrefsUtil;
import com.pdfjet.Color;
import com.pdfjet.CompositeTextLine;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.PDF;
import com.pdfjet.Page;
import com.pdfjet.TextLine;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfCreateManage extends BasePdfCreator {
    private static final int ITEM_X_POINT_NUM = 12;
    /**
     * 200 mm in PDF points (72 per inch, 25.4 mm per inch), about 566.9 pt; every row and the grid
     * are this wide.
     */
    private static final float LINE_LENGTH = (float) (20 * 10 * 72 / 25.4);
    //横坐标间距
    private double mXItemLength;
    //纵坐标间距
    private double mYItemLength;
    //数据集合
    private List<Double> mRecordData;
    //基线
    private int mRowStartPosition;
    /**
     * Sample index where the next row of QRS ticks begins; like mRowStartPosition it only moves
     * forward, so page N continues where page N-1 stopped.
     */
    private int mRowQrsStartPosition;
    /**
     * Set in createPdf before the page loop; drawBottomInfo prints it as the page total.
     */
    private int mPageSize;
    private float marginLeft = 14.035431f;
    private float marginTop = 113.080826f;
    private EcgRecord mInfoBean;
    private Font mChineseFont;
    private Font mHeaderContentFont;
    private Font mBottomFont;
    private Font mHeaderTitleFont;
    /**
     * Percent scales: at 100 the calibration pulse is 5 mm wide and 10 mm tall, and drawWaveform
     * maps 2000 raw units to 10 mm.
     */
    private int timeScale = 100;
    private int amplitudeScale = 100;
    /**
     * When its selected flag is set, drawWaveform negates the scale, so the trace is drawn
     * inverted.
     */
    private SelectionState drawConfig = new SelectionState();
    private int mSampleCursor = 0;
    /**
     * Buffer samples per 200 mm row, so one sample spans 1/12 mm; the 180-sample lead offset is
     * therefore 15 mm, the same room page 1 leaves for the calibration pulse.
     */
    private int mSamplesPerLine = 2400;
    private int mLeadOffset = 180;
    private int mBufferSize = 9000;
    //每毫米对应的pdf点数
    private float perValue = 2.834646f;
    /**
     * Sized from mBufferSize, which must stay declared above this field so that the initializer
     * sees 9000 and not 0.
     */
    private short[] mSampleBuffer = new short[mBufferSize];
    /**
     * Sample indexes of marks; drawWaveform reads them in ascending order and stops at the first
     * one past the cursor.
     */
    private int[] mMarkers;
    /**
     * Seconds kept from the end of the data, read from the "length" preference; each second counts
     * as 512 samples.
     */
    private int mMeasureTime;
    /**
     * Sample indexes that get a tick; createPdf rebases this list in place to the trimmed data, so
     * the list passed in is changed.
     */
    private List<Integer> qrs_list;

    /**
     * Leaves the scales and data unset, so setItemLength and setRecordData must be called before
     * createPdf; with every constructor, setUserInfo is needed as well.
     */
    public PdfCreateManage(Activity activity) {
        super(activity);
    }

    public PdfCreateManage(Activity activity, double mXItemLength, double mYItemLength, List<Double> recordData) {
        super(activity);
        this.mXItemLength = mXItemLength;
        this.mYItemLength = mYItemLength;
        this.mRecordData = recordData;
    }

    public PdfCreateManage(Activity activity, String folderPath, double mXItemLength, double mYItemLength, List<Double> recordData) {
        super(activity, folderPath);
        this.mXItemLength = mXItemLength;
        this.mYItemLength = mYItemLength;
        this.mRecordData = recordData;
    }

    /**
     * Only this constructor sets qrs_list; with the others no ticks are drawn.
     */
    public PdfCreateManage(Activity activity, String folderPath, double mXItemLength, double mYItemLength, List<Double> recordData, List<Integer> qrs_list) {
        super(activity, folderPath);
        this.mXItemLength = mXItemLength;
        this.mYItemLength = mYItemLength;
        this.mRecordData = recordData;
        this.qrs_list = qrs_list;
    }

    public void setItemLength(double x, double y) {
        this.mXItemLength = x;
        this.mYItemLength = y;
    }

    public void setRecordData(List<Double> recordData) {
        this.mRecordData = recordData;
    }

    public void setUserInfo(EcgRecord bean) {
        this.mInfoBean = bean;
    }

    @Override
    public String createPdf() throws Exception {
        mMeasureTime = PrefsUtil.getInt(mContext, "length", 30);
        //截取需要的数据长度
        int count;
        // count is the number of leading samples dropped so that only the last mMeasureTime*512
        // remain; shorter data is kept whole. Example: 20000 samples at 30 s drop 4640.
        if ((mRecordData.size() - mMeasureTime * 512) >= 0) {
            count = mRecordData.size() - mMeasureTime * 512;
        } else {
            count = 0;
        }
        mRecordData = mRecordData.subList(count, mRecordData.size());
        //过滤QRS数据集
        getQrsList(count);

        //坐标长度（第一页要加15个小格）
        double xLength = mRecordData.size() * mXItemLength + (5 + 10);
        //页数
        mPageSize = (int) Math.ceil(xLength / 800);
        //初始化输出流
        OutputStream os;
        // The page count comes from the trimmed length. Example: 15360 samples at 0.1 mm each plus
        // 15 mm give 1551 mm; at 800 mm (four 200 mm rows) per page, ceil(1.94) = 2 pages.
        PDF pdf = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(mFilePath));
            pdf = new PDF(os);
            // Fonts must exist before setPatientInfo and the other text drawing in the loop.
            setFont(pdf);
            //循环创建page
            for (int i = 1; i <= mPageSize; i++) {
                // drawEcgData runs last on each page, because it clips to the grid and advances
                // the shared row cursors for the next page.
                Page page = new Page(pdf, com.pdfjet.A4.PORTRAIT);
                setPatientInfo(page);
                setCompanyIcon(pdf, page);
                setHeaderInfo(page);
                drawLines(page);
                drawBottomInfo(page, i);
                if (i == 1) {
                    drawStartStandardRect(page);
                }
                drawEcgData(page, i);
            }
        } catch (Exception e) {
            // The exception is rethrown so the caller sees the failure; the finally block closes
            // the PDF whether or not a page failed.
            e.printStackTrace();
            throw e;
        } finally {
            //关闭pdf流
            if (pdf != null) {
                pdf.close();
            }
        }
        return mFilePath;
    }

    private void setCompanyIcon(PDF pdf, Page page) throws Exception {
    }

    /**
     * 开始的定标方框
     */
    private void drawStartStandardRect(@NonNull Page page) throws Exception {
        // Cap and join style 1 are round in PDF, which gives the pulse rounded corners.
        page.setDefaultLineWidth();
        page.setPenWidth(0.8);
        page.setPenColor(0x00);
        page.setLineCapStyle(1);
        page.setLineJoinStyle(1);
        //宽度
        float mmWidth = timeScale * 5 / 100.0f;
        //高度
        float mmHeight = amplitudeScale * 10 / 100.0f;
        //长边1
        page.moveTo(marginLeft + 7.086614, marginTop + 85.039375f);
        // The path is a step in points. It runs flat from 2.5 mm to 5 mm on the row-0 baseline, 30
        // mm below the grid top, then rises mmHeight (10 mm at 100 %), runs across mmWidth (5 mm),
        // drops back at 10 mm and runs flat to 12.5 mm. All of it lies inside the 15 mm that
        // drawEcgData leaves free on page 1's first row.
        page.lineTo(marginLeft + 14.173229f, marginTop + 85.039375f);
        //短边1
        page.lineTo(marginLeft + 14.173229f, marginTop + (30 - mmHeight) * 2.834646f);
        //长边2
        page.lineTo(marginLeft + 2.834646f * (mmWidth + 5), (30 - mmHeight) * 2.834646f + marginTop);
        //短边2
        page.lineTo(marginLeft + 2.834646f * (mmWidth + 5), marginTop + 85.039375f);
        //长边3
        page.lineTo((mmWidth + 5 + 2.5) * 2.834646 + marginLeft, marginTop + 85.039375f);
        page.strokePath();
    }

    /**
     * 绘制数据
     */
    private void drawEcgData(@NonNull Page page, int index) throws Exception {
        // Clips drawing to the 200 x 240 mm grid, so the point that overflows a row stays hidden.
        page.clipRect(marginLeft, marginTop, LINE_LENGTH, 680.315f);
        page.setPenWidth(0.45);
        //判断显示一共有几行
        int line;
        // Rows still needed from this page on; the loop below draws at most 4 of them per page.
        int rowNum = calculateRowNum(index);
        Log.e("TAG", "rowNum =" + rowNum);
        for (line = 0; line < rowNum && line < 4; line++) {
            //每一行的长度
            float offsetX = marginLeft;
            int num = 6;
            // Page 1's first row starts 15 mm in, after the calibration pulse.
            if (line == 0 && index == 1) {
                offsetX = marginLeft + 15 * perValue;
            }
            float position = marginTop + line * num * 5 * perValue;
            // Each sample sits mXItemLength mm right of the previous one and item*mYItemLength mm
            // above the baseline.
            for (int i = mRowStartPosition; i < mRecordData.size(); i++) {
                Double item = mRecordData.get(i);
                //移动到第一个点
                int basePosition = mRowStartPosition;
                if (i == basePosition) {
                    double offsetY = (line + 1) * num * 5 * perValue + position
                            - item * mYItemLength * perValue;
                    page.moveTo(offsetX, offsetY);
                } else {
                    double offsetY = (line + 1) * num * 5 * perValue + position
                            - item * mYItemLength * perValue;
                    page.lineTo(offsetX + (i - basePosition) * mXItemLength * perValue, offsetY);
                }
                //判断数据是否超出纸张
                if (line == 0 && index == 1) {
                    // The first sample past the row width is still drawn here, hidden by the clip,
                    // and becomes the first point of the next row, so consecutive rows join
                    // without a gap.
                    if (15 * perValue + (i - mRowStartPosition) * mXItemLength * perValue > LINE_LENGTH) {
                        mRowStartPosition = i;
                        break;
                    }
                } else {
                    if ((i - mRowStartPosition) * mXItemLength * perValue > LINE_LENGTH) {
                        mRowStartPosition = i;
                        break;
                    }
                }
            }

            //填充画笔
            page.strokePath();
            Log.e("TAG", "row =" + (line + 1));
        }
        page.setPenWidth(1.2);
        Log.e("TAG", "qrs_list = " + qrs_list);
        // Ticks use their own cursor, mRowQrsStartPosition, and a row counter that restarts at 0
        // on each page.
        if (qrs_list!=null&&!qrs_list.isEmpty()){
            int row = 0;
            for (int i = mRowQrsStartPosition; i < mRecordData.size(); i++) {
                // A cursor still at 0 means page 1's first row, whose usable width is 200 - 15 =
                // 185 mm. Samples past 185 mm divided by the step wrap to the next row; at 1/12 mm
                // per sample that means indexes above 2220.
                if (mRowQrsStartPosition != 0 || !((i > ((LINE_LENGTH- perValue*15) / (mXItemLength*perValue))))) {
                    if (!((i - mRowQrsStartPosition) * mXItemLength * perValue > LINE_LENGTH)) {
                        // A tick is a 2 mm stroke rising from the bottom border of its 60 mm row
                        // (12 cells of 5 mm).
                        if (qrs_list.contains(i)) {
                            float offsetX = marginLeft;
                            if (mRowQrsStartPosition == 0) {
                                offsetX += 15 * perValue;
                            }
                            //用于计算每一行的位置
                            float offsetY = marginTop + (row + 1) * 12 * 5 * perValue;
                            //计算具体点的位置
                            page.moveTo(offsetX + (i - mRowQrsStartPosition) * mXItemLength * perValue,
                                    offsetY);
                            page.lineTo(offsetX + (i - mRowQrsStartPosition) * mXItemLength * perValue,
                                    offsetY - 2 * perValue);
                        }
                        continue;
                    }
                }
                // Reached only for a sample past the row width; that sample starts the next row,
                // and after four rows the cursor is left for the next page.
                mRowQrsStartPosition = i;
                row += 1;
                if (row >= 4) {
                    break;
                }
            }
            page.strokePath();
        }
    }

    /**
     * 绘制采样缓冲区中的波形及标记
     */
    private void drawWaveform(@NonNull Page page, int currentPage) throws Exception {
        page.clipRect(marginLeft, marginTop, LINE_LENGTH, 680.315f);
        // Draw the waveform
        page.setPenWidth(0.45); //可用于调整

        // Points per raw unit: at amplitudeScale 100 this is 10 mm (28.35 pt) per 2000 units, so a
        // raw 1000 sits 5 mm above the baseline.
        float scale = amplitudeScale / 100.0f * 2.834646f * 10.0f / 2000.0f;
        if (drawConfig.selected) {
            scale = -scale;
        }

        int startIndex = mSampleCursor;
        // mSampleCursor persists across calls, so each page continues the buffer; one page holds
        // up to four rows.
        for (int line = 0; mSampleCursor < mBufferSize && line < 4; line++) {
            // Page 1's first row draws 180 fewer samples because it starts at the 15 mm lead
            // offset.
            int drawCount = mSamplesPerLine - ((currentPage == 1 && line == 0) ? mLeadOffset : 0);
            if (mSampleCursor + drawCount > mBufferSize) {
                drawCount = mBufferSize - mSampleCursor;
            }

            for (int i = 0; i < drawCount; i++) {
                float rawY = mSampleBuffer[mSampleCursor];

                // x is the position within a 2400-sample row after shifting by the lead offset,
                // converted at 200 mm per row. Example: cursor 3000 gives x 780, which is 65 mm
                // from the left.
                int x = (mSampleCursor + mLeadOffset) % mSamplesPerLine;
                if (i == 0) {
                    page.moveTo(x * 200.0f / mSamplesPerLine * 2.834646f + marginLeft,
                            marginTop + (line * 60 + 30) * 2.834646f - rawY * scale);
                } else {
                    page.lineTo(x * 200.0f / mSamplesPerLine * 2.834646f + marginLeft,
                            marginTop + (line * 60 + 30) * 2.834646f - rawY * scale);
                }

                mSampleCursor++;
            }
            page.strokePath();
        }
        if (mMarkers != null && mMarkers.length > 0) {
            page.setPenWidth(1.2); //可用于调整
            for (int loc : mMarkers) {
                if (loc > mSampleCursor)
                    break;

                // A marker's row comes from its shifted index: (3000 + 180) / 2400 = 1, so row 1,
                // modulo the four rows of a page. Only markers after this page's start index are
                // drawn.
                int lead = (loc + mLeadOffset) / mSamplesPerLine % 4;
                if (loc > startIndex) {
                    int x = (loc + mLeadOffset) % mSamplesPerLine;
                    page.moveTo(marginLeft + x * 200.0 / mSamplesPerLine * 2.834646,
                            marginTop + (lead + 1) * 60 * 2.834646f);
                    page.lineTo(marginLeft + x * 200.0 / mSamplesPerLine * 2.834646,
                            marginTop + ((lead + 1) * 60 - 2) * 2.834646f);
                }
            }
            page.strokePath();
        }
    }

    /**
     * 绘制底部相关信息
     */
    private void drawBottomInfo(Page page, int positon) throws Exception {
        float height;
        TextLine c = new TextLine(mBottomFont);
        // The height of the 7 pt footer line places the text just below the grid bottom (680.315
        // pt = 240 mm). drawChinese draws it at 9 pt so that CJK characters in the conclusion
        // render.
        String text = "(c) Copyright © 2019, 示例 " + mInfoBean.getConclusion();
        c.setText(text);
        height = c.getHeight();
        drawChinese(page, text, marginLeft, 680.315f + marginTop + height + 2);
        //位置
        String pageInfo = String.format("Page %d of %d", positon, mPageSize);
        c.setText(pageInfo);
        // Right-aligned: the page label ends at the grid's right edge.
        c.setPosition(marginLeft + LINE_LENGTH - c.getWidth(), 680.315f + marginTop + c.getHeight() + 2);
        c.drawOn(page);
    }

    /**
     * 设置参数头相关信息
     */
    private void setHeaderInfo(Page page) throws Exception {
        TextLine c = new TextLine(mBottomFont);
        c.setText("25mm/s, 10mm/mV");
        // Right-aligned just above the grid top.
        c.setPosition(marginLeft + LINE_LENGTH - c.getWidth(), marginTop - 2);
        c.drawOn(page);
    }

    /**
     * 设置病人基本信息
     */
    private void setPatientInfo(Page page) throws Exception {
        // Labels sit at x 10 on 12 pt steps (y 48 to 84) with their values at x 60; the last line
        // also carries the duration label and value at x 200 and 250.
        float y = 12, x = 60, coloum;
        TextLine c;

        // One TextLine is reused: each setPosition/setText pair is drawn before the next one
        // changes it.
        c = new TextLine(mChineseFont, "用　　户:");
        c.setColor(Color.black);
        c.setPosition(x - 50, y * 5);
        c.drawOn(page);

        c.setPosition(x - 50, y * 6);
        c.setText("测量时间:");
        c.drawOn(page);

        c.setPosition(x - 50, y * 7);
        c.setText("心　　率:");
        c.drawOn(page);

        coloum = 200;
        c.setPosition(coloum, y * 7);
        c.setText("测量时长:");
        c.drawOn(page);

        // The 48 pt line appears only when getDiagnosis returns a non-empty value.
        if (!TextUtils.isEmpty(mInfoBean.getDiagnosis())) {
            //编号
            c.setPosition(x - 50, y * 4);
            c.setText("编　　号:");
            c.drawOn(page);

            drawChinese(page,mInfoBean.getDiagnosis(), x, y * 4);

        }
        //用户信息
        drawChinese(page, joinUserInfo(mInfoBean), x, y * 5);
        //测量时间
        coloum = x;
        drawChinese(page, DateFormatUtil.format(mInfoBean.getDurationMs(), "yyyy年MM月dd日 KK:mm:ss a"), coloum, y * 6);

        //心率
        c = new TextLine(mHeaderContentFont, mInfoBean.getPointCount() + " bpm");
        c.setColor(Color.black);
        c.setPosition(coloum, y * 7);
        c.drawOn(page);
        //测量时长
        coloum = 250;
        c.setPosition(coloum, y * 7);
        c.setText(mInfoBean.getSampleCount() + "s");
        c.drawOn(page);
    }

    /**
     * 创建字体
     */
    private void setFont(PDF pdf) throws Exception {
        mHeaderContentFont = new Font(pdf, CoreFont.HELVETICA);
        mBottomFont = new Font(pdf, CoreFont.HELVETICA);
        mHeaderTitleFont = new Font(pdf, CoreFont.HELVETICA_BOLD);
        // This named font carries the CJK glyphs that drawChinese uses; the Helvetica fonts cover
        // the rest.
        mChineseFont = new Font(pdf, "STHeitiSC-Light");
        //设置字体大小
        mHeaderContentFont.setSize(9.0f);
        mChineseFont.setSize(9.0f);
        mBottomFont.setSize(7.0f);
        mHeaderTitleFont.setSize(9.0f);
    }


    /**
     * 计算一共有几行
     */
    private int calculateRowNum(int page) {
        // Here each sample is counted as mXItemLength mm, and earlier pages are counted as 800 mm
        // each. Example: at one twelfth of a millimetre, 15360 samples give 1280 + 15 = 1295
        // mm on page 1, so ceil(6.475) = 7 rows, which drawEcgData caps at 4.
        return (int) Math.ceil((mRecordData.size() * mXItemLength + 15 - (page - 1) * 800) / 200);
    }

    void drawLines(@NonNull Page page) throws Exception {
        // Draw grid for every mm
        page.setPenColor(0.82, 0.82, 0.95);
        page.setLineCapStyle(0);
        page.setLineJoinStyle(0);
        page.setPenWidth(0.3f);
        // Light 1 mm lines skip every fifth one so that the darker 5 mm lines are not doubled. The
        // loops stop before 240 and 200 because the borders drawn last cover those edges.
        for (int mm = 0; mm < 240; mm++) {
            if ((mm % 5) == 0) {
                continue;
            }

            page.moveTo(marginLeft, marginTop + mm * 2.834646f);
            page.lineTo(marginLeft + LINE_LENGTH, marginTop + mm * 2.834646f);
        }

        page.strokePath();

        for (int mm = 0; mm < 200; mm++) {
            if ((mm % 5) == 0) {
                continue;
            }

            page.moveTo(marginLeft + mm * 2.834646f, marginTop);
            page.lineTo(marginLeft + mm * 2.834646f, marginTop + 680.315f);
        }

        page.strokePath();

        // Draw grid for every 5mm
        page.setPenColor(0.55, 0.55, 0.55);
        page.setPenWidth(0.3f);
        // Here mm counts 5 mm steps, so 0 to 48 covers 240 mm; multiples of 12 (every 60 mm) are
        // left to the row borders.
        for (int mm = 0; mm <= 48; mm++) {
            if ((mm % 12) == 0) {
                continue;
            }

            page.moveTo(marginLeft, marginTop + mm * 5 * 2.834646f);
            page.lineTo(marginLeft + LINE_LENGTH, marginTop + mm * 5 * 2.834646f);
        }

        page.strokePath();

        // 0 to 40 steps covers 200 mm; every fifth step (25 mm) is left to the section borders.
        for (int mm = 0; mm <= 40; mm++) {
            if ((mm % 5) == 0) {
                continue;
            }

            page.moveTo(marginLeft + mm * 5 * 2.834646f, marginTop);
            page.lineTo(marginLeft + mm * 5 * 2.834646f, marginTop + 680.315f);
        }

        page.strokePath();

        // Draw row and section borders
        page.setPenWidth(0.5f);
        page.setPenColor(0.2, 0.2, 0.2);
        // Five row borders at 60 mm spacing and nine section borders at 25 mm spacing frame the
        // four rows.
        for (int line = 0; line <= 4; line++) {
            page.moveTo(marginLeft, marginTop + line * 60 * 2.834646f);
            page.lineTo(marginLeft + LINE_LENGTH, marginTop + line * 60 * 2.834646f);
        }

        page.strokePath();

        for (int line = 0; line <= 8; line++) {
            page.moveTo(marginLeft + line * 25 * 2.834646f, marginTop);
            page.lineTo(marginLeft + line * 25 * 2.834646f, marginTop + 680.315f);
        }

        page.strokePath();
    }

    /**
     * 判断是否为中文字符串
     */
    public boolean isChinese(String str) {
        // find() succeeds if any character in U+4E00–U+9FA5 appears anywhere in str; drawChinese
        // passes one character at a time.
        String regex = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Splits text into one TextLine per char, with CJK characters in mChineseFont and the rest in
     * Helvetica, then lays them out left to right from (x, y) as one composite line. Null or empty
     * text draws nothing.
     */
    public void drawChinese(Page page,String text,float x,float y) throws Exception{
        if (!TextUtils.isEmpty(text)) {
            CompositeTextLine flow = new CompositeTextLine(x, y);
            flow.setFontSize(9.0f);
            TextLine c;
            String s;
            for (int i = 0; i < text.length(); i++) {
                char item = text.charAt(i);
                s = String.valueOf(item);
                if (isChinese(s)) {
                    c = new TextLine(mChineseFont, s);
                    c.setColor(Color.black);
                    flow.addComponent(c);
                } else {
                    c = new TextLine(mHeaderContentFont, s);
                    c.setColor(Color.black);
                    flow.addComponent(c);
                }
                Log.e("TAG", "item = " + item);
            }
            flow.drawOn(page);
        }
    }

    /**
     * 拼接用户信息
     */
    private String joinUserInfo(EcgRecord bean) {
        // Builds a string such as "A 男,30岁,170cm" from patientId, the getSexByMale text for
        // getHeartRate, the age when getStartTime is set, and a comma followed by whichever of
        // height and weight is non-zero ("170cm/60kg" when both are).
        String ecgContent = getSexByMale(bean.getHeartRate());
        if (bean.getStartTime() != 0) {
            // The start time goes through a yyyy/MM/dd string and back, so getAgeByBirth works
            // from the calendar date alone.
            String date = DateFormatUtil.format(bean.getStartTime(), "yyyy/MM/dd");
            ecgContent += getAgeByBirth(date) + "岁";

        }
        String height = (int) bean.getGain() + "cm";
        String weight = (int) bean.getFrequency() + "kg";
        String result = "";
        if (!TextUtils.isEmpty(bean.getPatientId())) {
            result += bean.getPatientId();
        }
        if (!TextUtils.isEmpty(ecgContent)) {
            result += ecgContent;
        }
        if (bean.getGain() != 0 || bean.getFrequency() != 0) {
            result += ",";
            if (bean.getGain() != 0 && bean.getFrequency() != 0) {
                result += height + "/" + weight;
            } else if (bean.getGain() != 0 && bean.getFrequency() == 0) {
                result += height;
            } else if (bean.getFrequency() != 0 && bean.getGain() == 0) {
                result += weight;
            }
        }
        return result;
    }

    /**
     * 根据出生日期获取年龄
     */
    public static String getAgeByBirth(String date) {
        try {
            //手机格式化时间格式
            Date birthDay = DateFormatUtil.parse(date, "yyyy/MM/dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            Calendar birth = Calendar.getInstance();
            birth.setTime(birthDay);
            if (birth.after(cal)) {
                return "" + 0;
            }
            // The years are subtracted, less one when this year's birthday has not yet come. A
            // birth after now, or a parse failure, gives "0".
            int age = cal.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (cal.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (cal.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && cal.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age + "";
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * The leading space and trailing comma are the separators joinUserInfo relies on; codes other
     * than 1 and 0 add nothing.
     */
    public static String getSexByMale(int male) {
        switch (male) {
            case 1:
                return " 男,";
            case 0:
                return " 女,";
            default:
                return "";
        }
    }

    /**
     * 对qrs数据集过滤
     *
     * @param position 判断的基线
     */
    private void getQrsList(int position) {
        // Drops indices at or before the cut and shifts the rest down by it. Example: a cut of
        // 1000 turns [900, 1000, 1005] into [5]. The list must support remove and set, because it
        // is changed in place.
        if (qrs_list != null && !qrs_list.isEmpty()) {
            Iterator<Integer> iterator = qrs_list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() - position <= 0)
                    iterator.remove();
            }
            for (int i = 0; i < qrs_list.size(); i++) {
                int index = qrs_list.get(i) - position;
                qrs_list.set(i, index);
            }
        }
    }

}
