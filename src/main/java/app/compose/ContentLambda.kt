package app.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * One class carries two bodies. Kind 0 selects the first, and any other kind selects the second,
 * which returns a Modifier.
 */
class ContentLambda(
    private val element: Any?,
    private val data: Any?,
    private val stateRef: Any?,
    private val content: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.kind) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1–2 of changed are clear, 4 or 2 is ORed in, and bit 8 picks between
                // changed and changedInstance. For example, changed 0 with a true check gives dirty 4.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                } else {
                    changed
                }
                // Nothing changed and the composer may skip this group.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                // Nothing more is drawn: AnimatedContent's per-state content (DisposableEffect over
                // currentlyVisible, AnimatedContentTransitionScopeImpl.targetSizeMap,
                // AnimatedContentScopeImpl) is internal to compose-animation, cannot be named here
                // and is never reached by the app.
                return Unit
            }
            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Every path calls endReplaceGroup() once for its branch's group and once at the end
                // for this group.
                composer.startReplaceGroup(-84507373)
                // Only the path that returns the plain Modifier is here. The text-field cursor's
                // drawing path (CursorAnimationState, LegacyTextFieldState, the cursor LaunchedEffect
                // and drawWithContent) is internal to compose-foundation, cannot be named here and is
                // never reached by the app.
                val result: Modifier
                composer.startReplaceGroup(809534830)
                composer.endReplaceGroup()
                result = Modifier
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
