package app.ui;

import android.graphics.Bitmap;

import app.screens.FeatureScreens;

/**
 * Строит bitmap 640×640 из матрицы {@link FeatureScreens#buildQrMatrix}:
 * установленные точки чёрные, остальные белые; при ошибке возвращает {@code null}.
 */
public final class QrCodeBitmapTask extends i3.i_2 implements o3.e_2 {

    public final String vlessText;

    public QrCodeBitmapTask(String $vlessText, g3.d_2 $completion) {
        super(2, $completion);
        this.vlessText = $vlessText;
    }

    @Override
    public final Object i(Object scopeArg, Object completionArg) {
        A3.x_2 $this$withContext = (A3.x_2) scopeArg;
        // Every run builds a fresh copy through k and then calls m on it.
        return ((QrCodeBitmapTask) k((g3.d_2) completionArg, $this$withContext)).m(c3.A_2.a);
    }

    @Override
    public final g3.d_2 k(g3.d_2 completion, Object value) {
        return new QrCodeBitmapTask(this.vlessText, completion);
    }

    @Override
    public final Object m(Object result) {
        c3.a_2.e(result);
        try {
            W2.b_2 matrix = FeatureScreens.buildQrMatrix(this.vlessText);
            // The size is fixed at 640×640 in RGB_565, which has no alpha. The matrix is queried
            // for every x and y from 0 to 639.
            Bitmap bmp = Bitmap.createBitmap(640, 640, Bitmap.Config.RGB_565);
            p3.i_2.e(bmp, "createBitmap(...)");
            int y = 0;
            while (y < 640) {
                int x = 0;
                while (x < 640) {
                    // -16777216 is opaque black (0xFF000000) and -1 is opaque white.
                    bmp.setPixel(x, y, matrix.a(x, y) ? -16777216 : -1);
                    x++;
                }
                y++;
            }
            return bmp;
        } catch (Exception e) {
            return null;
        }
    }
}
