@file:JvmName("ComposeSetter")

package helpers

import androidx.compose.runtime.Composer

// Two pieces of the inlined Layout body that the Java call sites share; the arguments are in the
// order those call sites pass them.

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
