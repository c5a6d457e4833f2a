package app.descriptors;

import utils.ComposeUtils;

import coroutines.ClientFactory;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;
import coroutines.UnexpectedStatusException;

import lazy.ItemContentFactory;

import serializers.GeneratedDescriptor;
import serializers.ObjectSerializer;

import screens.FeatureScreens;
import screens.MediaScreens;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;

import brush.Brushes;

import canvas.CanvasState;

import compose.ComposableLambda;

import core.Unit;

import common.ByteFormatter;
import common.DesktopComposables;

import drawing.DrawScope;
import drawing.Stroke;

import functions.SingleHandler;

import geometry.Offsets;
import geometry.Sizes;

import graphics.ColorConverter;
import graphics.ColorValue;
import graphics.ShapePath;

import app.api.XuiInbound;

import java.util.List;

import app.ui.ItemRowLambda;
import app.ui.ListItemGetter;
import app.ui.PanelViewModel;
import app.ui.InstallPermissionViewModel;
import app.ui.Region;
import app.ui.ServiceIcon;
import app.ui.TorrServerViewModel;

import app.notify.TokenSendTask;

import list.LazyListScope2;

import ranges.IntSteps;

import render.CanvasDrawContext;

import scheduling.DispatcherDefaults;
import scheduling.SchedulerDispatcher;

import shapes.Icons;

import support.HttpResponse;

import transform.DrawTransform;

/**
 * kind selects one of several unrelated handlers and fixes the type captured and value must have;
 * a mismatched pair throws ClassCastException.
 */
public final class ApiClient implements SingleHandler {
    public final int kind;

    public final Object captured;

    public ApiClient(final int kind, final Object captured) {
        super();
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object value) {
        // Cases 0 and 2 yield text, and case 7 a description; every other case yields Unit.
        final Unit unit = Unit.INSTANCE;

        return switch (this.kind) {
        // "name: serialName" of the element at the given index
        case 0 -> {
            // value must be a boxed Integer element index; an index outside the arrays throws
            // ArrayIndexOutOfBoundsException.
            final int i = (Integer) value;
            final DescriptorImpl model = (DescriptorImpl) this.captured;
            yield model.elementNames[i] + ": " + model.elementDescriptors[i].d();
        }
        // "name: serialName" of the element at the given index
        case 2 -> {
            final int i = (Integer) value;
            final GeneratedDescriptor model = (GeneratedDescriptor) this.captured;
            // Same text as case 0, but the element's descriptor comes from h(i).
            yield model.elementNames[i] + ": " + model.h(i).d();
        }
        case 1 -> {
            ((ObjectSerializer) this.captured).getClass();
            yield unit;
        }
        case 3 -> {
            final String text = (String) value;
            // Null or empty text launches nothing; otherwise a TokenSendTask is launched in a
            // scope on the IO dispatcher.
            if (text != null && text.length() != 0) {
                final SchedulerDispatcher dispatcher = DispatcherHolder.DEFAULT;
                CoroutineLauncher.launch(CoroutineLauncher.scope(DispatcherDefaults.IO), null, null, new TokenSendTask((Context) this.captured, text, null), 3);
            }
            yield unit;
        }
        case 4 -> {
            // Icons sit right of centre. The centre is at 78% of the width and 52% of the height,
            // and the scale is 62% of the height. For a 400×200 area: centre (312, 104), size 124.
            final DrawScope drawScope = (DrawScope) value;

            final long white = ColorValue.WHITE;
            final long startColor = ColorValue.withAlpha(0.16F, white);
            final long endColor = ColorValue.withAlpha(0.22F, white);

            final float width = Sizes.width(drawScope.getSize());
            final float height = Sizes.height(drawScope.getSize());
            final float centerX = width * 0.78F;
            final float centerY = height * 0.52F;
            final float size = height * 0.62F;

            // The ServiceIcon ordinal picks the shape; any ordinal above 6 throws
            // UnexpectedStatusException, so a new constant needs its own branch here.
            switch (((ServiceIcon) this.captured).ordinal()) {
            case 0 -> {
                // three stacked rows, each with a dot and a line
                final float rowWidth = 1.5F * size;
                final float rowHeight = size * 0.42F;
                for (int row = 0; row < 3; row++) {
                    // Rows are rowHeight + 8 apart, and the first starts 1.6 row heights above
                    // centre. With size 124: rowHeight 52.08, tops at about 20.7, 80.8 and 140.8.
                    final float top = (rowHeight + 8.0F) * row + (centerY - 1.6F * rowHeight);
                    final float halfWidth = rowWidth / 2.0F;
                    final float left = centerX - halfWidth;
                    DrawScope.drawRoundRect(drawScope, startColor, MediaScreens.offset(left, top), ByteFormatter.size(rowWidth, rowHeight), Icons.cornerRadius(8.0F, 8.0F), null, 240);
                    final float middleY = rowHeight / 2.0F + top;
                    // The dot is inset 18 px from the row's left edge; the line runs from 36 px in
                    // to 16 px short of the right edge.
                    DrawScope.drawCircle(drawScope, endColor, 6.0F, MediaScreens.offset(18.0F + left, middleY), null, 120);
                    DrawScope.drawLine(drawScope, endColor, MediaScreens.offset(left + 36.0F, middleY), MediaScreens.offset(centerX + halfWidth - 16.0F, middleY), 4.0F, 1, 480);
                }
            }
            case 1 -> {
                // disc with a ring and a triangle
                final long center = MediaScreens.offset(centerX, centerY);
                DrawScope.drawCircle(drawScope, startColor, size, center, null, 120);
                // Same centre and radius as the fill, so the 4 px ring traces the disc's edge.
                DrawScope.drawCircle(drawScope, endColor, size, MediaScreens.offset(centerX, centerY), new Stroke(4.0F, 0.0F, 0, 0, 30), 104);
                final ShapePath path = ColorConverter.newPath();
                final float baseX = centerX - 0.28F * size;
                final float halfHeight = size * 0.42F;
                // Right-pointing triangle: the vertical edge is 0.28·size left of centre and the
                // tip is 0.45·size right of it.
                path.moveTo(baseX, centerY - halfHeight);
                path.lineTo(baseX, centerY + halfHeight);
                path.lineTo(size * 0.45F + centerX, centerY);
                path.androidPath.close();
                DrawScope.drawPath(drawScope, path, endColor, 0.0F, null, 60);
            }
            case 2 -> {
                // rounded box with dots along both edges and a triangle
                final float boxWidth = size * 1.9F;
                final float boxHeight = 1.35F * size;
                final float left = centerX - boxWidth / 2.0F;
                final float halfHeight = boxHeight / 2.0F;
                final float top = centerY - halfHeight;
                DrawScope.drawRoundRect(drawScope, startColor, MediaScreens.offset(left, top), ByteFormatter.size(boxWidth, boxHeight), Icons.cornerRadius(10.0F, 10.0F), null, 240);
                for (int idx = 0; idx < 5; ++idx) {
                    // Five dots evenly spaced between 12 px insets; idx / 4 maps 0..4 onto 0..1,
                    // so the first dot is at left + 12 and the last at right − 12.
                    final float x = (boxWidth - 24.0F) * idx / 4 + (left + 12.0F);
                    DrawScope.drawCircle(drawScope, ColorValue.withAlpha(0.25F, ColorValue.WHITE), 5.0F, MediaScreens.offset(x, top + 14.0F), null, 120);
                    DrawScope.drawCircle(drawScope, ColorValue.withAlpha(0.25F, ColorValue.WHITE), 5.0F, MediaScreens.offset(x, centerY + halfHeight - 14.0F), null, 120);
                }
                final ShapePath path = ColorConverter.newPath();
                final float arrowX = centerX - 0.18F * size;
                final float arrowHalf = size * 0.3F;
                path.moveTo(arrowX, centerY - arrowHalf);
                path.lineTo(arrowX, centerY + arrowHalf);
                path.lineTo(size * 0.32F + centerX, centerY);
                path.androidPath.close();
                DrawScope.drawPath(drawScope, path, endColor, 0.0F, null, 60);
            }
            case 3 -> {
                // house: roof, walls and door
                final float houseWidth = 1.4F * size;
                final ShapePath roof = ColorConverter.newPath();
                final float halfWidth = houseWidth / 2.0F;
                final float eaves = centerY - 0.15F * size;
                roof.moveTo(centerX - halfWidth, eaves);
                roof.lineTo(centerX, centerY - 0.75F * size);
                roof.lineTo(halfWidth + centerX, eaves);
                roof.androidPath.close();
                DrawScope.drawPath(drawScope, roof, startColor, 0.0F, null, 60);
                // Walls start at the eaves and span 72% of the house width, 0.36 on each side of
                // centre. The door is 0.26·size wide and starts 0.18·size below centre.
                DrawScope.drawRect(drawScope, startColor, MediaScreens.offset(centerX - 0.36F * houseWidth, eaves), ByteFormatter.size(houseWidth * 0.72F, 0.85F * size), 120);
                DrawScope.drawRect(drawScope, endColor, MediaScreens.offset(centerX - 0.13F * size, 0.18F * size + centerY), ByteFormatter.size(0.26F * size, size * 0.52F), 120);
            }
            case 4 -> {
                // screen with a prompt and a stand
                final float boxWidth = 1.7F * size;
                final float boxHeight = size * 1.15F;
                final float halfHeight = boxHeight / 2.0F;
                DrawScope.drawRoundRect(drawScope, startColor, MediaScreens.offset(centerX - boxWidth / 2.0F, centerY - halfHeight), ByteFormatter.size(boxWidth, boxHeight), Icons.cornerRadius(10.0F, 10.0F), null, 240);
                final float chevronLeft = centerX - 0.36F * boxWidth;
                final float chevronOffset = boxHeight * 0.22F;
                // Chevron: two 5 px strokes meet at a tip 0.18 box widths left of centre. The
                // underline runs from just left of centre to 0.3 box widths right.
                final long a1 = MediaScreens.offset(chevronLeft, centerY - chevronOffset);
                final float chevronTip = centerX - 0.18F * boxWidth;
                final long a1b = MediaScreens.offset(chevronTip, centerY);
                DrawScope.drawLine(drawScope, endColor, a1, a1b, 5.0F, 1, 480);
                final long a2 = MediaScreens.offset(chevronTip, centerY);
                final float chevronBottom = centerY + chevronOffset;
                DrawScope.drawLine(drawScope, endColor, a2, MediaScreens.offset(chevronLeft, chevronBottom), 5.0F, 1, 480);
                final long a3 = MediaScreens.offset(centerX - 0.05F * boxWidth, chevronBottom);
                final long a3b = MediaScreens.offset(boxWidth * 0.3F + centerX, chevronBottom);
                DrawScope.drawLine(drawScope, endColor, a3, a3b, 5.0F, 1, 480);
                final float standTop = centerY + halfHeight;
                final long b1 = MediaScreens.offset(centerX, standTop);
                // Stand: a 14 px post below the box, then a base 16 px below spanning half the box
                // width.
                final long b1b = MediaScreens.offset(centerX, standTop + 14.0F);
                DrawScope.drawLine(drawScope, startColor, b1, b1b, 6.0F, 0, 496);
                final float baseHalf = boxWidth * 0.25F;
                final float baseY = standTop + 16.0F;
                DrawScope.drawLine(drawScope, startColor, MediaScreens.offset(centerX - baseHalf, baseY), MediaScreens.offset(centerX + baseHalf, baseY), 6.0F, 1, 480);
            }
            case 5 -> {
                // globe with meridian, equator and axes
                DrawScope.drawCircle(drawScope, startColor, size, MediaScreens.offset(centerX, centerY), null, 120);
                DrawScope.drawCircle(drawScope, startColor, size, MediaScreens.offset(centerX, centerY), new Stroke(3.0F, 0.0F, 0, 0, 30), 104);
                final float narrow = 0.45F * size;
                final float top = centerY - size;
                // The meridian oval is 0.9·size wide and full height; the equator oval is full
                // width and 0.9·size tall. Both are centred on the globe because their offsets
                // subtract half their size.
                final long meridianOffset = MediaScreens.offset(centerX - narrow, top);
                final float ovalNarrow = 0.9F * size;
                final float ovalWide = 2 * size;
                drawScope.drawOval(startColor, meridianOffset, ByteFormatter.size(ovalNarrow, ovalWide), 1.0F, new Stroke(3.0F, 0.0F, 0, 0, 30), null, 3);
                final float left = centerX - size;
                drawScope.drawOval(startColor, MediaScreens.offset(left, centerY - narrow), ByteFormatter.size(ovalWide, ovalNarrow), 1.0F, new Stroke(3.0F, 0.0F, 0, 0, 30), null, 3);
                final long monLeft = MediaScreens.offset(left, centerY);
                final long monRight = MediaScreens.offset(centerX + size, centerY);
                DrawScope.drawLine(drawScope, startColor, monLeft, monRight, 3.0F, 0, 496);
                DrawScope.drawLine(drawScope, startColor, MediaScreens.offset(centerX, top), MediaScreens.offset(centerX, centerY + size), 3.0F, 0, 496);
            }
            case 6 -> {
                // three concentric arcs above a dot
                for (int arc = 3; arc > 0; arc--) {
                    final float radius = size * 0.38F * arc;
                    final long topLeft = MediaScreens.offset(centerX - radius, size * 0.45F + (centerY - radius));
                    final float diameter = radius * 2;
                    DrawScope.drawArc(drawScope, endColor, -160.0F, 140.0F, topLeft, ByteFormatter.size(diameter, diameter), 0.0F, new Stroke(7.0F, 0.0F, 1, 0, 26), 832);
                }
                DrawScope.drawCircle(drawScope, endColor, 9.0F, MediaScreens.offset(centerX, size * 0.45F + centerY), null, 120);
            }
            default -> throw new UnexpectedStatusException();
            }
            yield unit;
        }
        case 5 -> {
            final LazyListScope2 scope = (LazyListScope2) value;
            final TorrServerViewModel viewModel = (TorrServerViewModel) this.captured;
            // The count, the key lambda and the row lambda all capture this one list reference
            // read from torrents.
            final List list = (List) viewModel.torrents.getValue();
            final ClientFactory rowIndex = new ClientFactory(12);

            // one lazy list item per entry
            scope.items(list.size(), new ItemContentFactory(rowIndex, 22, list), new ListItemGetter(0, list), new ComposableLambda(-632812321, new ItemRowLambda(list, viewModel, 0), true));
            yield unit;
        }
        case 6 -> {
            ((InstallPermissionViewModel) this.captured).state.setValue((Integer) value);
            yield unit;
        }
        case 7 -> {
            final int id = (Integer) value;
            final List<XuiInbound> recent = (List) ((PanelViewModel) this.captured).recent.getValue();
            XuiInbound inbound = null;
            // Linear search for the first inbound with this id. An empty list or no match falls
            // back to "inbound " followed by the id.
            for (final XuiInbound it : recent) {
                if (it.id == id) {
                    inbound = it;
                    break;
                }
            }
            yield inbound != null ? inbound.describe() : ComposeUtils.concat("inbound ", id);
        }
        default -> {
            // Every kind not matched above lands here and draws a round badge clipped to a circle.
            final Region region = (Region) this.captured;
            final DrawScope drawScope = (DrawScope) value;
            final float size = Sizes.width(drawScope.getSize());
            final float h = Sizes.height(drawScope.getSize());
            // The badge radius is 82% of the height, and the centre sits 0.52·s in from the right
            // edge. With width 300 and height 100: s = 82, centre (257.36, 52), bounds from
            // (175.36, -30), 164 wide. The circle reaches past the top and right edges.
            final float s = h * 0.82F;
            final long c = MediaScreens.offset(size - s * 0.52F, h * 0.52F);

            // bounds of the round badge
            final float left = Offsets.x(c) - s;
            final float top = Offsets.y(c) - s;
            final float width = s * 2.0F;

            // circular clip path
            final ShapePath clipPath = ColorConverter.newPath();
            final float ovalLeft = Offsets.x(c) - s;
            final float ovalTop = Offsets.y(c) - s;
            final float ovalRight = Offsets.x(c) + s;
            final float ovalBottom = Offsets.y(c) + s;

            // Reuses the path's bounds RectF when present and creates it only once.
            final RectF rectF2 = clipPath.bounds != null ? clipPath.bounds : (clipPath.bounds = new RectF());
            rectF2.set(ovalLeft, ovalTop, ovalRight, ovalBottom);

            final RectF rectF3 = clipPath.bounds;
            final Path.Direction direction = ColorConverter.toDirection(1);
            clipPath.androidPath.addOval(rectF3, direction);

            final CanvasDrawContext drawContext = drawScope.getDrawContext();
            final long savedSize = drawContext.getSize();
            // The canvas is saved before clipping and restored in finally, even if a draw throws,
            // so the circular clip does not reach the outline drawn afterwards.
            drawContext.getCanvas().save();

            try {
                ((CanvasDrawContext) ((DrawTransform) drawContext.transform).drawContext).getCanvas().clipPath(clipPath, 1);

                // Ordinals 0 and 1 draw three stripes each; 2 draws alternating bands with a
                // dotted corner block; any other ordinal throws.
                final int ordinal = region.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnexpectedStatusException();
                        }
                        DrawScope.drawRect(drawScope, FeatureScreens.resolveColor(ColorConverter.fromArgb(4294967295L)), MediaScreens.offset(left, top), ByteFormatter.size(width, width), 120);

                        // every second of 13 horizontal stripes
                        final float latStep = width / 13.0F;
                        // Stripes 0, 2, 4 … 12, seven of thirteen bands; each is one pixel taller
                        // than its band so it overlaps the next band's top edge.
                        final IntSteps stripes = HttpResponse.step(HttpResponse.until(0, 13), 2);
                        int stripe = stripes.first;
                        final int last = stripes.last;
                        final int step = stripes.step;
                        // Same emptiness rule as the progression itself: a positive step with
                        // first above last draws nothing.
                        if (step > 0 && stripe <= last || step < 0 && last <= stripe) {
                            while (true) {
                                DrawScope.drawRect(drawScope, FeatureScreens.resolveColor(ColorConverter.fromArgb(4289864244L)), MediaScreens.offset(left, stripe * latStep + top), ByteFormatter.size(width, 1.0F + latStep), 120);
                                if (stripe == last) {
                                    break;
                                }
                                stripe += step;
                            }
                        }

                        final float markerSize = width * 0.45F;
                        // The corner block spans 45% of the width and 7 bands. It holds 5 rows by
                        // 6 columns of dots, each centred in its cell; with width 164 the block is
                        // about 73.8 × 88.3.
                        final float markerH = latStep * 7.0F;
                        DrawScope.drawRect(drawScope, FeatureScreens.resolveColor(ColorConverter.fromArgb(4282137454L)), MediaScreens.offset(left, top), ByteFormatter.size(markerSize, markerH), 120);

                        final long dotBrush = FeatureScreens.resolveColor(ColorConverter.fromArgb(4294967295L));
                        for (int row = 0; row < 5; ++row) {
                            for (int col = 0; col < 6; ++col) {
                                DrawScope.drawCircle(drawScope, dotBrush, width * 0.016F, MediaScreens.offset((col + 0.5F) * markerSize / 6 + left, (row + 0.5F) * markerH / 5 + top), null, 120);
                            }
                        }
                    } else {
                        FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorConverter.fromArgb(4278190080L), 0);
                        FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorConverter.fromArgb(4292673536L), 1);
                        FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorConverter.fromArgb(4294953984L), 2);
                    }
                } else {
                    FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorConverter.fromArgb(4289600552L), 0);
                    FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorConverter.fromArgb(4294967295L), 1);
                    FeatureScreens.drawStripe(width, drawScope, left, top, width, ColorConverter.fromArgb(4280370827L), 2);
                }

                // faint meridian and parallel rings
                final long ringColor = ColorValue.withAlpha(0.1F, ColorValue.WHITE);
                // Rings at 45% and 80% of the radius. Each pass draws a tall oval centred
                // horizontally and a wide oval centred vertically, both spanning the full badge in
                // the other direction.
                for (final Number number : (List<Number>) DesktopComposables.listOf(new Float[] {0.45F, 0.8F})) {
                    final float mult = number.floatValue();
                    final float ringCenterX = Offsets.x(c);
                    final float ringSize = s * mult;
                    final long hOffset = MediaScreens.offset(ringCenterX - ringSize, top);
                    final float wHeight = mult * width;
                    drawScope.drawOval(ringColor, hOffset, ByteFormatter.size(wHeight, width), 1.0F, new Stroke(1.5F, 0.0F, 0, 0, 30), null, 3);
                    drawScope.drawOval(ringColor, MediaScreens.offset(left, Offsets.y(c) - ringSize), ByteFormatter.size(width, wHeight), 1.0F, new Stroke(1.5F, 0.0F, 0, 0, 30), null, 3);
                }

                // highlight and shade gradients
                final ColorValue[] highlightStops = new ColorValue[2];
                highlightStops[0] = new ColorValue(ColorValue.withAlpha(0.3F, ColorValue.WHITE));
                final long clear = ColorValue.TRANSPARENT;
                highlightStops[1] = new ColorValue(clear);
                final List clipColors = DesktopComposables.listOf(highlightStops);
                // The highlight is centred up-left of c by (0.38·s, 0.42·s) with radius 1.25·s.
                // The shade is centred down-right by (0.45·s, 0.5·s) with radius 1.35·s and is
                // drawn second, so it lies over the highlight.
                final long textClipBrush = Brushes.radialGradient(clipColors, Offsets.plus(c, MediaScreens.offset(-s * 0.38F, -s * 0.42F)), 1.25F * s);
                DrawScope.fillOval(drawScope, textClipBrush, MediaScreens.offset(left, top), ByteFormatter.size(width, width), 0.0F, null, 120);
                final ColorValue clearStop = new ColorValue(clear);
                final long shade = ColorValue.withAlpha(0.32F, ColorValue.BLACK);
                final List plumColors = DesktopComposables.listOf(new ColorValue[] {clearStop, new ColorValue(shade)});
                final long plumBrush = Brushes.radialGradient(plumColors, Offsets.plus(c, MediaScreens.offset(s * 0.45F, s * 0.5F)), 1.35F * s);
                DrawScope.fillOval(drawScope, plumBrush, MediaScreens.offset(left, top), ByteFormatter.size(width, width), 0.0F, null, 120);
            } finally {
                CanvasState.restore(drawContext, savedSize);
            }

            final long birdsColor = ColorValue.withAlpha(0.2F, ColorValue.WHITE);
            final Stroke style = new Stroke(2.0F, 0.0F, 0, 0, 30);
            // Drawn after the restore, so the 2 px outline on the clip edge is not cut in half by
            // the clip.
            DrawScope.drawCircle(drawScope, birdsColor, s, c, style, 104);
            yield unit;
        }
        };
    }
}
