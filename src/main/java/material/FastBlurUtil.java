package material;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap cheaply: scales it down by scaleRatio, then runs a box blur over the small
 * copy, across then down.
 */
public class FastBlurUtil {
    private static final int RADIUS = 4;

    public static Bitmap toBlur(Bitmap original, int scaleRatio) {
        Bitmap small = Bitmap.createScaledBitmap(original, original.getWidth() / scaleRatio,
                original.getHeight() / scaleRatio, true).copy(Bitmap.Config.ARGB_8888, true);
        int w = small.getWidth();
        int h = small.getHeight();
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = boxBlur(boxBlur(pixels, h, w, 1, w), w, h, w, 1);
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return small;
    }

    /** Averages each pixel with its RADIUS neighbours on both sides along lines of length n. */
    private static int[] boxBlur(int[] in, int lines, int n, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(n - 1, i + RADIUS); k++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    count++;
                }
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
            }
        }
        return out;
    }
}
