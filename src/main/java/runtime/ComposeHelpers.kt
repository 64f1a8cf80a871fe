@file:JvmName("ComposeHelpers")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// Updater.set is an inline-class member (JVM name set-impl) that Java cannot name. The arguments are in
// the order the Java call sites pass them: composer, node setter, value.
fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)
