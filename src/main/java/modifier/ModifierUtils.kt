/*
 * Turns a modifier chain that may hold ComposedModifier elements into one where each of those
 * elements is replaced by the modifier its factory builds. composed appends such an element, and
 * materialize returns the chain unchanged when it holds none.
 */
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

object ModifierUtils {
    /**
     * Predicate that is true for elements that are not ComposedModifier; with all, it lets
     * materialize skip the fold.
     */
    private object IsNotComposedElement : Function1<Modifier.Element, Boolean> {
        override fun invoke(element: Modifier.Element): Boolean {
            return element !is ComposedModifier
        }
    }

    /**
     * Folds left to right starting from the empty Modifier, so element order is kept. Each factory
     * is invoked with the empty Modifier, the given composer and 0, and its result is materialized
     * again because it may itself contain composed elements.
     */
    fun materialize(composer: Composer, modifier: Modifier): Modifier {
        val composed: Modifier = if (modifier.all(IsNotComposedElement)) {
            modifier
        } else {
            composer.e(1219399079)
            val foldIn = modifier.foldIn(Modifier) { result, element ->
                val el: Modifier
                if (element is ComposedModifier) {
                    val factory = element.factory
                    el = materialize(composer, factory.invoke(Modifier, composer, 0))
                } else {
                    el = element
                }
                result.then(el)
            }
            composer.M()
            foldIn
        }
        return composed
    }

    fun composed(
        modifier: Modifier, inspectorInfo: Function1<InspectorInfo, Unit>,
        factory: Function3<Modifier, Composer, Int, Modifier>
    ): Modifier {
        // The new element goes after the existing chain and is only expanded later by materialize.
        return modifier.then(ComposedModifier(inspectorInfo, factory))
    }
}
