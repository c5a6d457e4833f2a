/*
 * Draws a one-line title that joins a fixed prefix, chosen by kind, with the client's email. It
 * works as composable content that skips itself when the composer allows.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title for a client. Kind 0 and every other kind put different fixed prefixes before item.email.
 */
public final class ClientDialogTitle implements Function2 {
    public final int kind;
    public final app.api.ClientInfo item;

    /**
     * The arguments arrive as (client, kind), the reverse of the field order.
     */
    public ClientDialogTitle(app.api.ClientInfo clientInfo, int i4) {
        this.kind = i4;
        this.item = clientInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                // This is the usual skip test inverted. The text is drawn unless the low two bits
                // of the mask equal 2 and skipping is allowed.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only the text and the composer are supplied. Every styling argument is left
                    // null or zero, so the defaults apply.
                    JavaBridge.Text("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c: " + this.item.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Every kind other than 0 takes this branch, so kind 1 and kind 5 give the same title.
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    JavaBridge.Text("Inbound-\u044b: " + this.item.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
