/*
 * Renders one user's card body: a padded column holding a header row with the login and a status
 * badge, an access summary, an optional registration date line and a row of action buttons.
 * Compose calls invoke with the card's ColumnScope, the Composer and a changed-bits mask. The
 * approve button gets a UserRequestAction that launches work on the scope using busyState and
 * messageState. The rights, password and delete buttons each write a dialog request into
 * dialogState through UserDialogOpener. Layout nodes and replace groups are opened and closed in
 * strict nesting, so every start must meet its matching end in the same order.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.api.UserApi;
import app.screens.FeatureScreens;
import app.model.Feature;
import app.model.UserAccount;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaBridge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Card body for one user: a header with a name and badge, the access summary, an optional
 * registration date and a row of action buttons.
 */
public final class UserCardContent implements Function3 {
    /**
     * The account shown on this card. Its login, approved, admin and created fields drive every
     * branch below.
     */
    public final UserAccount user;
    public final CoroutineScope scope;
    public final UserApi api;
    /**
     * The signed-in account. Only its login is read, and it is used only to hide the last button
     * on a card whose login matches.
     */
    public final UserAccount currentUser;
    /**
     * Only forwarded to UserRequestAction as part of the approve request; nothing in this class
     * reads it otherwise.
     */
    public final String token;
    /**
     * The same holder objects the caller passed in, not copies. Writes made by the actions are
     * therefore seen by whoever else reads these states.
     */
    public final MutableState busyState;
    public final MutableState messageState;
    public final MutableState dialogState;

    /**
     * Stores the eight inputs unchanged and checks none of them.
     */
    public UserCardContent(UserAccount user, CoroutineScope scope, UserApi api, UserAccount currentUser, String token, MutableState busyState, MutableState messageState, MutableState dialogState) {
        this.user = user;
        this.scope = scope;
        this.api = api;
        this.currentUser = currentUser;
        this.token = token;
        this.busyState = busyState;
        this.messageState = messageState;
        this.dialogState = dialogState;
    }

    /**
     * Always returns Unit. The Card receiver is null-checked but not used afterwards, because the
     * column below is emitted as its own layout node inside the card.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // A changed value of 16 in bits 0x11 with a skippable composer reuses the previous card.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            // Skipping keeps every node and remembered value from the previous pass, including the
            // remembered click actions.
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // The padding of 12 applies only to the outer column. The header and button rows use
            // the bare Modifier.Companion.
            Modifier paddedModifier = JavaBridge.padding(modifier, 12);
            // Every layout node below follows one order: start, create or reuse, set the measure
            // policy, set the locals, set the key, then set the modifier. Changing that order
            // breaks slot reuse.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, locals and materialized modifier are read before startReusableNode, so
            // they describe the slot where the column node is then created or reused.
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // This factory is reused for the header row below. The button row fetches its own
            // factory.
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On the first composition a new layout node is created. On later passes the node
            // already at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four node setters fetched here are reused for the header row. Each one applies
            // to whichever node the composer currently has open.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaBridge.set(composer, columnLocals, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only for a new node or when the stored key differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaBridge.set(composer, columnModifier, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // A start-arranged row with children centred vertically, so the badge lines up with
            // the login text.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, headerPolicy, setMeasurePolicy);
            JavaBridge.set(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                JavaBridge.updateCompositeKeyHash(headerKey, composer, headerKey, setCompositeKey);
            }
            JavaBridge.set(composer, headerModifier, setModifier);
            // This local user is also the remember key for every button action further down.
            UserAccount user = this.user;
            String userName = user.login;
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleSmall();
            // Weight 1 with fill set to true lets the login take all the width the badge leaves
            // free, which pushes the badge to the row's end.
            JavaBridge.Text(userName, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65532);
            // approved matters only when admin is false. It then picks the pending badge here and
            // the approve button further down.
            boolean approved = user.approved;
            boolean admin = user.admin;
            // The admin badge takes priority. An unapproved admin still shows only the admin
            // badge.
            if (admin) {
                // Each branch has its own fixed group key. When the status changes between admin,
                // pending and approved, the badge slot is replaced instead of reusing another
                // branch's slots.
                composer.startReplaceGroup(-2050553167);
                TextStyle badgeStyle = ((Typography) composer.consume(typography)).getBodySmall();
                JavaBridge.Text("Администратор", null,
                        JavaBridge.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        badgeStyle, composer, 196614, 0, 65498);
                composer.endReplaceGroup();
            } else if (!approved) {
                composer.startReplaceGroup(-2050201255);
                TextStyle badgeStyle = ((Typography) composer.consume(typography)).getBodySmall();
                JavaBridge.Text("Ожидает", null, JavaBridge.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null,
                        FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 196614, 0, 65498);
                composer.endReplaceGroup();
            } else {
                // Approved non-admins get no badge, but this empty group keeps the group structure
                // the same in every branch.
                composer.startReplaceGroup(-2049892774);
                composer.endReplaceGroup();
            }
            // Closes the header row opened above.
            composer.endNode();
            // One spacing value of 4 serves as the gap after the header and as the padding of the
            // spacers between buttons.
            float spacing = 4;
            SpacerKt.Spacer(JavaBridge.height(modifier, spacing), composer, 0);
            // Stays null unless a positive created value is formatted below. That null decides
            // whether the date line is emitted.
            String registeredDate = null;
            String accessText;
            if (admin) {
                accessText = "Полный доступ ко всем разделам";
            } else {
                // Non-admin sections are scanned in Feature declaration order, so the summary
                // lists them in that order. Example: read on the first section and full on the
                // third gives the first title with the read suffix, then " · ", then the third
                // title with the full suffix.
                Feature[] sections = Feature.values();
                ArrayList<String> entries = new ArrayList<>();
                for (Feature section : sections) {
                    // Ordinal 0 means no entry, 1 adds a read suffix and 2 adds a full suffix. Any
                    // other ordinal throws.
                    int ordinal = FeatureScreens.accessLevel(user, section).ordinal();
                    String entry;
                    if (ordinal != 0) {
                        String title = section.title;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            entry = title.concat(" — полный");
                        } else {
                            entry = title.concat(" — чтение");
                        }
                    } else {
                        entry = null;
                    }
                    // Sections at level 0 produce null and are left out, so entries holds only
                    // sections the user can open.
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                // Entries are joined with " · ". With no readable sections, one fixed no-access
                // line is shown.
                accessText = entries.isEmpty()
                        ? "Нет доступа ни к одному разделу"
                        : CollectionsKt.joinToString(entries, " · ", "", "", -1, "...", null);
            }
            // The typography and colour-scheme locals fetched here are reused for the date line
            // below.
            ProvidableCompositionLocal textStyles = TypographyKt.getLocalTypography();
            TextStyle bodyStyle = ((Typography) composer.consume(textStyles)).getBodySmall();
            ProvidableCompositionLocal colors = ColorSchemeKt.getLocalColorScheme();
            JavaBridge.Text(accessText, null, JavaBridge.onSurfaceVariant((ColorScheme) composer.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65530);
            long registeredAt = user.created;
            // Zero or negative timestamps show no date line.
            if (registeredAt > 0L) {
                // Values up to 1e11 are taken as seconds, larger ones as milliseconds
                long millis = registeredAt <= 100000000000L ? registeredAt * 1000 : registeredAt;
                // Formats in the default time zone. Example: 1700000000 is at most 1e11, so it
                // becomes 1700000000000 ms.
                Locale locale = new Locale("ru");
                // A new SimpleDateFormat is built on every pass rather than kept in a field. The
                // pattern gives a two-digit day and month and a four-digit year, joined by dots.
                registeredDate = new SimpleDateFormat("dd.MM.yyyy", locale).format(new Date(millis));
            }
            // This group is opened even when there is no date, so the composition structure stays
            // stable.
            composer.startReplaceGroup(1024867024);
            // registeredDate is non-null only after a positive timestamp, so the prefix and the
            // date are always emitted together.
            if (registeredDate != null) {
                String registeredText = "Зарегистрирован: ".concat(registeredDate);
                TextStyle dateStyle = ((Typography) composer.consume(textStyles)).getBodySmall();
                JavaBridge.Text(registeredText, null, JavaBridge.onSurfaceVariant((ColorScheme) composer.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, dateStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // A gap of 8 separates the text block from the button row.
            SpacerKt.Spacer(JavaBridge.height(modifier, 8), composer, 0);
            // A top-aligned row; the buttons sit side by side in a single line, separated by the
            // padded spacers.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int buttonRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 buttonRowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonRowFactory);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, buttonRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set(composer, buttonRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setButtonRowKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKey)) {
                JavaBridge.updateCompositeKeyHash(buttonRowKey, composer, buttonRowKey, setButtonRowKey);
            }
            JavaBridge.set(composer, buttonRowModifier, ComposeUiNode.Companion.getSetModifier());
            // The outer key stays the same whether or not the approve button appears, which gives
            // that conditional a stable slot.
            composer.startReplaceGroup(1457918743);
            // rememberedValue returns this sentinel when nothing has been stored at the slot yet.
            // Comparing against it makes each action get created on the first pass.
            Object empty = Composer.Companion.getEmpty();
            // The client-list button appears only for users who are neither admin nor approved.
            if (!admin && !approved) {
                composer.startReplaceGroup(1457921049);
                CoroutineScope scope = this.scope;
                // changedInstance compares by identity with the previous pass. A new scope object,
                // a new api object or a new user instance with equal fields each rebuilds the
                // action.
                boolean scopeChanged = composer.changedInstance(scope);
                UserApi api = this.api;
                // Only the scope, api and user trigger a rebuild. The token and both states are
                // captured when the action is first created.
                boolean invalid = scopeChanged | composer.changedInstance(api) | composer.changedInstance(user);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    MutableState busyState = this.busyState;
                    MutableState messageState = this.messageState;
                    String token = this.token;
                    // Mode 1 of UserRequestAction. On click it launches an ApproveUserTask on the
                    // scope with the user, api, token and both states.
                    remembered = new UserRequestAction(user, scope, api, token, busyState, messageState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // The remembered UserRequestAction is the click handler, and
                // UserCardLabels.approveLabel is the button content.
                ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, UserCardLabels.approveLabel, composer, 805306368, 510);
                SpacerKt.Spacer(JavaBridge.padding(modifier, spacing, 0.0F, 2), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1457926043);
            // Read once and shared by all three dialog openers on this card, so whichever button
            // is clicked last decides the pending dialog request.
            MutableState dialogState = this.dialogState;
            // Admins get no home button. The detail button below is always shown.
            if (!admin) {
                // Kind 0 makes the opener store an EditUserAction. The opener is rebuilt only when
                // the user instance changes, because dialogState is not part of the key.
                composer.startReplaceGroup(1457928042);
                boolean userChanged = composer.changedInstance(user);
                Object remembered = composer.rememberedValue();
                if (userChanged || remembered == empty) {
                    remembered = new UserDialogOpener(user, dialogState, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(onClick, null, false, null, null, null, null, null, null, UserCardLabels.rightsLabel, composer, 805306368, 510);
                SpacerKt.Spacer(JavaBridge.padding(modifier, spacing, 0.0F, 2), composer, 0);
            }
            composer.endReplaceGroup();
            // The password button is the only action every card shows, admins included. Kind 1
            // makes its opener store a ResetPassword request.
            composer.startReplaceGroup(1457934099);
            boolean userChanged = composer.changedInstance(user);
            Object remembered = composer.rememberedValue();
            if (userChanged || remembered == empty) {
                remembered = new UserDialogOpener(user, dialogState, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(onClick, null, false, null, null, null, null, null, null, UserCardLabels.passwordLabel, composer, 805306368, 510);
            // This group is entered for every card, so its slot exists even when the last button
            // is hidden.
            composer.startReplaceGroup(1457937087);
            if (!admin) {
                // The own-card check compares names, so any user sharing the signed-in name also
                // loses the settings button.
                String currentName = this.currentUser.login;
                // No third action on the signed-in user's own card
                if (!Intrinsics.areEqual(user.login, currentName)) {
                    SpacerKt.Spacer(JavaBridge.padding(modifier, spacing, 0.0F, 2), composer, 0);
                    composer.startReplaceGroup(1457942252);
                    boolean userChangedAgain = composer.changedInstance(user);
                    Object rememberedSettings = composer.rememberedValue();
                    if (userChangedAgain || rememberedSettings == empty) {
                        // Kind 2 makes this opener store a DeleteUserAction for this user, and the
                        // button below shows UserCardLabels.deleteLabel.
                        rememberedSettings = new UserDialogOpener(user, dialogState, 2);
                        composer.updateRememberedValue(rememberedSettings);
                    }
                    Function0 onSettingsClick = (Function0) rememberedSettings;
                    composer.endReplaceGroup();
                    ButtonKt.OutlinedButton(onSettingsClick, null, false, null, null, null, null, null, null, UserCardLabels.deleteLabel, composer, 805306368, 510);
                }
            }
            // Closes the settings group, then the button row, then the column.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        // Unit is returned on both the skip path and the full path.
        return Unit.INSTANCE;
    }
}
