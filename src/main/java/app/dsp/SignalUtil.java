package app.dsp;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Array helpers of the signal classes, and the EDF writer for a recorded trace.
 */
public class SignalUtil {

    public static double mean(double[] x) {
        double sum = 0;
        for (int i = 0; i < x.length; i++) {
            sum += x[i];
        }
        return sum / x.length;
    }

    /** x[i + 1] - x[i], one value fewer than x. */
    public static int[] differences(int[] x) {
        int[] d = new int[Math.max(0, x.length - 1)];
        for (int i = 0; i < d.length; i++) {
            d[i] = x[i + 1] - x[i];
        }
        return d;
    }

    /** Sample standard deviation (divides by n - 1). */
    public static double standardDeviation(double[] x) {
        double m = mean(x);
        double sum = 0;
        for (int i = 0; i < x.length; i++) {
            sum += (x[i] - m) * (x[i] - m);
        }
        return Math.sqrt(sum / (x.length - 1));
    }

    /**
     * Centred moving average, one value per sample. An even window is taken one shorter so it has a
     * centre; near the ends the window shrinks so it stays centred on its sample.
     */
    public static double[] movingAverage(double[] x, int window) {
        int half = (window - 1) / 2;
        double[] y = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            int h = Math.min(half, Math.min(i, x.length - 1 - i));
            double sum = 0;
            for (int k = i - h; k <= i + h; k++) {
                sum += x[k];
            }
            y[i] = sum / (2 * h + 1);
        }
        return y;
    }

    /**
     * Writes data as a one-signal EDF file of records data records, each one second long. The
     * patient field follows EDF+: code, sex (M/F), birth date and name.
     */
    public static void writeEdf(OutputStream out, double[] data, Date startDate, String patientCode,
                                boolean male, Date birthDate, String patientName, int records) throws IOException {
        int samplesPerRecord = records > 0 ? data.length / records : 0;
        double physMin = 0;
        double physMax = 0;
        for (int i = 0; i < data.length; i++) {
            physMin = i == 0 ? data[i] : Math.min(physMin, data[i]);
            physMax = i == 0 ? data[i] : Math.max(physMax, data[i]);
        }
        String min = edfNumber(physMin);
        String max = edfNumber(physMax);
        physMin = Double.parseDouble(min);
        physMax = Double.parseDouble(max);
        if (physMax <= physMin) {
            max = edfNumber(physMin + 1);
            physMax = Double.parseDouble(max);
        }
        SimpleDateFormat birth = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        StringBuilder header = new StringBuilder();
        field(header, "0", 8);
        field(header, patientCode.replace(' ', '_') + (male ? " M " : " F ")
                + birth.format(birthDate).toUpperCase(Locale.ENGLISH) + " " + patientName.replace(' ', '_'), 80);
        field(header, "Startdate " + birth.format(startDate).toUpperCase(Locale.ENGLISH), 80);
        field(header, new SimpleDateFormat("dd.MM.yy", Locale.ENGLISH).format(startDate), 8);
        field(header, new SimpleDateFormat("HH.mm.ss", Locale.ENGLISH).format(startDate), 8);
        field(header, "512", 8);
        field(header, "", 44);
        field(header, String.valueOf(records), 8);
        field(header, "1", 8);
        field(header, "1", 4);
        field(header, "ECG", 16);
        field(header, "", 80);
        field(header, "mV", 8);
        field(header, min, 8);
        field(header, max, 8);
        field(header, "-32768", 8);
        field(header, "32767", 8);
        field(header, "", 80);
        field(header, String.valueOf(samplesPerRecord), 8);
        field(header, "", 32);
        out.write(header.toString().getBytes(StandardCharsets.US_ASCII));

        byte[] samples = new byte[records * samplesPerRecord * 2];
        for (int i = 0; i < records * samplesPerRecord; i++) {
            long digital = Math.round((data[i] - physMin) / (physMax - physMin) * 65535.0) - 32768;
            int value = (int) Math.max(-32768, Math.min(32767, digital));
            samples[2 * i] = (byte) value;          // little endian
            samples[2 * i + 1] = (byte) (value >> 8);
        }
        out.write(samples);
    }

    private static void field(StringBuilder header, String value, int width) {
        String text = value.length() > width ? value.substring(0, width) : value;
        header.append(text);
        for (int i = text.length(); i < width; i++) {
            header.append(' ');
        }
    }

    /** A number in at most 8 characters, as EDF header fields hold them. */
    private static String edfNumber(double value) {
        String text = String.format(Locale.ENGLISH, "%.6f", value);
        if (text.length() > 8) {
            text = text.substring(0, 8);
        }
        if (text.endsWith(".")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }
}
