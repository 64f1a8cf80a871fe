@file:JvmName("ComposeSetter")

package helpers

import androidx.compose.runtime.Composer

// R8 outlined these two pieces of the inlined Layout body into a synthetic class; the call sites keep
// its argument order.

// Body of Updater.set(Int, block) after its inserting/changed check: remember the hash, then apply it.
fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(key, setter)
}

// Closes the open node (or replace group), opens the next replace group and returns its slot value.
fun endNodeAndRemember(composer: Composer, node: Boolean, key: Int): Any? {
    if (node) composer.endNode() else composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}
