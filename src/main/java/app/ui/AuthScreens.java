/*
 * Draws the sign-in screens, the pending-approval screen, the change-password dialog, the
 * access-level picker and the no-access message, each written against an explicit Composer and
 * $changed flags. Every function opens a restart group and builds $dirty from a three-bit slot per
 * parameter, asking the composer only about slots the caller left at zero. It skips its body when
 * all slots read unchanged and the composer allows skipping. Typed text lives in MutableState
 * objects remembered at the call site, and click handlers are remembered objects that are rebuilt
 * only when their callback's slot reads changed. On leaving the group each function registers a
 * restart object holding its original arguments and $changed, so it can be called again by itself;
 * showInfoCard heads every form and passwordField draws the masked inputs.
 */
package app.ui;


import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import app.compose.JavaBridge;
import app.model.AccessLevel;
import app.serial.ui.UiActionTask;
import app.screens.ComposableInvoker;
import app.ui.common.NetworkAction;
import app.ui.SwitchableContent;
import app.screens.TextBlock;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static functions and one constant. No screen keeps fields here; all per-screen state
 * lives in the composer's remembered slots.
 */
public abstract class AuthScreens {
    /**
     * Accepts 3 to 32 characters from a-z, A-Z, digits, underscore, dot and hyphen, so spaces and
     * Cyrillic letters never match. The pattern has no anchors, so whether the whole input must
     * match depends on the matching call used.
     */
    public static final Regex USERNAME_REGEX = new Regex("[a-zA-Z0-9_.-]{3,32}");

    /**
     * Emits no layout node of its own: the spacers and the two texts go straight into whatever
     * column the caller has open, which is why each form calls it first inside its column. The
     * gaps are 32 above the title, 10 between title and subtitle, and 24 below.
     */
    public static final void showInfoCard(final String title, final String subtitle, Composer $composer, final int $changed) {
        // The group is opened before any flag check and closed after both branches, so the skipped
        // path and the drawn path leave the slot table in step.
        $composer.startRestartGroup(163784173);
        int i;
        if (($changed & 6) == 0) {
            // The first parameter's slot is mask 6: 4 when changed(title) is true, otherwise 2. It is
            // left as passed when the caller already set either bit.
            i = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The second slot is mask 48, the same rule shifted up by 3 bits: 32 or 16.
        int $dirty = ($changed & 48) == 0 ? i | ($composer.changed(subtitle) ? 32 : 16) : i;
        // 19 is 0b10011 and 18 is 0b10010. Both parameter slots must hold their low value (2 and
        // 16) and bit 0 must be clear; only then, and only if getSkipping() is true, does skipToGroupEnd() run instead of
        // the body. Any parameter that took the 4 or 32 branch forces the body to run.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            // Skipping leaves the spacers and texts from the last pass in place, and nothing
            // inside the group runs.
            $composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 32), $composer, 0);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle headlineStyle = ((Typography) $composer.consume(localTypography)).getHeadlineMedium();
            // ($dirty & 14) hands title's own slot to Text as its first slot, so Text can reuse
            // the check made here instead of comparing title again.
            JavaBridge.Text(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, $composer,
                    ($dirty & 14) | 196608, 0, 65502);
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 10), $composer, 0);
            TextStyle bodyStyle = ((Typography) $composer.consume(localTypography)).getBodyMedium();
            // ($dirty >> 3) & 14 moves subtitle's slot down into the first slot: 32 >> 3 = 4 and
            // 16 >> 3 = 2. The subtitle is tinted with the theme's onSurfaceVariant.
            JavaBridge.Text(subtitle, null, JavaBridge.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, $composer, ($dirty >> 3) & 14, 0, 65530);
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 24), $composer, 0);
        }
        // endRestartGroup may return null, and in that case no restart object is stored.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Captures $changed and the arguments exactly as passed to this call, not the computed
            // $dirty.
            restartScope.updateScope(new CardRecompose($changed, 0, title, subtitle));
        }
    }

    /**
     * Dialog for changing the password: a title, three masked fields with an error line, a confirm
     * button and a dismiss button. The typed passwords, the error and the busy flag are remembered
     * only at this call site. They are dropped when the dialog leaves the composition, so a dialog
     * shown again starts with empty fields.
     */
    public static final void showChangePasswordDialog(final Function3 onChange, final Function0 onDismiss, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        $composer.startRestartGroup(-628897075);
        int $dirty;
        if (($changed & 6) == 0) {
            // Callbacks are compared with changedInstance, which compares by identity. A caller
            // that leaves this slot at zero and builds a new lambda on every pass therefore always
            // marks onChange as changed, and the body is never skipped.
            $dirty = ($composer.changedInstance(onChange) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Same two-slot skip test as showInfoCard. A skipped pass leaves the remembered states
        // alone, so text typed into the dialog survives it.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Each remembered state lives in its own replace group.
            $composer.startReplaceGroup(1569144423);
            // The five states start as three empty strings, error as null and busy as false. Each
            // is created only when rememberedValue() returns the value held in empty.
            Object remembered = $composer.rememberedValue();
            // Remembered slots are matched by the order of the reads, not by name. Adding a read,
            // moving one or making one conditional would hand a stored value to the wrong variable
            // on the next pass.
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered);
            }
            MutableState oldPassword = (MutableState) remembered;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(1569145991); Object remembered2 = $composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered2);
            }
            MutableState newPassword = (MutableState) remembered2;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(1569147623); Object remembered3 = $composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered3);
            }
            MutableState repeatPassword = (MutableState) remembered3;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(1569149202); Object remembered4 = $composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = SnapshotStateKt.mutableStateOf(null, policy);
                $composer.updateRememberedValue(remembered4);
            }
            MutableState error = (MutableState) remembered4;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(1569151082); Object remembered5 = $composer.rememberedValue();
            if (remembered5 == empty) {
                // busy goes to the dismiss action, the confirm button and the dismiss button as
                // one shared state object, so all three see the same flag.
                remembered5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(remembered5);
            }
            MutableState busy = (MutableState) remembered5;
            $composer.endReplaceGroup();
            // This slot is read after the last replace group has closed, so it belongs directly to
            // the restart group. It still has a fixed place in the read order.
            Object remembered6 = $composer.rememberedValue();
            if (remembered6 == empty) {
                // The scope is created on the first pass only and then reused. Every recomposition
                // hands the same scope to DialogConfirmButton.
                CoroutineScope compositionScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                // The wrapper is remembered, not the bare scope. This is the same pair that
                // rememberCoroutineScope builds, and it ties work launched in the scope to this
                // call site's time in the composition.
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(compositionScope);
                $composer.updateRememberedValue(scopeHolder);
                remembered6 = scopeHolder;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered6).getCoroutineScope();
            $composer.startReplaceGroup(1569154914);
            // The dismiss action is rebuilt only when onDismiss is flagged (32 within mask 112).
            // Otherwise the remembered one is reused, still holding the earlier onDismiss and the
            // same busy state.
            boolean dismissChanged = ($dirty & 112) == 32;
            Object remembered7 = $composer.rememberedValue();
            // On the first pass the Empty sentinel alone builds the action. Afterwards only a
            // changed onDismiss rebuilds it.
            if (dismissChanged || remembered7 == empty) {
                // The dialog's own dismiss request goes through this object rather than straight
                // to onDismiss, and the object is given busy as well.
                remembered7 = new StateGatedAction(onDismiss, busy, 0);
                $composer.updateRememberedValue(remembered7);
            }
            Function0 dismissAction = (Function0) remembered7;
            $composer.endReplaceGroup();
            // rememberComposableLambda keeps one lambda per key at this position and swaps in the
            // new block on each pass. The confirm button, the dismiss button and the form
            // therefore always see the current onChange and onDismiss, while their lambda identity
            // stays fixed. The title is the shared static label. The form is built from the same
            // password and error state objects as the confirm button.
            JavaBridge.AlertDialog(dismissAction, (Function2) ComposableLambdaKt.rememberComposableLambda(-1724894331, true, new DialogConfirmButton(coroutineScope, oldPassword, newPassword, repeatPassword, error, busy, onDismiss, onChange), $composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1985301315, true, new ActionBarButton(onDismiss, busy, 0), $composer, 54), null, (Function2) AuthScreenLabels.changePasswordContent,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1108143840, true, new PasswordFormContent(oldPassword, error, newPassword, repeatPassword, 0), $composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, $composer,
                    1772592, 0, 16276);
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Keeps $changed as passed, not $dirty, together with both callbacks, so a restart
            // repeats this exact call.
            restartScope.updateScope(new ComposableInvoker($changed, 1, onChange, onDismiss));
        }
    }

    /**
     * First-run form: an info card, the login, the password twice, an error line, a create button
     * and a back button. The field handlers and the create action share one error state, while
     * text and canCreate come from the caller. The typed values leave this call site only through
     * the remembered CredentialsValidator.
     */
    public static final void showCreateAdminScreen(final String text, final boolean canCreate, final Function2<String, String, kotlin.Unit> onCreate, final Function0 onBack, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onCreate, "onCreate");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.startRestartGroup(-332422890);
        int $dirty;
        if (($changed & 6) == 0) {
            // Plain values such as text and canCreate go through changed(), which compares by
            // equality; the two callbacks use changedInstance. A new but equal string therefore
            // still reads unchanged in the first slot.
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(canCreate) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // onCreate's slot (mask 896) is the one that the create action's rebuild test reads
            // further down.
            $dirty |= $composer.changedInstance(onCreate) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // onBack's slot (mask 3072) never causes a rebuild here; it is only forwarded to the
            // back button.
            $dirty |= $composer.changedInstance(onBack) ? 2048 : 1024;
        }
        // The same skip test for four parameters. 1171 is 1024+128+16+2+1, one low bit per slot
        // plus bit 0, and 1170 is the same without bit 0.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(2140433042);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (remembered == empty) {
                // The login starts as "admin", and the two password fields start empty. Error
                // starts as null, so the text parameter is what shows until a local error is set.
                remembered = SnapshotStateKt.mutableStateOf("admin", policy);
                $composer.updateRememberedValue(remembered);
            }
            MutableState login = (MutableState) remembered;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(2140434861); Object remembered2 = $composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered2);
            }
            MutableState password = (MutableState) remembered2;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(2140436493); Object remembered3 = $composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered3);
            }
            MutableState confirm = (MutableState) remembered3;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(2140438232); Object remembered4 = $composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = SnapshotStateKt.mutableStateOf(null, policy);
                $composer.updateRememberedValue(remembered4);
            }
            MutableState error = (MutableState) remembered4;
            $composer.endReplaceGroup();
            Modifier modifierCompanion = Modifier.Companion;
            // Padding comes after verticalScroll, so the 24 inset lies inside the scrolling area
            // and moves with the content instead of framing a fixed viewport.
            Modifier modifier = JavaBridge.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 24);
            // The column node is built inline. Its measure policy stacks children from the top and
            // aligns them to the start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifier elements with this composer before
            // the result is handed to the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node is created only while the composer is inserting. On later passes useNode
            // picks up the existing node, and the calls below pass the measure policy, locals and
            // modifier to it through ComposeUiNode's setters.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaBridge.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set($composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when the remembered hash differs, so an
            // ordinary pass does not write it again.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                JavaBridge.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            JavaBridge.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The card's spacers and texts become the first children of this column, above the
            // login field.
            showInfoCard("Администратор приложения", "Первый запуск: на шлюзе пока нет ни одного пользователя. Создайте администратора — он видит все разделы и выдаёт права остальным в Настройках → Пользователи.", $composer, 54);
            String loginValue = (String) login.getValue();
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // Inputs and both buttons are enabled only while canCreate is false.
            boolean enabled = !canCreate;
            $composer.startReplaceGroup(1631250830);
            Object loginHandler = $composer.rememberedValue();
            if (loginHandler == empty) {
                // This handler is created once and never rebuilt, because it captures only
                // remembered states and those stay the same across calls. Its trailing index
                // differs per field, 0 to 5 in this file.
                loginHandler = new TextResetLambda(login, error, 0);
                $composer.updateRememberedValue(loginHandler);
            }
            Function1 onLoginChange = (Function1) loginHandler;
            $composer.endReplaceGroup();
            // The login is a plain OutlinedTextField and shows its text in the clear. The two
            // password fields go through passwordField and are masked.
            OutlinedTextFieldKt.OutlinedTextField(loginValue, onLoginChange, fillMaxWidth, enabled, false, null, (Function2) AuthScreenLabels.adminLoginContent, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257456);
            // One gap of 10 separates the fields from each other and the two buttons from each
            // other. The error line and the create button have their own gaps of 12 and 20.
            float spacing = 10;
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), $composer, 0);
            String passwordValue = (String) password.getValue();
            $composer.startReplaceGroup(1631259729);
            Object passwordHandler = $composer.rememberedValue();
            if (passwordHandler == empty) {
                // Handler indices here are 0 for the login, 1 for the password and 2 for the
                // confirmation. The register screen uses 3 to 5 for the same fields, and the
                // dialog form uses 6 to 8.
                passwordHandler = new TextResetLambda(password, error, 1);
                $composer.updateRememberedValue(passwordHandler);
            }
            Function1 onPasswordChange = (Function1) passwordHandler;
            $composer.endReplaceGroup();
            // 432 is 256+128+48, which pre-marks the onValueChange and label slots. The handler is
            // remembered once and the label is a literal, so only the value slot is left for
            // passwordField to check.
            passwordField(passwordValue, onPasswordChange, "Пароль администратора", $composer, 432);
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), $composer, 0);
            String confirmValue = (String) confirm.getValue();
            $composer.startReplaceGroup(1631263984);
            Object confirmHandler = $composer.rememberedValue();
            if (confirmHandler == empty) {
                confirmHandler = new TextResetLambda(confirm, error, 2);
                $composer.updateRememberedValue(confirmHandler);
            }
            Function1 onConfirmChange = (Function1) confirmHandler;
            $composer.endReplaceGroup();
            passwordField(confirmValue, onConfirmChange, "Пароль ещё раз", $composer, 432);
            // A local validation error wins over the error passed in.
            String message = (String) error.getValue();
            if (message == null) {
                message = text;
            }
            $composer.startReplaceGroup(1631266821);
            // The spacer sits inside the condition. With no message, the create button follows the
            // confirmation field after only the 20 gap.
            if (message != null) {
                SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 12), $composer, 0);
                JavaBridge.Text(message, null, JavaBridge.error((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, $composer, 0, 0, 131066);
            }
            $composer.endReplaceGroup();
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 20), $composer, 0);
            $composer.startReplaceGroup(1631273415);
            // The action is rebuilt only when onCreate is flagged (256 within mask 896). The
            // states it captures are remembered, so they are the same instances on every call.
            boolean onCreateChanged = ($dirty & 896) == 256;
            Object createAction = $composer.rememberedValue();
            if (onCreateChanged || createAction == empty) {
                // The trailing value is 0 here and 1 on the register screen. The validator
                // receives the same state instances that the fields and the error line use.
                createAction = new CredentialsValidator(onCreate, login, password, confirm, error, 0);
                $composer.updateRememberedValue(createAction);
            }
            Function0 onClick = (Function0) createAction;
            $composer.endReplaceGroup();
            // canCreate doubles as the busy flag: ButtonLabels kind 0 shows its working text
            // exactly while the buttons and fields are off.
            ButtonKt.Button(onClick, fillMaxWidth, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(526182908, true, new ButtonLabels(0, canCreate), $composer, 54), $composer,
                    805306416, 504);
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), $composer, 0);
            // onBack is the fourth parameter here too, so the same shift by 9 gives 2048 >> 9 = 4.
            ButtonKt.TextButton(onBack, fillMaxWidth, enabled, null, null, null, null, null, null, (Function3) AuthScreenLabels.createAdminBackContent, $composer, (($dirty >> 9) & 14) | 805306416, 504);
            // endNode closes the column opened by startReusableNode. Every child emitted since
            // then, the info card included, belongs to it.
            $composer.endNode();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The trailing 1 sets this apart from the register screen, which builds the same class
            // with 0.
            restartScope.updateScope(new AuthScreenRecompose(text, canCreate, onCreate, onBack, $changed, 1));
        }
    }

    /**
     * A row of three filter chips, one per access level, with the chip equal to current shown as
     * selected. A click runs a UiActionTask built from onChange and that chip's level, and each
     * chip's handler is remembered on its own.
     */
    public static final void showAccessLevelPicker(final AccessLevel current, boolean enabled, final Function1 onChange, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        $composer.startRestartGroup(-115770306);
        // The enabled slot is set to 48 with no changed(enabled) call. Its 16 bit always matches what
        // the 146 test expects, so enabled never stops the body from being skipped.
        int i = (($changed & 6) == 0 ? ($composer.changed(current) ? 4 : 2) | $changed : $changed) | 48;
        // onChange uses changedInstance, so a new lambda from the caller marks its slot as changed
        // and also rebuilds every chip's handler below.
        int $dirty = ($changed & 384) == 0 ? i | ($composer.changedInstance(onChange) ? 256 : 128) : i;
        // This is the skip test turned around, so the skipToGroupEnd() branch comes last. 147 is 128+16+2+1,
        // and the body runs unless the masked value equals 146 and getSkipping() is true.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacedBy = JavaBridge.spacedBy(6);
            Modifier modifierCompanion = Modifier.Companion;
            // The row spaces its chips 6 apart and aligns them to the top. spacedBy places these
            // fixed gaps between chips, not around the outer ones.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacedBy, Alignment.Companion.getTop(), $composer, 6);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaBridge.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set($composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                JavaBridge.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            JavaBridge.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The loop always emits the same three chips in the same order, so the groups inside
            // it line up by position across passes without keys.
            $composer.startReplaceGroup(-691622643);
            // The choices come in a fixed order: NONE, READ, FULL. Each pair couples a level with
            // the label shown for it.
            Pair[] choices = new Pair[3];
            AccessLevel none = AccessLevel.NONE;
            choices[0] = new Pair(none, "Нет");
            AccessLevel read = AccessLevel.READ;
            choices[1] = new Pair(read, "Чтение");
            AccessLevel full = AccessLevel.FULL;
            choices[2] = new Pair(full, "Полный");
            Iterator iterator = CollectionsKt.listOf(choices).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                enabled = true;
                if (!hasNext) {
                    break;
                }
                Pair choice = (Pair) iterator.next();
                AccessLevel level = (AccessLevel) choice.getFirst();
                String label = (String) choice.getSecond();
                // Enum constants compare by identity, so a null current leaves all three choices
                // unselected.
                boolean selected = current == level;
                // Each chip's handler lives in its own replace group. Because the order is fixed,
                // the nth group always holds the nth level's handler.
                $composer.startReplaceGroup(-691614684);
                // The non-short-circuit | makes changed(level) run on every pass, even when the onChange
                // bit already forces a rebuild. Changing it to || would skip that call on some
                // passes. The handler is rebuilt when onChange is flagged (256 within mask 896) or
                // when changed(level) returns true.
                boolean invalid = ($dirty & 896) == 256 | $composer.changed(level);
                // The levels are the same enum constants on every pass, so changed(level) reads
                // false after the first pass, and only a new onChange rebuilds the handlers.
                Object remembered = $composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new UiActionTask(onChange, 2, level);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                $composer.endReplaceGroup();
                // The chip label is a keyed composable lambda around TextBlock holding the label
                // text; the lambda's block is replaced in place on each pass.
                ChipKt.FilterChip(selected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(1740129349, true, new TextBlock(label, 1), $composer, 54), null, true, null, null, null, null, null,
                        null, null, $composer, (($dirty << 9) & 57344) | 384, 0, 4072);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SwitchableContent(current, enabled, onChange, $changed, 0));
        }
    }

    /**
     * Sign-in form: an info card, login and password fields, an optional hint and error, the login
     * button, and text buttons for registering and for creating the administrator. The typed login
     * and password are kept at this call site and reach onLogin only through the remembered
     * NetworkAction.
     */
    public static final void showLoginScreen(final String error, final String hint, final boolean canLogin, final Function2<String, String, kotlin.Unit> onLogin, final Function0 onRegister, final Function0 onCreateAdmin, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onLogin, "onLogin");
        Intrinsics.checkNotNullParameter(onRegister, "onRegister");
        Intrinsics.checkNotNullParameter(onCreateAdmin, "onCreateAdmin");
        $composer.startRestartGroup(-1539971289);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(error) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(hint) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(canLogin) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onLogin) ? 2048 : 1024;
        }
        // Slot k of $dirty covers bits 3k+1 to 3k+3, with mask 6 << 3k. The fifth parameter has k
        // = 4: 6 << 12 = 24576, with 8192 for unchanged and 16384 for changed.
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onRegister) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onCreateAdmin) ? 131072 : 65536;
        }
        // For six parameters the mask 74899 is 65536+8192+1024+128+16+2+1. 74898 requires every
        // low bit set and bit 0 clear.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Both fields start empty on the first pass. Because the states are remembered, they
            // keep what was typed across recompositions.
            $composer.startReplaceGroup(1878418147);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered);
            }
            MutableState savedLogin = (MutableState) remembered;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(1878419811); Object remembered2 = $composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered2);
            }
            MutableState savedPassword = (MutableState) remembered2;
            $composer.endReplaceGroup();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifier = JavaBridge.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 24);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaBridge.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set($composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                JavaBridge.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            JavaBridge.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The card's texts are literals, so 54 is passed. Inside showInfoCard, 54 & 19 = 16 +
            // 2 = 18, so the card skips whenever the composer allows skipping and never asks the
            // composer about its two strings.
            showInfoCard("Домашние сервисы", "Войдите под своей учётной записью. Учётки хранятся на домашнем шлюзе; доступ выдаёт администратор.", $composer, 54);
            String loginValue = (String) savedLogin.getValue();
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // While canLogin is true, every field and button is disabled. The login button adds
            // its own checks further down.
            boolean enabled = !canLogin;
            $composer.startReplaceGroup(-2037839535);
            Object loginHandler = $composer.rememberedValue();
            if (loginHandler == empty) {
                // These handlers capture only the field state. The error shown on this screen
                // always comes from the error parameter.
                loginHandler = new StateArgumentSetter(savedLogin, 0);
                $composer.updateRememberedValue(loginHandler);
            }
            Function1 onLoginChange = (Function1) loginHandler;
            $composer.endReplaceGroup();
            // The login field uses the static loginContent label and is not masked; only the
            // password goes through passwordField.
            OutlinedTextFieldKt.OutlinedTextField(loginValue, onLoginChange, fillMaxWidth, enabled, false, null, (Function2) AuthScreenLabels.loginContent, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257456);
            float spacing = 10;
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), $composer, 0);
            String passwordValue = (String) savedPassword.getValue();
            $composer.startReplaceGroup(-2037831724);
            Object passwordHandler = $composer.rememberedValue();
            if (passwordHandler == empty) {
                passwordHandler = new StateArgumentSetter(savedPassword, 1);
                $composer.updateRememberedValue(passwordHandler);
            }
            Function1 onPasswordChange = (Function1) passwordHandler;
            $composer.endReplaceGroup();
            passwordField(passwordValue, onPasswordChange, "Пароль", $composer, 432);
            $composer.startReplaceGroup(-2037830179);
            // The hint adds a gap of 12 and a line only when it is non-null. An empty string still
            // takes up that space.
            if (hint != null) {
                // The hint is tinted primary and the error below it uses the error color. Both can
                // show at once, hint first.
                SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 12), $composer, 0);
                JavaBridge.Text(hint, null, JavaBridge.primary((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, $composer, 0, 0, 131066);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-2037825765);
            // The same rule applies to the error: a null error renders nothing, while an empty one
            // still leaves a gap of 12.
            if (error != null) {
                SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 12), $composer, 0);
                JavaBridge.Text(error, null, JavaBridge.error((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, $composer, 0, 0, 131066);
            }
            $composer.endReplaceGroup();
            // This 20 gap before the login button is drawn whether or not a hint or error is
            // shown.
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 20), $composer, 0);
            // A login made only of spaces is refused, but a password of spaces is accepted because
            // only its length is checked. The button is also off whenever canLogin is true.
            boolean loginEnabled = !canLogin && !StringsKt.isBlank((String) savedLogin.getValue()) && ((String) savedPassword.getValue()).length() > 0;
            $composer.startReplaceGroup(-2037819514);
            // onLogin's slot spans 1024 to 4096 (mask 7168). Only the exact value 2048 rebuilds
            // the login action.
            boolean onLoginChanged = ($dirty & 7168) == 2048;
            Object loginAction = $composer.rememberedValue();
            if (onLoginChanged || loginAction == empty) {
                // It receives the two state objects, not their current strings. It is rebuilt only
                // for a new onLogin, never when the text changes.
                loginAction = new NetworkAction(onLogin, savedLogin, savedPassword);
                $composer.updateRememberedValue(loginAction);
            }
            Function0 onClick = (Function0) loginAction;
            $composer.endReplaceGroup();
            // canLogin acts as the busy flag here too: it switches ButtonLabels kind 1 to its
            // working text, while loginEnabled decides whether the button reacts.
            ButtonKt.Button(onClick, fillMaxWidth, loginEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2096745855, true, new ButtonLabels(1, canLogin), $composer, 54), $composer,
                    805306416, 504);
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), $composer, 0);
            // onRegister is the fifth parameter: 16384 >> 12 = 4.
            ButtonKt.TextButton(onRegister, fillMaxWidth, enabled, null, null, null, null, null, null, (Function3) AuthScreenLabels.registerContent, $composer, (($dirty >> 12) & 14) | 805306416, 504);
            // A smaller gap of 4 separates the two text buttons, against 10 between the login
            // button and the register button.
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 4), $composer, 0);
            // onCreateAdmin is the sixth parameter: 131072 >> 15 = 4.
            ButtonKt.TextButton(onCreateAdmin, fillMaxWidth, enabled, null, null, null, null, null, null, (Function3) AuthScreenLabels.createAdminContent, $composer, (($dirty >> 15) & 14) | 805306416, 504);
            $composer.endNode();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // All six arguments and $changed as passed are kept, so a restart reruns the screen
            // with the same hint and error strings.
            restartScope.updateScope(new ScopedComposable(error, hint, canLogin, onLogin, onRegister, onCreateAdmin, $changed, 0));
        }
    }

    /**
     * Unlike the other functions here, $changed comes first. With no other parameters, the body is
     * skipped only when $changed is 0 and getSkipping() is true.
     */
    public static final void showNoAccessMessage(final int $changed, Composer $composer) {
        $composer.startRestartGroup(772560459);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifier = JavaBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 24);
            // The box fills the screen with a 24 inset and centers its single child. The false
            // argument leaves the child's minimum constraints unpropagated, so the text keeps its
            // own size inside the box.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaBridge.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set($composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                JavaBridge.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            JavaBridge.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            TextStyle labelStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            JavaBridge.Text("\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u044d\u0442\u043e\u043c\u0443 \u0440\u0430\u0437\u0434\u0435\u043b\u0443. \u041f\u0440\u0430\u0432\u0430 \u0432\u044b\u0434\u0430\u0451\u0442 \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f.",
                    null, JavaBridge.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, $composer, 6, 0, 65530);
            $composer.endNode();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Only $changed is captured, since the screen takes no other input, so a restart draws
            // the same fixed message again.
            restartScope.updateScope(new SwitchableContent($changed, 1));
        }
    }

    /**
     * Masked full-width text field that holds no text of its own. value and onValueChange go
     * straight to OutlinedTextField, so what is shown always comes from the caller's state, and a
     * keystroke appears only after the caller's handler writes it back.
     */
    public static final void passwordField(final String value, final Function1 onValueChange, final String label, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1189554380);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(value) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // label is checked with changed(), by equality, so an equal string built anew still
            // reads unchanged.
            $dirty |= $composer.changed(label) ? 256 : 128;
        }
        // The forms pass 432, which gives the onValueChange and label slots both of their bits,
        // including the 16 and 128 this test wants. Only value's slot can then force the field to
        // redraw.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // A new instance is created on every run of the body.
            PasswordVisualTransformation visualTransformation = new PasswordVisualTransformation();
            // ($dirty & 14) and ($dirty & 112) pass value's and onValueChange's slots through
            // unshifted, because these are also the first two parameters of OutlinedTextField. The
            // label is a keyed composable lambda wrapping TextBlock.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fillMaxWidth, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-656130702, true, new TextBlock(label, 2), $composer, 54), null, null, null, null,
                    null, null, false, visualTransformation, null, null, true, 0, 0, null, null, null, $composer,
                    ($dirty & 14) | 1573248 | ($dirty & 112), 12582912, 0, 8241080);
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart keeps the three arguments and $changed as passed.
            restartScope.updateScope(new DelegatingComposable(value, onValueChange, label, $changed));
        }
    }

    /**
     * Waiting screen after registration: an info card naming the login, a re-check button and a
     * back button.
     */
    public static final void showPendingApproval(final String login, final boolean pending, final Function0 onRecheck, final Function0 onBack, Composer $composer, final int $changed) {
        // login must be non-null because it is concatenated into the subtitle below.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(onRecheck, "onRecheck");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.startRestartGroup(-558378052);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(login) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // pending goes through changed(). It drives the label variant and the enabled state of
            // both buttons.
            $dirty |= $composer.changed(pending) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onRecheck) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifier = JavaBridge.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 24);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaBridge.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set($composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                JavaBridge.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            JavaBridge.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Passes 6, not 54. Only the title slot is pre-marked, because the subtitle is built
            // from login and can differ between calls, so showInfoCard must run its own g check on
            // it. The callers whose two strings are literals pass 54, which pre-marks both slots.
            showInfoCard("Ожидает подтверждения", "Ваша заявка ожидает подтверждения администратора. Как только он одобрит учётную запись «" + login + "» и выдаст права, вход откроется — проверьте позже.", $composer, 6);
            // Both buttons are disabled while pending is true.
            boolean enabled = !pending;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // onRecheck is the third parameter: 256 >> 6 = 4 and 128 >> 6 = 2. ButtonLabels kind 2
            // gives the re-check wording, and pending chooses its working text.
            ButtonKt.Button(onRecheck, fillMaxWidth, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1408663646, true, new ButtonLabels(2, pending), $composer, 54), $composer,
                    (($dirty >> 6) & 14) | 805306416, 504);
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 10), $composer, 0);
            // onBack is the fourth parameter: 2048 >> 9 = 4 and 1024 >> 9 = 2.
            ButtonKt.TextButton(onBack, fillMaxWidth, enabled, null, null, null, null, null, null, (Function3) AuthScreenLabels.pendingBackContent, $composer, (($dirty >> 9) & 14) | 805306416, 504);
            $composer.endNode();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // PendingApprovalRestart applies restartFlags to the stored $changed. The register and
            // create-administrator restarts instead call updateChangedFlags on $changed | 1
            // directly.
            restartScope.updateScope(new PendingApprovalRestart(login, pending, onRecheck, onBack, $changed, 0));
        }
    }

    /**
     * Registration form with the same layout, states and rebuild rules as showCreateAdminScreen.
     * The differences: its login label is loginRulesContent, its field handlers use indices 3 to
     * 5, its validator gets a trailing 1, and its button uses ButtonLabels kind 3.
     */
    public static final void showRegisterScreen(final String error, final boolean canRegister, final Function2<String, String, kotlin.Unit> onRegister, final Function0 onBack, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onRegister, "onRegister");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.startRestartGroup(-1452562398);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(error) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(canRegister) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onRegister) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-860485569);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (remembered == empty) {
                // Unlike the create-administrator form, the login starts empty rather than
                // prefilled.
                remembered = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered);
            }
            MutableState login = (MutableState) remembered;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(-860483905); Object remembered2 = $composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered2);
            }
            MutableState password = (MutableState) remembered2;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(-860482273); Object remembered3 = $composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = SnapshotStateKt.mutableStateOf("", policy);
                $composer.updateRememberedValue(remembered3);
            }
            MutableState confirm = (MutableState) remembered3;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(-860480534); Object remembered4 = $composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = SnapshotStateKt.mutableStateOf(null, policy);
                $composer.updateRememberedValue(remembered4);
            }
            MutableState localError = (MutableState) remembered4;
            $composer.endReplaceGroup();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifier = JavaBridge.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 24);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaBridge.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set($composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                JavaBridge.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            JavaBridge.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            showInfoCard("Регистрация", "Придумайте логин и пароль. Заявка уйдёт администратору: доступ к разделам появится только после его подтверждения.", $composer, 54);
            String loginValue = (String) login.getValue();
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // Inputs and both buttons are enabled only while canRegister is false.
            boolean enabled = !canRegister;
            $composer.startReplaceGroup(-1732483936);
            Object loginHandler = $composer.rememberedValue();
            if (loginHandler == empty) {
                // The three field handlers and the register action all receive this same
                // localError instance.
                loginHandler = new TextResetLambda(login, localError, 3);
                $composer.updateRememberedValue(loginHandler);
            }
            Function1 onLoginChange = (Function1) loginHandler;
            $composer.endReplaceGroup();
            OutlinedTextFieldKt.OutlinedTextField(loginValue, onLoginChange, fillMaxWidth, enabled, false, null, (Function2) AuthScreenLabels.loginRulesContent, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257456);
            float spacing = 10;
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), $composer, 0);
            String passwordValue = (String) password.getValue();
            $composer.startReplaceGroup(-1732474269);
            Object passwordHandler = $composer.rememberedValue();
            if (passwordHandler == empty) {
                passwordHandler = new TextResetLambda(password, localError, 4);
                $composer.updateRememberedValue(passwordHandler);
            }
            Function1 onPasswordChange = (Function1) passwordHandler;
            $composer.endReplaceGroup();
            passwordField(passwordValue, onPasswordChange, "Пароль", $composer, 432);
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), $composer, 0);
            String confirmValue = (String) confirm.getValue();
            $composer.startReplaceGroup(-1732470494);
            Object confirmHandler = $composer.rememberedValue();
            if (confirmHandler == empty) {
                confirmHandler = new TextResetLambda(confirm, localError, 5);
                $composer.updateRememberedValue(confirmHandler);
            }
            Function1 onConfirmChange = (Function1) confirmHandler;
            $composer.endReplaceGroup();
            passwordField(confirmValue, onConfirmChange, "Пароль ещё раз", $composer, 432);
            // A local validation error wins over the error passed in.
            String message = (String) localError.getValue();
            if (message == null) {
                message = error;
            }
            $composer.startReplaceGroup(-1732467657);
            if (message != null) {
                SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 12), $composer, 0);
                JavaBridge.Text(message, null, JavaBridge.error((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, $composer, 0, 0, 131066);
            }
            $composer.endReplaceGroup();
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 20), $composer, 0);
            $composer.startReplaceGroup(-1732461061);
            // The same rebuild rule applies to onRegister: 256 within mask 896.
            boolean onRegisterChanged = ($dirty & 896) == 256;
            Object registerAction = $composer.rememberedValue();
            if (onRegisterChanged || registerAction == empty) {
                registerAction = new CredentialsValidator(onRegister, login, password, confirm, localError, 1);
                $composer.updateRememberedValue(registerAction);
            }
            Function0 onClick = (Function0) registerAction;
            $composer.endReplaceGroup();
            // canRegister works as the busy flag: it picks the working variant of the registration
            // wording.
            ButtonKt.Button(onClick, fillMaxWidth, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2041612036, true, new ButtonLabels(3, canRegister), $composer, 54), $composer,
                    805306416, 504);
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), $composer, 0);
            ButtonKt.TextButton(onBack, fillMaxWidth, enabled, null, null, null, null, null, null, (Function3) AuthScreenLabels.registerBackContent, $composer, (($dirty >> 9) & 14) | 805306416, 504);
            $composer.endNode();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The trailing 0 sets this apart from the create-admin screen, which builds the same
            // class with 1.
            restartScope.updateScope(new AuthScreenRecompose(error, canRegister, onRegister, onBack, $changed, 0));
        }
    }
}
