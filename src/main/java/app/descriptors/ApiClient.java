/*
 * One Function1 type whose behaviour is fixed by kind at construction. Depending on kind, it
 * formats a descriptor element or an inbound as text, sends a non-empty token in the background,
 * stores install progress, fills a lazy list with torrent rows, or paints a service icon or region
 * badge on a DrawScope. The captured object and the argument must both have the types that kind
 * expects, or invoke fails with ClassCastException. The text branches return a String and every
 * other branch returns Unit. The painting branches scale their shapes from the DrawScope size,
 * with a few fixed pixel offsets.
 */
package app.descriptors;

import app.ui.ItemKeyLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.KeyedItemLambda;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.screens.FeatureScreens;
import androidx.compose.ui.geometry.OffsetKt;

import android.content.Context;
import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.graphics.Brush;

import app.compose.JavaBridge;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.ui.geometry.SizeKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;

import app.api.XuiInbound;

import java.util.List;

import app.ui.ItemRowLambda;
import app.ui.ItemContentType;
import app.ui.PanelViewModel;
import app.ui.InstallPermissionViewModel;
import app.ui.Region;
import app.ui.ServiceIcon;
import app.ui.TorrServerViewModel;

import app.notify.TokenSendTask;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.ranges.IntProgression;

import androidx.compose.ui.graphics.drawscope.DrawContext;

import androidx.compose.ui.geometry.CornerRadiusKt;

import kotlin.ranges.RangesKt;
import app.util.HashAndText;

public final class ApiClient implements Function1 {
    /**
     * Selects the branch in invoke. 0 and 2 format descriptor elements, 1 is the empty builder
     * action, 3 sends a token, 4 draws a ServiceIcon, 5 fills a lazy list, 6 sets progress and 7
     * describes an inbound. Any other value draws a Region badge.
     */
    public final int kind;

    /**
     * Its required type follows kind, for example a Context for 3, a ServiceIcon for 4 and a
     * Region for the default branch. It is cast on every call, never checked up front.
     */
    public final Object captured;

    public ApiClient(final int kind, final Object captured) {
        super();
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The argument is an Integer for 0, 2, 6 and 7, a String for 3, a DrawScope for 4 and the
     * default branch, and a LazyListScope for 5. It is ignored for 1. A null Integer fails when it
     * is unboxed.
     */
    @Override
    public final Object invoke(final Object value) {
        final Unit unit = Unit.INSTANCE;

        return switch (this.kind) {
        // "name: serialName" of the element at the given index
        case 0 -> {
            // The index must be below the element count. The name and the element descriptor come
            // from the same index, giving text such as "id: kotlin.Int".
            final int i = (Integer) value;
            final SerialDescriptorImpl model = (SerialDescriptorImpl) this.captured;
            yield model.getElementName(i) + ": " + model.getElementDescriptor(i).getSerialName();
        }
        // "name: serialName" of the element at the given index
        case 2 -> {
            final int i = (Integer) value;
            final PluginGeneratedSerialDescriptor model = (PluginGeneratedSerialDescriptor) this.captured;
            // Same text as case 0, but the element's descriptor comes from getElementDescriptor(i).
            yield model.getElementName(i) + ": " + model.getElementDescriptor(i).getSerialName();
        }
        // Builder action for the Unit descriptor built in ValueSupplier. It adds no elements and
        // ignores its argument. getClass only dereferences the captured serializer, so it throws
        // NullPointerException when that is null.
        case 1 -> {
            ((ObjectSerializer) this.captured).getClass();
            yield unit;
        }
        // Null or empty tokens are dropped silently. Each non-empty token launches on a new
        // CoroutineScope over the IO dispatcher, so the send is tied to no caller's lifecycle and
        // this returns at once without its outcome.
        case 3 -> {
            final String text = (String) value;
            if (text != null && text.length() != 0) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenSendTask((Context) this.captured, text, null));
            }
            yield unit;
        }
        case 4 -> {
            final DrawScope drawScope = (DrawScope) value;

            // Most shapes are filled with the 16% alpha white and get details drawn over them in
            // the 22% one.
            final long white = ColorKt.Color(0xFFFFFFFFL);
            final long startColor = JavaBridge.copy(white, 0.16F);
            final long endColor = JavaBridge.copy(white, 0.22F);

            final float width = JavaBridge.width(JavaBridge.size(drawScope));
            final float height = JavaBridge.height(JavaBridge.size(drawScope));
            // The icon sits right of centre and scales with height only. For a 300 by 100 area,
            // the centre is (234, 52) and size is 62, and widening the area moves the icon without
            // enlarging it.
            final float centerX = width * 0.78F;
            final float centerY = height * 0.52F;
            final float size = height * 0.62F;

            // The ServiceIcon ordinal picks the shape; any ordinal above 6 throws
            // NoWhenBranchMatchedException, so a new constant needs its own branch here.
            switch (((ServiceIcon) this.captured).ordinal()) {
            case 0 -> {
                // three stacked rows, each with a dot and a line
                final float rowWidth = 1.5F * size;
                // Rows are rowHeight + 8 apart, and the first starts 1.6 row heights above centre.
                // With size 62 each row is about 26 tall, and the tops fall near centreY - 42, - 8
                // and + 26.
                final float rowHeight = size * 0.42F;
                for (int row = 0; row < 3; row++) {
                    final float top = (rowHeight + 8.0F) * row + (centerY - 1.6F * rowHeight);
                    final float halfWidth = rowWidth / 2.0F;
                    final float left = centerX - halfWidth;
                    JavaBridge.drawRoundRect(drawScope, startColor, OffsetKt.Offset(left, top), SizeKt.Size(rowWidth, rowHeight), CornerRadiusKt.CornerRadius(8.0F, 8.0F), null, 240);
                    final float middleY = rowHeight / 2.0F + top;
                    // The dot sits 18 px inside the row's left edge. The line runs from 36 px
                    // inside that edge to 16 px short of the right edge, on the row's vertical
                    // middle.
                    JavaBridge.drawCircle(drawScope, endColor, 6.0F, OffsetKt.Offset(18.0F + left, middleY), null, 120);
                    JavaBridge.drawLine(drawScope, endColor, OffsetKt.Offset(left + 36.0F, middleY), OffsetKt.Offset(centerX + halfWidth - 16.0F, middleY), 4.0F, 1, 480);
                }
            }
            case 1 -> {
                // disc with a ring and a triangle
                final long center = OffsetKt.Offset(centerX, centerY);
                // The ring has the same radius as the disc and is drawn after it, so the outline
                // lies over the fill.
                JavaBridge.drawCircle(drawScope, startColor, size, center, null, 120);
                JavaBridge.drawCircle(drawScope, endColor, size, OffsetKt.Offset(centerX, centerY), JavaBridge.stroke(4.0F, 0.0F, 0, 0, 30), 104);
                final Path path = AndroidPath_androidKt.Path();
                // The triangle points right. Its vertical base, 0.28 size left of centre, spans
                // 0.42 size each way, and its tip lies 0.45 size right of centre.
                final float baseX = centerX - 0.28F * size;
                final float halfHeight = size * 0.42F;
                path.moveTo(baseX, centerY - halfHeight);
                path.lineTo(baseX, centerY + halfHeight);
                path.lineTo(size * 0.45F + centerX, centerY);
                path.close();
                JavaBridge.drawPath(drawScope, path, endColor, 0.0F, null, 60);
            }
            case 2 -> {
                // rounded box with dots along both edges and a triangle
                final float boxWidth = size * 1.9F;
                final float boxHeight = 1.35F * size;
                final float left = centerX - boxWidth / 2.0F;
                final float halfHeight = boxHeight / 2.0F;
                final float top = centerY - halfHeight;
                JavaBridge.drawRoundRect(drawScope, startColor, OffsetKt.Offset(left, top), SizeKt.Size(boxWidth, boxHeight), CornerRadiusKt.CornerRadius(10.0F, 10.0F), null, 240);
                for (int idx = 0; idx < 5; ++idx) {
                    // Dots are spread evenly between 12 px inside each side: idx 0 gives left + 12
                    // and idx 4 gives left + boxWidth - 12. Each pair sits 14 px inside the top
                    // and bottom edges.
                    final float x = (boxWidth - 24.0F) * idx / 4 + (left + 12.0F);
                    JavaBridge.drawCircle(drawScope, JavaBridge.copy(ColorKt.Color(0xFFFFFFFFL), 0.25F), 5.0F, OffsetKt.Offset(x, top + 14.0F), null, 120);
                    JavaBridge.drawCircle(drawScope, JavaBridge.copy(ColorKt.Color(0xFFFFFFFFL), 0.25F), 5.0F, OffsetKt.Offset(x, centerY + halfHeight - 14.0F), null, 120);
                }
                final Path path = AndroidPath_androidKt.Path();
                final float arrowX = centerX - 0.18F * size;
                final float arrowHalf = size * 0.3F;
                path.moveTo(arrowX, centerY - arrowHalf);
                path.lineTo(arrowX, centerY + arrowHalf);
                path.lineTo(size * 0.32F + centerX, centerY);
                path.close();
                JavaBridge.drawPath(drawScope, path, endColor, 0.0F, null, 60);
            }
            case 3 -> {
                // house: roof, walls and door
                final float houseWidth = 1.4F * size;
                // The roof spans 1.4 size and runs from eaves 0.15 size above centre to an apex
                // 0.75 size above it. The walls start at the eaves, are 72% of the roof width and
                // are 0.85 size tall.
                final Path roof = AndroidPath_androidKt.Path();
                final float halfWidth = houseWidth / 2.0F;
                final float eaves = centerY - 0.15F * size;
                roof.moveTo(centerX - halfWidth, eaves);
                roof.lineTo(centerX, centerY - 0.75F * size);
                roof.lineTo(halfWidth + centerX, eaves);
                roof.close();
                JavaBridge.drawPath(drawScope, roof, startColor, 0.0F, null, 60);
                JavaBridge.drawRect(drawScope, startColor, OffsetKt.Offset(centerX - 0.36F * houseWidth, eaves), SizeKt.Size(houseWidth * 0.72F, 0.85F * size), 120);
                // The door uses the brighter colour and is drawn after the walls so it shows. It
                // is 0.26 by 0.52 size and starts 0.18 size below centre.
                JavaBridge.drawRect(drawScope, endColor, OffsetKt.Offset(centerX - 0.13F * size, 0.18F * size + centerY), SizeKt.Size(0.26F * size, size * 0.52F), 120);
            }
            case 4 -> {
                // screen with a prompt and a stand
                final float boxWidth = 1.7F * size;
                final float boxHeight = size * 1.15F;
                final float halfHeight = boxHeight / 2.0F;
                JavaBridge.drawRoundRect(drawScope, startColor, OffsetKt.Offset(centerX - boxWidth / 2.0F, centerY - halfHeight), SizeKt.Size(boxWidth, boxHeight), CornerRadiusKt.CornerRadius(10.0F, 10.0F), null, 240);
                // The prompt is a chevron of two 5 px arms meeting at 18% of the box width left of
                // centre. An underline follows at the level of the chevron's bottom arm end.
                final float chevronLeft = centerX - 0.36F * boxWidth;
                final float chevronOffset = boxHeight * 0.22F;
                final long upperArmStart = OffsetKt.Offset(chevronLeft, centerY - chevronOffset);
                final float chevronTip = centerX - 0.18F * boxWidth;
                final long upperArmEnd = OffsetKt.Offset(chevronTip, centerY);
                JavaBridge.drawLine(drawScope, endColor, upperArmStart, upperArmEnd, 5.0F, 1, 480);
                final long lowerArmStart = OffsetKt.Offset(chevronTip, centerY);
                final float chevronBottom = centerY + chevronOffset;
                JavaBridge.drawLine(drawScope, endColor, lowerArmStart, OffsetKt.Offset(chevronLeft, chevronBottom), 5.0F, 1, 480);
                final long underlineStart = OffsetKt.Offset(centerX - 0.05F * boxWidth, chevronBottom);
                final long underlineEnd = OffsetKt.Offset(boxWidth * 0.3F + centerX, chevronBottom);
                JavaBridge.drawLine(drawScope, endColor, underlineStart, underlineEnd, 5.0F, 1, 480);
                // The stand hangs from the screen's bottom edge: a 14 px post, then a base 16 px
                // below that edge spanning half the box width.
                final float standTop = centerY + halfHeight;
                final long postTop = OffsetKt.Offset(centerX, standTop);
                final long postBottom = OffsetKt.Offset(centerX, standTop + 14.0F);
                JavaBridge.drawLine(drawScope, startColor, postTop, postBottom, 6.0F, 0, 496);
                final float baseHalf = boxWidth * 0.25F;
                final float baseY = standTop + 16.0F;
                JavaBridge.drawLine(drawScope, startColor, OffsetKt.Offset(centerX - baseHalf, baseY), OffsetKt.Offset(centerX + baseHalf, baseY), 6.0F, 1, 480);
            }
            case 5 -> {
                // globe with meridian, equator and axes
                JavaBridge.drawCircle(drawScope, startColor, size, OffsetKt.Offset(centerX, centerY), null, 120);
                JavaBridge.drawCircle(drawScope, startColor, size, OffsetKt.Offset(centerX, centerY), JavaBridge.stroke(3.0F, 0.0F, 0, 0, 30), 104);
                // The meridian oval is 0.9 size wide and 2 size tall, and the equator oval is the
                // same shape turned sideways. Both ovals and the two axes are centred on the globe
                // and stay within its bounding square.
                final float narrow = 0.45F * size;
                final float top = centerY - size;
                final long meridianOffset = OffsetKt.Offset(centerX - narrow, top);
                final float ovalNarrow = 0.9F * size;
                final float ovalWide = 2 * size;
                JavaBridge.drawOval(drawScope, startColor, meridianOffset, SizeKt.Size(ovalNarrow, ovalWide), 1.0F, JavaBridge.stroke(3.0F, 0.0F, 0, 0, 30), null, 3);
                final float left = centerX - size;
                JavaBridge.drawOval(drawScope, startColor, OffsetKt.Offset(left, centerY - narrow), SizeKt.Size(ovalWide, ovalNarrow), 1.0F, JavaBridge.stroke(3.0F, 0.0F, 0, 0, 30), null, 3);
                final long axisStart = OffsetKt.Offset(left, centerY);
                final long axisEnd = OffsetKt.Offset(centerX + size, centerY);
                JavaBridge.drawLine(drawScope, startColor, axisStart, axisEnd, 3.0F, 0, 496);
                JavaBridge.drawLine(drawScope, startColor, OffsetKt.Offset(centerX, top), OffsetKt.Offset(centerX, centerY + size), 3.0F, 0, 496);
            }
            case 6 -> {
                // three concentric arcs above a dot
                for (int arc = 3; arc > 0; arc--) {
                    // The radii are 1.14, 0.76 and 0.38 size, largest first. Each arc is centred
                    // 0.45 size below the icon centre, sweeps 140 degrees from -160 across the top
                    // of its circle, and has a 7 px stroke; the dot below marks that shared
                    // centre.
                    final float radius = size * 0.38F * arc;
                    final long topLeft = OffsetKt.Offset(centerX - radius, size * 0.45F + (centerY - radius));
                    final float diameter = radius * 2;
                    JavaBridge.drawArc(drawScope, endColor, -160.0F, 140.0F, topLeft, SizeKt.Size(diameter, diameter), 0.0F, JavaBridge.stroke(7.0F, 0.0F, 1, 0, 26), 832);
                }
                JavaBridge.drawCircle(drawScope, endColor, 9.0F, OffsetKt.Offset(centerX, size * 0.45F + centerY), null, 120);
            }
            default -> throw new NoWhenBranchMatchedException();
            }
            yield unit;
        }
        case 5 -> {
            // The list is read once, and that same instance goes to the key, content-type and row
            // lambdas, so all of them index the same entries and count.
            final LazyListScope scope = (LazyListScope) value;
            final TorrServerViewModel viewModel = (TorrServerViewModel) this.captured;
            final List list = (List) viewModel.torrents.getValue();
            final ItemKeyLambda rowIndex = new ItemKeyLambda(12);

            // one lazy list item per entry
            scope.items(list.size(), new KeyedItemLambda(rowIndex, 22, list), new ItemContentType(0, list), (Function4) new ComposableLambdaImpl(-632812321, true, new ItemRowLambda(list, viewModel, 0)));
            yield unit;
        }
        // The Integer argument becomes the install progress; any other type fails the cast.
        case 6 -> {
            ((InstallPermissionViewModel) this.captured).progress.setValue((Integer) value);
            yield unit;
        }
        case 7 -> {
            final int id = (Integer) value;
            // A linear scan returns the first inbound whose id equals the argument, so when ids
            // repeat the earliest entry wins.
            final List<XuiInbound> recent = (List) ((PanelViewModel) this.captured).allInbounds.getValue();
            XuiInbound inbound = null;
            for (final XuiInbound it : recent) {
                if (it.id == id) {
                    inbound = it;
                    break;
                }
            }
            // When nothing matches, fallback text is built from "inbound " and the id, so a String
            // is returned either way.
            yield inbound != null ? inbound.describe() : HashAndText.concat("inbound ", id);
        }
        default -> {
            final Region region = (Region) this.captured;
            final DrawScope drawScope = (DrawScope) value;
            final float areaWidth = JavaBridge.width(JavaBridge.size(drawScope));
            final float areaHeight = JavaBridge.height(JavaBridge.size(drawScope));
            final float s = areaHeight * 0.82F;
            final long c = OffsetKt.Offset(areaWidth - s * 0.52F, areaHeight * 0.52F);

            // bounds of the round badge
            final float left = JavaBridge.x(c) - s;
            // left and top are the corner of the badge's bounding square, and width is its side,
            // 2s. For a 300 by 100 area, s = 82 and c = (257.36, 52), giving left 175.36, top -30
            // and width 164.
            final float top = JavaBridge.y(c) - s;
            final float width = s * 2.0F;

            // circular clip path
            final Path clipPath = AndroidPath_androidKt.Path();
            // The clip circle shares the badge square's bounds, so everything drawn before the
            // restore is cut to the badge circle.
            final float ovalLeft = JavaBridge.x(c) - s;
            final float ovalTop = JavaBridge.y(c) - s;
            final float ovalRight = JavaBridge.x(c) + s;
            final float ovalBottom = JavaBridge.y(c) + s;

            // The oval's bounds as a Rect; Path.addOval keeps its own scratch RectF.
            final Rect ovalBounds = new Rect(ovalLeft, ovalTop, ovalRight, ovalBottom);

            final Path.Direction direction = Path.Direction.CounterClockwise;
            clipPath.addOval(ovalBounds, direction);

            // The canvas is saved before clipping and restored in finally along with the size read
            // here. This ends the clip even if drawing throws and gives later drawing the original
            // size.
            final DrawContext drawContext = drawScope.getDrawContext();
            final long savedSize = JavaBridge.size(drawScope);
            drawContext.getCanvas().save();

            try {
                JavaBridge.clipPath(drawContext.getCanvas(), clipPath, 1);

                // Ordinals 0 and 1 each paint three drawStripe bands, at indices 0 to 2, in their
                // own colours. Ordinal 2 paints a striped field with a dotted corner block. Any
                // other ordinal throws, so a new Region constant needs a branch here.
                final int ordinal = region.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        JavaBridge.drawRect(drawScope, FeatureScreens.resolveColor(ColorKt.Color(4294967295L)), OffsetKt.Offset(left, top), SizeKt.Size(width, width), 120);

                        // every second of 13 horizontal stripes
                        final float latStep = width / 13.0F;
                        // 0 until 13 step 2 gives 0, 2, ..., 12, which is seven stripes, leaving
                        // the odd bands in the white base. Each stripe is 1 px taller than latStep
                        // so it overlaps the next band's edge. With width 164, latStep is about
                        // 12.6.
                        final IntProgression stripes = RangesKt.step(RangesKt.until(0, 13), 2);
                        int stripe = stripes.getFirst();
                        final int last = stripes.getLast();
                        final int step = stripes.getStep();
                        if (step > 0 && stripe <= last || step < 0 && last <= stripe) {
                            while (true) {
                                JavaBridge.drawRect(drawScope, FeatureScreens.resolveColor(ColorKt.Color(4289864244L)), OffsetKt.Offset(left, stripe * latStep + top), SizeKt.Size(width, 1.0F + latStep), 120);
                                if (stripe == last) {
                                    break;
                                }
                                stripe += step;
                            }
                        }

                        // The corner block covers 45% of the width and the top seven bands, down
                        // to the bottom of stripe 6.
                        final float markerSize = width * 0.45F;
                        final float markerH = latStep * 7.0F;
                        JavaBridge.drawRect(drawScope, FeatureScreens.resolveColor(ColorKt.Color(4282137454L)), OffsetKt.Offset(left, top), SizeKt.Size(markerSize, markerH), 120);

                        final long dotColor = FeatureScreens.resolveColor(ColorKt.Color(4294967295L));
                        for (int row = 0; row < 5; ++row) {
                            for (int col = 0; col < 6; ++col) {
                                // The dots form five rows by six columns, each centred in its
                                // cell. Column c sits at (c + 0.5)/6 of the block width and row r
                                // at (r + 0.5)/5 of its height; the radius is 1.6% of the badge
                                // width.
                                JavaBridge.drawCircle(drawScope, dotColor, width * 0.016F, OffsetKt.Offset((col + 0.5F) * markerSize / 6 + left, (row + 0.5F) * markerH / 5 + top), null, 120);
                            }
                        }
                    } else {
                        FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorKt.Color(4278190080L), 0);
                        FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorKt.Color(4292673536L), 1);
                        FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorKt.Color(4294953984L), 2);
                    }
                } else {
                    FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorKt.Color(4289600552L), 0);
                    FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorKt.Color(4294967295L), 1);
                    FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorKt.Color(4280370827L), 2);
                }

                // faint meridian and parallel rings
                final long ringColor = JavaBridge.copy(ColorKt.Color(0xFFFFFFFFL), 0.1F);
                // Two ring pairs are drawn, at 0.45 and 0.8 of s. Each pair is a tall and a wide
                // oval centred on c, because ringDiameter is twice ringSize.
                for (final Number number : CollectionsKt.<Number>listOf(new Float[] {0.45F, 0.8F})) {
                    final float mult = number.floatValue();
                    final float ringCenterX = JavaBridge.x(c);
                    final float ringSize = s * mult;
                    final long tallOvalOffset = OffsetKt.Offset(ringCenterX - ringSize, top);
                    final float ringDiameter = mult * width;
                    JavaBridge.drawOval(drawScope, ringColor, tallOvalOffset, SizeKt.Size(ringDiameter, width), 1.0F, JavaBridge.stroke(1.5F, 0.0F, 0, 0, 30), null, 3);
                    JavaBridge.drawOval(drawScope, ringColor, OffsetKt.Offset(left, JavaBridge.y(c) - ringSize), SizeKt.Size(width, ringDiameter), 1.0F, JavaBridge.stroke(1.5F, 0.0F, 0, 0, 30), null, 3);
                }

                // highlight and shade gradients
                final Object[] highlightStops = new Object[2];
                // The highlight goes from 30% white to clear, centred (0.38 s, 0.42 s) up and left
                // of c with radius 1.25 s. It covers the whole square but is cut by the clip.
                highlightStops[0] = JavaBridge.box(JavaBridge.copy(ColorKt.Color(0xFFFFFFFFL), 0.3F));
                final long clear = ColorKt.Color(0x00000000L);
                highlightStops[1] = JavaBridge.box(clear);
                final List highlightColors = CollectionsKt.listOf(highlightStops);
                final Brush highlightBrush = JavaBridge.radialGradient(highlightColors, JavaBridge.plus(c, OffsetKt.Offset(-s * 0.38F, -s * 0.42F)), 1.25F * s);
                JavaBridge.drawOval(drawScope, highlightBrush, OffsetKt.Offset(left, top), SizeKt.Size(width, width), 0.0F, null, 120);
                final Object clearStop = JavaBridge.box(clear);
                // The shade mirrors the highlight: it goes from clear to 32% black, centred (0.45
                // s, 0.5 s) down and right with radius 1.35 s, and darkens the opposite side.
                final long shade = JavaBridge.copy(ColorKt.Color(0xFF000000L), 0.32F);
                final List shadeColors = CollectionsKt.listOf(new Object[] {clearStop, JavaBridge.box(shade)});
                final Brush shadeBrush = JavaBridge.radialGradient(shadeColors, JavaBridge.plus(c, OffsetKt.Offset(s * 0.45F, s * 0.5F)), 1.35F * s);
                JavaBridge.drawOval(drawScope, shadeBrush, OffsetKt.Offset(left, top), SizeKt.Size(width, width), 0.0F, null, 120);
            } finally {
                drawContext.getCanvas().restore(); JavaBridge.setSize(drawContext, savedSize);
            }

            // The outline is drawn after the restore so its 2 px stroke, centred on the circle
            // edge, is not half cut away by the clip.
            final long outlineColor = JavaBridge.copy(ColorKt.Color(0xFFFFFFFFL), 0.2F);
            final Stroke style = JavaBridge.stroke(2.0F, 0.0F, 0, 0, 30);
            JavaBridge.drawCircle(drawScope, outlineColor, s, c, style, 104);
            yield unit;
        }
        };
    }
}
