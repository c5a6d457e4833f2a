/*
 * Supplies the body of a stream's title slot as a composable lambda. invoke gets the composer and
 * the change flags. The mode fixed at construction picks between two Text calls on the title and a
 * DeviceComposables.showStream call. All three branches share the same skip test.
 */
package app.ui;

import app.compose.JavaBridge;
import androidx.compose.runtime.Composer;
import app.devices.DeviceComposables;
import app.ui.NoOpAction;
import app.api.TorrStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class StreamTitleContent implements Function2 {
    /**
     * Read on each invoke. Modes other than 0 and 1, negative ones included, take the showStream
     * branch.
     */
    public final int mode;
    /**
     * The title is read each time invoke composes, not when the instance is built.
     */
    public final TorrStream $stream;

    public StreamTitleContent(TorrStream torrStream, int i) {
        this.mode = i;
        this.$stream = torrStream;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Recomposition is skipped only when the masked flags equal 2 and the composer
                // allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Mode 0 shows the full title with default text options.
                    JavaBridge.Text(this.$stream.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Skipping keeps the previously emitted content and does not call Text again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Mode 1 shows the same title with extra limiting arguments that mode 0 leaves
                    // at their defaults.
                    JavaBridge.Text(this.$stream.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, null, composer2, 0, 3072, 122878);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The group key must stay constant. The remembered action is then found in the
                    // same slot on every recomposition.
                    composer3.startReplaceGroup(-1336766528);
                    // remember the action once so recompositions reuse it
                    Object it = composer3.rememberedValue();
                    if (it == Composer.Companion.getEmpty()) {
                        it = new NoOpAction(5);
                        // Once the new instance is stored, later recompositions find it in the
                        // slot and skip creating it.
                        composer3.updateRememberedValue(it);
                    }
                    // Ending the group before showStream keeps the remembered slot apart from
                    // whatever showStream emits.
                    composer3.endReplaceGroup();
                    // The remembered instance is passed, so the callee sees the same action object
                    // across recompositions.
                    DeviceComposables.showStream(this.$stream, false, (Function0) it, composer3, 432);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
