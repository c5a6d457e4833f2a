/*
 * Suspend lambda that renders vlessText as a QR bitmap. invoke passes the scope and continuation
 * to create, which makes a new instance holding the same text, and then runs invokeSuspend on that
 * instance.
 */
package app.ui;

import android.graphics.Bitmap;

import app.screens.FeatureScreens;
import com.google.zxing.common.BitMatrix;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Строит bitmap 640×640 из матрицы {@link FeatureScreens#buildQrMatrix}:
 * установленные точки чёрные, остальные белые; при ошибке возвращает {@code null}.
 */
public final class QrCodeBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String vlessText;

    public QrCodeBitmapTask(String $vlessText, Continuation $completion) {
        super(2, $completion);
        this.vlessText = $vlessText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope $this$withContext = (CoroutineScope) scopeArg;
        // Every run builds a fresh copy through create and then calls invokeSuspend on it.
        return ((QrCodeBitmapTask) create($this$withContext, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QrCodeBitmapTask(this.vlessText, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Placed outside the try, so a failed resume result is rethrown instead of being turned
        // into null.
        ResultKt.throwOnFailure(result);
        try {
            BitMatrix matrix = FeatureScreens.buildQrMatrix(this.vlessText);
            // RGB_565 has no alpha channel, which is enough for plain black and white pixels.
            Bitmap bmp = Bitmap.createBitmap(640, 640, Bitmap.Config.RGB_565);
            Intrinsics.checkNotNullExpressionValue(bmp, "createBitmap(...)");
            int y = 0;
            // Reads the matrix at every x and y from 0 to 639, so it relies on buildQrMatrix
            // returning a matrix at least that size.
            while (y < 640) {
                int x = 0;
                while (x < 640) {
                    // -16777216 is opaque black (0xFF000000) and -1 is opaque white in ARGB.
                    bmp.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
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
