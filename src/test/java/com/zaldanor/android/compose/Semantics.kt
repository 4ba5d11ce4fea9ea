package com.zaldanor.android.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test access to a compose UI without the compose test library: its merged semantics nodes, their texts and actions. */
fun View.composeRoot(): ViewRootForTest =
    this as? ViewRootForTest ?: (this as ViewGroup).let { group ->
        (0 until group.childCount).firstNotNullOf { runCatching { group.getChildAt(it).composeRoot() }.getOrNull() }
    }

/** Lets compose recompose and lay out. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

@OptIn(ExperimentalComposeUiApi::class)
fun ViewRootForTest.nodes(): List<SemanticsNode> {
    measureAndLayoutForTest()
    fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
    return walk(semanticsOwner.rootSemanticsNode)
}

fun SemanticsNode.text(): String =
    config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

fun ViewRootForTest.texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

fun ViewRootForTest.click(text: String) {
    nodes().first { it.text().contains(text) && SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

fun ViewRootForTest.type(text: String) {
    nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
}
