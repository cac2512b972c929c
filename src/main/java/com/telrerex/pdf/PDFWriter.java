package com.telrerex.pdf;

public class PDFWriter {

    static {
        // The static block runs before any native method can be called; if the library cannot be
        // found, an UnsatisfiedLinkError aborts class initialization.
        System.loadLibrary("LibPDF");
    }

    public PDFWriter() {
        // The boolean that init returns is not checked here.
        init();
    }

    /**
     * The three factories differ only in the use-type code they pass: Default gives 0, USA gives
     * 1, Clean gives 2.
     */
    public static PDFWriter createDefault(Language language) {
        PDFWriter writer = new PDFWriter();
        writer.setLanguage(language.getCode());
        writer.setUseType(UseType.UseTypeDefault.getCode());
        return writer;
    }

    public static PDFWriter createUsa(Language language) {
        PDFWriter writer = new PDFWriter();
        writer.setLanguage(language.getCode());
        writer.setUseType(UseType.UseTypeUSA.getCode());
        return writer;
    }

    public static PDFWriter createClean(Language language) {
        PDFWriter writer = new PDFWriter();
        writer.setLanguage(language.getCode());
        writer.setUseType(UseType.UseTypeClean.getCode());
        return writer;
    }

    /**
     * Lets the language change after creation; for example, english passes code 1 to the private
     * native setter.
     */
    public void applyLanguage(Language language) {
        this.setLanguage(language.getCode());
    }

    /**
     * Only the int code reaches native code; the label is for display.
     */
    public enum Language {
        chinese("中文", 0), english("英文", 1);
        private String label;
        private int code;
        Language(String label, int code) {
            this.label = label;
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public int getCode() {
            return code;
        }
    }

    public enum UseType {
        UseTypeDefault("默认", 0), UseTypeUSA("美国版", 1) , UseTypeClean("清理版", 2);
        private String label;
        private int code;

        UseType(String label, int code) {
            this.label = label;
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public int getCode() {
            return code;
        }
    }



    private native boolean init();

    /**
     * 设置版权文字
     * @param copyright 自定义文字
     */
    public native void setCopyright(String copyright);

    /**
     * 设置设备的心电数据\n
     * @param pArray 心电数组
     * @param len 长度
     */
    public native void setECGData(int[] pArray, int len);

    public native void setXYPointConfig(int countPix, int countMillVolt);

    public native void setFilePath(String path);


    /**
     * 设置用户信息\n
     * @param name 名字
     * @param sex 性别
     * @param age 年龄
     * @param id 病历号码
     * @param hpt 医院名字
     * @param doctors 医生名字
     * @param text 诊断文字
     */
    public native void setUserInfo(String name, String sex, String age, String id,
                          String hpt, String doctors, String text);


    /**
     * 设置增益
     * @param f 值
     */
    public native void setGain(float f);
    /**
     * Keeping both setters private means callers can only pass codes from the enums: 0 to 1 for
     * language and 0 to 2 for use type.
     */
    private native void setLanguage(int code);
    private native void setUseType(int code);

    public native void savePdf(String path);
    public native void release();

}
